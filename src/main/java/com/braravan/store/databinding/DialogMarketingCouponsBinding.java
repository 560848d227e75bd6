/*
 * Holds typed references to the views of the marketing coupons layout, among them a coupon list, a
 * collect button paired with a Lottie loading animation, an OK button and a close image. Static
 * overloads inflate that layout or wrap an existing view; those without a component argument fetch
 * the default from DataBindingUtil and forward to the deprecated Object-taking variants. Those
 * pass the layout resource to ViewDataBinding, which builds a concrete subclass such as
 * DialogMarketingCouponsBindingImpl that feeds all twelve views into the protected constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.store.R;

public abstract class DialogMarketingCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout llCoupon;

  /**
   * Lottie animation view; its playback and visibility are not driven by this binding and must be
   * set by the caller.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView okBtn;

  /**
   * The list stays empty until the caller sets an adapter, because this binding declares no
   * variables to fill it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Takes the twelve views in alphabetical field order; the subclass passes its mapped array
   * entries in this same order, so inserting a view means updating both sides together.
   */
  protected DialogMarketingCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCollect, TextView collectBtn, TextView desc,
      ImageView imgClose, ConstraintLayout llCoupon, LottieAnimationView loading, TextView okBtn,
      RecyclerView recyclerView, TextView subTitle, TextView title, View topSpace,
      TextView tvWelcome) {
    // The count passed up tells the base class how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.collectBtn = collectBtn;
    this.desc = desc;
    this.imgClose = imgClose;
    this.llCoupon = llCoupon;
    this.loading = loading;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
    this.topSpace = topSpace;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static DialogMarketingCouponsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogMarketingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here is what makes the library build the coupons binding rather than
    // another one.
    return ViewDataBinding.<DialogMarketingCouponsBinding>inflateInternal(inflater, R.layout.dialog_marketing_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params for the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<DialogMarketingCouponsBinding>inflateInternal(inflater, R.layout.dialog_marketing_coupons, null, false, component);
  }

  public static DialogMarketingCouponsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the coupons layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMarketingCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the coupons layout, since that layout id decides which
    // binding class is built.
    return (DialogMarketingCouponsBinding)bind(component, view, R.layout.dialog_marketing_coupons);
  }
}
