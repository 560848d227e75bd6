/*
 * Holds typed references to the views ivBg, ivClose and toolbar of view_hms_pop_window, and
 * provides static methods that inflate that layout or bind an existing view. The calls route to
 * the library's inflateInternal or bind with R.layout.view_hms_pop_window. The library builds the
 * concrete subclass and hands it the views through the protected constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ViewHmsPopWindowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View toolbar;

    /**
     * The views arrive already located, and each is stored once in a final field.
     */
    protected ViewHmsPopWindowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
        @NonNull View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ViewHmsPopWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHmsPopWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHmsPopWindowBinding>inflateInternal(inflater, R.layout.view_hms_pop_window, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHmsPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHmsPopWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is an unattached tree.
        return ViewDataBinding.<ViewHmsPopWindowBinding>inflateInternal(inflater, R.layout.view_hms_pop_window, null, false, component);
    }

    public static ViewHmsPopWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHmsPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to this type. The view passed in is
        // expected to be this layout's root.
        return (ViewHmsPopWindowBinding)bind(component, view, R.layout.view_hms_pop_window);
    }
}
