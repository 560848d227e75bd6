/*
 * Declares typed, non-null handles to the views of the pickup-order item layout, plus static entry
 * points that inflate or bind that layout. The constructor stores each view it is given, in the
 * same alphabetical order as the fields. A subclass supplies those views from its mapped view
 * array. Every inflate and bind overload leads to the library's inflateInternal or bind with
 * R.layout.item_braravan_home_recently_pickup_order. When no component is passed,
 * DataBindingUtil's default component is used.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.store.R;

public abstract class ItemBraravanHomeRecentlyPickupOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clPickupBuyAgain;

  @NonNull
  public final ConstraintLayout clPickupPayNow;

  /**
   * A ConstraintLayout Flow helper, which arranges the views it references by id rather than
   * holding children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgGoods1;

  @NonNull
  public final ImageView imgGoods2;

  @NonNull
  public final ImageView imgGoods3;

  @NonNull
  public final ConstraintLayout llPickTime;

  /**
   * Also a Flow helper, kept apart from flow.
   */
  @NonNull
  public final Flow llPickTimeFlow;

  @NonNull
  public final LinearLayoutCompat llPickupValue;

  @NonNull
  public final LottieAnimationView pickupBuyAgainLoading;

  @NonNull
  public final LottieAnimationView pickupPayNowLoading;

  @NonNull
  public final TextView qtyGoods1;

  @NonNull
  public final TextView qtyGoods2;

  @NonNull
  public final TextView qtyGoods3;

  @NonNull
  public final LinearLayoutCompat question;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPickupBuyAgain;

  @NonNull
  public final TextView tvPickupPayNow;

  @NonNull
  public final TextView tvPickupReceipt;

  @NonNull
  public final TextView tvPickupTitle;

  @NonNull
  public final TextView tvPickupValue;

  @NonNull
  public final TextView tvPickupViewOrderDetails;

  @NonNull
  public final TextView tvPickupWriteReview;

  @NonNull
  public final TextView tvWoodbridge;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the pickup
   * implementation passes 0. Every view argument is stored as given.
   */
  protected ItemBraravanHomeRecentlyPickupOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFile, ConstraintLayout clPickupBuyAgain,
      ConstraintLayout clPickupPayNow, Flow flow, ImageView imgFile, ImageView imgGoods1,
      ImageView imgGoods2, ImageView imgGoods3, ConstraintLayout llPickTime, Flow llPickTimeFlow,
      LinearLayoutCompat llPickupValue, LottieAnimationView pickupBuyAgainLoading,
      LottieAnimationView pickupPayNowLoading, TextView qtyGoods1, TextView qtyGoods2,
      TextView qtyGoods3, LinearLayoutCompat question, TextView tvAddress, TextView tvGoodsMore,
      TextView tvPhoneTitle, TextView tvPhoneValue, TextView tvPickupBuyAgain,
      TextView tvPickupPayNow, TextView tvPickupReceipt, TextView tvPickupTitle,
      TextView tvPickupValue, TextView tvPickupViewOrderDetails, TextView tvPickupWriteReview,
      TextView tvWoodbridge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFile = clFile;
    this.clPickupBuyAgain = clPickupBuyAgain;
    this.clPickupPayNow = clPickupPayNow;
    this.flow = flow;
    this.imgFile = imgFile;
    this.imgGoods1 = imgGoods1;
    this.imgGoods2 = imgGoods2;
    this.imgGoods3 = imgGoods3;
    this.llPickTime = llPickTime;
    this.llPickTimeFlow = llPickTimeFlow;
    this.llPickupValue = llPickupValue;
    this.pickupBuyAgainLoading = pickupBuyAgainLoading;
    this.pickupPayNowLoading = pickupPayNowLoading;
    this.qtyGoods1 = qtyGoods1;
    this.qtyGoods2 = qtyGoods2;
    this.qtyGoods3 = qtyGoods3;
    this.question = question;
    this.tvAddress = tvAddress;
    this.tvGoodsMore = tvGoodsMore;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPickupBuyAgain = tvPickupBuyAgain;
    this.tvPickupPayNow = tvPickupPayNow;
    this.tvPickupReceipt = tvPickupReceipt;
    this.tvPickupTitle = tvPickupTitle;
    this.tvPickupValue = tvPickupValue;
    this.tvPickupViewOrderDetails = tvPickupViewOrderDetails;
    this.tvPickupWriteReview = tvPickupWriteReview;
    this.tvWoodbridge = tvWoodbridge;
  }

  /**
   * With attachToRoot true, the new view is added to root. Otherwise root only supplies layout
   * parameters. This overload uses the default component.
   */
  @NonNull
  public static ItemBraravanHomeRecentlyPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; the shorter root-taking overload routes here.
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<ItemBraravanHomeRecentlyPickupOrderBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_pickup_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ItemBraravanHomeRecentlyPickupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null and false arguments mean no parent and no attaching, the same as the three-argument
    // form with a null root.
    return ViewDataBinding.<ItemBraravanHomeRecentlyPickupOrderBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_pickup_order, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The view passed must be the layout's root, not
   * a child inside it.
   */
  @NonNull
  public static ItemBraravanHomeRecentlyPickupOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyPickupOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by this layout id; the result is cast to this type.
    return (ItemBraravanHomeRecentlyPickupOrderBinding)bind(component, view, R.layout.item_braravan_home_recently_pickup_order);
  }
}
