/*
 * Links the normal-order layout to its binding. A LinearLayoutCompat root and twenty-one id'd
 * views are looked up once by index and passed to the parent's typed fields. The constructor maps
 * the tree, tags the root and schedules one rebind. executeBindings then only clears the dirty
 * flag, because setVariable stores nothing and no fields are observed. The flag is read and
 * written while holding the object's lock.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ItemBraravanHomeRecentlyNormalOrderBindingImpl extends ItemBraravanHomeRecentlyNormalOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the ids take slots 1 to 21, which is why mapBindings is given
        // 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_goods, 1);
        sViewsWithIds.put(R.id.img_goods1, 2);
        sViewsWithIds.put(R.id.qty_goods1, 3);
        sViewsWithIds.put(R.id.img_goods2, 4);
        sViewsWithIds.put(R.id.qty_goods2, 5);
        sViewsWithIds.put(R.id.img_goods3, 6);
        sViewsWithIds.put(R.id.qty_goods3, 7);
        sViewsWithIds.put(R.id.tv_goods_more, 8);
        sViewsWithIds.put(R.id.flow, 9);
        sViewsWithIds.put(R.id.ll_total, 10);
        sViewsWithIds.put(R.id.tv_total, 11);
        sViewsWithIds.put(R.id.tv_order_price, 12);
        sViewsWithIds.put(R.id.cl_pay_now, 13);
        sViewsWithIds.put(R.id.tv_pay_now, 14);
        sViewsWithIds.put(R.id.pay_now_loading, 15);
        sViewsWithIds.put(R.id.cl_buy_again, 16);
        sViewsWithIds.put(R.id.tv_buy_again, 17);
        sViewsWithIds.put(R.id.buy_again_loading, 18);
        sViewsWithIds.put(R.id.tv_track_ship, 19);
        sViewsWithIds.put(R.id.tv_write_review, 20);
        sViewsWithIds.put(R.id.tv_view_refund, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemBraravanHomeRecentlyNormalOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-slot array by walking the root once. There are no included
        // layouts to expand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeRecentlyNormalOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in parameter order. buyAgainLoading comes first, so bindings[18], the
        // slot of R.id.buy_again_loading, leads, and the next argument is bindings[16] for
        // R.id.cl_buy_again.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value counts as pending.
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
        // Every variable id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to run, so clearing the flag is all the rebind
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
