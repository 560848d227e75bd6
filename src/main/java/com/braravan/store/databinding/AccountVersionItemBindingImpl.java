/*
 * Concrete binding for the account version line that copies the title of its AccountAdapterItem
 * into a TextView. Setting the item marks bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. executeBindings swaps the bits out under the instance lock and, when either is set,
 * reads the title and writes it to the view. Nothing inside the item is observed, so only these
 * two calls trigger a refresh.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The app version line at the end of the account list. The views have no ids; they are found by their binding tags.
 */
public class AccountVersionItemBindingImpl extends AccountVersionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AccountVersionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots by binding tag: slot 0 is the LinearLayoutCompat root and slot
        // 1 the TextView. With no include or id tables, nothing is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountVersionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so changes within the item go unnoticed until the item
        // is set again or invalidateAll runs.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The views' tags are reset after they have been pulled out of the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the text even if no item is ever given; a null item
        // gives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. It replaces the all-ones initial value of mDirtyFlags with
                // only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending pass is signalled by any nonzero bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only the itemViewModel id. Other ids change nothing and return false.
        if (com.braravan.store.BR.itemViewModel == variableId) {
            setItemViewModel((com.braravan.store.account.AccountAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.braravan.store.account.AccountAdapterItem ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // OR preserves a 0x2 still waiting from invalidateAll, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the item changed before any view is updated.
        notifyPropertyChanged(com.braravan.store.BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a set made during this pass adds a
        // new bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        java.lang.String itemViewModelTitle = null;

        // The mask 0x3 tests both bits. For example, 0x1 after setItemViewModel gives 0x1 & 0x3 =
        // 0x1, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, getTitle is never called and the text stays null.
                if (itemViewModel != null) {
                    // read itemViewModel.title
                    itemViewModelTitle = itemViewModel.getTitle();
                }
        }
        // The same mask again, so the view is written only when the title was just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
