/*
 * Binds the QR scan screen to a QRScanViewModel by observing the model's recentItems LiveData in
 * one observer slot. On each executeBindings pass it feeds the current list and the model's item
 * binding into the RecyclerView through BindingRecyclerViewAdapters.setAdapter, and shows the
 * recent section only when the list is non-empty. Setting the model, a change to recentItems and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears those bits under the object lock before reading the model.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

public class FragmentQrScanBindingImpl extends FragmentQrScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 3 to 9 of the bindings array, while slots 0 to 2
        // hold the tagged root, the recent container and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 3);
        sViewsWithIds.put(R.id.overlay_view, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.bt_back, 6);
        sViewsWithIds.put(R.id.bt_light, 7);
        sViewsWithIds.put(R.id.bt_image, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observer slot, which is used for recentItems.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.braravan.app.qrscan.QROverlay) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llRecent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x4, so the first pass binds both the list
        // and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the only accepted id, and any other id returns false.
        if (2 == variableId) {
            setViewModel((com.braravan.app.qrscan.QRScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braravan.app.qrscan.QRScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the recentItems registration moves to the
            // new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecentItems((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.qrscan.QRRecentItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecentItems(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.qrscan.QRRecentItemViewModel>> ViewModelRecentItems, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports, and bit 0x1 then triggers a
        // rebind of the list.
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
        // The snapshot and clear happen under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRecentItemsGetSize = 0;
        int viewModelRecentItemsGetSizeInt0ViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.qrscan.QRRecentItemViewModel>> viewModelRecentItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRecentItemBinding = null;
        java.util.List<com.braravan.app.qrscan.QRRecentItemViewModel> viewModelRecentItemsGet = null;
        boolean viewModelRecentItemsGetSizeInt0 = false;
        com.braravan.app.qrscan.QRScanViewModel viewModel = mViewModel;

        // All three input bits share mask 0x7 because both outputs depend on the same list.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the item binding and list stay null, the observer on slot 0 is
                // dropped, and the size counts as 0.
                if (viewModel != null) {
                    // read ViewModel.recentItemBinding
                    viewModelRecentItemBinding = viewModel.getRecentItemBinding();
                    // read ViewModel.recentItems
                    viewModelRecentItems = viewModel.getRecentItems();
                }
                updateLiveDataRegistration(0, viewModelRecentItems);


                if (viewModelRecentItems != null) {
                    // read ViewModel.recentItems.getValue()
                    viewModelRecentItemsGet = viewModelRecentItems.getValue();
                }


                // For example, a list of 3 items gives size 3 > 0, so llRecent becomes VISIBLE,
                // while an empty or null list gives INVISIBLE.
                if (viewModelRecentItemsGet != null) {
                    // read ViewModel.recentItems.getValue().size()
                    viewModelRecentItemsGetSize = viewModelRecentItemsGet.size();
                }

                // read ViewModel.recentItems.getValue().size() > 0
                viewModelRecentItemsGetSizeInt0 = viewModelRecentItemsGetSize > 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelRecentItemsGetSizeInt0) {
                            // 0x8 and 0x10 only record which branch was taken, and nothing below
                            // tests them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read ViewModel.recentItems.getValue().size() > 0 ? View.VISIBLE : View.INVISIBLE
                viewModelRecentItemsGetSizeInt0ViewVISIBLEViewINVISIBLE = ((viewModelRecentItemsGetSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.llRecent.setVisibility(viewModelRecentItemsGetSizeInt0ViewVISIBLEViewINVISIBLE);
            // The item binding and the current list are passed to the library on every pass, and
            // the four trailing nulls leave its optional settings unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelRecentItemBinding, viewModelRecentItemsGet, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
