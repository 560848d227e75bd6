/*
 * Concrete binding for the privacy-sheet layout. A static table maps 37 view ids to slots 1 to 37
 * of a 38-slot array, mapBindings fills that array from the inflated tree with the root at slot 0,
 * and the private constructor casts each slot into the parent's final fields. The layout has no
 * variables and no expressions, so mDirtyFlags tracks only the single invalidate flag and
 * executeBindings just clears it.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class FragmentBraravanPrivacySheetBindingImpl extends FragmentBraravanPrivacySheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id owns one slot. For example, R.id.switch_2 maps to 23, and bindings[23] is cast
        // to Switch and becomes switch2. The root at slot 0 has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.cl_privacy, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.content_gradient, 8);
        sViewsWithIds.put(R.id.ll_see_more, 9);
        sViewsWithIds.put(R.id.tv_accept_all, 10);
        sViewsWithIds.put(R.id.tv_reject_all, 11);
        sViewsWithIds.put(R.id.tv_customise_cookies, 12);
        sViewsWithIds.put(R.id.ll_preferences, 13);
        sViewsWithIds.put(R.id.tv_manage, 14);
        sViewsWithIds.put(R.id.ll_item1, 15);
        sViewsWithIds.put(R.id.im_state1, 16);
        sViewsWithIds.put(R.id.tv_item_title1, 17);
        sViewsWithIds.put(R.id.tv_item1_always, 18);
        sViewsWithIds.put(R.id.tv_item1, 19);
        sViewsWithIds.put(R.id.ll_item2, 20);
        sViewsWithIds.put(R.id.im_state2, 21);
        sViewsWithIds.put(R.id.tv_item_title2, 22);
        sViewsWithIds.put(R.id.switch_2, 23);
        sViewsWithIds.put(R.id.tv_item2, 24);
        sViewsWithIds.put(R.id.ll_item3, 25);
        sViewsWithIds.put(R.id.im_state3, 26);
        sViewsWithIds.put(R.id.tv_item_title3, 27);
        sViewsWithIds.put(R.id.switch_3, 28);
        sViewsWithIds.put(R.id.tv_item3, 29);
        sViewsWithIds.put(R.id.ll_item4, 30);
        sViewsWithIds.put(R.id.im_state4, 31);
        sViewsWithIds.put(R.id.tv_item_title4, 32);
        sViewsWithIds.put(R.id.switch_4, 33);
        sViewsWithIds.put(R.id.tv_item4, 34);
        sViewsWithIds.put(R.id.confirm_shadow, 35);
        sViewsWithIds.put(R.id.ll_confirm, 36);
        sViewsWithIds.put(R.id.tv_confirm, 37);
    }

    public FragmentBraravanPrivacySheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root at 0 plus indexes 1 to 37 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanPrivacySheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts follow the parent constructor's
        // parameter order, not slot order, so bindings[6] (cl_privacy) comes first. Changing the
        // id table means checking both lists.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's mapping tag, after which setRootTag stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the only flag, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports true for every id and stores nothing, as the layout has no variables to receive
        // a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
