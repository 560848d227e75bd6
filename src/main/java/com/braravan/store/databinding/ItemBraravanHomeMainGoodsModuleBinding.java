package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Typed access to the six views of item_braravan_home_main_goods_module. There is no header image,
 * and the group title is a plain TextView.
 */
public abstract class ItemBraravanHomeMainGoodsModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final LinearLayoutCompat layoutTopView;

  @NonNull
  public final TextView mainGoodsGroupTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views must arrive in this parameter order, and each is stored in the field of the same name.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemBraravanHomeMainGoodsModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodsRecyclerView, LinearLayoutCompat layoutMore,
      LinearLayoutCompat layoutTopView, TextView mainGoodsGroupTitle, AppCompatTextView tvMore,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecyclerView = goodsRecyclerView;
    this.layoutMore = layoutMore;
    this.layoutTopView = layoutTopView;
    this.mainGoodsGroupTitle = mainGoodsGroupTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanHomeMainGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters installed with
    // DataBindingUtil.setDefaultComponent are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_main_goods_module, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeMainGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise root only supplies layout params.
    return ViewDataBinding.<ItemBraravanHomeMainGoodsModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_main_goods_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeMainGoodsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_main_goods_module, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeMainGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemBraravanHomeMainGoodsModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_main_goods_module, null, false, component);
  }

  public static ItemBraravanHomeMainGoodsModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanHomeMainGoodsModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_braravan_home_main_goods_module, and the cast relies on that.
    return (ItemBraravanHomeMainGoodsModuleBinding)bind(component, view, R.layout.item_braravan_home_main_goods_module);
  }
}
