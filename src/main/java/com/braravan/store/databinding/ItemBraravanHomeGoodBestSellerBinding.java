package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import com.braravan.app.widget.CurrencyMoneyView;
import com.braravan.store.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemBraravanHomeGoodBestSellerBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final Flow flowPromo;

  @NonNull
  public final ImageView image;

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

  protected ItemBraravanHomeGoodBestSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, Flow flowPromo, ImageView image, CurrencyMoneyView tvMoneyLabel1, AppCompatTextView tvMoneyLabel2, AppCompatTextView tvPromoLabel1, AppCompatTextView tvPromoLabel2, AppCompatTextView tvRegisterStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.flowPromo = flowPromo;
    this.image = image;
    this.tvMoneyLabel1 = tvMoneyLabel1;
    this.tvMoneyLabel2 = tvMoneyLabel2;
    this.tvPromoLabel1 = tvPromoLabel1;
    this.tvPromoLabel2 = tvPromoLabel2;
    this.tvRegisterStatusLabel = tvRegisterStatusLabel;
  }

  @NonNull
  public static ItemBraravanHomeGoodBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_good_best_seller, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeGoodBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanHomeGoodBestSellerBinding>inflateInternal(inflater, R.layout.item_braravan_home_good_best_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeGoodBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_good_best_seller, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeGoodBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanHomeGoodBestSellerBinding>inflateInternal(inflater, R.layout.item_braravan_home_good_best_seller, null, false, component);
  }

  public static ItemBraravanHomeGoodBestSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanHomeGoodBestSellerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBraravanHomeGoodBestSellerBinding)bind(component, view, R.layout.item_braravan_home_good_best_seller);
  }
}
