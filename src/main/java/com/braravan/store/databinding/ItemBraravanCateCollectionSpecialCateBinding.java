/*
 * Holds the image, root layout and title of item_braravan_cate_collection_special_cate as final
 * fields and supplies factories that inflate this layout or bind a view inflated from it.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id. The returned object is a concrete subclass that finds the three views and
 * feeds them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for item_braravan_cate_collection_special_cate. It holds the category image, the root
 * LinearLayoutCompat and the title text view.
 */
public abstract class ItemBraravanCateCollectionSpecialCateBinding extends ViewDataBinding {

    /**
     * A plain ImageView field, set once and never reassigned.
     */
    @NonNull
    public final ImageView cateImg;

    /**
     * Typed as LinearLayoutCompat, so callers can use its layout methods without a cast.
     */
    @NonNull
    public final LinearLayoutCompat content;

    @NonNull
    public final TextView title;

    /**
     * Subclasses must pass the views in the order cateImg, content, title.
     */
    protected ItemBraravanCateCollectionSpecialCateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView cateImg, LinearLayoutCompat content, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cateImg = cateImg;
        this.content = content;
        this.title = title;
    }

    /**
     * Inflates without a parent, forwarding the default component.
     */
    @NonNull
    public static ItemBraravanCateCollectionSpecialCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params when non-null, and attachToRoot true also adds the view to root;
     * the binding still wraps the layout root.
     */
    @NonNull
    public static ItemBraravanCateCollectionSpecialCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation for the parent-aware path; the component may be null.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionSpecialCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionSpecialCateBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_special_cate, root, attachToRoot, component);
    }

    /**
     * Parentless path: a null root and attachToRoot false go to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionSpecialCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionSpecialCateBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_special_cate, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout with the default component.
     */
    public static ItemBraravanCateCollectionSpecialCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBraravanCateCollectionSpecialCateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_braravan_cate_collection_special_cate, or the cast fails.
        return (ItemBraravanCateCollectionSpecialCateBinding)bind(component, view, R.layout.item_braravan_cate_collection_special_cate);
    }
}
