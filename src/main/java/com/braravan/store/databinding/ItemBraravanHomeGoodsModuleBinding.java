package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Typed access to the views of item_braravan_home_goods_module. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemBraravanHomeGoodsModuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imHeader;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeaderDes;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass the views in this exact parameter order, and each one is stored in the field
   * of the same name. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemBraravanHomeGoodsModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imHeader, LinearLayoutCompat layoutMore,
      RecyclerView recyclerView, AppCompatTextView tvHeaderDes, AppCompatTextView tvHeaderTitle,
      AppCompatTextView tvMore, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHeader = imHeader;
    this.layoutMore = layoutMore;
    this.recyclerView = recyclerView;
    this.tvHeaderDes = tvHeaderDes;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanHomeGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered through
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_goods_module, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemBraravanHomeGoodsModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_goods_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeGoodsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_goods_module, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ItemBraravanHomeGoodsModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_goods_module, null, false, component);
  }

  public static ItemBraravanHomeGoodsModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanHomeGoodsModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_braravan_home_goods_module layout, and the result is cast
    // to this type without a further check.
    return (ItemBraravanHomeGoodsModuleBinding)bind(component, view, R.layout.item_braravan_home_goods_module);
  }
}
