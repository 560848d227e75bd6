/*
 * Declares typed references to the views of item_braravan_home_new_user_zone for a screen to fill
 * by hand, since this layout has no variable or binding expression. A caller inflates the layout
 * or binds an existing root through the static factories, which go through DataBindingUtil. It
 * then sets text, images and the timer through the public fields. All fields are final and
 * assigned once in the constructor.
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

import com.braravan.store.R;
import com.braravan.store.widgets.shareTimerView.DownTimerView;

/**
 * Typed access to the eighteen views of item_braravan_home_new_user_zone, with no bindable variables.
 * It has three goods slots, each made of a card, an image and a price.
 */
public abstract class ItemBraravanHomeNewUserZoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView discountBg;

  /**
   * DownTimerView is a project widget; this class only holds the reference and calls nothing on
   * it.
   */
  @NonNull
  public final DownTimerView downTimer;

  @NonNull
  public final TextView endIn;

  @NonNull
  public final LinearLayoutCompat goodsCard1;

  @NonNull
  public final LinearLayoutCompat goodsCard2;

  @NonNull
  public final LinearLayoutCompat goodsCard3;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgGoods1;

  @NonNull
  public final ImageView imgGoods2;

  @NonNull
  public final ImageView imgGoods3;

  @NonNull
  public final TextView maxDiscount;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final TextView priceGoods1;

  @NonNull
  public final TextView priceGoods2;

  @NonNull
  public final TextView priceGoods3;

  /**
   * Parameters follow the same alphabetical order as the fields, so an implementation must pass
   * each view in exactly this position; swapping two TextViews would still compile but bind the
   * wrong view.
   */
  protected ItemBraravanHomeNewUserZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDiscount, ConstraintLayout clGoods,
      ImageView discountBg, DownTimerView downTimer, TextView endIn, LinearLayoutCompat goodsCard1,
      LinearLayoutCompat goodsCard2, LinearLayoutCompat goodsCard3, ImageView imgBackground,
      ImageView imgGoods1, ImageView imgGoods2, ImageView imgGoods3, TextView maxDiscount,
      TextView moduleTitle, TextView pictureTitle, TextView priceGoods1, TextView priceGoods2,
      TextView priceGoods3) {
    // The base class sizes its observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscount = clDiscount;
    this.clGoods = clGoods;
    this.discountBg = discountBg;
    this.downTimer = downTimer;
    this.endIn = endIn;
    this.goodsCard1 = goodsCard1;
    this.goodsCard2 = goodsCard2;
    this.goodsCard3 = goodsCard3;
    this.imgBackground = imgBackground;
    this.imgGoods1 = imgGoods1;
    this.imgGoods2 = imgGoods2;
    this.imgGoods3 = imgGoods3;
    this.maxDiscount = maxDiscount;
    this.moduleTitle = moduleTitle;
    this.pictureTitle = pictureTitle;
    this.priceGoods1 = priceGoods1;
    this.priceGoods2 = priceGoods2;
    this.priceGoods3 = priceGoods3;
  }

  @NonNull
  public static ItemBraravanHomeNewUserZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the view is added to root, and
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_new_user_zone, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeNewUserZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil builds, and the result is returned as
    // this type.
    return ViewDataBinding.<ItemBraravanHomeNewUserZoneBinding>inflateInternal(inflater, R.layout.item_braravan_home_new_user_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeNewUserZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_new_user_zone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeNewUserZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanHomeNewUserZoneBinding>inflateInternal(inflater, R.layout.item_braravan_home_new_user_zone, null, false, component);
  }

  public static ItemBraravanHomeNewUserZoneBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one, otherwise builds one; the
    // view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanHomeNewUserZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_braravan_home_new_user_zone, and the cast relies on that.
    return (ItemBraravanHomeNewUserZoneBinding)bind(component, view, R.layout.item_braravan_home_new_user_zone);
  }
}
