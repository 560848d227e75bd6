/*
 * Binds the home recent-order module, whose layout embeds a normal-order and a pickup-order child
 * binding inside the view at slot 1. The constructor maps the view tree into a 12-slot array,
 * hands the slots to the parent, registers both children and invalidates. mDirtyFlags records
 * which child reported a full change. executeBindings clears the flags and runs each child's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both children.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.BR;
import com.braravan.store.R;

public class ItemBraravanHomeRecentlyOrderModuleBindingImpl extends ItemBraravanHomeRecentlyOrderModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots mapBindings fills. Slot 1 is declared as the parent of both
        // included layouts, which land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_braravan_home_recently_normal_order", "item_braravan_home_recently_pickup_order"},
            new int[] {2, 3},
            new int[] {R.layout.item_braravan_home_recently_normal_order, R.layout.item_braravan_home_recently_pickup_order});
        // Maps each view id to its slot, so the id-only views fill slots 4 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 4);
        sViewsWithIds.put(R.id.ll_order_title, 5);
        sViewsWithIds.put(R.id.tv_title_detail, 6);
        sViewsWithIds.put(R.id.ll_empty, 7);
        sViewsWithIds.put(R.id.tv_view_order_history, 8);
        sViewsWithIds.put(R.id.tv_order_status, 9);
        sViewsWithIds.put(R.id.ll_end_time, 10);
        sViewsWithIds.put(R.id.tv_pay_end_time, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBraravanHomeRecentlyOrderModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeRecentlyOrderModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count: slot 0 tracks llPickOrder and slot 1 llNormalOrder,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.braravan.store.databinding.ItemBraravanHomeRecentlyNormalOrderBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.braravan.store.databinding.ItemBraravanHomeRecentlyPickupOrderBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.braravan.store.widgets.shareTimerView.EndsInTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Marks the child as contained, so its pending bindings are run through this parent.
        setContainedBinding(this.llNormalOrder);
        this.llOrderView.setTag(null);
        setContainedBinding(this.llPickOrder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; on its own it makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // Children keep their own dirty state, so each one is invalidated too; otherwise the next
        // pass would skip their views.
        llNormalOrder.invalidateAll();
        llPickOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A zero here still defers to the children, so the result is true if any of the three
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNormalOrder.hasPendingBindings()) {
            return true;
        }
        if (llPickOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNormalOrder.setLifecycleOwner(lifecycleOwner);
        llPickOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeLlPickOrder((com.braravan.store.databinding.ItemBraravanHomeRecentlyPickupOrderBinding) object, fieldId);
            case 1 :
                return onChangeLlNormalOrder((com.braravan.store.databinding.ItemBraravanHomeRecentlyNormalOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlPickOrder(com.braravan.store.databinding.ItemBraravanHomeRecentlyPickupOrderBinding LlPickOrder, int fieldId) {
        // Only a full-change notice marks this child. For example, flags of 0x4 become 0x5. A
        // single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNormalOrder(com.braravan.store.databinding.ItemBraravanHomeRecentlyNormalOrderBinding LlNormalOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs each child's bindings,
        // normal order first.
        executeBindingsOn(llNormalOrder);
        executeBindingsOn(llPickOrder);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): llPickOrder
        flag 1 (0x2L): llNormalOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
