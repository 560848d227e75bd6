/*
 * Concrete binding for the pickup-order item layout, which holds views only, with no expressions
 * or observed fields. The constructor walks the inflated tree into a 30-slot array. It passes
 * slots 1 to 29 to the parent as typed views, keeps slot 0 as the root and clears its tag, then
 * marks itself dirty. Because nothing is observed or evaluated, onFieldChange always declines and
 * executeBindings only resets the dirty flag.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ItemBraravanHomeRecentlyPickupOrderBindingImpl extends ItemBraravanHomeRecentlyPickupOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Each id gets its own slot, from 1 to 29. Slot 0 is the root, which is why mapBindings is
        // asked for 30 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pick_time, 1);
        sViewsWithIds.put(R.id.tv_pickup_title, 2);
        sViewsWithIds.put(R.id.ll_pickup_value, 3);
        sViewsWithIds.put(R.id.tv_pickup_value, 4);
        sViewsWithIds.put(R.id.question, 5);
        sViewsWithIds.put(R.id.ll_pick_time_flow, 6);
        sViewsWithIds.put(R.id.img_goods1, 7);
        sViewsWithIds.put(R.id.qty_goods1, 8);
        sViewsWithIds.put(R.id.img_goods2, 9);
        sViewsWithIds.put(R.id.qty_goods2, 10);
        sViewsWithIds.put(R.id.img_goods3, 11);
        sViewsWithIds.put(R.id.qty_goods3, 12);
        sViewsWithIds.put(R.id.tv_goods_more, 13);
        sViewsWithIds.put(R.id.flow, 14);
        sViewsWithIds.put(R.id.tv_woodbridge, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.tv_phone_title, 17);
        sViewsWithIds.put(R.id.tv_phone_value, 18);
        sViewsWithIds.put(R.id.cl_pickup_pay_now, 19);
        sViewsWithIds.put(R.id.tv_pickup_pay_now, 20);
        sViewsWithIds.put(R.id.pickup_pay_now_loading, 21);
        sViewsWithIds.put(R.id.tv_pickup_write_review, 22);
        sViewsWithIds.put(R.id.cl_pickup_buy_again, 23);
        sViewsWithIds.put(R.id.tv_pickup_buy_again, 24);
        sViewsWithIds.put(R.id.pickup_buy_again_loading, 25);
        sViewsWithIds.put(R.id.cl_file, 26);
        sViewsWithIds.put(R.id.img_file, 27);
        sViewsWithIds.put(R.id.tv_pickup_receipt, 28);
        sViewsWithIds.put(R.id.tv_pickup_view_order_details, 29);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Stays all ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemBraravanHomeRecentlyPickupOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeRecentlyPickupOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments follow the parent's alphabetical parameter
        // order, not slot order: clFile comes from slot 26 and clPickupBuyAgain from slot 23.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            );
        // The cast requires the layout's root element to be a LinearLayoutCompat; its tag is
        // cleared once mapping has used it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit; it forces one pass after construction or after an explicit
                // invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidate and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and dropped, and the result is always true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass leaves every view as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
