/*
 * Builds the binding for fragment_braravan_goods_by_cate. mapBindings fills five slots, one of
 * them the included filter bar binding, and the constructor hands them to the parent and adopts
 * the filter bar as a contained binding. A GoodsListModuleViewModel, set through setViewModel or
 * setVariable, supplies a LiveData list. executeBindings watches that LiveData and passes its
 * current value to bindingRecyclerView. Changes are kept as bits in mDirtyFlags, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also pass through to
 * filterLayout.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.BR;
import com.braravan.store.R;

/**
 * Binding for fragment_braravan_goods_by_cate: the goods list with a floating filter bar (an included item_braravan_filter_bar).
 * Variable viewModel (id 2): its moduleList feeds the list through BraravanBindingAdapterKt.bindingRecyclerView.
 */
public class FragmentBraravanGoodsByCateBindingImpl extends FragmentBraravanGoodsByCateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 title bar, 2 list, 3 included filter bar, 4 skeleton.
        // setIncludes(0, ...) says the include sits inside the view in slot 0 and its binding goes
        // to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_braravan_filter_bar"},
            new int[] {3},
            new int[] {R.layout.item_braravan_filter_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_app_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.skeleton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.braravan.app.cate.vm.GoodsListModuleViewModel mViewModel;

    public FragmentBraravanGoodsByCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must match the IncludedLayouts size, or the include's slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanGoodsByCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is filterLayout and field 1 is the moduleList LiveData.
        // onFieldChange switches on these ids.
        super(bindingComponent, root, 2
            , (com.braravan.store.databinding.ItemBraravanFilterBarBinding) bindings[3]
            , (com.braravan.app.widget.BraravanComAppSearch) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of filterLayout, so a rebind that filterLayout requests
        // is routed through this binding.
        setContainedBinding(this.filterLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It lies inside the 0xe mask, so the list is bound
                // on the next pass even with no view model, receiving null.
                mDirtyFlags = 0x2L;
        }
        // Also marks the filter bar dirty, so the executeBindingsOn call at the end of the next
        // pass rebinds it too.
        filterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts pending work in the included filter bar as pending here.
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id of viewModel. Other ids return false to show the variable was not used,
        // and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.braravan.app.cate.vm.GoodsListModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x4, notifies listeners of property 2, then schedules a rebind.
     * The LiveData is read later in executeBindings, not here.
     */
    public void setViewModel(@Nullable com.braravan.app.cate.vm.GoodsListModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the filter bar uses the same owner. Without an owner, LiveData
        // registered by updateLiveDataRegistration is not observed.
        filterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included filterLayout, and field 1 is the moduleList LiveData that
        // executeBindings registers. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterLayout((com.braravan.store.databinding.ItemBraravanFilterBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelModuleList((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.base.BaseItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModuleList(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.base.BaseItem>> ViewModelModuleList, int fieldId) {
        // Only the whole-object signal BR._all is acted on. A LiveData change arrives as _all and
        // sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterLayout(com.braravan.store.databinding.ItemBraravanFilterBarBinding FilterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is outside the 0xe mask, so a filter bar change alone does not rebind
                    // the list.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rest of this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravan.app.cate.vm.GoodsListModuleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.base.BaseItem>> viewModelModuleList = null;
        java.util.List<com.braravan.app.base.BaseItem> viewModelModuleListGetValue = null;
        // 0xe is 0x2 | 0x4 | 0x8: invalidate-all, a new viewModel, or a moduleList change. For
        // example, after only setViewModel the flags are 0x4, and 0x4 & 0xe = 0x4, so the list
        // rebinds. With only 0x1 set, 0x1 & 0xe = 0, and the list is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.moduleList
                    viewModelModuleList = viewModel.getModuleList();
                }
                // This runs even when viewModelModuleList is null, so the LiveData of a removed or
                // replaced model stops being observed.
                updateLiveDataRegistration(1, viewModelModuleList);
                if (viewModelModuleList != null) {
                    // read viewModel.moduleList.getValue()
                    viewModelModuleListGetValue = viewModelModuleList.getValue();
                }
            // Receives null when the model, its LiveData or the LiveData's value is null. Handling
            // that is left to bindingRecyclerView.
            com.braravan.app.BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerView, viewModelModuleListGetValue);
        }
        // Runs the filter bar's pending bindings on every pass, whether or not the list was
        // rebound.
        executeBindingsOn(filterLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterLayout
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.moduleList
    flag mapping end*/
}
