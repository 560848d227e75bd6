/*
 * Holds typed references to the five views of the coupon collection failure layout: error title
 * and message text, a close image, the containing ConstraintLayout and an OK button. Static
 * overloads inflate that layout or wrap an existing view; those without a component argument use
 * the default from DataBindingUtil and forward to the deprecated Object-taking variants. Those
 * pass the layout id to ViewDataBinding, which builds the concrete subclass that fills the public
 * fields through the protected constructor.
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

import com.braravan.store.R;

public abstract class DialogMarketingGetCouponFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorTitle;

  /**
   * Close control, typed as ImageView rather than a button; click handling is up to the caller.
   */
  @NonNull
  public final ImageView failedClose;

  /**
   * Container of the error content; callers reach its children through the separate fields, not
   * through it.
   */
  @NonNull
  public final ConstraintLayout llError;

  @NonNull
  public final TextView okBtn;

  /**
   * Views are supplied by position in alphabetical field order; the two TextView neighbours
   * errorMsg and errorTitle are easy to swap without any compile error.
   */
  protected DialogMarketingGetCouponFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMsg, TextView errorTitle, ImageView failedClose,
      ConstraintLayout llError, TextView okBtn) {
    // The count passed up tells the base class how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.errorTitle = errorTitle;
    this.failedClose = failedClose;
    this.llError = llError;
    this.okBtn = okBtn;
  }

  @NonNull
  public static DialogMarketingGetCouponFailedBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogMarketingGetCouponFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here is what makes the library build the failure binding.
    return ViewDataBinding.<DialogMarketingGetCouponFailedBinding>inflateInternal(inflater, R.layout.dialog_marketing_get_coupon_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingGetCouponFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params for the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingGetCouponFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<DialogMarketingGetCouponFailedBinding>inflateInternal(inflater, R.layout.dialog_marketing_get_coupon_failed, null, false, component);
  }

  public static DialogMarketingGetCouponFailedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the failure layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMarketingGetCouponFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the failure layout, since that layout id decides which
    // binding class is built.
    return (DialogMarketingGetCouponFailedBinding)bind(component, view, R.layout.dialog_marketing_get_coupon_failed);
  }
}
