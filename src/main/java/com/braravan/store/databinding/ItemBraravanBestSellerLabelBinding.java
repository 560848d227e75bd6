/*
 * Gives typed access to the one text view of the item_braravan_best_seller_label layout and
 * creates the binding either by inflating that layout or by binding a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for item_braravan_best_seller_label. It holds the label text view so callers need not look
 * it up by id.
 */
public abstract class ItemBraravanBestSellerLabelBinding extends ViewDataBinding {

    /**
     * Final and non-null; set once by the constructor from the view a concrete subclass found in
     * the inflated layout.
     */
    @NonNull
    public final AppCompatTextView tvLabelName;

    /**
     * Only a subclass calls this, passing the label view it located; _localFieldCount is the
     * number of observable fields ViewDataBinding tracks.
     */
    protected ItemBraravanBestSellerLabelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView tvLabelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabelName = tvLabelName;
    }

    /**
     * Inflates with no parent, so the root comes back detached and without layout params from a
     * container.
     */
    @NonNull
    public static ItemBraravanBestSellerLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params when non-null, and attachToRoot true also adds the inflated view
     * to it; the binding still wraps the layout's own root view, not root.
     */
    @NonNull
    public static ItemBraravanBestSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation for the parent-aware path; inflateInternal builds the binding for this layout id
     * with the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanBestSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanBestSellerLabelBinding>inflateInternal(inflater, R.layout.item_braravan_best_seller_label, root, attachToRoot, component);
    }

    /**
     * Parentless path: a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanBestSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanBestSellerLabelBinding>inflateInternal(inflater, R.layout.item_braravan_best_seller_label, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere from this layout, using the default component.
     */
    public static ItemBraravanBestSellerLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBraravanBestSellerLabelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_braravan_best_seller_label, or the cast fails.
        return (ItemBraravanBestSellerLabelBinding)bind(component, view, R.layout.item_braravan_best_seller_label);
    }
}
