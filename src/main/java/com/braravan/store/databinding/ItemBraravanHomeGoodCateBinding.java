/*
 * Holds eleven typed view fields for the category good item, plus static inflate and bind entry
 * points for its layout. Overloads without a component read DataBindingUtil's default component
 * and forward to the overloads that take one, which pass this layout's resource id to
 * ViewDataBinding. Unlike the home good binding, the root view has no field here; the subclass
 * keeps it privately.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;

import com.braravan.app.widget.CurrencyMoneyView;
import com.braravan.store.R;

/**
 * References to the views with ids in item_braravan_home_good_cate. Fields are assigned once and not
 * changed, so they can be read directly.
 */
public abstract class ItemBraravanHomeGoodCateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final Flow flowPromo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatingBar starView;

  @NonNull
  public final AppCompatTextView tvGoodTitle;

  @NonNull
  public final CurrencyMoneyView tvMoneyLabel1;

  @NonNull
  public final AppCompatTextView tvMoneyLabel2;

  @NonNull
  public final AppCompatTextView tvPromoLabel1;

  @NonNull
  public final AppCompatTextView tvPromoLabel2;

  @NonNull
  public final AppCompatTextView tvRegisterStatusLabel;

  @NonNull
  public final AppCompatTextView tvStartCommendCount;

  /**
   * The subclass passes the mapped views in parameter order and 0 for _localFieldCount, since it
   * watches no observable fields. Most parameters share the AppCompatTextView type, so two swapped
   * there would compile but land in the wrong fields.
   */
  protected ItemBraravanHomeGoodCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, Flow flowPromo, ImageView image, RatingBar starView,
      AppCompatTextView tvGoodTitle, CurrencyMoneyView tvMoneyLabel1, AppCompatTextView tvMoneyLabel2,
      AppCompatTextView tvPromoLabel1, AppCompatTextView tvPromoLabel2,
      AppCompatTextView tvRegisterStatusLabel, AppCompatTextView tvStartCommendCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.flowPromo = flowPromo;
    this.image = image;
    this.starView = starView;
    this.tvGoodTitle = tvGoodTitle;
    this.tvMoneyLabel1 = tvMoneyLabel1;
    this.tvMoneyLabel2 = tvMoneyLabel2;
    this.tvPromoLabel1 = tvPromoLabel1;
    this.tvPromoLabel2 = tvPromoLabel2;
    this.tvRegisterStatusLabel = tvRegisterStatusLabel;
    this.tvStartCommendCount = tvStartCommendCount;
  }

  @NonNull
  public static ItemBraravanHomeGoodCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, then delegates.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanHomeGoodCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return androidx.databinding.ViewDataBinding.<ItemBraravanHomeGoodCateBinding>inflateInternal(inflater, R.layout.item_braravan_home_good_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeGoodCateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout parameters and the view is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanHomeGoodCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for its root.
    return androidx.databinding.ViewDataBinding.<ItemBraravanHomeGoodCateBinding>inflateInternal(inflater, R.layout.item_braravan_home_good_cate, null, false, component);
  }

  /**
   * view must be the root of an inflated item_braravan_home_good_cate, because the returned binding
   * is cast to this type.
   */
  public static ItemBraravanHomeGoodCateBinding bind(@NonNull View view) {
    // Forwards with the default component, as the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeGoodCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from item_braravan_home_good_cate.
    return (ItemBraravanHomeGoodCateBinding)bind(component, view, R.layout.item_braravan_home_good_cate);
  }
}
