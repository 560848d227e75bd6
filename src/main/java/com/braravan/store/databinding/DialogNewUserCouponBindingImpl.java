/*
 * Binds the new-user coupon dialog to a NewUserCouponViewModel. Two views get click callbacks, and
 * both callbacks call closeDialog on the view model. A RecyclerView is filled from the view
 * model's coupon item binding and its coupon list LiveData. Pending work is tracked in the
 * mDirtyFlags bit mask: a LiveData change sets 0x1, setViewModel sets 0x2 and invalidateAll sets
 * 0x4. executeBindings reads and clears that mask under a lock, then applies only the steps whose
 * bits are set, and clicks come back through _internalCallbackOnClick with source id 1 or 2.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements the callback listener interface so that each OnClickListener created in the
 * constructor can route its click back here with its own source id.
 */
public class DialogNewUserCouponBindingImpl extends DialogNewUserCouponBinding implements com.braravan.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries put the content, tvTitle and tvSubTitle views into slots 4, 5 and 6 of the
        // bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogNewUserCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array that mapBindings fills, covering slots 0 through
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNewUserCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0, the coupon list LiveData, is the
        // only one used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag reset to null; setRootTag then marks the root view so that
        // the binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.braravan.store.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.braravan.store.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, so the listeners and the adapter are set even if no view model
        // is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and is the one bit that attaches the click listeners.
                // It also lies inside the 0x7 mask, so the adapter is rebound as well.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((com.braravan.store.account.newusercoupon.NewUserCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braravan.store.account.newusercoupon.NewUserCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x7 mask but not in 0x4, so a new view model rebinds the list
            // without reattaching listeners; the listeners read mViewModel only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponItems((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.store.account.newusercoupon.NewUserCouponItemViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value itself changed. The method marks bit 0x1 and returns
     * true so that the base class requests a rebind.
     */
    private boolean onChangeViewModelCouponItems(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.store.account.newusercoupon.NewUserCouponItemViewModel>> ViewModelCouponItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravan.store.account.newusercoupon.NewUserCouponViewModel viewModel = mViewModel;
        ItemBinding viewModelCouponItemBinding = null;
        java.util.List<com.braravan.store.account.newusercoupon.NewUserCouponItemViewModel> viewModelCouponItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.store.account.newusercoupon.NewUserCouponItemViewModel>> viewModelCouponItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.couponItemBinding
                    viewModelCouponItemBinding = viewModel.getCouponItemBinding();
                    // read viewModel.couponItems
                    viewModelCouponItems = viewModel.getCouponItems();
                }
                // Passing null here drops any LiveData previously observed at slot 0, so clearing
                // the view model stops updates from the old list.
                updateLiveDataRegistration(0, viewModelCouponItems);


                if (viewModelCouponItems != null) {
                    // read viewModel.couponItems.getValue()
                    viewModelCouponItemsGetValue = viewModelCouponItems.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, both the item binding and the list are null when passed to
            // setAdapter, together with four null optional arguments.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCouponItemBinding, viewModelCouponItemsGetValue, null, null, null, null);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the image view; with no view model set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.braravan.store.account.newusercoupon.NewUserCouponViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeDialog();
                }
                break;
            }
            // Source 2 is the text view and behaves the same as source 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.braravan.store.account.newusercoupon.NewUserCouponViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
