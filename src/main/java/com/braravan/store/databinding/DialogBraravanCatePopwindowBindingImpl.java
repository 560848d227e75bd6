/*
 * Builds the cate popup binding. The include table tells mapBindings to create child bindings for
 * three included layouts in slots 1 to 3, maskView fills slot 4, and the root fills slot 0. The
 * constructor attaches each child as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the three children. When a child reports a
 * change, its own bit is set in mDirtyFlags under a lock on this binding, and executeBindings
 * clears the bits and then runs the children's bindings.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.braravan.store.R;

public class DialogBraravanCatePopwindowBindingImpl extends DialogBraravanCatePopwindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: slot 0 is the root, slots 1 to 3 are the included layouts, and slot
        // 4 is maskView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers the includes under slot 0, the root. The three arrays line up by position, so
        // item_braravan_filter_bar goes to slot 1 with R.layout.item_braravan_filter_bar.
        sIncludes.setIncludes(0, 
            new String[] {"item_braravan_filter_bar", "dialog_braravan_bottom_sort_by_list_view", "dialog_braravan_bottom_filter_list_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_braravan_filter_bar, R.layout.dialog_braravan_bottom_sort_by_list_view, R.layout.dialog_braravan_bottom_filter_list_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maskView, 4);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public DialogBraravanCatePopwindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBraravanCatePopwindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one per child binding, which matches the three cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (DialogBraravanBottomFilterListViewBinding) bindings[3]
            , (View) bindings[4]
            , (DialogBraravanBottomSortByListViewBinding) bindings[2]
            , (ItemBraravanFilterBarBinding) bindings[1]
            );
        // Marks filterLayout as contained by this binding, so the child's rebind requests go
        // through this one. sortLayout and topMenu are linked the same way below.
        setContainedBinding(this.filterLayout);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sortLayout);
        setContainedBinding(this.topMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which stands for no child. The children are invalidated
                // directly on the following lines.
                mDirtyFlags = 0x8L;
        }
        // Invalidates every child before calling requestRebind, so a single pass refreshes all
        // three.
        topMenu.invalidateAll();
        sortLayout.invalidateAll();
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
        // Reached only when this binding's own flags are zero. Children are checked in the order
        // topMenu, sortLayout, filterLayout, and the method returns at the first one with pending
        // work.
        if (topMenu.hasPendingBindings()) {
            return true;
        }
        if (sortLayout.hasPendingBindings()) {
            return true;
        }
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        topMenu.setLifecycleOwner(lifecycleOwner);
        sortLayout.setLifecycleOwner(lifecycleOwner);
        filterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 route to sortLayout, filterLayout and topMenu. Any other id
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSortLayout((DialogBraravanBottomSortByListViewBinding) object, fieldId);
            case 1 :
                return onChangeFilterLayout((DialogBraravanBottomFilterListViewBinding) object, fieldId);
            case 2 :
                return onChangeTopMenu((ItemBraravanFilterBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortLayout(DialogBraravanBottomSortByListViewBinding SortLayout, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // Sets bit 0. For example, flags of 0 become 0x1, and hasPendingBindings
                        // then returns true. Any field id other than 0 returns false and leaves
                        // the flags as they were.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilterLayout(DialogBraravanBottomFilterListViewBinding FilterLayout, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // Bit 1 belongs to filterLayout. ORing keeps bits set by the other
                        // children, so 0x1 becomes 0x3.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopMenu(ItemBraravanFilterBarBinding TopMenu, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // Bit 2 belongs to topMenu, so the flags reach 0x7 once all three children
                        // have reported.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before running the children. A change reported while
            // the children execute therefore sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order used elsewhere: topMenu,
        // sortLayout, filterLayout.
        executeBindingsOn(topMenu);
        executeBindingsOn(sortLayout);
        executeBindingsOn(filterLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortLayout
        flag 1 (0x2L): filterLayout
        flag 2 (0x4L): topMenu
        flag 3 (0x8L): null
    flag mapping end*/
}
