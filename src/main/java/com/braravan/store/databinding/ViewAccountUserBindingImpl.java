/*
 * Binds an AccountAdapterItem to the account header views by watching six LiveData strings of the
 * item's view model and the included orders binding, recording each change as a bit in
 * mDirtyFlags, and copying current values into the views when executeBindings runs. Setters and
 * change callbacks only set bits under the instance lock and ask for a rebind; executeBindings
 * takes and clears the mask in one step, re-reads each value whose bit, the item bit or the
 * full-invalidation bit is set, re-registers that LiveData, writes the views and finally runs the
 * nested orders binding. Four click listeners share _internalCallbackOnClick, which picks the item
 * action by the source id each listener was created with. The constructor ends in invalidateAll,
 * so the first pass sets listeners and every text.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Implementing the callback Listener lets one method serve all four click listeners, told apart by
 * their source ids.
 */
public class ViewAccountUserBindingImpl extends ViewAccountUserBinding implements com.braravan.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all: slot 0 is the root, and the included view_account_orders layout is
        // placed at slot 10 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_account_orders"},
            new int[] {10},
            new int[] {R.layout.view_account_orders});
        // Views that have ids but no expressions go to slots 11 to 15, which mapBindings fills by
        // looking up these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_point_level, 11);
        sViewsWithIds.put(R.id.tv_reward_title, 12);
        sViewsWithIds.put(R.id.tv_coupons_title, 13);
        sViewsWithIds.put(R.id.cl_banner, 14);
        sViewsWithIds.put(R.id.banner_image, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Views with no public field: slots 2, 6 and 8 receive click listeners for the member, points
     * and coupons actions, and slots 7 and 9 show reward points and coupon count.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener is final and built once in the constructor with a source id: mCallback11 has
     * 1, mCallback12 has 2, mCallback13 has 3 and mCallback14 has 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns a 16-element array holding the tagged views, the included
     * orders binding and the id-mapped views, which the private constructor then unpacks.
     */
    public ViewAccountUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewAccountUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields match ids 0 to 6 in onFieldChange; slot 1 becomes imIcon, slot 3 tvName,
        // slot 4 tvPointLevel, slot 5 tvPointSpend and slot 10 orderView.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.braravan.store.databinding.ViewAccountOrdersBinding) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // The tags only served mapBindings to find these views; clearing them leaves each view's
        // tag null.
        this.imIcon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links orderView to this binding as its container; its pending work is run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.orderView);
        this.tvName.setTag(null);
        this.tvPointLevel.setTag(null);
        this.tvPointSpend.setTag(null);
        // Stores this binding on the root view so a later bind call on that view finds it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.braravan.store.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.braravan.store.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.braravan.store.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.braravan.store.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to 0x100, and since every
                // mask in executeBindings (0x1f7, 0x181 and the rest) contains 0x100, the next
                // pass reads every value and writes every view.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        orderView.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is queued but not yet run; the nested binding is
            // checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted, the same id setItemViewModel reports through
            // notifyPropertyChanged; any other id returns false so the caller knows nothing was
            // set.
            if (1 == variableId) {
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
            // Bit 0x80 belongs to every per-value mask in executeBindings, so a new item re-reads
            // all six LiveData values, re-registers their observers and, through 0x180, pushes the
            // item into orderView.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the @Bindable item property that it changed, using the same id 1 as
        // setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without the owner the included binding would not observe its LiveData, so it receives
        // the same owner as this one.
        orderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration (0, 1, 2, 4, 5 or 6) or 3
        // for orderView, and it selects which bit is set; returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelViewModelPointLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelViewModelCouponCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOrderView((com.braravan.store.databinding.ViewAccountOrdersBinding) object, fieldId);
            case 4 :
                return onChangeItemViewModelViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelViewModelUserPointSpend((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelViewModelRewardPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots leave the flags alone and trigger no rebind.
        return false;
    }
    private boolean onChangeItemViewModelViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelAvatarUrl, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, counts; any other id returns
        // false, and each handler below follows the same rule with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItemViewModelViewModelPointLevel(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelPointLevel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeItemViewModelViewModelCouponCount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelCouponCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 is in none of the masks tested by executeBindings, so a change reported for
     * orderView alone skips all reads and view writes and only executeBindingsOn(orderView) runs.
     */
    private boolean onChangeOrderView(com.braravan.store.databinding.ViewAccountOrdersBinding OrderView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeItemViewModelViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelNickName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeItemViewModelViewModelUserPointSpend(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelUserPointSpend, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeItemViewModelViewModelRewardPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelRewardPoints, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the mask under one lock means a change arriving during the pass
        // sets new bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelViewModelAvatarUrlGetValue = null;
        com.braravan.store.account.AccountViewModel itemViewModelViewModel = null;
        java.lang.String itemViewModelViewModelPointLevelGetValue = null;
        java.lang.String itemViewModelViewModelCouponCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelRewardPoints = null;
        java.lang.String itemViewModelViewModelUserPointSpendGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelUserPointSpend = null;
        java.lang.String itemViewModelViewModelRewardPointsGetValue = null;
        // The item is read once into a local, so every view written in this pass sees the same
        // item.
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelNickName = null;
        java.lang.String itemViewModelViewModelNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelPointLevel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelCouponCount = null;

        // 0x1f7 is every bit except 0x8, so the value reads are skipped only when the included
        // binding is the sole change.
        if ((dirtyFlags & 0x1f7L) != 0) {

                    // With a null item the view model, every LiveData and every text stay null, so
                    // the views are cleared rather than left showing old values.
                    if (itemViewModel != null) {
                        // read itemViewModel.viewModel
                        itemViewModelViewModel = itemViewModel.getViewModel();
                    }

                // 0x181 joins full invalidation (0x100), a new item (0x80) and an avatarUrl change
                // (0x1); after setItemViewModel, 0x80 & 0x181 is nonzero, so the avatar is
                // re-read.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (itemViewModelViewModel != null) {
                            // read itemViewModel.viewModel.avatarUrl
                            itemViewModelViewModelAvatarUrl = itemViewModelViewModel.getAvatarUrl();
                        }
                    // Registration runs even for a null LiveData, which drops the observer left in
                    // slot 0 by a previous item; slots 1, 2, 4, 5 and 6 below work the same way,
                    // and slot 3 is left to orderView.
                    updateLiveDataRegistration(0, itemViewModelViewModelAvatarUrl);


                    if (itemViewModelViewModelAvatarUrl != null) {
                        // read itemViewModel.viewModel.avatarUrl.getValue()
                        itemViewModelViewModelAvatarUrlGetValue = itemViewModelViewModelAvatarUrl.getValue();
                    }
                }
                // 0x182 is 0x180 plus the pointLevel bit 0x2.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (itemViewModelViewModel != null) {
                            // read itemViewModel.viewModel.pointLevel
                            itemViewModelViewModelPointLevel = itemViewModelViewModel.getPointLevel();
                        }
                    updateLiveDataRegistration(1, itemViewModelViewModelPointLevel);


                    if (itemViewModelViewModelPointLevel != null) {
                        // read itemViewModel.viewModel.pointLevel.getValue()
                        itemViewModelViewModelPointLevelGetValue = itemViewModelViewModelPointLevel.getValue();
                    }
                }
                // 0x184 is 0x180 plus the couponCount bit 0x4.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (itemViewModelViewModel != null) {
                            // read itemViewModel.viewModel.couponCount
                            itemViewModelViewModelCouponCount = itemViewModelViewModel.getCouponCount();
                        }
                    updateLiveDataRegistration(2, itemViewModelViewModelCouponCount);


                    if (itemViewModelViewModelCouponCount != null) {
                        // read itemViewModel.viewModel.couponCount.getValue()
                        itemViewModelViewModelCouponCountGetValue = itemViewModelViewModelCouponCount.getValue();
                    }
                }
                // 0x190 is 0x180 plus the nickName bit 0x10.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (itemViewModelViewModel != null) {
                            // read itemViewModel.viewModel.nickName
                            itemViewModelViewModelNickName = itemViewModelViewModel.getNickName();
                        }
                    updateLiveDataRegistration(4, itemViewModelViewModelNickName);


                    if (itemViewModelViewModelNickName != null) {
                        // read itemViewModel.viewModel.nickName.getValue()
                        itemViewModelViewModelNickNameGetValue = itemViewModelViewModelNickName.getValue();
                    }
                }
                // 0x1a0 is 0x180 plus the userPointSpend bit 0x20.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (itemViewModelViewModel != null) {
                            // read itemViewModel.viewModel.userPointSpend
                            itemViewModelViewModelUserPointSpend = itemViewModelViewModel.getUserPointSpend();
                        }
                    updateLiveDataRegistration(5, itemViewModelViewModelUserPointSpend);


                    if (itemViewModelViewModelUserPointSpend != null) {
                        // read itemViewModel.viewModel.userPointSpend.getValue()
                        itemViewModelViewModelUserPointSpendGetValue = itemViewModelViewModelUserPointSpend.getValue();
                    }
                }
                // 0x1c0 is 0x180 plus the rewardPoints bit 0x40.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (itemViewModelViewModel != null) {
                            // read itemViewModel.viewModel.rewardPoints
                            itemViewModelViewModelRewardPoints = itemViewModelViewModel.getRewardPoints();
                        }
                    updateLiveDataRegistration(6, itemViewModelViewModelRewardPoints);


                    if (itemViewModelViewModelRewardPoints != null) {
                        // read itemViewModel.viewModel.rewardPoints.getValue()
                        itemViewModelViewModelRewardPointsGetValue = itemViewModelViewModelRewardPoints.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The callback objects never change, so listeners are set only on full invalidation
            // (0x100).
            this.imIcon.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback13);
            this.mboundView8.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // ViewAdapterKt.setBackgroundUrl receives the avatar URL, which may be null, with null
            // and 32 as its remaining arguments.
            com.braravan.store.utils.viewAdapterUtils.ViewAdapterKt.setBackgroundUrl(this.imIcon, itemViewModelViewModelAvatarUrlGetValue, null, 32);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rewriting after an unrelated item change leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelViewModelRewardPointsGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemViewModelViewModelCouponCountGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // 0x180 has no value bit: orderView receives the whole item only on a new item or full
            // invalidation and tracks its own fields from there.
            this.orderView.setItemViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelViewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointLevel, itemViewModelViewModelPointLevelGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointSpend, itemViewModelViewModelUserPointSpendGetValue);
        }
        // Runs the nested binding's pending work at the end of every pass, whichever bits were
        // set.
        executeBindingsOn(orderView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the listener's id: 1 imIcon opens profiles, 2 mboundView2 opens member,
        // 3 mboundView6 opens points, 4 mboundView8 opens coupons.
        switch(sourceId) {
            case 1: {
                // The item is read at click time, so a click while no item is set does nothing.
                com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.openUserProfiles();
                }
                break;
            }
            case 2: {
                com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.openUserMember();
                }
                break;
            }
            case 3: {
                com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.openUserPoints();
                }
                break;
            }
            case 4: {
                com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.openUserCoupons();
                }
                break;
            }
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): itemViewModel.viewModel.avatarUrl
        flag 1 (0x2L): itemViewModel.viewModel.pointLevel
        flag 2 (0x4L): itemViewModel.viewModel.couponCount
        flag 3 (0x8L): orderView
        flag 4 (0x10L): itemViewModel.viewModel.nickName
        flag 5 (0x20L): itemViewModel.viewModel.userPointSpend
        flag 6 (0x40L): itemViewModel.viewModel.rewardPoints
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
