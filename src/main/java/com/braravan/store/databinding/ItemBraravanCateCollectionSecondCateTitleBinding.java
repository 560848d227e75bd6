/*
 * Gives typed access to the title text view of item_braravan_cate_collection_second_cate_title.
 * The binding is created by inflating that layout or by wrapping a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward; those
 * with one pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the concrete subclass.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for item_braravan_cate_collection_second_cate_title. The title text view is its only field.
 */
public abstract class ItemBraravanCateCollectionSecondCateTitleBinding extends ViewDataBinding {

    /**
     * Final and non-null; assigned once in the constructor.
     */
    @NonNull
    public final TextView title;

    /**
     * Reached only from a subclass, which supplies the title view it located; _localFieldCount is
     * the number of observable fields ViewDataBinding tracks.
     */
    protected ItemBraravanCateCollectionSecondCateTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Inflates with no parent, so the view is neither attached nor given a container's layout
     * params.
     */
    @NonNull
    public static ItemBraravanCateCollectionSecondCateTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true the inflated view is added to root; the binding still wraps the
     * layout's own root.
     */
    @NonNull
    public static ItemBraravanCateCollectionSecondCateTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation for the parent-aware path, with a component that may be null.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionSecondCateTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionSecondCateTitleBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_second_cate_title, root, attachToRoot, component);
    }

    /**
     * Parentless path: a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionSecondCateTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionSecondCateTitleBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_second_cate_title, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout with the default component.
     */
    public static ItemBraravanCateCollectionSecondCateTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBraravanCateCollectionSecondCateTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_braravan_cate_collection_second_cate_title, or the cast
        // fails.
        return (ItemBraravanCateCollectionSecondCateTitleBinding)bind(component, view, R.layout.item_braravan_cate_collection_second_cate_title);
    }
}
