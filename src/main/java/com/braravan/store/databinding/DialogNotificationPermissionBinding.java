/*
 * Abstract binding for the dialog_notification_permission layout. It exposes two text buttons and
 * an example image as final fields, set once by the constructor, and declares no bindable
 * variables of its own. Static inflate overloads fill in DataBindingUtil.getDefaultComponent and
 * then call ViewDataBinding.inflateInternal with the layout id, while bind wraps a view that
 * already exists.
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

public abstract class DialogNotificationPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGoToSettings;
    @NonNull
    public final TextView btNotNow;
    @NonNull
    public final ImageView exampleImage;

    /**
     * The subclass passes in the views after mapping the layout; the fields never change after
     * this point.
     */
    protected DialogNotificationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btGoToSettings, TextView btNotNow, ImageView exampleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGoToSettings = btGoToSettings;
        this.btNotNow = btNotNow;
        this.exampleImage = exampleImage;
    }
    @NonNull
    public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, null, false, component);
    }
    @NonNull
    public static DialogNotificationPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNotificationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from dialog_notification_permission.
        return (DialogNotificationPermissionBinding)bind(component, view, R.layout.dialog_notification_permission);
    }
}
