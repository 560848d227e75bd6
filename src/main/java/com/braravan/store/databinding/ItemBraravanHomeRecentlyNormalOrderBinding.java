/*
 * Holds typed, final references to the twenty-one id'd views of the normal-order layout. Among
 * them are two LottieAnimationView fields and a ConstraintLayout Flow helper. The inflate
 * overloads create the view tree from R.layout.item_braravan_home_recently_normal_order, and the
 * bind overloads wrap a tree that already exists. In both cases ViewDataBinding returns a subclass
 * that fills the fields through the protected constructor. The overloads without a component fall
 * back to DataBindingUtil's default component. The type is also held as a nested field by the
 * order module binding, so its views can be reached through that binding.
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

public abstract class ItemBraravanHomeRecentlyNormalOrderBinding extends ViewDataBinding {
  /**
   * A view from the Lottie animation library. Nothing in this binding starts or stops its
   * playback.
   */
  @NonNull
  public final LottieAnimationView buyAgainLoading;

  @NonNull
  public final ConstraintLayout clBuyAgain;

  @NonNull
  public final ConstraintLayout clOrderGoods;

  @NonNull
  public final ConstraintLayout clPayNow;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references rather than holding
   * them, so those views stay children of the enclosing ConstraintLayout.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView imgGoods1;

  @NonNull
  public final ImageView imgGoods2;

  @NonNull
  public final ImageView imgGoods3;

  @NonNull
  public final LinearLayoutCompat llTotal;

  /**
   * A second Lottie view. Like buyAgainLoading, it is only referenced here and is never driven by
   * this binding.
   */
  @NonNull
  public final LottieAnimationView payNowLoading;

  @NonNull
  public final TextView qtyGoods1;

  @NonNull
  public final TextView qtyGoods2;

  @NonNull
  public final TextView qtyGoods3;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrackShip;

  @NonNull
  public final TextView tvViewRefund;

  @NonNull
  public final TextView tvWriteReview;

  /**
   * Parameters are in alphabetical order by field name, and the subclass must pass its views in
   * that same order. Because consecutive parameters share types, such as the three ImageView and
   * the many TextView, a swapped argument compiles but binds the wrong view.
   */
  protected ItemBraravanHomeRecentlyNormalOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView buyAgainLoading, ConstraintLayout clBuyAgain,
      ConstraintLayout clOrderGoods, ConstraintLayout clPayNow, Flow flow, ImageView imgGoods1,
      ImageView imgGoods2, ImageView imgGoods3, LinearLayoutCompat llTotal,
      LottieAnimationView payNowLoading, TextView qtyGoods1, TextView qtyGoods2,
      TextView qtyGoods3, TextView tvBuyAgain, TextView tvGoodsMore, TextView tvOrderPrice,
      TextView tvPayNow, TextView tvTotal, TextView tvTrackShip, TextView tvViewRefund,
      TextView tvWriteReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAgainLoading = buyAgainLoading;
    this.clBuyAgain = clBuyAgain;
    this.clOrderGoods = clOrderGoods;
    this.clPayNow = clPayNow;
    this.flow = flow;
    this.imgGoods1 = imgGoods1;
    this.imgGoods2 = imgGoods2;
    this.imgGoods3 = imgGoods3;
    this.llTotal = llTotal;
    this.payNowLoading = payNowLoading;
    this.qtyGoods1 = qtyGoods1;
    this.qtyGoods2 = qtyGoods2;
    this.qtyGoods3 = qtyGoods3;
    this.tvBuyAgain = tvBuyAgain;
    this.tvGoodsMore = tvGoodsMore;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayNow = tvPayNow;
    this.tvTotal = tvTotal;
    this.tvTrackShip = tvTrackShip;
    this.tvViewRefund = tvViewRefund;
    this.tvWriteReview = tvWriteReview;
  }

  @NonNull
  public static ItemBraravanHomeRecentlyNormalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the inflated view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyNormalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemBraravanHomeRecentlyNormalOrderBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_normal_order, null, false, component);
  }

  @NonNull
  public static ItemBraravanHomeRecentlyNormalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. The inflated view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyNormalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent and attach flag to inflateInternal, which returns the binding
    // for the inflated root.
    return ViewDataBinding.<ItemBraravanHomeRecentlyNormalOrderBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_normal_order, root, attachToRoot, component);
  }

  public static ItemBraravanHomeRecentlyNormalOrderBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeRecentlyNormalOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the normal-order layout, since that is the layout
    // id passed to bind.
    return (ItemBraravanHomeRecentlyNormalOrderBinding)bind(component, view, R.layout.item_braravan_home_recently_normal_order);
  }
}
