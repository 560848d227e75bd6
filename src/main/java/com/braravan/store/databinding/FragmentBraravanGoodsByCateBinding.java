/*
 * Exposes the views of fragment_braravan_goods_by_cate and provides inflate and bind entry points
 * for that layout. One handle, filterLayout, is itself a binding (ItemBraravanFilterBarBinding)
 * for an included layout, not a plain view. The constructor stores all four handles once from what
 * a subclass locates. This level declares no view model.
 */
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
 * Binding for fragment_braravan_goods_by_cate: the goods list with a floating filter bar (an included item_braravan_filter_bar).
 */
public abstract class FragmentBraravanGoodsByCateBinding extends ViewDataBinding {
  /**
   * A nested binding. The filter bar's own views and variables are reached through it, and the
   * subclass drives its rebinds along with this one.
   */
  @NonNull
  public final com.braravan.store.databinding.ItemBraravanFilterBarBinding filterLayout;

  /**
   * The view handles below are public and final and assigned only in the constructor.
   */
  @NonNull
  public final com.braravan.app.widget.BraravanComAppSearch incAppBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View skeleton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, including the
   * included binding. The views follow in the listed parameter order.
   */
  protected FragmentBraravanGoodsByCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.braravan.store.databinding.ItemBraravanFilterBarBinding filterLayout,
      com.braravan.app.widget.BraravanComAppSearch incAppBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View skeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.incAppBar = incAppBar;
    this.recyclerView = recyclerView;
    this.skeleton = skeleton;
  }

  @NonNull
  public static FragmentBraravanGoodsByCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanGoodsByCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only if root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentBraravanGoodsByCateBinding>inflateInternal(inflater, R.layout.fragment_braravan_goods_by_cate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanGoodsByCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanGoodsByCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the view is attached.
    return ViewDataBinding.<FragmentBraravanGoodsByCateBinding>inflateInternal(inflater, R.layout.fragment_braravan_goods_by_cate, null, false, component);
  }

  public static FragmentBraravanGoodsByCateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBraravanGoodsByCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that bind builds for the view.
    return (FragmentBraravanGoodsByCateBinding)bind(component, view, R.layout.fragment_braravan_goods_by_cate);
  }
}
