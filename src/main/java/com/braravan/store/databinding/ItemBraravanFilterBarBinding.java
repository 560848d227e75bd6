/*
 * Declares the views of item_braravan_filter_bar and a single bindable variable, the
 * GoodsListModuleViewModel held in mViewModel. setViewModel is abstract, so how a new view model
 * reaches the views is decided by the implementing class, while getViewModel just returns the
 * stored field. The inflate overloads create the layout through inflateInternal with this layout
 * id and the bind overloads recover a binding for an existing root. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.app.cate.vm.GoodsListModuleViewModel;
import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_filter_bar. Unlike the plain item bindings, it carries a
 * GoodsListModuleViewModel variable, and the implementation feeds recyclerView from that variable.
 */
public abstract class ItemBraravanFilterBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView filterDivider;

  @NonNull
  public final ConstraintLayout filterHisLayout;

  @NonNull
  public final AppCompatTextView filterHisSplitLine;

  @NonNull
  public final LinearLayoutCompat llActions;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvShortBy;

  /**
   * Holds the value last given to setViewModel by the subclass; it stays null until that call.
   */
  @Bindable
  protected GoodsListModuleViewModel mViewModel;

  /**
   * Nine views arrive here, four of them AppCompatTextView, so their argument order decides which
   * text view each field refers to.
   */
  protected ItemBraravanFilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView filterDivider, ConstraintLayout filterHisLayout,
      AppCompatTextView filterHisSplitLine, LinearLayoutCompat llActions, View maskView,
      RecyclerView recyclerView, AppCompatTextView tvClear, AppCompatTextView tvFilter,
      AppCompatTextView tvShortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDivider = filterDivider;
    this.filterHisLayout = filterHisLayout;
    this.filterHisSplitLine = filterHisSplitLine;
    this.llActions = llActions;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvFilter = tvFilter;
    this.tvShortBy = tvShortBy;
  }

  /**
   * In ItemBraravanFilterBarBindingImpl this stores the value, marks the view model flag dirty and
   * requests a rebind, so views change on the next binding pass and not during this call.
   */
  public abstract void setViewModel(@Nullable GoodsListModuleViewModel viewModel);

  @Nullable
  public GoodsListModuleViewModel getViewModel() {
    // Returns the stored field without triggering any rebind; the result is null before
    // setViewModel runs or after null is passed to it.
    return mViewModel;
  }

  @NonNull
  public static ItemBraravanFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanFilterBarBinding>inflateInternal(inflater, R.layout.item_braravan_filter_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root null and attachToRoot false, so the view is inflated detached.
    return ViewDataBinding.<ItemBraravanFilterBarBinding>inflateInternal(inflater, R.layout.item_braravan_filter_bar, null, false, component);
  }

  public static ItemBraravanFilterBarBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanFilterBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_braravan_filter_bar, or the cast will not receive a binding of
    // this type.
    return (ItemBraravanFilterBarBinding)bind(component, view, R.layout.item_braravan_filter_bar);
  }
}
