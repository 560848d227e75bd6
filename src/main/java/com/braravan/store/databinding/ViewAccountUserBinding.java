/*
 * Keeps typed references to the views of the view_account_user layout and to the
 * AccountAdapterItem bound to it, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each inflate or bind overload without a component
 * argument forwards to its twin with DataBindingUtil.getDefaultComponent(), and that twin hands
 * R.layout.view_account_user to ViewDataBinding, which returns the concrete binding. The view
 * fields are filled once by the constructor, while the item lives in mItemViewModel, set through
 * the abstract setItemViewModel and read back through getItemViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.account.AccountAdapterItem;

public abstract class ViewAccountUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final LinearLayoutCompat llPointLevel;

  /**
   * orderView holds the binding of an included layout, not a View, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ViewAccountOrdersBinding orderView;

  @NonNull
  public final TextView tvCouponsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointLevel;

  @NonNull
  public final TextView tvPointSpend;

  @NonNull
  public final TextView tvRewardTitle;

  @Bindable
  protected AccountAdapterItem mItemViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass may
   * register; the view arguments are stored in final fields, so they cannot be swapped later.
   */
  protected ViewAccountUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ConstraintLayout clBanner, ImageView imIcon,
      LinearLayoutCompat llPointLevel, ViewAccountOrdersBinding orderView, TextView tvCouponsTitle,
      TextView tvName, TextView tvPointLevel, TextView tvPointSpend, TextView tvRewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.clBanner = clBanner;
    this.imIcon = imIcon;
    this.llPointLevel = llPointLevel;
    this.orderView = orderView;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvName = tvName;
    this.tvPointLevel = tvPointLevel;
    this.tvPointSpend = tvPointSpend;
    this.tvRewardTitle = tvRewardTitle;
  }

  /**
   * Left abstract so the concrete binding decides how storing the item also schedules a rebind of
   * the views.
   */
  public abstract void setItemViewModel(@Nullable AccountAdapterItem itemViewModel);

  @Nullable
  public AccountAdapterItem getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ViewAccountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and the type argument assumes R.layout.view_account_user maps to this class.
    return ViewDataBinding.<ViewAccountUserBinding>inflateInternal(inflater, R.layout.view_account_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ViewAccountUserBinding>inflateInternal(inflater, R.layout.view_account_user, null, false, component);
  }

  public static ViewAccountUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from R.layout.view_account_user; the cast relies on that
    // layout id mapping to this binding type.
    return (ViewAccountUserBinding)bind(component, view, R.layout.view_account_user);
  }
}
