/*
 * Abstract binding for the dialog_qr_scan_retry layout. It exposes a retry text button, a close
 * image and a message text as final fields, and it holds no bindable variables. The inflate
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent and inflate
 * through ViewDataBinding.inflateInternal, while bind attaches the binding to a view that already
 * exists.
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

public abstract class DialogQrScanRetryBinding extends ViewDataBinding {
    @NonNull
    public final TextView btRetry;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvMessage;

    /**
     * The subclass supplies the three views after mapping; they are assigned once and never
     * change.
     */
    protected DialogQrScanRetryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btRetry, ImageView btnClose, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRetry = btRetry;
        this.btnClose = btnClose;
        this.tvMessage = tvMessage;
    }
    @NonNull
    public static DialogQrScanRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogQrScanRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view joins root or only takes its layout
        // parameters.
        return ViewDataBinding.<DialogQrScanRetryBinding>inflateInternal(inflater, R.layout.dialog_qr_scan_retry, root, attachToRoot, component);
    }
    @NonNull
    public static DialogQrScanRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogQrScanRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with a null parent.
        return ViewDataBinding.<DialogQrScanRetryBinding>inflateInternal(inflater, R.layout.dialog_qr_scan_retry, null, false, component);
    }
    @NonNull
    public static DialogQrScanRetryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogQrScanRetryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view built from dialog_qr_scan_retry.
        return (DialogQrScanRetryBinding)bind(component, view, R.layout.dialog_qr_scan_retry);
    }
}
