/*
 * Exposes the six views of item_braravan_error_module as typed fields, with no variables and no
 * binding logic of its own. The inflate overloads create the views through inflateInternal with
 * this layout id, with or without a parent, and the bind overloads recover a binding for a view
 * that already holds this layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated form.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_error_module. It holds the error container, icon, title,
 * description, retry text and a skip container. No variables are bound, so callers fill every
 * view.
 */
public abstract class ItemBraravanErrorModuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnTryAgain;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat skipLayout;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Three of the six views are AppCompatTextView, namely btnTryAgain, tvDes and tvTitle, so a
   * wrong argument order still compiles and silently swaps which text view each field refers to.
   */
  protected ItemBraravanErrorModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnTryAgain, ConstraintLayout errorLayout, AppCompatImageView imgIcon,
      LinearLayoutCompat skipLayout, AppCompatTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.errorLayout = errorLayout;
    this.imgIcon = imgIcon;
    this.skipLayout = skipLayout;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanErrorModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the component overload with the default component; attachToRoot true adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanErrorModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanErrorModuleBinding>inflateInternal(inflater, R.layout.item_braravan_error_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanErrorModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied and the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanErrorModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag keep the inflated view detached.
    return ViewDataBinding.<ItemBraravanErrorModuleBinding>inflateInternal(inflater, R.layout.item_braravan_error_module, null, false, component);
  }

  public static ItemBraravanErrorModuleBinding bind(@NonNull View view) {
    // The view passed in must be the root inflated from this layout, found with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanErrorModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_braravan_error_module for the cast to receive this binding type.
    return (ItemBraravanErrorModuleBinding)bind(component, view, R.layout.item_braravan_error_module);
  }
}
