/*
 * Abstract binding type for the log-out row: it owns the bound item field, leaves the setter to
 * the subclass that does the rebinding, and offers static factories. Each inflate and bind
 * overload without a component delegates to the one taking DataBindingUtil's default component,
 * and those inflate or bind the row's fixed layout and return it as this type.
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
 * The log-out row of the account list.
 */
public abstract class AccountLogoutBinding extends ViewDataBinding {
  /**
   * Changed only through setItemViewModel in the subclass, which also marks it for rebinding;
   * getItemViewModel returns it as last set, possibly null.
   */
  @Bindable
  protected com.braravan.store.account.AccountAdapterItem mItemViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected AccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable com.braravan.store.account.AccountAdapterItem itemViewModel);

  @Nullable
  public com.braravan.store.account.AccountAdapterItem getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static AccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLogoutBinding>inflateInternal(inflater, R.layout.account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<AccountLogoutBinding>inflateInternal(inflater, R.layout.account_logout, null, false, component);
  }

  public static AccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Same lookup as inflate but over an existing view instead of inflating a new one.
    return (AccountLogoutBinding)bind(component, view, R.layout.account_logout);
  }
}
