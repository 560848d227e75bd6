/*
 * Gives typed access to the five views of the fragment_braravan_home layout and holds the home
 * view model that the layout reads. Callers get an instance through one of the static inflate or
 * bind methods. Each of these ends in the data binding library's inflateInternal or bind with
 * R.layout.fragment_braravan_home. Because this class is abstract, the object returned is a
 * concrete subclass, which passes the located views into the protected constructor. The view
 * fields are final and set once there, while mViewModel changes only through setViewModel.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for fragment_braravan_home: the module list under the search bar.
 */
public abstract class FragmentBraravanHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flContainer;

  @NonNull
  public final com.braravan.app.widget.BraravanComAppSearch incAppBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View skeleton;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

  @Bindable
  protected com.braravan.app.home.BraravanHomeViewModel mViewModel;

  /**
   * The component and _localFieldCount go straight to ViewDataBinding. Each view argument is
   * stored unchanged in its same-named field, so the subclass must pass them in exactly this
   * order.
   */
  protected FragmentBraravanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout flContainer,
      com.braravan.app.widget.BraravanComAppSearch incAppBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View skeleton,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.incAppBar = incAppBar;
    this.recyclerView = recyclerView;
    this.skeleton = skeleton;
    this.srlRefresh = srlRefresh;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed, and getViewModel afterwards returns
   * whatever mViewModel then holds.
   */
  public abstract void setViewModel(@Nullable com.braravan.app.home.BraravanHomeViewModel viewModel);

  @Nullable
  public com.braravan.app.home.BraravanHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBraravanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters for the new view. If root is null, nothing is attached either way.
    return ViewDataBinding.<FragmentBraravanHomeBinding>inflateInternal(inflater, R.layout.fragment_braravan_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is built detached and the caller must add the binding's root
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed null parent and false attach mean the layout_ parameters on the XML root are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentBraravanHomeBinding>inflateInternal(inflater, R.layout.fragment_braravan_home, null, false, component);
  }

  public static FragmentBraravanHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBraravanHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast narrows the
    // ViewDataBinding it returns.
    return (FragmentBraravanHomeBinding)bind(component, view, R.layout.fragment_braravan_home);
  }
}
