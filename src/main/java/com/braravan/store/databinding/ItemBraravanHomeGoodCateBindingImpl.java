/*
 * Creates the binding for the category good item by mapping the root into a 12-slot array. It
 * casts slots 1 to 11 into the parent's fields and keeps slot 0, the root ConstraintLayout, in a
 * private field. One dirty flag, guarded by this object's lock, records a pending rebind:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

/**
 * Binding for item_braravan_home_good_cate, with no variables and no expressions.
 */
public class ItemBraravanHomeGoodCateBindingImpl extends ItemBraravanHomeGoodCateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold one view id each, and slot 0 is the root. Each number must match a
        // bindings index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tv_good_title, 2);
        sViewsWithIds.put(R.id.tv_money_label_1, 3);
        sViewsWithIds.put(R.id.tv_money_label_2, 4);
        sViewsWithIds.put(R.id.star_view, 5);
        sViewsWithIds.put(R.id.tvStartCommendCount, 6);
        sViewsWithIds.put(R.id.flow, 7);
        sViewsWithIds.put(R.id.tv_register_status_label, 8);
        sViewsWithIds.put(R.id.tv_promo_label_1, 9);
        sViewsWithIds.put(R.id.tv_promo_label_2, 10);
        sViewsWithIds.put(R.id.flowPromo, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBraravanHomeGoodCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, so slot 11 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeGoodCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first view argument, flow, takes bindings[7], the slot of R.id.flow; the
        // second, flowPromo, takes bindings[11].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.braravan.app.widget.CurrencyMoneyView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The parent has no field for the root, so it is kept here. The cast requires the layout's
        // root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone replaces the all-ones start value; no variables need more
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No view is updated; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
