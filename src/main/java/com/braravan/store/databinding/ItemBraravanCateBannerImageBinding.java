/*
 * Exposes the image view of item_braravan_cate_banner_image and builds the binding in one of two
 * ways: inflating the layout through ViewDataBinding.inflateInternal, or wrapping an already
 * inflated view through ViewDataBinding.bind. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads taking a component. The
 * layout id is named only in those overloads.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for item_braravan_cate_banner_image. It holds the banner image view so callers need not
 * look it up by id.
 */
public abstract class ItemBraravanCateBannerImageBinding extends ViewDataBinding {

    /**
     * Non-null and final; assigned once by the constructor from the view a subclass located in the
     * inflated tree.
     */
    @NonNull
    public final AppCompatImageView ivBanner;

    /**
     * Reached only from subclasses, which pass the banner view already found; _localFieldCount
     * tells ViewDataBinding how many observable fields to watch.
     */
    protected ItemBraravanCateBannerImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

    /**
     * No parent is given, so the view is attached nowhere and its layout params are not resolved
     * against a container.
     */
    @NonNull
    public static ItemBraravanCateBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; either way the returned
     * binding wraps the layout's root, not root itself.
     */
    @NonNull
    public static ItemBraravanCateBannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the given component, which may be null; reached from the three-argument
     * overload.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateBannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateBannerImageBinding>inflateInternal(inflater, R.layout.item_braravan_cate_banner_image, root, attachToRoot, component);
    }

    /**
     * Reached from the one-argument overload; same as the call above with a null parent and
     * attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateBannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateBannerImageBinding>inflateInternal(inflater, R.layout.item_braravan_cate_banner_image, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static ItemBraravanCateBannerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBraravanCateBannerImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_braravan_cate_banner_image, or the cast fails.
        return (ItemBraravanCateBannerImageBinding)bind(component, view, R.layout.item_braravan_cate_banner_image);
    }
}
