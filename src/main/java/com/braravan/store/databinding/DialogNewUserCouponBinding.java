/*
 * Gives typed access to the views of the dialog_new_user_coupon layout and holds the
 * NewUserCouponViewModel that the layout can bind to. Static factories inflate that layout or
 * attach to a view inflated from it. Each plain overload passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that hands
 * R.layout.dialog_new_user_coupon to ViewDataBinding. Unlike the marketing dialog bindings, this
 * one has a layout variable: setViewModel is abstract, and getViewModel reads back the protected
 * mViewModel field.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;
import com.braravan.store.account.newusercoupon.NewUserCouponViewModel;

/**
 * Four final view references are fixed at construction; mViewModel is the only field that can
 * change afterwards.
 */
public abstract class DialogNewUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewUserCouponViewModel mViewModel;

  protected DialogNewUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat content, RecyclerView recyclerView, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable NewUserCouponViewModel viewModel);

  @Nullable
  public NewUserCouponViewModel getViewModel() {
    // Returns the field as it stands, null if no model has been stored.
    return mViewModel;
  }

  @NonNull
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the coupon dialog layout and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<DialogNewUserCouponBinding>inflateInternal(inflater, R.layout.dialog_new_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you do not need to provide custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<DialogNewUserCouponBinding>inflateInternal(inflater, R.layout.dialog_new_user_coupon, null, false, component);
  }

  public static DialogNewUserCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you do not need to provide custom DataBindingComponent.
   */
  @Deprecated
  public static DialogNewUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dialog_new_user_coupon
    // tree.
    return (DialogNewUserCouponBinding)bind(component, view, R.layout.dialog_new_user_coupon);
  }
}
