/*
 * Gives typed, final access to the views of one layout, plus static ways to build the binding: by
 * inflating that layout, or by wrapping a root view already inflated from it. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to the overload
 * that takes one, which passes this layout's resource id to ViewDataBinding. A subclass maps the
 * views and hands them to the protected constructor, which initialises ViewDataBinding and then
 * only stores the references.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braravan.app.widget.CouponView;
import com.braravan.app.widget.CurrencyMoneyView;
import com.braravan.store.R;
import com.braravan.store.widgets.goodssaletag.GoodsSaleTag;
import com.braravan.store.widgets.shareTimerView.DealTextView;

/**
 * Holds direct references to every view with an id in item_braravan_home_good. Each field is set once
 * in the constructor and never reassigned, so callers can read views without looking them up.
 */
public abstract class ItemBraravanHomeGoodBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View addTopSpace;

  @NonNull
  public final ConstraintLayout clAddToCart;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutGoodInfo;

  /**
   * The subclass fills this with slot 0 of its mapped views, which is the layout's root, so it is
   * the whole item rather than a child view.
   */
  @NonNull
  public final LinearLayoutCompat layoutItemView;

  @NonNull
  public final LinearLayout layoutStarAndCommandCount;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat llTitleReview;

  @NonNull
  public final Flow priceFlow;

  @NonNull
  public final GoodsSaleTag saleTag;

  @NonNull
  public final RatingBar starView;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final AppCompatTextView tvCommandCount;

  @NonNull
  public final CouponView tvCoupon;

  @NonNull
  public final DealTextView tvDeal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExVat;

  @NonNull
  public final AppCompatTextView tvGoodTitle;

  @NonNull
  public final CurrencyMoneyView tvMoneyLabel1;

  @NonNull
  public final AppCompatTextView tvMoneyLabel2;

  @NonNull
  public final AppCompatTextView tvRegisterStatusLabel;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order. Two
   * swapped views of the same type would compile and end up in each other's fields.
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected ItemBraravanHomeGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addTopSpace, ConstraintLayout clAddToCart, ConstraintLayout clImage, ImageView image,
      ConstraintLayout layoutGoodInfo, LinearLayoutCompat layoutItemView,
      LinearLayout layoutStarAndCommandCount, LinearLayoutCompat llPrice,
      LinearLayoutCompat llProgress, LinearLayoutCompat llTitleReview, Flow priceFlow,
      GoodsSaleTag saleTag, RatingBar starView, TextView tvAddCart, AppCompatTextView tvCommandCount,
      CouponView tvCoupon, DealTextView tvDeal, TextView tvDiscount, TextView tvExVat,
      AppCompatTextView tvGoodTitle, CurrencyMoneyView tvMoneyLabel1, AppCompatTextView tvMoneyLabel2,
      AppCompatTextView tvRegisterStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTopSpace = addTopSpace;
    this.clAddToCart = clAddToCart;
    this.clImage = clImage;
    this.image = image;
    this.layoutGoodInfo = layoutGoodInfo;
    this.layoutItemView = layoutItemView;
    this.layoutStarAndCommandCount = layoutStarAndCommandCount;
    this.llPrice = llPrice;
    this.llProgress = llProgress;
    this.llTitleReview = llTitleReview;
    this.priceFlow = priceFlow;
    this.saleTag = saleTag;
    this.starView = starView;
    this.tvAddCart = tvAddCart;
    this.tvCommandCount = tvCommandCount;
    this.tvCoupon = tvCoupon;
    this.tvDeal = tvDeal;
    this.tvDiscount = tvDiscount;
    this.tvExVat = tvExVat;
    this.tvGoodTitle = tvGoodTitle;
    this.tvMoneyLabel1 = tvMoneyLabel1;
    this.tvMoneyLabel2 = tvMoneyLabel2;
    this.tvRegisterStatusLabel = tvRegisterStatusLabel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view, and the caller
   * adds the view itself.
   */
  @NonNull
  public static ItemBraravanHomeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so the result follows whatever DataBindingUtil
    // holds at that moment.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanHomeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root; the type
    // argument only fixes the return type.
    return androidx.databinding.ViewDataBinding.<ItemBraravanHomeGoodBinding>inflateInternal(inflater, R.layout.item_braravan_home_good, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root is not attached and its layout_ attributes are not turned
   * into layout parameters.
   */
  @NonNull
  public static ItemBraravanHomeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanHomeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemBraravanHomeGoodBinding>inflateInternal(inflater, R.layout.item_braravan_home_good, null, false, component);
  }

  /**
   * view must be the root of an inflated item_braravan_home_good, because the cast below assumes that
   * layout.
   */
  public static ItemBraravanHomeGoodBinding bind(@NonNull View view) {
    // Like inflate, this reads the default component at call time and forwards to the overload
    // that takes one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from item_braravan_home_good.
    return (ItemBraravanHomeGoodBinding)bind(component, view, R.layout.item_braravan_home_good);
  }
}
