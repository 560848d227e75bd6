/*
 * Binds one AccountProToolsItem to a row of up to three entries, each with an icon, a lock icon
 * and a title, plus the containers and companion views of the second and third entries.
 * setItemViewModel or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads each getter of
 * the item once, and writes icons, titles, visibilities and a margin into the views. The first
 * title is always shown, while the second and third entries are hidden when their title is null.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braravan.store.account.AccountProToolsItem;
import com.braravan.store.utils.viewAdapterUtils.ImageViewAdapterKt;
import com.braravan.store.utils.viewAdapterUtils.ViewAdapterKt;

public class ViewProToolsItemBindingImpl extends ViewProToolsItemBinding  {

    /**
     * There are no included layouts and no views keyed by id, so every bound view is reached
     * through its index in the array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Index 0 is the root. The lock icons sit at 2, 7 and 12 and the titles at 3, 8 and 13. The
     * containers of the second and third entries are at 5 and 10, and the plain views shown with
     * them are at 4 and 9.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * Maps the root into an array of 14 slots and hands it to the private constructor; slots 1, 6
     * and 11 become icon1, icon2 and icon3 in the parent class.
     */
    public ViewProToolsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewProToolsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass writes all views even if no
        // item is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops any earlier bits; executeBindings tests the
     * mask 0x3, so this bit alone causes a full bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them, so it reports
     * true only while a change still waits to be bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and its value must be an AccountProToolsItem or null,
     * otherwise the cast throws ClassCastException; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemViewModel((com.braravan.store.account.AccountProToolsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies listeners of property id 1 and requests a rebind;
     * several calls before that rebind end in one bind of the last item stored, since
     * executeBindings reads mItemViewModel when it runs.
     */
    @Override
    public void setItemViewModel(@Nullable com.braravan.store.account.AccountProToolsItem ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The local field count passed to the parent is 0, so no observable fields are tracked and
     * this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change made while the views are
        // being written sets a fresh bit and gets its own rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountProToolsItem itemViewModel = mItemViewModel;
        java.lang.String itemViewModelTitle1 = null;
        java.lang.String itemViewModelTitle2 = null;
        java.lang.String itemViewModelTitle3 = null;
        java.lang.Integer itemViewModelIcon1 = null;
        java.lang.Integer itemViewModelIcon2 = null;
        java.lang.Integer itemViewModelIcon3 = null;
        java.lang.Integer itemViewModelLockIcon1 = null;
        java.lang.Integer itemViewModelLockIcon2 = null;
        java.lang.Integer itemViewModelLockIcon3 = null;
        int itemViewModelMarginStart = 0;
        int icon1MeasureValue = 0;
        int icon2MeasureValue = 0;
        int icon3MeasureValue = 0;
        int lockIcon1MeasureValue = 0;
        int lockIcon2MeasureValue = 0;
        int lockIcon3MeasureValue = 0;
        int itemViewModelLockIcon1Visibility = 0;
        int itemViewModelLockIcon2Visibility = 0;
        int itemViewModelLockIcon3Visibility = 0;
        int itemViewModelTitle2Visibility = 0;
        int itemViewModelTitle3Visibility = 0;

        // Only bits 0x1 (new item) and 0x2 (invalidateAll) lead to work. With a null item every
        // getter is skipped, so the titles become null, the icon values and margin 0, the lock
        // icons gone, and the second and third entries gone.
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemViewModel != null) {
                // read itemViewModel.icon3
                itemViewModelIcon3 = itemViewModel.getIcon3();
                // read itemViewModel.marginStart
                itemViewModelMarginStart = itemViewModel.getMarginStart();
                // read itemViewModel.lockIcon1
                itemViewModelLockIcon1 = itemViewModel.getLockIcon1();
                // read itemViewModel.lockIcon2
                itemViewModelLockIcon2 = itemViewModel.getLockIcon2();
                // read itemViewModel.lockIcon3
                itemViewModelLockIcon3 = itemViewModel.getLockIcon3();
                // read itemViewModel.icon2
                itemViewModelIcon2 = itemViewModel.getIcon2();
                // read itemViewModel.icon1
                itemViewModelIcon1 = itemViewModel.getIcon1();
                // read itemViewModel.title3
                itemViewModelTitle3 = itemViewModel.getTitle3();
                // read itemViewModel.title2
                itemViewModelTitle2 = itemViewModel.getTitle2();
                // read itemViewModel.title1
                itemViewModelTitle1 = itemViewModel.getTitle1();
            }

            // safeUnbox turns a null Integer into 0, so a missing icon reaches setLocalImage as 0;
            // the null tests for the lock icons use the boxed values, because unboxing would hide
            // the difference.
            icon3MeasureValue = ViewDataBinding.safeUnbox(itemViewModelIcon3);
            lockIcon1MeasureValue = ViewDataBinding.safeUnbox(itemViewModelLockIcon1);
            boolean itemViewModelLockIcon1Null = itemViewModelLockIcon1 == null;
            lockIcon2MeasureValue = ViewDataBinding.safeUnbox(itemViewModelLockIcon2);
            boolean itemViewModelLockIcon2Null = itemViewModelLockIcon2 == null;
            lockIcon3MeasureValue = ViewDataBinding.safeUnbox(itemViewModelLockIcon3);
            boolean itemViewModelLockIcon3Null = itemViewModelLockIcon3 == null;
            icon2MeasureValue = ViewDataBinding.safeUnbox(itemViewModelIcon2);
            icon1MeasureValue = ViewDataBinding.safeUnbox(itemViewModelIcon1);
            boolean itemViewModelTitle3NotNull = itemViewModelTitle3 != null;
            boolean itemViewModelTitle2NotNull = itemViewModelTitle2 != null;
        if((dirtyFlags & 0x3L) != 0) {
            if(itemViewModelLockIcon1Null) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemViewModelLockIcon2Null) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemViewModelLockIcon3Null) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemViewModelTitle3NotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemViewModelTitle2NotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // lock icons are hidden when no icon is set
            itemViewModelLockIcon1Visibility = itemViewModelLockIcon1Null ? View.GONE : View.VISIBLE;
            itemViewModelLockIcon2Visibility = itemViewModelLockIcon2Null ? View.GONE : View.VISIBLE;
            itemViewModelLockIcon3Visibility = itemViewModelLockIcon3Null ? View.GONE : View.VISIBLE;
            // sections are shown only when their title is set
            itemViewModelTitle3Visibility = itemViewModelTitle3NotNull ? View.VISIBLE : View.GONE;
            itemViewModelTitle2Visibility = itemViewModelTitle2NotNull ? View.VISIBLE : View.GONE;
        }
        // Same mask as above: when neither bit is set nothing is written, so a rebind with no
        // change leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            // The unboxed icon value goes in the sixth argument of setLocalImage; a 0 here means
            // the item returned null for that icon.
            ImageViewAdapterKt.setLocalImage(this.icon1, null, 0, 0, null, icon1MeasureValue, 0, 0, false, false, false);
            ImageViewAdapterKt.setLocalImage(this.icon2, null, 0, 0, null, icon2MeasureValue, 0, 0, false, false, false);
            ImageViewAdapterKt.setLocalImage(this.icon3, null, 0, 0, null, icon3MeasureValue, 0, 0, false, false, false);
            ViewAdapterKt.setMarginEnd(this.mboundView0, null, itemViewModelMarginStart);
            this.mboundView10.setVisibility(itemViewModelTitle3Visibility);
            // Each lock icon gets its visibility before its image, and a hidden lock icon still
            // receives the value 0.
            this.mboundView12.setVisibility(itemViewModelLockIcon3Visibility);
            ImageViewAdapterKt.setLocalImage(this.mboundView12, null, 0, 0, null, lockIcon3MeasureValue, 0, 0, false, false, false);
            TextViewBindingAdapter.setText(this.mboundView13, itemViewModelTitle3);
            this.mboundView2.setVisibility(itemViewModelLockIcon1Visibility);
            ImageViewAdapterKt.setLocalImage(this.mboundView2, null, 0, 0, null, lockIcon1MeasureValue, 0, 0, false, false, false);
            TextViewBindingAdapter.setText(this.mboundView3, itemViewModelTitle1);
            // Views 4 and 5 follow the second title and views 9 and 10 the third, so each entry's
            // container and its companion view appear or vanish together; the first title at index
            // 3 has no visibility binding.
            this.mboundView4.setVisibility(itemViewModelTitle2Visibility);
            this.mboundView5.setVisibility(itemViewModelTitle2Visibility);
            this.mboundView7.setVisibility(itemViewModelLockIcon2Visibility);
            ImageViewAdapterKt.setLocalImage(this.mboundView7, null, 0, 0, null, lockIcon2MeasureValue, 0, 0, false, false, false);
            TextViewBindingAdapter.setText(this.mboundView8, itemViewModelTitle2);
            this.mboundView9.setVisibility(itemViewModelTitle3Visibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
