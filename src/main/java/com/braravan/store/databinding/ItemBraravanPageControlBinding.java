/*
 * Gives typed access to the five views of item_braravan_page_control, among them a
 * LottieAnimationView, and static factories that inflate the layout or wrap an existing view of
 * it. Overloads without a component argument look up DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads pass the layout id to ViewDataBinding.
 * ItemBraravanPageControlBindingImpl extends this class: it locates the views and feeds them to
 * the protected constructor in parameter order.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.store.R;

/**
 * Views of item_braravan_page_control: a Lottie loading animation plus previous and next controls.
 * llNext is a ConstraintLayout, while llPrevious is a LinearLayoutCompat.
 */
public abstract class ItemBraravanPageControlBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView actionLoading;

  @NonNull
  public final ConstraintLayout llNext;

  @NonNull
  public final LinearLayoutCompat llPrevious;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * ItemBraravanPageControlBindingImpl passes its views in this parameter order, so reordering the
   * parameters means updating its casts too. tvNext and tvPrevious share a type, so swapping them
   * would still compile but would store each view under the other's field.
   */
  protected ItemBraravanPageControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView actionLoading, ConstraintLayout llNext, LinearLayoutCompat llPrevious,
      TextView tvNext, TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoading = actionLoading;
    this.llNext = llNext;
    this.llPrevious = llPrevious;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static ItemBraravanPageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanPageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanPageControlBinding>inflateInternal(inflater, R.layout.item_braravan_page_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanPageControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanPageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<ItemBraravanPageControlBinding>inflateInternal(inflater, R.layout.item_braravan_page_control, null, false, component);
  }

  public static ItemBraravanPageControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanPageControlBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_braravan_page_control, since the result is cast to
    // this class.
    return (ItemBraravanPageControlBinding)bind(component, view, R.layout.item_braravan_page_control);
  }
}
