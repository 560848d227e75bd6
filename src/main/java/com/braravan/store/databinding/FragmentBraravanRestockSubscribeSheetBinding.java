/*
 * Declares the typed holder for the restock-subscribe sheet, with thirteen view fields and no
 * bindable variables, along with the static factories that build it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_braravan_restock_subscribe_sheet. Each
 * bind overload ends in ViewDataBinding.bind with that same id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views,
 * casts them and hands them to the protected constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.app.widget.CustomEditText;
import com.braravan.store.R;

/**
 * Typed holder for the fragment_braravan_restock_subscribe_sheet layout. Each final field is one view
 * from that layout and is fixed once the subclass constructor has run.
 */
public abstract class FragmentBraravanRestockSubscribeSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayoutCompat containerView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayoutCompat llCheck;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView submitLoading;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvCheckMsg;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives the views in the order the subclass casts them from its bindings array, so the
   * parameter order must match that cast list. _localFieldCount is how many observables the
   * subclass watches, and the implementation below passes 0.
   */
  protected FragmentBraravanRestockSubscribeSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSubmit, ImageView close,
      LinearLayoutCompat containerView, TextView content, CustomEditText etEmail, ImageView imgCheck,
      LinearLayoutCompat llCheck, LinearLayoutCompat rootView, LottieAnimationView submitLoading,
      TextView title, RelativeLayout titleView, TextView tvCheckMsg, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubmit = clSubmit;
    this.close = close;
    this.containerView = containerView;
    this.content = content;
    this.etEmail = etEmail;
    this.imgCheck = imgCheck;
    this.llCheck = llCheck;
    this.rootView = rootView;
    this.submitLoading = submitLoading;
    this.title = title;
    this.titleView = titleView;
    this.tvCheckMsg = tvCheckMsg;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is added to root.
   * When it is false, root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentBraravanRestockSubscribeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanRestockSubscribeSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanRestockSubscribeSheetBinding>inflateInternal(inflater, R.layout.fragment_braravan_restock_subscribe_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentBraravanRestockSubscribeSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the four-argument form, with parent fixed to null and attachToRoot fixed to
   * false.
   */
  @Deprecated
  @NonNull
  public static FragmentBraravanRestockSubscribeSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanRestockSubscribeSheetBinding>inflateInternal(inflater, R.layout.fragment_braravan_restock_subscribe_sheet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, passing the default component.
   */
  public static FragmentBraravanRestockSubscribeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanRestockSubscribeSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_braravan_restock_subscribe_sheet, otherwise the result
    // cannot be this binding type.
    return (FragmentBraravanRestockSubscribeSheetBinding)bind(component, view, R.layout.fragment_braravan_restock_subscribe_sheet);
  }
}
