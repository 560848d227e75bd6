/*
 * Implements the filter bar binding by collecting its views into a slot array and keeping the
 * recycler view in step with the view model's filterSelectArrFilterList LiveData. mDirtyFlags
 * records what changed: setViewModel, onFieldChange and invalidateAll each set bits, and
 * executeBindings takes and clears them under a lock. That pass re-reads the LiveData, moves
 * observation onto it and hands its current list to BraravanBindingAdapterKt.bindingRecyclerView.
 * The constructor ends with invalidateAll, so a first pass runs even before any view model is set.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ItemBraravanFilterBarBindingImpl extends ItemBraravanFilterBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no include mapping is needed.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0, the root, and slot 1, the recycler
        // view, have no entry here and are located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_actions, 2);
        sViewsWithIds.put(R.id.tvShortBy, 3);
        sViewsWithIds.put(R.id.filterDivider, 4);
        sViewsWithIds.put(R.id.tvFilter, 5);
        sViewsWithIds.put(R.id.filterHisLayout, 6);
        sViewsWithIds.put(R.id.maskView, 7);
        sViewsWithIds.put(R.id.tvClear, 8);
        sViewsWithIds.put(R.id.filterHisSplitLine, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemBraravanFilterBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot each for indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBraravanFilterBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field 0 for the observed LiveData; each slot
        // is cast and passed in the parent constructor's order, for example slot 4 becomes
        // filterDivider.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags used to locate the views that have no id entry, so those tags do not
        // remain on the views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4, the full-rebind
                // flag; 0x4 still falls inside the 0x7 mask, so executeBindings does a complete
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows nothing was set, and an object of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.braravan.app.cate.vm.GoodsListModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braravan.app.cate.vm.GoodsListModuleViewModel ViewModel) {
        // The field is written before the dirty bit and rebind request, so the pass that follows
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers registered on this binding for property 2 react to the new view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the LiveData registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterSelectArrFilterList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.braravan.app.cate.subitem.CateHisProvider.Item>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterSelectArrFilterList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.braravan.app.cate.subitem.CateHisProvider.Item>> ViewModelFilterSelectArrFilterList, int fieldId) {
        // Only fieldId 0 marks the list flag 0x1 dirty, and returning true asks the base class for
        // a rebind; other field ids are ignored.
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
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravan.app.cate.vm.GoodsListModuleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.braravan.app.cate.subitem.CateHisProvider.Item>> viewModelFilterSelectArrFilterList = null;
        java.util.ArrayList<com.braravan.app.cate.subitem.CateHisProvider.Item> viewModelFilterSelectArrFilterListGetValue = null;

        // The 0x7 mask covers all three flags, so any change re-reads the list; for example
        // setViewModel alone leaves 0x2, and 0x2 & 0x7 = 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterSelectArrFilterList
                    viewModelFilterSelectArrFilterList = viewModel.getFilterSelectArrFilterList();
                }
                // Runs even when viewModel is null; registering null drops observation of the
                // previous LiveData, and a new view model moves observation onto its own LiveData.
                updateLiveDataRegistration(0, viewModelFilterSelectArrFilterList);


                // The LiveData may hold no value yet, in which case the list stays null.
                if (viewModelFilterSelectArrFilterList != null) {
                    // read viewModel.filterSelectArrFilterList.getValue()
                    viewModelFilterSelectArrFilterListGetValue = viewModelFilterSelectArrFilterList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null whenever the view model, its LiveData or the LiveData's value is null.
            com.braravan.app.BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerView, viewModelFilterSelectArrFilterListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterSelectArrFilterList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
