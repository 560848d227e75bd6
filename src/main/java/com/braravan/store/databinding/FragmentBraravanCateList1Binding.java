/*
 * Holds the views of fragment_braravan_cate_list_1 as final fields, along with the view model that
 * getViewModel returns. Its static inflate and bind factories all end in the library's
 * inflateInternal or bind, using this layout's id.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braravan.app.cate.vm.FirstCateListModuleViewModel;
import com.braravan.app.widget.BraravanComAppSearch;
import com.braravan.store.R;

/**
 * Abstract binding for fragment_braravan_cate_list_1. It exposes the views with ids and the
 * FirstCateListModuleViewModel variable; the subclass does the binding.
 */
public abstract class FragmentBraravanCateList1Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views the subclass located, and being
   * final, is never reassigned.
   */
  @NonNull
  public final CoordinatorLayout flContainer;

  @NonNull
  public final BraravanComAppSearch incAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View skeleton;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected FirstCateListModuleViewModel mViewModel;

  protected FragmentBraravanCateList1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout flContainer, BraravanComAppSearch incAppBar,
      RecyclerView recyclerView, View skeleton, SmartRefreshLayout srlRefresh) {
    // _localFieldCount tells the base class how many observable fields the subclass registers; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.incAppBar = incAppBar;
    this.recyclerView = recyclerView;
    this.skeleton = skeleton;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable FirstCateListModuleViewModel viewModel);

  @Nullable
  public FirstCateListModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBraravanCateList1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBraravanCateList1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanCateList1Binding>inflateInternal(inflater, R.layout.fragment_braravan_cate_list_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanCateList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBraravanCateList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached and
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentBraravanCateList1Binding>inflateInternal(inflater, R.layout.fragment_braravan_cate_list_1, null, false, component);
  }

  public static FragmentBraravanCateList1Binding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload below fails if the view was not
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanCateList1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_braravan_cate_list_1, or the cast fails.
    return (FragmentBraravanCateList1Binding)bind(component, view, R.layout.fragment_braravan_cate_list_1);
  }
}
