/*
 * Abstract binding for the account_version_item layout that holds one AccountAdapterItem and
 * provides static ways to inflate or attach it. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.account_version_item, and bind funnels into the
 * base bind with that id. The runtime therefore returns the concrete class registered for the
 * layout. The forms without a component use DataBindingUtil.getDefaultComponent().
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
 * The app version line at the end of the account list.
 */
public abstract class AccountVersionItemBinding extends ViewDataBinding {
  /**
   * Written by the concrete setter and read while binding. getItemViewModel hands it back
   * unchanged, null before any set.
   */
  @Bindable
  protected com.braravan.store.account.AccountAdapterItem mItemViewModel;

  protected AccountVersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete class decides how the item reaches the views. Null is permitted.
   */
  public abstract void setItemViewModel(@Nullable com.braravan.store.account.AccountAdapterItem itemViewModel);

  @Nullable
  public com.braravan.store.account.AccountAdapterItem getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * root gives the new view its layout params. It is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AccountVersionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountVersionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountVersionItemBinding>inflateInternal(inflater, R.layout.account_version_item, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form, but with no parent and the default component.
   */
  @NonNull
  public static AccountVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountVersionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view gets no parent layout params.
    return ViewDataBinding.<AccountVersionItemBinding>inflateInternal(inflater, R.layout.account_version_item, null, false, component);
  }

  /**
   * For a view already inflated from account_version_item.
   */
  public static AccountVersionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountVersionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from account_version_item, since the base bind resolves
    // the binding by that layout id.
    return (AccountVersionItemBinding)bind(component, view, R.layout.account_version_item);
  }
}
