/*
 * Creates the binding for the deals good item by mapping the root into a 13-slot array. It casts
 * slots 1 to 12 into the parent's fields and keeps slot 0, the root ConstraintLayout, in a private
 * field. One dirty flag, guarded by this object's lock, records a pending rebind: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

/**
 * Binding for item_braravan_home_good_deals. No variables are stored and no expressions are applied.
 */
public class ItemBraravanHomeGoodDealsBindingImpl extends ItemBraravanHomeGoodDealsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 hold one view id each, and slot 0 is the root. A number changed here must
        // also change in the constructor's bindings indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tv_promo_label_1, 2);
        sViewsWithIds.put(R.id.tv_promo_label_2, 3);
        sViewsWithIds.put(R.id.flowPromo, 4);
        sViewsWithIds.put(R.id.tv_money_label_1, 5);
        sViewsWithIds.put(R.id.tv_money_label_2, 6);
        sViewsWithIds.put(R.id.flow, 7);
        sViewsWithIds.put(R.id.tvProSaving, 8);
        sViewsWithIds.put(R.id.tv_good_title, 9);
        sViewsWithIds.put(R.id.layoutStarAndCommandCount, 10);
        sViewsWithIds.put(R.id.star_view, 11);
        sViewsWithIds.put(R.id.tvCommandCount, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBraravanHomeGoodDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, so slot 12 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeGoodDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvProSaving, the tenth view argument, takes bindings[8], the slot of
        // R.id.tvProSaving. A mismatched cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RatingBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.braravan.app.widget.CurrencyMoneyView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The parent has no field for the root, so it is kept here. The cast requires the layout's
        // root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone replaces the all-ones start value, since no variables need more
                // bits.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
