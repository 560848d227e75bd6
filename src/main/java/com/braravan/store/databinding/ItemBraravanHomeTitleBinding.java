/*
 * Binding type for a layout whose only exposed view is the root, which is reachable through
 * getRoot() inherited from ViewDataBinding. It has no view fields and no variables. The inflate
 * overloads create the layout and the bind overloads wrap an existing view; the shorter forms add
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_home_title. It exposes no child views and no variables, only the
 * root.
 */
public abstract class ItemBraravanHomeTitleBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no view fields there is nothing else to store.
   */
  protected ItemBraravanHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBraravanHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<ItemBraravanHomeTitleBinding>inflateInternal(inflater, R.layout.item_braravan_home_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached and its layout_ attributes are
    // not resolved.
    return ViewDataBinding.<ItemBraravanHomeTitleBinding>inflateInternal(inflater, R.layout.item_braravan_home_title, null, false, component);
  }

  public static ItemBraravanHomeTitleBinding bind(@NonNull View view) {
    // Delegates so that the cast in the two-argument overload is the single place where the result
    // is typed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_braravan_home_title.
    return (ItemBraravanHomeTitleBinding)bind(component, view, R.layout.item_braravan_home_title);
  }
}
