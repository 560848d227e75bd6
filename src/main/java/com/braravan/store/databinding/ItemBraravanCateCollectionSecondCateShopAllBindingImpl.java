/*
 * Concrete binding for item_braravan_cate_collection_second_cate_shop_all. The public constructor
 * lets mapBindings fill a three-slot array from the view tree and passes the slots to the abstract
 * parent in the parent's order. After that it only tracks a dirty flag, since the layout binds no
 * variables or observable fields.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braravan.store.R;

public class ItemBraravanCateCollectionSecondCateShopAllBindingImpl extends ItemBraravanCateCollectionSecondCateShopAllBinding {

    /**
     * Null because no included layout carries a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cate_img lands in slot 1 and cate_img_mask in slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.cate_img, 1);
        sViewsWithIds.put(R.id.cate_img_mask, 2);
    }

    /**
     * Starts as -1, every bit set, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    public ItemBraravanCateCollectionSecondCateShopAllBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBraravanCateCollectionSecondCateShopAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 2, 0 to match the parent's cateImg, cateImgMask, content parameters; the
        // 0 before them is the observable field count.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's tag so setRootTag can store this binding on the root.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this because the flags may be set and read from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, executing just resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
