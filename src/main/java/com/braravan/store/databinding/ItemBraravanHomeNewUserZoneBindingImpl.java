/*
 * Binds the views of the new-user zone item layout to the typed fields of the parent binding. The
 * root is a LinearLayoutCompat, and eighteen views with ids are found through a fixed index table
 * and passed up to the parent. The constructor maps the view tree once, tags the root and marks
 * the binding dirty. executeBindings then only clears that flag, because this binding stores no
 * variables and observes no fields. Each method that reads or writes the dirty flag does so while
 * holding the object's lock.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ItemBraravanHomeNewUserZoneBindingImpl extends ItemBraravanHomeNewUserZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 18 and mapBindings is given a size of 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.module_title, 1);
        sViewsWithIds.put(R.id.img_background, 2);
        sViewsWithIds.put(R.id.end_in, 3);
        sViewsWithIds.put(R.id.down_timer, 4);
        sViewsWithIds.put(R.id.picture_title, 5);
        sViewsWithIds.put(R.id.cl_goods, 6);
        sViewsWithIds.put(R.id.goods_card_2, 7);
        sViewsWithIds.put(R.id.img_goods2, 8);
        sViewsWithIds.put(R.id.price_goods2, 9);
        sViewsWithIds.put(R.id.goods_card_3, 10);
        sViewsWithIds.put(R.id.img_goods3, 11);
        sViewsWithIds.put(R.id.price_goods3, 12);
        sViewsWithIds.put(R.id.goods_card_1, 13);
        sViewsWithIds.put(R.id.img_goods1, 14);
        sViewsWithIds.put(R.id.price_goods1, 15);
        sViewsWithIds.put(R.id.cl_discount, 16);
        sViewsWithIds.put(R.id.discount_bg, 17);
        sViewsWithIds.put(R.id.max_discount, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemBraravanHomeNewUserZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-slot array, putting each view whose id is
        // in sViewsWithIds at its mapped slot. sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeNewUserZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not in slot order. For
        // example, R.id.cl_discount has slot 16, so bindings[16] is cast and passed first. The 0
        // is the count of observed local fields, which agrees with onFieldChange never handling
        // one.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.braravan.store.widgets.shareTimerView.DownTimerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root view. setRootTag then records this binding on the root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding as dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and any non-zero value means a rebind
                // is pending.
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
        // Returns true for every variable id and keeps nothing, so setting any variable leaves the
        // views unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make the binding dirty
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the whole rebind is clearing the flag. The
            // views keep whatever state other code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
