/*
 * Keeps recyclerViewCategory in step with the category LiveData of the view model, using three
 * dirty bits to decide when to recompute. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits, re-reads getNewArrivalCateList(), moves the
 * observer to that LiveData and passes its value on. When the LiveData changes, onFieldChange sets
 * bit 0x1 so the next pass runs again.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.app.BraravanBindingAdapterKt;
import com.braravan.store.R;

/**
 * Pushes the current value of viewModel.newArrivalCateList into recyclerViewCategory through
 * BraravanBindingAdapterKt.bindingRecyclerView. The other views are only exposed as fields.
 */
public class ItemBraravanHomeNewArrivalGoodsBindingImpl extends ItemBraravanHomeNewArrivalGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is not listed: recyclerViewCategory has a binding expression, so mapBindings
        // finds it by its layout tag, and the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.layout_top_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_more, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.img_arrow, 6);
        sViewsWithIds.put(R.id.maskView, 7);
        sViewsWithIds.put(R.id.viewPager_goods, 8);
        sViewsWithIds.put(R.id.skeleton, 9);
        sViewsWithIds.put(R.id.shimmer_layout, 10);
        sViewsWithIds.put(R.id.layout_bottom_indicator, 11);
        sViewsWithIds.put(R.id.track, 12);
        sViewsWithIds.put(R.id.slider, 13);
        sViewsWithIds.put(R.id.page_indicator, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBraravanHomeNewArrivalGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, recyclerViewCategory at 1, and the thirteen id-mapped views at
        // 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeNewArrivalGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings later uses for
        // the category LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[7]
            , (com.braravan.store.widgets.PageIndicator) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.braravan.app.widget.ShimmerLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit; executeBindings tests the mask 0x7, so this bit alone
                // forces a full re-read of the model and the list.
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
        // 2 is the viewModel variable id
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 2.
            setViewModel((com.braravan.app.home.newarrival.NewArrivalModuleLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.braravan.app.home.newarrival.NewArrivalModuleLiveData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference itself as changed; notifyPropertyChanged(2) then
            // tells listeners on this binding about the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered in executeBindings, so the object here is
                // the category LiveData.
                return onChangeViewModelNewArrivalCateList((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.newarrival.item.NewArrivalLabelProvider.LabelItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewArrivalCateList(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.newarrival.item.NewArrivalLabelProvider.LabelItem>> ViewModelNewArrivalCateList, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the list bit; returning true tells the base class that the views need a
                    // refresh.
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.braravan.app.home.newarrival.item.NewArrivalLabelProvider.LabelItem> viewModelNewArrivalCateListGetValue = null;
        com.braravan.app.home.newarrival.NewArrivalModuleLiveData viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.newarrival.item.NewArrivalLabelProvider.LabelItem>> viewModelNewArrivalCateList = null;

        // Any of the three bits leads to the same work, because the single adapter call depends on
        // both the model and its list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newArrivalCateList
                    viewModelNewArrivalCateList = viewModel.getNewArrivalCateList();
                }
                // Moves the observer to the current LiveData, or drops it when the model or its
                // LiveData is null; for example, after setViewModel(null) the old list no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelNewArrivalCateList);

                if (viewModelNewArrivalCateList != null) {
                    // read viewModel.newArrivalCateList.getValue()
                    viewModelNewArrivalCateListGetValue = viewModelNewArrivalCateList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even when the value is null, so the adapter receives null for a missing model,
            // a missing LiveData or an unset value.
            BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerViewCategory, viewModelNewArrivalCateListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newArrivalCateList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
