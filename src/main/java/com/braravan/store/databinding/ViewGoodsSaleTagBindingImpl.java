/*
 * Concrete binding for view_goods_sale_tag. mapBindings fills a six-slot array with the root and
 * the five tag views, and the constructor passes those five to the parent and keeps the root
 * LinearLayoutCompat. It then tags the root and schedules a rebind. No variables or observed
 * fields exist, so executeBindings only clears the dirty flag.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ViewGoodsSaleTagBindingImpl extends ViewGoodsSaleTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order here differs from the parent's field order, and the super call below relies
        // on these exact numbers.
        sViewsWithIds.put(R.id.ll_blackFriday, 1);
        sViewsWithIds.put(R.id.ll_clearance, 2);
        sViewsWithIds.put(R.id.ll_mustBuy, 3);
        sViewsWithIds.put(R.id.ll_new, 4);
        sViewsWithIds.put(R.id.ll_cyberMonday, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private long mDirtyFlags = -1L;

    public ViewGoodsSaleTagBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 6 covers slot 0 for the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewGoodsSaleTagBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // For example, llCyberMonday is the third view argument but ll_cyberMonday was put at 5,
        // so it reads bindings[5]. Likewise llMustBuy reads bindings[3] and llNew reads
        // bindings[4].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // The root has no id entry and is reachable only as slot 0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough: hasPendingBindings only tests for non-zero.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
