/*
 * Abstract binding for the dialog_qr_scan_view_in_browser layout. It holds a view-in-browser text
 * button, a close image and a message text as final fields, and it declares no bindable variables.
 * Each static inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent on to a deprecated overload, which uses
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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

public abstract class DialogQrScanViewInBrowserBinding extends ViewDataBinding {
    @NonNull
    public final TextView btViewInBrowser;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvMessage;

    /**
     * Keeps the three views passed in by the subclass; none of the fields is reassigned later.
     */
    protected DialogQrScanViewInBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btViewInBrowser, ImageView btnClose, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btViewInBrowser = btViewInBrowser;
        this.btnClose = btnClose;
        this.tvMessage = tvMessage;
    }
    @NonNull
    public static DialogQrScanViewInBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogQrScanViewInBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view becomes a child of root; when it is false,
        // root only shapes its layout parameters.
        return ViewDataBinding.<DialogQrScanViewInBrowserBinding>inflateInternal(inflater, R.layout.dialog_qr_scan_view_in_browser, root, attachToRoot, component);
    }
    @NonNull
    public static DialogQrScanViewInBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogQrScanViewInBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, leaving placement to the caller.
        return ViewDataBinding.<DialogQrScanViewInBrowserBinding>inflateInternal(inflater, R.layout.dialog_qr_scan_view_in_browser, null, false, component);
    }
    @NonNull
    public static DialogQrScanViewInBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogQrScanViewInBrowserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from dialog_qr_scan_view_in_browser.
        return (DialogQrScanViewInBrowserBinding)bind(component, view, R.layout.dialog_qr_scan_view_in_browser);
    }
}
