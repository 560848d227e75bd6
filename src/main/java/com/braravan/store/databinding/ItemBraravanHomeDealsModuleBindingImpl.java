/*
 * Connects the deals module layout to a DealsModuleLiveData view model and keeps the category
 * RecyclerView filled from the model's label list. The constructor maps the inflated views into an
 * array by slot, hands them to the base class, then marks everything dirty so a first bind runs.
 * setViewModel and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, re-reads
 * viewModel.labelList, re-registers it as observed slot 0 and passes its current value to
 * bindingRecyclerView.
 */
package com.braravan.store.databinding;
import com.braravan.store.R;
import com.braravan.store.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemBraravanHomeDealsModuleBindingImpl extends ItemBraravanHomeDealsModuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills with the view of
        // that id. Slot 0 is the root, and slot 1 is the RecyclerView, which has no id entry here
        // and is located through its binding tag instead.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_more, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.maskView, 5);
        sViewsWithIds.put(R.id.viewPager_goods, 6);
        sViewsWithIds.put(R.id.skeleton, 7);
        sViewsWithIds.put(R.id.shimmer_layout, 8);
        sViewsWithIds.put(R.id.layout_bottom_indicator, 9);
        sViewsWithIds.put(R.id.track, 10);
        sViewsWithIds.put(R.id.slider, 11);
        sViewsWithIds.put(R.id.page_indicator, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBraravanHomeDealsModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root, the RecyclerView at slot 1, and the eleven ids mapped
        // above at slots 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeDealsModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed labelList LiveData. Arguments follow
        // the base constructor's parameter order, not slot order: tv_title is mapped to slot 2
        // above, so bindings[2] goes in as tvTitle, the second to last argument.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.view.View) bindings[5]
            , (com.braravan.store.widgets.PageIndicator) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.braravan.app.widget.ShimmerLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags that were needed only to locate views during mapping are cleared from the root and
        // the RecyclerView.
        this.mboundView0.setTag(null);
        this.recyclerViewCategory.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which executeBindings treats like any other change under its
                // 0x7 mask, so the next pass re-reads the whole viewModel.labelList chain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.braravan.app.home.deals.DealsModuleLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.braravan.app.home.deals.DealsModuleLiveData ViewModel) {
        // The field is written before the flag is set, so the rebind this schedules reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the @Bindable viewModel property first, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the labelList LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabelList((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.deals.label.DealsLabelProvider.LabelItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabelList(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.deals.label.DealsLabelProvider.LabelItem>> ViewModelLabelList, int fieldId) {
        // A LiveData change arrives as BR._all. It sets flag 0 and returns true so the base class
        // schedules a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.braravan.app.home.deals.label.DealsLabelProvider.LabelItem> viewModelLabelListGetValue = null;
        com.braravan.app.home.deals.DealsModuleLiveData viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.deals.label.DealsLabelProvider.LabelItem>> viewModelLabelList = null;

        // 0x7 covers all three flags, so a label list change, a new view model and a full
        // invalidate all take the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.labelList
                    viewModelLabelList = viewModel.getLabelList();
                }
                // Registers slot 0 with the current LiveData, or with null when there is no model
                // or no list. This moves observation to the new instance, so a replaced list no
                // longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelLabelList);


                // For example, setViewModel(vm) sets 0x2, and 0x2 & 0x7 is nonzero, so this reads
                // vm's list value. If the model is null, its labelList is null, or the list holds
                // no value yet, bindingRecyclerView receives null.
                if (viewModelLabelList != null) {
                    // read viewModel.labelList.getValue()
                    viewModelLabelListGetValue = viewModelLabelList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.braravan.app.BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerViewCategory, viewModelLabelListGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.labelList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
