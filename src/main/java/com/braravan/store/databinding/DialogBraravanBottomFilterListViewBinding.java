/*
 * Exposes the views of the dialog_braravan_bottom_filter_list_view layout as public final fields
 * and provides static factories that produce the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views and passes them to
 * the protected constructor, so each field is set once and never changes.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.store.R;

/**
 * Binding for R.layout.dialog_braravan_bottom_filter_list_view: a container holding two lists, a
 * loading animation and two text actions.
 */
public abstract class DialogBraravanBottomFilterListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sideRecyclerView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvViewResults;

  /**
   * Takes the six views in the order container, loading, recyclerView, sideRecyclerView,
   * tvClearAll, tvViewResults. The two RecyclerViews share a type, as do the two TextViews, so a
   * caller that swaps either pair still compiles but binds the wrong view.
   */
  protected DialogBraravanBottomFilterListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, LottieAnimationView loading,
      RecyclerView recyclerView, RecyclerView sideRecyclerView, TextView tvClearAll,
      TextView tvViewResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.sideRecyclerView = sideRecyclerView;
    this.tvClearAll = tvClearAll;
    this.tvViewResults = tvViewResults;
  }

  @NonNull
  public static DialogBraravanBottomFilterListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBraravanBottomFilterListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBraravanBottomFilterListViewBinding>inflateInternal(inflater, R.layout.dialog_braravan_bottom_filter_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBraravanBottomFilterListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBraravanBottomFilterListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied until the view is
    // added somewhere.
    return ViewDataBinding.<DialogBraravanBottomFilterListViewBinding>inflateInternal(inflater, R.layout.dialog_braravan_bottom_filter_list_view, null, false, component);
  }

  public static DialogBraravanBottomFilterListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBraravanBottomFilterListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view. The cast holds only when
    // the view was inflated from this layout.
    return (DialogBraravanBottomFilterListViewBinding)bind(component, view, R.layout.dialog_braravan_bottom_filter_list_view);
  }
}
