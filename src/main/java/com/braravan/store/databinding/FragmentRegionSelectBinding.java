/*
 * Declares the typed view holder for the region-select layout: fifteen public final view
 * references, each set once by the constructor. Static factories either inflate the layout or wrap
 * an already inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_region_select, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The result of each path is cast back to this type. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_region_select: country, language and currency rows shown at first start.
 */
public abstract class FragmentRegionSelectBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view. The subclass passes slot 0 here, so this field and getRoot()
   * refer to the same FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutCountry;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutCurrency;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutLanguage;

  @NonNull
  public final com.braravan.app.widget.NetErrorView netErrorView;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.TextView tvCountryLabel;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvCurrencyLabel;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvGoShopping;

  @NonNull
  public final android.widget.TextView tvLanguage;

  @NonNull
  public final android.widget.TextView tvLanguageLabel;

  @NonNull
  public final android.widget.TextView tvSettingLater;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. Nine of them share
   * the TextView type, so a call with two swapped would still compile but bind the wrong view.
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected FragmentRegionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      androidx.appcompat.widget.LinearLayoutCompat layoutCountry,
      androidx.appcompat.widget.LinearLayoutCompat layoutCurrency,
      androidx.appcompat.widget.LinearLayoutCompat layoutLanguage,
      com.braravan.app.widget.NetErrorView netErrorView,
      android.widget.TextView tvCountry,
      android.widget.TextView tvCountryLabel,
      android.widget.TextView tvCurrency,
      android.widget.TextView tvCurrencyLabel,
      android.widget.TextView tvDes,
      android.widget.TextView tvGoShopping,
      android.widget.TextView tvLanguage,
      android.widget.TextView tvLanguageLabel,
      android.widget.TextView tvSettingLater,
      android.widget.TextView tvTitle) {
    // Must run first, as Java requires, so the parent stores the root and the component before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.layoutCountry = layoutCountry;
    this.layoutCurrency = layoutCurrency;
    this.layoutLanguage = layoutLanguage;
    this.netErrorView = netErrorView;
    this.tvCountry = tvCountry;
    this.tvCountryLabel = tvCountryLabel;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyLabel = tvCurrencyLabel;
    this.tvDes = tvDes;
    this.tvGoShopping = tvGoShopping;
    this.tvLanguage = tvLanguage;
    this.tvLanguageLabel = tvLanguageLabel;
    this.tvSettingLater = tvSettingLater;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default DataBindingComponent. With attachToRoot true the new root is added
   * to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentRegionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegionSelectBinding>inflateInternal(inflater, R.layout.fragment_region_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root's layout_* attributes are therefore not resolved against a
   * container, and the view is returned unattached.
   */
  @NonNull
  public static FragmentRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegionSelectBinding>inflateInternal(inflater, R.layout.fragment_region_select, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_region_select instead of inflating it
   * again. Its views are looked up under that layout id.
   */
  public static FragmentRegionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRegionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentRegionSelectBinding)bind(component, view, R.layout.fragment_region_select);
  }
}
