/*
 * Connects a category-collection screen's views to a CateCollectionViewModel. setViewModel or a
 * LiveData change sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads
 * those bits, re-reads only the affected LiveData, and pushes each list into its RecyclerView
 * through bindingRecyclerView: showCateLiveDate goes to recyclerView and firstCateList to
 * firstCateRecycler. mDirtyFlags is the shared state, and every read or write of it is
 * synchronized on the instance.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

public class FragmentBraravanCateCollectionBindingImpl extends FragmentBraravanCateCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 are not listed here,
        // so mapBindings fills them from the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.srl_refresh, 6);
        sViewsWithIds.put(R.id.error, 7);
        sViewsWithIds.put(R.id.inc_app_bar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentBraravanCateCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one more than the largest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanCateCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two LiveData registrations under ids 0 and
        // 1 in executeBindings. Each cast's slot must agree with the superclass constructor's
        // parameter order, or the cast fails or the wrong view is stored.
        super(bindingComponent, root, 2
            , (com.braravan.app.widget.NetErrorView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.braravan.app.widget.BraravanComAppSearch) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        // The tagged views have their binding tags cleared, and then the root is tagged, so the
        // library can later find this binding from the root view.
        this.firstCateRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass runs both
        // branches of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, since 0x8 falls inside both masks
                // 0xd and 0xe and so already forces every view to rebind.
                mDirtyFlags = 0x8L;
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
        // The 2 is the id of the viewModel variable, the same id notifyPropertyChanged uses below.
        // Any other id returns false, telling the caller this layout does not take that variable.
        if (2 == variableId) {
            setViewModel((com.braravan.app.cate.vm.CateCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braravan.app.cate.vm.CateCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks, so a new view model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showCateLiveDate, 1
        // for firstCateList. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCateLiveDate((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.base.BaseItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstCateList((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.cate.vh.CateCollectionFirstCateProvider.Item>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCateLiveDate(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.base.BaseItem>> ViewModelShowCateLiveDate, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit. Any other id
        // returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstCateList(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.cate.vh.CateCollectionFirstCateProvider.Item>> ViewModelFirstCateList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.braravan.app.base.BaseItem> viewModelShowCateLiveDateGetValue = null;
        com.braravan.app.cate.vm.CateCollectionViewModel viewModel = mViewModel;
        java.util.List<com.braravan.app.cate.vh.CateCollectionFirstCateProvider.Item> viewModelFirstCateListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.base.BaseItem>> viewModelShowCateLiveDate = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.cate.vh.CateCollectionFirstCateProvider.Item>> viewModelFirstCateList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only firstCateList emits, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this
            // block is skipped and showCateLiveDate is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCateLiveDate
                        viewModelShowCateLiveDate = viewModel.getShowCateLiveDate();
                    }
                    // Runs even when the LiveData is null, so moving to a null view model removes
                    // the observer from the previously registered LiveData.
                    updateLiveDataRegistration(0, viewModelShowCateLiveDate);


                    if (viewModelShowCateLiveDate != null) {
                        // read viewModel.showCateLiveDate.getValue()
                        viewModelShowCateLiveDateGetValue = viewModelShowCateLiveDate.getValue();
                    }
            }
            // Mask 0xe is flags 0x2, 0x4 and 0x8, so firstCateList is re-read on its own change,
            // on a new view model, or on invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstCateList
                        viewModelFirstCateList = viewModel.getFirstCateList();
                    }
                    updateLiveDataRegistration(1, viewModelFirstCateList);


                    if (viewModelFirstCateList != null) {
                        // read viewModel.firstCateList.getValue()
                        viewModelFirstCateListGetValue = viewModelFirstCateList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // If the view model or its LiveData is null, the list passed here is null.
            com.braravan.app.BraravanBindingAdapterKt.bindingRecyclerView(this.firstCateRecycler, viewModelFirstCateListGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.braravan.app.BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerView, viewModelShowCateLiveDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCateLiveDate
        flag 1 (0x2L): viewModel.firstCateList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
