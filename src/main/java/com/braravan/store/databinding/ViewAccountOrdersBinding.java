/*
 * Exposes the order-summary layout's four status icons with their titles, the order title and the
 * see-all text as public fields, plus a nullable AccountAdapterItem variable. Static inflate
 * overloads inflate R.layout.view_account_orders, and bind overloads attach to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and delegate to the ones that take one. setItemViewModel is left to the subclass, which reads
 * counts from the item and routes clicks to it.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.account.AccountAdapterItem;

public abstract class ViewAccountOrdersBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null once the constructor has run.
   */
  @NonNull
  public final ImageView pendingIcon;

  @NonNull
  public final ImageView processingIcon;

  @NonNull
  public final ImageView reviewIcon;

  @NonNull
  public final ImageView shippedIcon;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPendingTitle;

  @NonNull
  public final TextView tvProcessingTitle;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvShippedTitle;

  /**
   * Null until setItemViewModel runs; getItemViewModel returns it unchanged.
   */
  @Bindable
  protected AccountAdapterItem mItemViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the view arguments
   * are stored in the fields of the same name.
   */
  protected ViewAccountOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pendingIcon, ImageView processingIcon, ImageView reviewIcon,
      ImageView shippedIcon, TextView tvOrderTitle, TextView tvPendingTitle,
      TextView tvProcessingTitle, TextView tvReviewTitle, TextView tvSeeAll,
      TextView tvShippedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendingIcon = pendingIcon;
    this.processingIcon = processingIcon;
    this.reviewIcon = reviewIcon;
    this.shippedIcon = shippedIcon;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPendingTitle = tvPendingTitle;
    this.tvProcessingTitle = tvProcessingTitle;
    this.tvReviewTitle = tvReviewTitle;
    this.tvSeeAll = tvSeeAll;
    this.tvShippedTitle = tvShippedTitle;
  }

  public abstract void setItemViewModel(@Nullable AccountAdapterItem ItemViewModel);

  @Nullable
  public AccountAdapterItem getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ViewAccountOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ViewAccountOrdersBinding>inflateInternal(inflater, R.layout.view_account_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ViewAccountOrdersBinding>inflateInternal(inflater, R.layout.view_account_orders, null, false, component);
  }

  public static ViewAccountOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.view_account_orders.
    return (ViewAccountOrdersBinding)bind(component, view, R.layout.view_account_orders);
  }
}
