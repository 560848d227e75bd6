/*
 * Declares the typed view holder for the region layout reached from settings: twelve public final
 * view references, set once in the constructor. Static factories inflate
 * R.layout.fragment_region_select_from_setting or bind an existing view to it. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent(). Every path ends in
 * inflateInternal or ViewDataBinding.bind with that layout id, and the result is cast to this
 * type.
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
 * Binding for fragment_region_select_from_setting: the region rows reached from the settings screen.
 */
public abstract class FragmentRegionSelectFromSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnDone;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.ImageView imgCountry;

  @NonNull
  public final com.braravan.app.widget.BraravanComAppSearch incAppBar;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutCountry;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutCurrency;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutLanguage;

  /**
   * Nothing in this binding shows or hides loadingView or netErrorView. Callers must switch them,
   * since the layout has no binding expressions.
   */
  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final com.braravan.app.widget.NetErrorView netErrorView;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvLanguage;

  /**
   * Views arrive in alphabetical order of field name. There are four TextView and three
   * LinearLayoutCompat parameters, so a misordered call still compiles. Positions must therefore
   * match the fields exactly.
   */
  protected FragmentRegionSelectFromSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnDone,
      android.widget.FrameLayout flContainer,
      android.widget.ImageView imgCountry,
      com.braravan.app.widget.BraravanComAppSearch incAppBar,
      androidx.appcompat.widget.LinearLayoutCompat layoutCountry,
      androidx.appcompat.widget.LinearLayoutCompat layoutCurrency,
      androidx.appcompat.widget.LinearLayoutCompat layoutLanguage,
      android.widget.ProgressBar loadingView,
      com.braravan.app.widget.NetErrorView netErrorView,
      android.widget.TextView tvCountry,
      android.widget.TextView tvCurrency,
      android.widget.TextView tvLanguage) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.flContainer = flContainer;
    this.imgCountry = imgCountry;
    this.incAppBar = incAppBar;
    this.layoutCountry = layoutCountry;
    this.layoutCurrency = layoutCurrency;
    this.layoutLanguage = layoutLanguage;
    this.loadingView = loadingView;
    this.netErrorView = netErrorView;
    this.tvCountry = tvCountry;
    this.tvCurrency = tvCurrency;
    this.tvLanguage = tvLanguage;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRegionSelectFromSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegionSelectFromSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegionSelectFromSettingBinding>inflateInternal(inflater, R.layout.fragment_region_select_from_setting, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes are dropped and the view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentRegionSelectFromSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegionSelectFromSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegionSelectFromSettingBinding>inflateInternal(inflater, R.layout.fragment_region_select_from_setting, null, false, component);
  }

  /**
   * For a view inflated earlier, this looks up its views under the same layout id instead of
   * inflating again.
   */
  public static FragmentRegionSelectFromSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRegionSelectFromSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast back to this type is needed because ViewDataBinding.bind returns the general
    // binding type.
    return (FragmentRegionSelectFromSettingBinding)bind(component, view, R.layout.fragment_region_select_from_setting);
  }
}
