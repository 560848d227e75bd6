/*
 * Holds the message text and the dismiss and OK actions of the dialog_switch_site layout, which
 * the protected constructor assigns once. Inflate overloads create the views from that layout, and
 * bind overloads wrap an existing view. All of them go through ViewDataBinding and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class DialogSwitchSiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvOk;

  /**
   * All three views are TextViews, so argument order alone decides which field receives which
   * view.
   */
  protected DialogSwitchSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView tvDismiss, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.tvDismiss = tvDismiss;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSwitchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchSiteBinding>inflateInternal(inflater, R.layout.dialog_switch_site, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent layout parameters.
    return ViewDataBinding.<DialogSwitchSiteBinding>inflateInternal(inflater, R.layout.dialog_switch_site, null, false, component);
  }

  public static DialogSwitchSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_switch_site.
    return (DialogSwitchSiteBinding)bind(component, view, R.layout.dialog_switch_site);
  }
}
