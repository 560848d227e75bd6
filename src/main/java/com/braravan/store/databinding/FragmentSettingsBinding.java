/*
 * Declares the typed view holder for the settings layout: six public final views, set once by the
 * constructor. Static factories inflate R.layout.fragment_settings or bind an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). All paths finish in
 * inflateInternal or ViewDataBinding.bind, cast to this type. Unlike the region layouts, the root
 * has no field here and is reached through getRoot().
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
 * Binding for fragment_settings: preference, notification, privacy and rating rows.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.braravan.app.widget.BraravanComAppSearch incAppBar;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llPreferences;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llPrivacyPreference;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llRate;

  /**
   * The switch is exposed directly. This binding sets neither its checked state nor a listener.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat notificationSwitch;

  @NonNull
  public final android.widget.TextView tvPreferences;

  /**
   * Fields arrive alphabetically, and the three LinearLayoutCompat rows sit next to each other. A
   * swapped pair would compile and bind the wrong row.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.braravan.app.widget.BraravanComAppSearch incAppBar,
      androidx.appcompat.widget.LinearLayoutCompat llPreferences,
      androidx.appcompat.widget.LinearLayoutCompat llPrivacyPreference,
      androidx.appcompat.widget.LinearLayoutCompat llRate,
      androidx.appcompat.widget.SwitchCompat notificationSwitch,
      android.widget.TextView tvPreferences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incAppBar = incAppBar;
    this.llPreferences = llPreferences;
    this.llPrivacyPreference = llPrivacyPreference;
    this.llRate = llRate;
    this.notificationSwitch = notificationSwitch;
    this.tvPreferences = tvPreferences;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id into the given parent. It returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root's layout_* attributes are ignored.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Views are looked up under R.layout.fragment_settings, so the view passed in should come from
    // that layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
