/*
 * Fills the fields of ItemBraravanCateCollectionThirdCateBinding from an inflated third-category
 * item and keeps a pending-rebind flag. The constructor maps the tree into four slots and passes
 * them in the superclass's parameter order. It then tags the root and invalidates. With no bound
 * variables, executeBindings only resets the flag.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ItemBraravanCateCollectionThirdCateBindingImpl extends ItemBraravanCateCollectionThirdCateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // cate_img, cate_img_mask and title take slots 1 to 3; slot 0 is the ConstraintLayout
        // root, which is passed as content.
        sViewsWithIds.put(R.id.cate_img, 1);
        sViewsWithIds.put(R.id.cate_img_mask, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public ItemBraravanCateCollectionThirdCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 4 slots, one past the highest index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBraravanCateCollectionThirdCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag, which mapBindings read while locating views, and then
        // setRootTag stores this binding on the root.
        this.content.setTag(null);
        setRootTag(root);
        // Invalidation comes last, after every field is set, so the rebind it schedules sees
        // complete views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for any variableId without storing anything, so no view changes through
        // this call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
