/*
 * Types the two views of item_braravan_cate_collection_first_cate_shop_all and produces the
 * binding by inflating that layout or by wrapping a view already inflated from it. Calls without a
 * component go through DataBindingUtil.getDefaultComponent(), then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The protected
 * constructor is reached only from a concrete subclass, which finds the views and passes them in.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for item_braravan_cate_collection_first_cate_shop_all. It holds the root LinearLayoutCompat
 * and the title text view.
 */
public abstract class ItemBraravanCateCollectionFirstCateShopAllBinding extends ViewDataBinding {

    /**
     * Filled from slot 0 of the mapped views in
     * ItemBraravanCateCollectionFirstCateShopAllBindingImpl, the layout root, so it is the view
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayoutCompat content;

    /**
     * Final and non-null; it never changes after construction, so a reference to it stays valid
     * across rebinds.
     */
    @NonNull
    public final TextView title;

    /**
     * Arguments go in the order content, title; ViewDataBinding itself receives only the
     * component, the root and the observable field count.
     */
    protected ItemBraravanCateCollectionFirstCateShopAllBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat content, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    /**
     * Inflates with no parent and no attachment, forwarding the default component.
     */
    @NonNull
    public static ItemBraravanCateCollectionFirstCateShopAllBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root the layout params come from that container; attachToRoot true also adds
     * the view to it.
     */
    @NonNull
    public static ItemBraravanCateCollectionFirstCateShopAllBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * End of the parent-aware path; inflateInternal builds the binding for this layout id with the
     * given component, null allowed.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionFirstCateShopAllBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionFirstCateShopAllBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_first_cate_shop_all, root, attachToRoot, component);
    }

    /**
     * End of the parentless path; passes a null root and false for attachToRoot.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionFirstCateShopAllBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionFirstCateShopAllBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_first_cate_shop_all, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ItemBraravanCateCollectionFirstCateShopAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBraravanCateCollectionFirstCateShopAllBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_braravan_cate_collection_first_cate_shop_all, or the cast
        // fails.
        return (ItemBraravanCateCollectionFirstCateShopAllBinding)bind(component, view, R.layout.item_braravan_cate_collection_first_cate_shop_all);
    }
}
