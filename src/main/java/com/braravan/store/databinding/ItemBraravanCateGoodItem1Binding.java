/*
 * Exposes the views of the goods layout item_braravan_cate_good_item_1 as public final fields.
 * Instances are built either by inflating the layout or by binding an existing root. Every inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or the library's bind lookup, and
 * the shorter overloads fill in DataBindingUtil's default component. Instances come from
 * ItemBraravanCateGoodItem1BindingImpl, which maps the tree into 40 slots and passes 39 of them to
 * this constructor. Because the fields are final, callers can hold references to them across
 * rebinds.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.app.widget.CouponView;
import com.braravan.app.widget.CurrencyMoneyView;
import com.braravan.store.R;
import com.braravan.store.widgets.goodssaletag.GoodsSaleTag;
import com.braravan.store.widgets.shareTimerView.DealTextView;
import com.braravan.store.widgets.videoplayer.SmallWindowPlayerView;

/**
 * Holds the 39 id'd views of item_braravan_cate_good_item_1. The root is not among them; the subclass
 * keeps it privately. Views are grouped by role: image and video, title and rating, prices for pro
 * and non-pro users, coupon and stock, pickup and delivery, and the action button with its loading
 * animation.
 */
public abstract class ItemBraravanCateGoodItem1Binding extends ViewDataBinding {
  /**
   * Filled from slot 38 of the subclass's bindings array, which is mapped to the id
   * action_loading.
   */
  @NonNull
  public final LottieAnimationView actionLoading;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ImageView deliveryIcon;

  /**
   * image is an AppCompatImageView taken from slot 2. imgVideoPlay (slot 5) and imgWish (slot 4)
   * are plain ImageViews, so AppCompat-specific calls apply only to image.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView imgWish;

  @NonNull
  public final LinearLayoutCompat layoutProMoney;

  @NonNull
  public final ConstraintLayout layoutProUserFlowMoney;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llDelivery;

  @NonNull
  public final LinearLayoutCompat llPickup;

  @NonNull
  public final LinearLayoutCompat llPrice;

  /**
   * The three Flow fields are ConstraintLayout helpers that position the views they reference and
   * draw nothing themselves. nonProPriceFlow comes from slot 25, priceFlow from slot 15 and
   * proPriceFlow from slot 19.
   */
  @NonNull
  public final Flow nonProPriceFlow;

  /**
   * A SmallWindowPlayerView from slot 6, sitting next to imgVideoPlay in slot order.
   */
  @NonNull
  public final SmallWindowPlayerView playerView;

  @NonNull
  public final Flow priceFlow;

  @NonNull
  public final Flow proPriceFlow;

  @NonNull
  public final GoodsSaleTag promoTag;

  @NonNull
  public final RatingBar starView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final AppCompatTextView tvCommandCount;

  /**
   * tvCoupon is a CouponView from slot 29, and tvDeal is a DealTextView from slot 11.
   */
  @NonNull
  public final CouponView tvCoupon;

  @NonNull
  public final DealTextView tvDeal;

  @NonNull
  public final AppCompatTextView tvDealRegisterPrice;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvGoodTitle;

  /**
   * tvMoneyLabel1, tvNoProMoney and tvProMoney are CurrencyMoneyViews from slots 13, 26 and 20.
   * The labels beside them, such as tvMoneyLabel2 in slot 14, are plain AppCompatTextViews.
   */
  @NonNull
  public final CurrencyMoneyView tvMoneyLabel1;

  @NonNull
  public final AppCompatTextView tvMoneyLabel2;

  @NonNull
  public final AppCompatTextView tvNoProAccount;

  @NonNull
  public final CurrencyMoneyView tvNoProMoney;

  @NonNull
  public final AppCompatTextView tvNonProIncVat;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final AppCompatTextView tvProExVat;

  @NonNull
  public final AppCompatTextView tvProInVAT;

  @NonNull
  public final CurrencyMoneyView tvProMoney;

  @NonNull
  public final AppCompatTextView tvProUserSaving;

  @NonNull
  public final TextView tvRegistered;

  /**
   * The last parameter; it is filled from slot 30, not from the highest slot 39, which goes to
   * tvRegistered.
   */
  @NonNull
  public final AppCompatTextView tvStock;

  /**
   * Parameters are sorted by name in character-code order, which is unrelated to slot order, so
   * ItemBraravanCateGoodItem1BindingImpl must cast each slot to the type at the same position.
   * Eleven parameters are AppCompatTextView, and several more share TextView, LinearLayoutCompat
   * or Flow. A swapped pair of the same type therefore still compiles and only shows up as the
   * wrong view being updated.
   */
  protected ItemBraravanCateGoodItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView actionLoading, ConstraintLayout clAction,
      ConstraintLayout clDetails, ImageView deliveryIcon, AppCompatImageView image,
      ImageView imgVideoPlay, ImageView imgWish, LinearLayoutCompat layoutProMoney,
      ConstraintLayout layoutProUserFlowMoney, LinearLayoutCompat llContent,
      LinearLayoutCompat llDelivery, LinearLayoutCompat llPickup, LinearLayoutCompat llPrice,
      Flow nonProPriceFlow, SmallWindowPlayerView playerView, Flow priceFlow, Flow proPriceFlow,
      GoodsSaleTag promoTag, RatingBar starView, TextView tvAction,
      AppCompatTextView tvCommandCount, CouponView tvCoupon, DealTextView tvDeal,
      AppCompatTextView tvDealRegisterPrice, AppCompatTextView tvDelivery, TextView tvDiscount,
      AppCompatTextView tvGoodTitle, CurrencyMoneyView tvMoneyLabel1,
      AppCompatTextView tvMoneyLabel2, AppCompatTextView tvNoProAccount,
      CurrencyMoneyView tvNoProMoney, AppCompatTextView tvNonProIncVat, TextView tvPickup,
      AppCompatTextView tvProExVat, AppCompatTextView tvProInVAT, CurrencyMoneyView tvProMoney,
      AppCompatTextView tvProUserSaving, TextView tvRegistered, AppCompatTextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoading = actionLoading;
    this.clAction = clAction;
    this.clDetails = clDetails;
    this.deliveryIcon = deliveryIcon;
    this.image = image;
    this.imgVideoPlay = imgVideoPlay;
    this.imgWish = imgWish;
    this.layoutProMoney = layoutProMoney;
    this.layoutProUserFlowMoney = layoutProUserFlowMoney;
    this.llContent = llContent;
    this.llDelivery = llDelivery;
    this.llPickup = llPickup;
    this.llPrice = llPrice;
    this.nonProPriceFlow = nonProPriceFlow;
    this.playerView = playerView;
    this.priceFlow = priceFlow;
    this.proPriceFlow = proPriceFlow;
    this.promoTag = promoTag;
    this.starView = starView;
    this.tvAction = tvAction;
    this.tvCommandCount = tvCommandCount;
    this.tvCoupon = tvCoupon;
    this.tvDeal = tvDeal;
    this.tvDealRegisterPrice = tvDealRegisterPrice;
    this.tvDelivery = tvDelivery;
    this.tvDiscount = tvDiscount;
    this.tvGoodTitle = tvGoodTitle;
    this.tvMoneyLabel1 = tvMoneyLabel1;
    this.tvMoneyLabel2 = tvMoneyLabel2;
    this.tvNoProAccount = tvNoProAccount;
    this.tvNoProMoney = tvNoProMoney;
    this.tvNonProIncVat = tvNonProIncVat;
    this.tvPickup = tvPickup;
    this.tvProExVat = tvProExVat;
    this.tvProInVAT = tvProInVAT;
    this.tvProMoney = tvProMoney;
    this.tvProUserSaving = tvProUserSaving;
    this.tvRegistered = tvRegistered;
    this.tvStock = tvStock;
  }

  @NonNull
  public static ItemBraravanCateGoodItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateGoodItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached; because no parent generates params, the root's layout_
    // attributes are ignored until it is added somewhere.
    return ViewDataBinding.<ItemBraravanCateGoodItem1Binding>inflateInternal(inflater, R.layout.item_braravan_cate_good_item_1, null, false, component);
  }

  @NonNull
  public static ItemBraravanCateGoodItem1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateGoodItem1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the real container with attachToParent false keeps the root's XML layout params
    // while leaving the adding to the caller.
    return ViewDataBinding.<ItemBraravanCateGoodItem1Binding>inflateInternal(inflater, R.layout.item_braravan_cate_good_item_1, parent, attachToParent, component);
  }

  public static ItemBraravanCateGoodItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateGoodItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, since bind resolves the binding by
    // layout id.
    return (ItemBraravanCateGoodItem1Binding)bind(component, view, R.layout.item_braravan_cate_good_item_1);
  }
}
