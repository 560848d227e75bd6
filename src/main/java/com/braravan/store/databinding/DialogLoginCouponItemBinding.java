/*
 * Declares the typed binding for the dialog_login_coupon_item layout, which holds one
 * LoginCouponItemViewModel and offers factories that either inflate that layout or wrap a view
 * already inflated from it. Each non-deprecated factory fills in DataBindingUtil's default
 * component and forwards to its deprecated counterpart, which passes the layout id to the
 * ViewDataBinding helpers. The concrete subclass supplies the setter and all view updates.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.account.gift.LoginCouponItemViewModel;

public abstract class DialogLoginCouponItemBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field and then notifies observers of property 1.
   */
  @Bindable
  protected LoginCouponItemViewModel mItemViewModel;

  protected DialogLoginCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable LoginCouponItemViewModel ItemViewModel);

  @Nullable
  public LoginCouponItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static DialogLoginCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginCouponItemBinding>inflateInternal(inflater, R.layout.dialog_login_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginCouponItemBinding>inflateInternal(inflater, R.layout.dialog_login_coupon_item, null, false, component);
  }

  @NonNull
  public static DialogLoginCouponItemBinding bind(@NonNull View view) {
    // Wraps existing views instead of creating new ones; the cast in the overload below holds only
    // for a view inflated from dialog_login_coupon_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginCouponItemBinding)bind(component, view, R.layout.dialog_login_coupon_item);
  }
}
