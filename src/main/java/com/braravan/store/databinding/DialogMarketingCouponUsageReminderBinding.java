/*
 * Holds typed references to the views of the coupon usage reminder layout, among them a
 * RecyclerView list, a close image and a shop-now button, and offers static ways to inflate the
 * layout or bind an existing view. The overloads without a component argument fetch the default
 * component from DataBindingUtil and forward to the deprecated Object-taking overloads. Those hand
 * the layout resource to ViewDataBinding, which builds a concrete subclass such as
 * DialogMarketingCouponUsageReminderBindingImpl that passes each view into the protected
 * constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

public abstract class DialogMarketingCouponUsageReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout llCoupon;

  /**
   * The list stays empty until the caller sets an adapter, because this binding declares no
   * variables to fill it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopNowBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical order of field name, not layout order; the subclass must supply
   * its mapped views in this same order or fields get the wrong widgets.
   */
  protected DialogMarketingCouponUsageReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, TextView detail, ImageView imgClose,
      ConstraintLayout llCoupon, RecyclerView recyclerView, TextView shopNowBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.detail = detail;
    this.imgClose = imgClose;
    this.llCoupon = llCoupon;
    this.recyclerView = recyclerView;
    this.shopNowBtn = shopNowBtn;
    this.title = title;
  }

  @NonNull
  public static DialogMarketingCouponUsageReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent should supply layout params; attachToRoot decides whether the
    // view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingCouponUsageReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here is what makes the library build the reminder binding rather than
    // another one.
    return ViewDataBinding.<DialogMarketingCouponUsageReminderBinding>inflateInternal(inflater, R.layout.dialog_marketing_coupon_usage_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingCouponUsageReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params for the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingCouponUsageReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view without adding it anywhere.
    return ViewDataBinding.<DialogMarketingCouponUsageReminderBinding>inflateInternal(inflater, R.layout.dialog_marketing_coupon_usage_reminder, null, false, component);
  }

  public static DialogMarketingCouponUsageReminderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the reminder layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMarketingCouponUsageReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the reminder layout, since that layout id decides which
    // binding class is built.
    return (DialogMarketingCouponUsageReminderBinding)bind(component, view, R.layout.dialog_marketing_coupon_usage_reminder);
  }
}
