/*
 * Exposes the two ShapeableImageViews and the root ConstraintLayout of
 * item_braravan_cate_collection_second_cate_shop_all. The binding is built either by inflating
 * that layout or by binding an existing view of it. Each factory without a component forwards
 * DataBindingUtil.getDefaultComponent(), and the overloads with one hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass locates the three
 * views and passes them to the protected constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braravan.store.R;

/**
 * Binding for item_braravan_cate_collection_second_cate_shop_all. It holds the category image, an
 * image used as a mask over it, and the root ConstraintLayout.
 */
public abstract class ItemBraravanCateCollectionSecondCateShopAllBinding extends ViewDataBinding {

    /**
     * Set from slot 1 of the mapped views in the Impl subclass, the view with id cate_img.
     */
    @NonNull
    public final ShapeableImageView cateImg;

    /**
     * Comes from slot 2, the view with id cate_img_mask.
     */
    @NonNull
    public final ShapeableImageView cateImgMask;

    /**
     * Slot 0, the layout root, so it is the same view as getRoot().
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Argument order is cateImg, cateImgMask, content; a subclass must match it even though
     * content sits in slot 0.
     */
    protected ItemBraravanCateCollectionSecondCateShopAllBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView cateImg, ShapeableImageView cateImgMask, ConstraintLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cateImg = cateImg;
        this.cateImgMask = cateImgMask;
        this.content = content;
    }

    /**
     * Inflates with no parent, forwarding the default component.
     */
    @NonNull
    public static ItemBraravanCateCollectionSecondCateShopAllBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout params when given, and attachToRoot true also adds the inflated view to
     * root; the binding still wraps the layout root.
     */
    @NonNull
    public static ItemBraravanCateCollectionSecondCateShopAllBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the inflation for the parent-aware path with the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionSecondCateShopAllBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionSecondCateShopAllBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_second_cate_shop_all, root, attachToRoot, component);
    }

    /**
     * Parentless path: passes a null root and false for attachToRoot to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionSecondCateShopAllBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionSecondCateShopAllBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_second_cate_shop_all, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ItemBraravanCateCollectionSecondCateShopAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBraravanCateCollectionSecondCateShopAllBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_braravan_cate_collection_second_cate_shop_all, or the
        // cast fails.
        return (ItemBraravanCateCollectionSecondCateShopAllBinding)bind(component, view, R.layout.item_braravan_cate_collection_second_cate_shop_all);
    }
}
