/*
 * Holds typed references to six views of one card layout. They are three AppCompatTextView fields,
 * a TextView, a ConstraintLayout and a CircleProgressView from the app's widget package. No
 * binding variables are declared, so caller code writes text and progress into these fields after
 * creating the binding. Creation goes through the static inflate overloads, which build the view
 * tree, or bind, which wraps an inflated one. The short forms add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated long forms, which pass this
 * layout's id to the library.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.app.widget.CircleProgressView;
import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_home_vip_card_module: name, company, a progress block with
 * CircleProgressView and text, and a description. It declares no variables.
 */
public abstract class ItemBraravanHomeVipCardModuleBinding extends ViewDataBinding {
  /**
   * Typed as CircleProgressView rather than View, so its own methods can be called without a cast.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout llPro;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Unlike the other text fields, this is a plain TextView, so AppCompat-only methods need a cast.
   */
  @NonNull
  public final TextView tvPro;

  /**
   * The six views come in alphabetical field order and the subclass must pass them exactly so.
   * tvCompanyName, tvDes and tvName share the AppCompatTextView type, so a swap among them
   * compiles yet binds the wrong view.
   */
  protected ItemBraravanHomeVipCardModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressView circleProgress, ConstraintLayout llPro,
      AppCompatTextView tvCompanyName, AppCompatTextView tvDes, AppCompatTextView tvName,
      TextView tvPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.llPro = llPro;
    this.tvCompanyName = tvCompanyName;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPro = tvPro;
  }

  @NonNull
  public static ItemBraravanHomeVipCardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeVipCardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater unchanged.
    return ViewDataBinding.<ItemBraravanHomeVipCardModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_vip_card_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeVipCardModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeVipCardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemBraravanHomeVipCardModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_vip_card_module, null, false, component);
  }

  public static ItemBraravanHomeVipCardModuleBinding bind(@NonNull View view) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeVipCardModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_braravan_home_vip_card_module.
    return (ItemBraravanHomeVipCardModuleBinding)bind(component, view, R.layout.item_braravan_home_vip_card_module);
  }
}
