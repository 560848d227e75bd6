/*
 * Shows one coupon row. It observes four LiveData fields of a NewUserCouponItemViewModel, writes
 * the desc, saving and expireTime strings into three text views, and sets the root's bottom margin
 * from isLast. The four LiveData use observer slots 0 to 3 and dirty bits 0x1, 0x2, 0x4 and 0x8.
 * setItemViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings tests each field against
 * its own bit plus 0x10 and 0x20, so a change to one LiveData rereads and redraws only that
 * field's view.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNewUserCouponItemBindingImpl extends DialogNewUserCouponItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so the four tagged views fill slots
        // 0 to 3 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogNewUserCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNewUserCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, one for each of desc, saving, isLast and
        // expireTime.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every field mask (0x31, 0x32, 0x34 and 0x38), so a full
                // invalidation redraws all four views.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the item view model; any other id reports false.
        if (1 == variableId) {
            setItemViewModel((com.braravan.store.account.newusercoupon.NewUserCouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.braravan.store.account.newusercoupon.NewUserCouponItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10 is in every field mask, so a new view model causes all four LiveData to be
            // reread and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so
        // each cast matches the type registered at that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelIsLast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemViewModelExpireTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelDesc, int fieldId) {
        // Each handler acts only when fieldId is 0, the LiveData value itself; it sets its own bit
        // and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsLast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelExpireTime(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelExpireTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelDescGetValue = null;
        com.braravan.store.account.newusercoupon.NewUserCouponItemViewModel itemViewModel = mItemViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelSaving = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelExpireTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemViewModelIsLast = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelIsLastGetValue = false;
        int marginSize = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelDesc = null;
        java.lang.String itemViewModelExpireTimeGetValue = null;
        java.lang.Boolean itemViewModelIsLastGetValue = null;
        java.lang.String itemViewModelSavingGetValue = null;

        // 0x3f is the union of the six low bits; when none of them is set, no LiveData is read at
        // all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after desc changes the flags are 0x1, and 0x1 & 0x31 is nonzero, so desc is
            // read. 0x1 masked with 0x32, 0x34 and 0x38 gives zero, so the other fields and their
            // views are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.desc
                        itemViewModelDesc = itemViewModel.getDesc();
                    }
                    // Passing null drops whatever LiveData was observed at slot 0 before, so an
                    // old view model stops driving this row.
                    updateLiveDataRegistration(0, itemViewModelDesc);


                    if (itemViewModelDesc != null) {
                        // read itemViewModel.desc.getValue()
                        itemViewModelDescGetValue = itemViewModelDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.saving
                        itemViewModelSaving = itemViewModel.getSaving();
                    }
                    updateLiveDataRegistration(1, itemViewModelSaving);


                    if (itemViewModelSaving != null) {
                        // read itemViewModel.saving.getValue()
                        itemViewModelSavingGetValue = itemViewModelSaving.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isLast
                        itemViewModelIsLast = itemViewModel.isLast();
                    }
                    updateLiveDataRegistration(2, itemViewModelIsLast);


                    if (itemViewModelIsLast != null) {
                        // read itemViewModel.isLast.getValue()
                        itemViewModelIsLastGetValue = itemViewModelIsLast.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isLast.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelIsLastGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsLastGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as not last. Bits 0x80 and 0x40 record the chosen branch in the
                // local copy only.
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemViewModelIsLastGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // Example: when isLast is true the margin is 0; when it is false or null the
                // margin is 10.
                marginSize = ((androidxDatabindingViewDataBindingSafeUnboxItemViewModelIsLastGetValue) ? (0) : (10));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.expireTime
                        itemViewModelExpireTime = itemViewModel.getExpireTime();
                    }
                    updateLiveDataRegistration(3, itemViewModelExpireTime);


                    if (itemViewModelExpireTime != null) {
                        // read itemViewModel.expireTime.getValue()
                        itemViewModelExpireTimeGetValue = itemViewModelExpireTime.getValue();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is updated only when
        // its value was read in this pass; null strings are passed to setText as they are.
        if ((dirtyFlags & 0x34L) != 0) {

            // The bottom margin is applied to the root LinearLayoutCompat.
            com.braravan.store.utils.viewAdapterUtils.ViewAdapterKt.setMarginBottom(this.mboundView0, marginSize);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView1 shows saving, mboundView2 shows desc and mboundView3 shows expireTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelSavingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelDescGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelExpireTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
