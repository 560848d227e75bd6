/*
 * Declares the view handles of fragment_braravan_cate_collection and gives two ways to get a
 * binding for it: inflate a new view tree, or bind one that already exists. Each handle is a
 * public final field that the constructor fills once with views a subclass has looked up. A
 * CateCollectionViewModel is attached through the abstract setViewModel. getViewModel returns
 * mViewModel as it stands, so it stays null until a subclass stores a model there.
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
 * Binding for fragment_braravan_cate_collection: first-level categories beside the collection list.
 */
public abstract class FragmentBraravanCateCollectionBinding extends ViewDataBinding {
  /**
   * Every view handle is public and final: it is assigned once in the constructor and read
   * directly by callers.
   */
  @NonNull
  public final com.braravan.app.widget.NetErrorView error;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView firstCateRecycler;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout flContainer;

  @NonNull
  public final com.braravan.app.widget.BraravanComAppSearch incAppBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View skeleton;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

  @Bindable
  protected com.braravan.app.cate.vm.CateCollectionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * other arguments fill the view fields in the order they are listed.
   */
  protected FragmentBraravanCateCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.braravan.app.widget.NetErrorView error,
      androidx.recyclerview.widget.RecyclerView firstCateRecycler,
      androidx.coordinatorlayout.widget.CoordinatorLayout flContainer,
      com.braravan.app.widget.BraravanComAppSearch incAppBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View skeleton,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.firstCateRecycler = firstCateRecycler;
    this.flContainer = flContainer;
    this.incAppBar = incAppBar;
    this.recyclerView = recyclerView;
    this.skeleton = skeleton;
    this.srlRefresh = srlRefresh;
  }

  /**
   * Storing the model, flagging it dirty and requesting a rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable com.braravan.app.cate.vm.CateCollectionViewModel viewModel);

  @Nullable
  public com.braravan.app.cate.vm.CateCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBraravanCateCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanCateCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view. The root is
    // added to the parent only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentBraravanCateCollectionBinding>inflateInternal(inflater, R.layout.fragment_braravan_cate_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanCateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the caller attaches the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanCateCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanCateCollectionBinding>inflateInternal(inflater, R.layout.fragment_braravan_cate_collection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBraravanCateCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBraravanCateCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view. The result is cast to
    // this type.
    return (FragmentBraravanCateCollectionBinding)bind(component, view, R.layout.fragment_braravan_cate_collection);
  }
}
