/*
 * Declares the typed holder for the search layout, with four view fields and no bindable
 * variables, along with the static factories that create it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_braravan_search, and each bind overload
 * reaches ViewDataBinding.bind with that id. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views and passes them
 * to the protected constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braravan.app.widget.BraravanComAppSearch;
import com.braravan.store.R;

/**
 * Holder for fragment_braravan_search: the coordinator root, the search app bar, a RecyclerView and
 * its SmartRefreshLayout.
 */
public abstract class FragmentBraravanSearchBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout flContainer;

  @NonNull
  public final BraravanComAppSearch incAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The parameter order must match the order in which the subclass casts slots 0, 3, 2 and 1 of
   * its bindings array.
   */
  protected FragmentBraravanSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout flContainer, BraravanComAppSearch incAppBar, RecyclerView recyclerView,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.incAppBar = incAppBar;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentBraravanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanSearchBinding>inflateInternal(inflater, R.layout.fragment_braravan_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentBraravanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanSearchBinding>inflateInternal(inflater, R.layout.fragment_braravan_search, null, false, component);
  }

  /**
   * Wraps an existing root of this layout with the default component.
   */
  public static FragmentBraravanSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_braravan_search.
    return (FragmentBraravanSearchBinding)bind(component, view, R.layout.fragment_braravan_search);
  }
}
