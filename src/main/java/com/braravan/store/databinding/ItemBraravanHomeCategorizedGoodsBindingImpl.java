/*
 * Binds a home-screen block of fourteen views and keeps one expression: the RecyclerView in slot 1
 * gets the current list from the view model's bestSellerCateList LiveData through
 * BraravanBindingAdapterKt.bindingRecyclerView. setViewModel, a LiveData change (via
 * onFieldChange) and invalidateAll each set their own dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, reads viewModel, then its LiveData, then the
 * value, moves the observation on local field 0 to the current LiveData and passes the value,
 * possibly null, to the RecyclerView.
 */
package com.braravan.store.databinding;
import com.braravan.store.R;
import com.braravan.store.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Covers the cast of the observed object to a generic MutableLiveData in onFieldChange, which the
 * runtime cannot check.
 */
@SuppressWarnings("unchecked")
public class ItemBraravanHomeCategorizedGoodsBindingImpl extends ItemBraravanHomeCategorizedGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2, because slot 1 holds the RecyclerView, which the constructor reads
        // as recyclerViewCategory and which is not listed in this table.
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
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBraravanHomeCategorizedGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the bound RecyclerView at 1 and the thirteen id'd views at 2 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBraravanHomeCategorizedGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the single LiveData that executeBindings
        // registers under local id 0.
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
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Besides the root, only the RecyclerView that executeBindings writes to has its tag
        // cleared.
        this.recyclerViewCategory.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the full-rebind flag; because executeBindings tests the 0x7L
                // mask, it triggers the same reread as a view model or list change.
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
        // Only BR.viewModel is accepted; passing an object of another type under that id fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.braravan.app.home.bestseller.BestModuleLiveData) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets 0x2L, notifies listeners of BR.viewModel and schedules a rebind.
     * A null view model is allowed, and the next pass then sends a null list to the RecyclerView.
     */
    public void setViewModel(@Nullable com.braravan.app.home.bestseller.BestModuleLiveData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the one passed to updateLiveDataRegistration, so changes to
                // bestSellerCateList arrive here.
                return onChangeViewModelBestSellerCateList((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.bestseller.item.BestSellerLabelProvider.LabelItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBestSellerCateList(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.bestseller.item.BestSellerLabelProvider.LabelItem>> ViewModelBestSellerCateList, int fieldId) {
        // Only a BR._all notification sets 0x1L and returns true, which lets the base class
        // schedule a rebind; any other fieldId is ignored.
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
        // Taking a copy and zeroing the flags under the lock keeps any flag set during this pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.braravan.app.home.bestseller.item.BestSellerLabelProvider.LabelItem> viewModelBestSellerCateListGetValue = null;
        com.braravan.app.home.bestseller.BestModuleLiveData viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.app.home.bestseller.item.BestSellerLabelProvider.LabelItem>> viewModelBestSellerCateList = null;

        // 0x7L covers all three flags. For example, setViewModel(vm) leaves 0x2, and 0x2 & 0x7 =
        // 0x2, so the whole chain is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bestSellerCateList
                    viewModelBestSellerCateList = viewModel.getBestSellerCateList();
                }
                // Runs even when the LiveData is null, so replacing or clearing the view model
                // moves observation to the current LiveData or to none.
                updateLiveDataRegistration(0, viewModelBestSellerCateList);


                // When the view model or its LiveData is null, or no value has been set yet, the
                // adapter call below receives null.
                if (viewModelBestSellerCateList != null) {
                    // read viewModel.bestSellerCateList.getValue()
                    viewModelBestSellerCateListGetValue = viewModelBestSellerCateList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.braravan.app.BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerViewCategory, viewModelBestSellerCateListGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bestSellerCateList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
