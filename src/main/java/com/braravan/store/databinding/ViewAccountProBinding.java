/*
 * Gives typed access to the views of the view_account_pro layout, one nested orders binding and
 * the AccountAdapterItem bound to them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_account_pro. The data
 * binding library therefore picks the subclass that implements setItemViewModel; the caller never
 * names it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.app.widget.CircleProgressView;
import com.braravan.store.R;
import com.braravan.store.account.AccountAdapterItem;
import com.braravan.store.widgets.PagePointIndicator;

/**
 * Abstract because setItemViewModel has no body here; the view fields are final, set once in the
 * constructor and never reassigned.
 */
public abstract class ViewAccountProBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final PagePointIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutLevel;

  /**
   * Not a view but the binding of an included layout, so its own views and item are reached
   * through this object.
   */
  @NonNull
  public final ViewAccountOrdersBinding orderView;

  @NonNull
  public final RecyclerView toolsRecycler;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvSpendTitle;

  @NonNull
  public final TextView tvToolsDetails;

  @NonNull
  public final TextView tvToolsTitle;

  @Bindable
  protected AccountAdapterItem mItemViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass tracks; the view
   * arguments are stored as given, with no null check here.
   */
  protected ViewAccountProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, CircleProgressView circleProgress, ConstraintLayout clBanner,
      PagePointIndicator indicator, ConstraintLayout layoutLevel, ViewAccountOrdersBinding orderView,
      RecyclerView toolsRecycler, TextView tvCompany, TextView tvCoupons, AppCompatTextView tvDes,
      TextView tvDiscountTitle, TextView tvQuote, TextView tvSpendTitle, TextView tvToolsDetails,
      TextView tvToolsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.circleProgress = circleProgress;
    this.clBanner = clBanner;
    this.indicator = indicator;
    this.layoutLevel = layoutLevel;
    this.orderView = orderView;
    this.toolsRecycler = toolsRecycler;
    this.tvCompany = tvCompany;
    this.tvCoupons = tvCoupons;
    this.tvDes = tvDes;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvQuote = tvQuote;
    this.tvSpendTitle = tvSpendTitle;
    this.tvToolsDetails = tvToolsDetails;
    this.tvToolsTitle = tvToolsTitle;
  }

  /**
   * The implementation in ViewAccountProBindingImpl accepts null, stores the item and schedules a
   * rebind.
   */
  public abstract void setItemViewModel(@Nullable AccountAdapterItem ItemViewModel);

  @Nullable
  public AccountAdapterItem getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules, so true adds the inflated tree to root at once.
   */
  @NonNull
  public static ViewAccountProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this binding to view_account_pro.
    return ViewDataBinding.<ViewAccountProBinding>inflateInternal(inflater, R.layout.view_account_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ViewAccountProBinding>inflateInternal(inflater, R.layout.view_account_pro, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated view_account_pro tree, using the default
   * component.
   */
  public static ViewAccountProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountProBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the cast fails if the view belongs to
    // another layout.
    return (ViewAccountProBinding)bind(component, view, R.layout.view_account_pro);
  }
}
