/*
 * Holds twelve typed view fields for the deals good item, plus static inflate and bind entry
 * points for its layout. Overloads without a component read DataBindingUtil's default component
 * and forward to the overloads that take one, which pass this layout's resource id to
 * ViewDataBinding. The root view has no field here; the subclass keeps it privately and passes the
 * mapped views to the protected constructor, which stores them after initialising ViewDataBinding.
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
import androidx.constraintlayout.helper.widget.Flow;

import com.braravan.app.widget.CurrencyMoneyView;
import com.braravan.store.R;

/**
 * Direct references to the views with ids in item_braravan_home_good_deals. They are set once in the
 * constructor and never reassigned.
 */
public abstract class ItemBraravanHomeGoodDealsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final Flow flowPromo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutStarAndCommandCount;

  @NonNull
  public final RatingBar starView;

  @NonNull
  public final AppCompatTextView tvCommandCount;

  @NonNull
  public final AppCompatTextView tvGoodTitle;

  @NonNull
  public final CurrencyMoneyView tvMoneyLabel1;

  @NonNull
  public final AppCompatTextView tvMoneyLabel2;

  @NonNull
  public final TextView tvProSaving;

  @NonNull
  public final AppCompatTextView tvPromoLabel1;

  @NonNull
  public final AppCompatTextView tvPromoLabel2;

  /**
   * Parameters are assigned in order. Several are text views of the same type, so swapping two in
   * the subclass would still compile but put a view in the wrong field. The subclass passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected ItemBraravanHomeGoodDealsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flow, Flow flowPromo, ImageView image,
      LinearLayout layoutStarAndCommandCount, RatingBar starView, AppCompatTextView tvCommandCount,
      AppCompatTextView tvGoodTitle, CurrencyMoneyView tvMoneyLabel1,
      AppCompatTextView tvMoneyLabel2, TextView tvProSaving, AppCompatTextView tvPromoLabel1,
      AppCompatTextView tvPromoLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.flowPromo = flowPromo;
    this.image = image;
    this.layoutStarAndCommandCount = layoutStarAndCommandCount;
    this.starView = starView;
    this.tvCommandCount = tvCommandCount;
    this.tvGoodTitle = tvGoodTitle;
    this.tvMoneyLabel1 = tvMoneyLabel1;
    this.tvMoneyLabel2 = tvMoneyLabel2;
    this.tvProSaving = tvProSaving;
    this.tvPromoLabel1 = tvPromoLabel1;
    this.tvPromoLabel2 = tvPromoLabel2;
  }

  @NonNull
  public static ItemBraravanHomeGoodDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, then delegates.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanHomeGoodDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return androidx.databinding.ViewDataBinding.<ItemBraravanHomeGoodDealsBinding>inflateInternal(inflater, R.layout.item_braravan_home_good_deals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeGoodDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and its root's layout_ attributes produce no layout
    // parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanHomeGoodDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root.
    return androidx.databinding.ViewDataBinding.<ItemBraravanHomeGoodDealsBinding>inflateInternal(inflater, R.layout.item_braravan_home_good_deals, null, false, component);
  }

  /**
   * view must be the root of an inflated item_braravan_home_good_deals, because the result is cast to
   * this type.
   */
  public static ItemBraravanHomeGoodDealsBinding bind(@NonNull View view) {
    // Forwards with the default component, the same way the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeGoodDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for views inflated from item_braravan_home_good_deals.
    return (ItemBraravanHomeGoodDealsBinding)bind(component, view, R.layout.item_braravan_home_good_deals);
  }
}
