/*
 * Binds the coupon entry layout, exposing a close image, a background image and a text view for
 * the coupon value as final fields. New trees come from the inflate overloads with
 * R.layout.pendant_turntable_coupon_entry, and existing ones go through bind. Both end in
 * ViewDataBinding, and the component-less overloads pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Abstract, so instances come from inflate or bind. The three view fields are final and set once
 * in the constructor.
 */
public abstract class PendantTurntableCouponEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView couponBg;

  @NonNull
  public final TextView couponValue;

  /**
   * The component, root and local field count go to ViewDataBinding first, and then close,
   * couponBg and couponValue are stored.
   */
  protected PendantTurntableCouponEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView couponBg, TextView couponValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.couponBg = couponBg;
    this.couponValue = couponValue;
  }

  /**
   * attachToRoot true adds the entry to root at once. With false, root only supplies layout params
   * and the caller attaches the view.
   */
  @NonNull
  public static PendantTurntableCouponEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendantTurntableCouponEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendantTurntableCouponEntryBinding>inflateInternal(inflater, R.layout.pendant_turntable_coupon_entry, root, attachToRoot, component);
  }

  @NonNull
  public static PendantTurntableCouponEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendantTurntableCouponEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendantTurntableCouponEntryBinding>inflateInternal(inflater, R.layout.pendant_turntable_coupon_entry, null, false, component);
  }

  /**
   * Expects the root view of pendant_turntable_coupon_entry. It reads the default component on
   * each call and then forwards.
   */
  public static PendantTurntableCouponEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendantTurntableCouponEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PendantTurntableCouponEntryBinding)bind(component, view, R.layout.pendant_turntable_coupon_entry);
  }
}
