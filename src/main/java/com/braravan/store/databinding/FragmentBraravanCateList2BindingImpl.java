/*
 * Keeps recyclerView in step with the view model's cateListLiveDate. setViewModel or a LiveData
 * emission sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots the bits,
 * re-reads the LiveData, re-registers its observer under local field 0, and passes the list to
 * bindingRecyclerView. Slot 0 of the bindings array is used directly as flContainer instead of a
 * separate field, and all access to mDirtyFlags is synchronized on the instance.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braravan.app.BraravanBindingAdapterKt;
import com.braravan.app.base.BaseItem;
import com.braravan.app.cate.vm.SecondListModuleViewModel;
import com.braravan.app.widget.BraravanComAppSearch;
import com.braravan.store.R;

import java.util.ArrayList;

/**
 * Binds fragment_braravan_cate_list_2 to SecondListModuleViewModel. Here cateListLiveDate holds an
 * ArrayList.
 */
public class FragmentBraravanCateList2BindingImpl extends FragmentBraravanCateList2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There is no entry for fl_container. Slots 0 and 1 come from binding tags, and slot 0 is
        // handed to the superclass as flContainer.
        sViewsWithIds.put(R.id.skeleton, 2);
        sViewsWithIds.put(R.id.srl_refresh, 3);
        sViewsWithIds.put(R.id.inc_app_bar, 4);
    }

    public FragmentBraravanCateList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is one more than the largest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanCateList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (BraravanComAppSearch) bindings[4]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            );
        // Clears the binding tags on the two tagged views before setRootTag marks the root with
        // this binding.
        this.flContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4, so the first pass binds
        // recyclerView.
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
        // The 2 is the viewModel id that notifyPropertyChanged also uses. Any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((SecondListModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecondListModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so any call, including one with null, forces a re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 holding the ArrayList-typed LiveData that
                // executeBindings registered.
                return onChangeViewModelCateListLiveDate((MutableLiveData<ArrayList<BaseItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCateListLiveDate(MutableLiveData<ArrayList<BaseItem>> ViewModelCateListLiveDate, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the flag. Any other id returns false.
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
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<BaseItem> viewModelCateListLiveDateGetValue = null;
        SecondListModuleViewModel viewModel = mViewModel;
        MutableLiveData<ArrayList<BaseItem>> viewModelCateListLiveDate = null;

        // For example, after setViewModel dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // LiveData is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cateListLiveDate
                    viewModelCateListLiveDate = viewModel.getCateListLiveDate();
                }
                // With a null view model this registers null, which removes the observer from the
                // previously registered LiveData.
                updateLiveDataRegistration(0, viewModelCateListLiveDate);


                if (viewModelCateListLiveDate != null) {
                    // read viewModel.cateListLiveDate.getValue()
                    viewModelCateListLiveDateGetValue = viewModelCateListLiveDate.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The list passed is null when the view model or its LiveData is null.
            BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerView, viewModelCateListLiveDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cateListLiveDate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
