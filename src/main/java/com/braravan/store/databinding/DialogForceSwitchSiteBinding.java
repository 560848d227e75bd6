/*
 * Gives typed access to the message and tvOk TextViews of the dialog_force_switch_site layout. The
 * class holds no bindable variables. Each static inflate and bind overload reaches ViewDataBinding
 * with that layout id, falling back to DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class DialogForceSwitchSiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass must pass message before tvOk. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DialogForceSwitchSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogForceSwitchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the layout joins root or only takes
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogForceSwitchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_force_switch_site and returns the binding made for that
    // layout id.
    return ViewDataBinding.<DialogForceSwitchSiteBinding>inflateInternal(inflater, R.layout.dialog_force_switch_site, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceSwitchSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogForceSwitchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<DialogForceSwitchSiteBinding>inflateInternal(inflater, R.layout.dialog_force_switch_site, null, false, component);
  }

  public static DialogForceSwitchSiteBinding bind(@NonNull View view) {
    // Attaches to an already inflated dialog_force_switch_site root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogForceSwitchSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_force_switch_site.
    return (DialogForceSwitchSiteBinding)bind(component, view, R.layout.dialog_force_switch_site);
  }
}
