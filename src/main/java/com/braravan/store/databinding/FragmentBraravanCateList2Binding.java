/*
 * Holds the views of fragment_braravan_cate_list_2 as final fields, along with the
 * SecondListModuleViewModel that getViewModel returns. Its static inflate and bind factories all
 * end in the library's inflateInternal or bind, using this layout's id.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braravan.app.cate.vm.SecondListModuleViewModel;
import com.braravan.app.widget.BraravanComAppSearch;
import com.braravan.store.R;

/**
 * Abstract binding for fragment_braravan_cate_list_2. Unlike list 1, flContainer is a
 * ConstraintLayout, and the variable is a SecondListModuleViewModel.
 */
public abstract class FragmentBraravanCateList2Binding extends ViewDataBinding {
  /**
   * In FragmentBraravanCateList2BindingImpl this is bindings[0], the same tagged top-level view
   * that is later passed to setRootTag's binding.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final BraravanComAppSearch incAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View skeleton;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected SecondListModuleViewModel mViewModel;

  protected FragmentBraravanCateList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flContainer, BraravanComAppSearch incAppBar,
      RecyclerView recyclerView, View skeleton, SmartRefreshLayout srlRefresh) {
    // The implementation passes 1, for the one LiveData it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.incAppBar = incAppBar;
    this.recyclerView = recyclerView;
    this.skeleton = skeleton;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable SecondListModuleViewModel viewModel);

  @Nullable
  public SecondListModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBraravanCateList2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBraravanCateList2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanCateList2Binding>inflateInternal(inflater, R.layout.fragment_braravan_cate_list_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanCateList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBraravanCateList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentBraravanCateList2Binding>inflateInternal(inflater, R.layout.fragment_braravan_cate_list_2, null, false, component);
  }

  public static FragmentBraravanCateList2Binding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload below fails if the view came from a
    // different layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanCateList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_braravan_cate_list_2.
    return (FragmentBraravanCateList2Binding)bind(component, view, R.layout.fragment_braravan_cate_list_2);
  }
}
