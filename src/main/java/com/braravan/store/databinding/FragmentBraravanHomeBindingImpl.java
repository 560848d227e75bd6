/*
 * Binds the home screen's view model to its layout. mapBindings fills five view slots, and a list
 * from the view model's moduleList LiveData is handed to the RecyclerView through
 * bindingRecyclerView. setViewModel and LiveData changes each set a bit in mDirtyFlags and cause a
 * rebind to be requested. executeBindings then takes and clears the bits, re-registers the
 * observer on the current LiveData and binds its value. The bits are read and written under the
 * instance lock.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class FragmentBraravanHomeBindingImpl extends FragmentBraravanHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root container and the
        // RecyclerView) are absent because mapBindings finds those views by their binding tags
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton, 2);
        sViewsWithIds.put(R.id.srl_refresh, 3);
        sViewsWithIds.put(R.id.inc_app_bar, 4);
    }

    public FragmentBraravanHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4: the two tagged views plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single moduleList LiveData registered
        // at slot 0 in executeBindings. Each cast index must line up with the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.braravan.app.widget.BraravanComAppSearch) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the tags that were used to find these two views during mapping.
        this.flContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves flag 0x4 set, so the first binding pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits. Because 0x4 lies within
                // the 0x7 mask that executeBindings tests, the next pass still rebinds everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 must be the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false. A value that is not a BraravanHomeViewModel throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.braravan.app.home.BraravanHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.braravan.app.home.BraravanHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model as changed. The new object is read only in
            // executeBindings, so mViewModel is stored before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field: the LiveData registered by
                // updateLiveDataRegistration(0, ...). Any other slot returns false and schedules
                // nothing.
                return onChangeViewModelModuleList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.braravan.app.base.BaseItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModuleList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.braravan.app.base.BaseItem>> ViewModelModuleList, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copies and clears the flags under the lock. A change arriving while binding runs
            // then sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravan.app.home.BraravanHomeViewModel viewModel = mViewModel;
        java.util.ArrayList<com.braravan.app.base.BaseItem> viewModelModuleListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.braravan.app.base.BaseItem>> viewModelModuleList = null;

        // Any of the three flags reruns the whole read. For example, setViewModel(null) sets 0x2,
        // viewModel is null, slot 0 is registered with null so the old LiveData stops being
        // observed, and the RecyclerView receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moduleList
                    viewModelModuleList = viewModel.getModuleList();
                }
                // Called even when the LiveData is null, so a replaced view model's old list no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelModuleList);

                if (viewModelModuleList != null) {
                    // read viewModel.moduleList.getValue()
                    viewModelModuleListGetValue = viewModelModuleList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.braravan.app.BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerView, viewModelModuleListGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moduleList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
