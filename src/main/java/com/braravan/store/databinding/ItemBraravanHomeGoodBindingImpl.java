/*
 * Builds the concrete binding for the home good item. A static table gives each view id a slot,
 * mapBindings fills a 23-slot array from the root view, and the private constructor casts every
 * slot to its field type in the order the parent constructor expects. Slot 0 is the root and
 * becomes layoutItemView. One dirty flag, guarded by this object's lock, tracks rebinding:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without changing any view.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

/**
 * Binding for item_braravan_home_good. It stores no variables and applies no expressions, so the
 * dirty flag only records that a rebind was requested.
 */
public class ItemBraravanHomeGoodBindingImpl extends ItemBraravanHomeGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 22 with no gaps, and slot 0 is kept for the root. Changing a number
        // here means changing the matching bindings index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_image, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.saleTag, 3);
        sViewsWithIds.put(R.id.layout_good_info, 4);
        sViewsWithIds.put(R.id.ll_title_review, 5);
        sViewsWithIds.put(R.id.tv_good_title, 6);
        sViewsWithIds.put(R.id.layoutStarAndCommandCount, 7);
        sViewsWithIds.put(R.id.star_view, 8);
        sViewsWithIds.put(R.id.tvCommandCount, 9);
        sViewsWithIds.put(R.id.tv_deal, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_money_label_1, 12);
        sViewsWithIds.put(R.id.tv_ex_vat, 13);
        sViewsWithIds.put(R.id.tv_money_label_2, 14);
        sViewsWithIds.put(R.id.priceFlow, 15);
        sViewsWithIds.put(R.id.tv_discount, 16);
        sViewsWithIds.put(R.id.tv_register_status_label, 17);
        sViewsWithIds.put(R.id.tv_coupon, 18);
        sViewsWithIds.put(R.id.addTopSpace, 19);
        sViewsWithIds.put(R.id.cl_addToCart, 20);
        sViewsWithIds.put(R.id.tvAddCart, 21);
        sViewsWithIds.put(R.id.ll_progress, 22);
    }

    public ItemBraravanHomeGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest slot in sViewsWithIds; a smaller value
        // leaves no room for slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Example: tvGoodTitle is the twentieth view
        // argument and takes bindings[6], the slot given to R.id.tv_good_title. A cast that does
        // not match a view's real type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
            , (com.braravan.store.widgets.goodssaletag.GoodsSaleTag) bindings[3]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.braravan.app.widget.CouponView) bindings[18]
            , (com.braravan.store.widgets.shareTimerView.DealTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.braravan.app.widget.CurrencyMoneyView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // The root's tag is cleared, and setRootTag then attaches this binding to the root so it
        // can be found from the view later.
        this.layoutItemView.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is set, replacing the all-ones start value, because no variables need their
        // own bits.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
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
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. No view changes, and hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
