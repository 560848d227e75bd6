/*
 * Gives typed access to the views of the dialog_marketing_turntable layout. The layout holds a
 * turntable area, a coupon list with a collect button and loading animation, a success panel and a
 * close icon. Static factories either inflate that layout or attach to a tree already inflated
 * from it. Each plain overload passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that hands R.layout.dialog_marketing_turntable to ViewDataBinding. Fields are set once
 * in the protected constructor, which DialogMarketingTurntableBindingImpl calls with views it
 * looks up by id.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.braravan.store.R;

/**
 * No layout variables are declared, so the only state is eighteen final view references.
 */
public abstract class DialogMarketingTurntableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView congratulations;

  /**
   * Only the view reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final ImageView cursorBg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final LinearLayoutCompat llCouponContent;

  @NonNull
  public final LinearLayoutCompat llSuccess;

  @NonNull
  public final ConstraintLayout llTurntable;

  /**
   * A Lottie animation view, so callers drive its playback through the Lottie API rather than a
   * plain ImageView.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView okBtn;

  /**
   * ShapeableImageView from Material Components, which supports shaped corners on top of
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView spinTextBg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView successMsg;

  @NonNull
  public final ShapeableImageView turntableImage;

  /**
   * Parameters come in alphabetical field order, not layout order; _localFieldCount is the number
   * of observable objects ViewDataBinding will watch.
   */
  protected DialogMarketingTurntableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCollect, TextView collectBtn,
      TextView congratulations, RecyclerView couponRecyclerView, ImageView cursor,
      ImageView cursorBg, TextView desc, ImageView imgClose, ConstraintLayout llCoupon,
      LinearLayoutCompat llCouponContent, LinearLayoutCompat llSuccess,
      ConstraintLayout llTurntable, LottieAnimationView loading, TextView okBtn,
      ShapeableImageView spinTextBg, TextView subTitle, TextView successMsg,
      ShapeableImageView turntableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.collectBtn = collectBtn;
    this.congratulations = congratulations;
    this.couponRecyclerView = couponRecyclerView;
    this.cursor = cursor;
    this.cursorBg = cursorBg;
    this.desc = desc;
    this.imgClose = imgClose;
    this.llCoupon = llCoupon;
    this.llCouponContent = llCouponContent;
    this.llSuccess = llSuccess;
    this.llTurntable = llTurntable;
    this.loading = loading;
    this.okBtn = okBtn;
    this.spinTextBg = spinTextBg;
    this.subTitle = subTitle;
    this.successMsg = successMsg;
    this.turntableImage = turntableImage;
  }

  @NonNull
  public static DialogMarketingTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you do not need to provide custom
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the turntable layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<DialogMarketingTurntableBinding>inflateInternal(inflater, R.layout.dialog_marketing_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you do not need to provide custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container or dialog itself.
    return ViewDataBinding.<DialogMarketingTurntableBinding>inflateInternal(inflater, R.layout.dialog_marketing_turntable, null, false, component);
  }

  public static DialogMarketingTurntableBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_marketing_turntable; this builds or returns the
    // binding for that tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you do not need to provide custom DataBindingComponent.
   */
  @Deprecated
  public static DialogMarketingTurntableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the turntable layout named here.
    return (DialogMarketingTurntableBinding)bind(component, view, R.layout.dialog_marketing_turntable);
  }
}
