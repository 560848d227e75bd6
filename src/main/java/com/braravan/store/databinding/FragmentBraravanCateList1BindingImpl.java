/*
 * Keeps recyclerView in step with the view model's cateListLiveDate. setViewModel or a LiveData
 * emission sets a bit in mDirtyFlags and requests a rebind. executeBindings then re-reads the
 * LiveData, re-registers its observer under local field 0, and calls bindingRecyclerView.
 * mDirtyFlags is read and written only while holding the lock on this instance.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braravan.app.BraravanBindingAdapterKt;
import com.braravan.app.base.BaseItem;
import com.braravan.app.cate.vm.FirstCateListModuleViewModel;
import com.braravan.app.widget.BraravanComAppSearch;
import com.braravan.store.R;

import java.util.List;

/**
 * Binds fragment_braravan_cate_list_1 to FirstCateListModuleViewModel and shows cateListLiveDate in
 * recyclerView.
 */
public class FragmentBraravanCateList1BindingImpl extends FragmentBraravanCateList1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 5, while slots 0 and 1 come from the layout's binding tags, so
        // mapBindings is given an array size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.srl_refresh, 4);
        sViewsWithIds.put(R.id.inc_app_bar, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBraravanCateList1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanCateList1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the single LiveData that executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[3]
            , (BraravanComAppSearch) bindings[5]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared on the tagged views before setRootTag, leaving only the root
        // tagged with this binding.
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
            setViewModel((FirstCateListModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FirstCateListModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so setting a view model, even the same one again, always
            // causes a re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, so any other localFieldId returns false.
                return onChangeViewModelCateListLiveDate((MutableLiveData<List<BaseItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCateListLiveDate(MutableLiveData<List<BaseItem>> ViewModelCateListLiveDate, int fieldId) {
        // Only the whole-value change, fieldId 0, marks the flag and asks for a rebind.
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
            // Snapshots the flags and clears them under the lock, so a change arriving during the
            // pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<BaseItem> viewModelCateListLiveDateGetValue = null;
        FirstCateListModuleViewModel viewModel = mViewModel;
        MutableLiveData<List<BaseItem>> viewModelCateListLiveDate = null;

        // All three flags fall within mask 0x7. For example, a LiveData emission leaves dirtyFlags
        // at 0x1, and 0x1 & 0x7 is 1, so the LiveData is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cateListLiveDate
                    viewModelCateListLiveDate = viewModel.getCateListLiveDate();
                }
                // Registering null when there is no view model removes the observer from the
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
