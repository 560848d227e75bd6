/*
 * Abstract binding for the dialog_new_user_coupon_item layout that holds one
 * NewUserCouponItemViewModel. It offers static inflate and bind entry points. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent to the deprecated
 * overloads, which give the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.braravan.store.account.newusercoupon.NewUserCouponItemViewModel;

public abstract class DialogNewUserCouponItemBinding extends ViewDataBinding {
    @Bindable
    protected NewUserCouponItemViewModel mItemViewModel;

    /**
     * _localFieldCount is the number of observed fields that the subclass tracks.
     */
    protected DialogNewUserCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemViewModel(@Nullable NewUserCouponItemViewModel ItemViewModel);
    @Nullable
    public NewUserCouponItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    @NonNull
    public static DialogNewUserCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewUserCouponItemBinding>inflateInternal(inflater, R.layout.dialog_new_user_coupon_item, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNewUserCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload never attaches the view: the root is null and attachToRoot is false.
        return ViewDataBinding.<DialogNewUserCouponItemBinding>inflateInternal(inflater, R.layout.dialog_new_user_coupon_item, null, false, component);
    }
    @NonNull
    public static DialogNewUserCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNewUserCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from dialog_new_user_coupon_item.
        return (DialogNewUserCouponItemBinding)bind(component, view, R.layout.dialog_new_user_coupon_item);
    }
}
