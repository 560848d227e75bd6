/*
 * Holds typed references to the views of the coupon item layout and offers static ways to inflate
 * that layout or wrap a view already inflated from it. Each overload without a component argument
 * fetches the default component from DataBindingUtil and forwards to the deprecated overload that
 * takes it as Object. That overload passes the layout resource to ViewDataBinding, which returns a
 * concrete subclass whose constructor fills the public view fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.braravan.store.R;

public abstract class DialogMarketingCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTag;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final ShapeableImageView goodsImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView saving;

  @NonNull
  public final TextView usedFor;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order; swapping two
   * TextView arguments still compiles but points fields such as saving and usedFor at the wrong
   * widgets.
   */
  protected DialogMarketingCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponTag, TextView desc, TextView expireTime,
      ShapeableImageView goodsImage, View line, TextView saving, TextView usedFor) {
    // The local field count tells the base class how many observable fields this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTag = couponTag;
    this.desc = desc;
    this.expireTime = expireTime;
    this.goodsImage = goodsImage;
    this.line = line;
    this.saving = saving;
    this.usedFor = usedFor;
  }

  @NonNull
  public static DialogMarketingCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params for the
    // inflated view, which is then returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketingCouponItemBinding>inflateInternal(inflater, R.layout.dialog_marketing_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // inflated root.
    return ViewDataBinding.<DialogMarketingCouponItemBinding>inflateInternal(inflater, R.layout.dialog_marketing_coupon_item, null, false, component);
  }

  public static DialogMarketingCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMarketingCouponItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the coupon item layout, since the layout id
    // tells the library which binding class to build.
    return (DialogMarketingCouponItemBinding)bind(component, view, R.layout.dialog_marketing_coupon_item);
  }
}
