package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for a block of four goods cells. Each goodItem field is an ItemBraravanHomeGoodBinding for
 * an included layout, not a view, so its views are reached through that binding.
 */
public abstract class ItemBraravanGoodsGridBlockBinding extends ViewDataBinding {
  @NonNull
  public final ItemBraravanHomeGoodBinding goodItem1;

  @NonNull
  public final ItemBraravanHomeGoodBinding goodItem2;

  @NonNull
  public final ItemBraravanHomeGoodBinding goodItem3;

  @NonNull
  public final ItemBraravanHomeGoodBinding goodItem4;

  /**
   * line1 to line4 are typed as plain Views.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The parameters run goodItem1 to goodItem4, then line1 to line4. Items share one type and lines
   * share another, so reordering within a group in a subclass would still compile.
   */
  protected ItemBraravanGoodsGridBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemBraravanHomeGoodBinding goodItem1, ItemBraravanHomeGoodBinding goodItem2,
      ItemBraravanHomeGoodBinding goodItem3, ItemBraravanHomeGoodBinding goodItem4, View line1, View line2,
      View line3, View line4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodItem1 = goodItem1;
    this.goodItem2 = goodItem2;
    this.goodItem3 = goodItem3;
    this.goodItem4 = goodItem4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  /**
   * Uses the default component. With attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemBraravanGoodsGridBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_goods_grid_block, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanGoodsGridBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, which keeps the result typed to this class.
    return ViewDataBinding.<ItemBraravanGoodsGridBlockBinding>inflateInternal(inflater, R.layout.item_braravan_goods_grid_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanGoodsGridBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the block's root layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_goods_grid_block, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanGoodsGridBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanGoodsGridBlockBinding>inflateInternal(inflater, R.layout.item_braravan_goods_grid_block, null, false, component);
  }

  /**
   * Delegates with the default component, which may be null.
   */
  public static ItemBraravanGoodsGridBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanGoodsGridBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_braravan_goods_grid_block.
    return (ItemBraravanGoodsGridBlockBinding)bind(component, view, R.layout.item_braravan_goods_grid_block);
  }
}
