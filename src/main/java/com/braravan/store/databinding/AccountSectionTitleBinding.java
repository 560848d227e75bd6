/*
 * Abstract binding for the account_section_title layout that holds one AccountAdapterItem and
 * offers static factories to create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.account_section_title, and bind ends in the base
 * bind with the same layout id. The data binding runtime then returns the concrete class
 * registered for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Section heading of the account list.
 */
public abstract class AccountSectionTitleBinding extends ViewDataBinding {
  /**
   * Item being shown. Subclasses write it in their setter and read it during a binding pass.
   * getItemViewModel returns it as is, so it is null until an item is set.
   */
  @Bindable
  protected com.braravan.store.account.AccountAdapterItem mItemViewModel;

  protected AccountSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete class for the layout decides how the item is stored and applied. A
   * null item is allowed by the annotation.
   */
  public abstract void setItemViewModel(@Nullable com.braravan.store.account.AccountAdapterItem itemViewModel);

  @Nullable
  public com.braravan.store.account.AccountAdapterItem getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static AccountSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view. attachToRoot decides whether the view is also
    // added to root.
    return ViewDataBinding.<AccountSectionTitleBinding>inflateInternal(inflater, R.layout.account_section_title, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form, but with no parent and the default component.
   */
  @NonNull
  public static AccountSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params are applied.
    return ViewDataBinding.<AccountSectionTitleBinding>inflateInternal(inflater, R.layout.account_section_title, null, false, component);
  }

  /**
   * Expects a view that was already inflated from account_section_title.
   */
  public static AccountSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from account_section_title, because the base bind looks the
    // binding up by that layout id.
    return (AccountSectionTitleBinding)bind(component, view, R.layout.account_section_title);
  }
}
