/*
 * Abstract binding for the dialog_qr_permission layout. It holds two text buttons, an image, a
 * message and a title as final view fields, and it has no bindable variables. The component-free
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class DialogQrPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGoToSettings;
    @NonNull
    public final TextView btNoThanks;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the five views given by the subclass; each field stays fixed for the life of the
     * binding.
     */
    protected DialogQrPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btGoToSettings, TextView btNoThanks, ImageView imageView, TextView tvMessage,
                                        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGoToSettings = btGoToSettings;
        this.btNoThanks = btNoThanks;
        this.imageView = imageView;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogQrPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogQrPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments go straight to inflation, so root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<DialogQrPermissionBinding>inflateInternal(inflater, R.layout.dialog_qr_permission, root, attachToRoot, component);
    }
    @NonNull
    public static DialogQrPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogQrPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root view.
        return ViewDataBinding.<DialogQrPermissionBinding>inflateInternal(inflater, R.layout.dialog_qr_permission, null, false, component);
    }
    @NonNull
    public static DialogQrPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogQrPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from dialog_qr_permission.
        return (DialogQrPermissionBinding)bind(component, view, R.layout.dialog_qr_permission);
    }
}
