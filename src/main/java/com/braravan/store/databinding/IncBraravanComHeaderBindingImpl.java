/*
 * Concrete binding for inc_braravan_com_header. A static table maps each view id in the layout to
 * a slot index, and the public constructor has mapBindings walk the root tree once to fill a
 * 28-slot array in which slot 0 is the root. The private constructor casts each slot to its
 * field's type and passes them to the base constructor, then tags the root and schedules a first
 * binding pass. The layout binds no variables or observables, so the dirty flag only records
 * whether that pass is still pending. executeBindings clears the flag and writes nothing to any
 * view.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class IncBraravanComHeaderBindingImpl extends IncBraravanComHeaderBinding {

    /**
     * There are no nested include bindings, so this stays null when it is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the array that mapBindings builds.
        // Slots 1 to 27 are used, and slot 0 is reserved for the root. To add a view field, add
        // its id here, raise the slot count given to mapBindings, and pass the new slot to the
        // base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spaceStatusBarTopExtra, 1);
        sViewsWithIds.put(R.id.layoutLocationSetting, 2);
        sViewsWithIds.put(R.id.layoutLocationSettingContain, 3);
        sViewsWithIds.put(R.id.tvLocationDelivery, 4);
        sViewsWithIds.put(R.id.logoSearchLayout, 5);
        sViewsWithIds.put(R.id.logoLayout, 6);
        sViewsWithIds.put(R.id.spaceStatusBarTop, 7);
        sViewsWithIds.put(R.id.imLogo, 8);
        sViewsWithIds.put(R.id.searchLayout, 9);
        sViewsWithIds.put(R.id.imgGoBack, 10);
        sViewsWithIds.put(R.id.space_hide_back, 11);
        sViewsWithIds.put(R.id.searchInputBoxLayout, 12);
        sViewsWithIds.put(R.id.etSearch, 13);
        sViewsWithIds.put(R.id.tv_intercept_click, 14);
        sViewsWithIds.put(R.id.iv_qr_scan, 15);
        sViewsWithIds.put(R.id.tvCancel, 16);
        sViewsWithIds.put(R.id.containNormalTitleLayout, 17);
        sViewsWithIds.put(R.id.normalTitleBack, 18);
        sViewsWithIds.put(R.id.tvNormalTitle, 19);
        sViewsWithIds.put(R.id.imLogoPlaceHolder, 20);
        sViewsWithIds.put(R.id.ll_actions, 21);
        sViewsWithIds.put(R.id.imgRightIcon1, 22);
        sViewsWithIds.put(R.id.imgRightIcon2, 23);
        sViewsWithIds.put(R.id.chatLayout, 24);
        sViewsWithIds.put(R.id.spaceChatTop, 25);
        sViewsWithIds.put(R.id.imgChatAvatar, 26);
        sViewsWithIds.put(R.id.tvChat, 27);
    }

    public IncBraravanComHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root plus the 27 ids in the table. This count must be at least one more than
        // the largest slot index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private IncBraravanComHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table above. For example, R.id.chatLayout is mapped to
        // 24, so bindings[24] becomes chatLayout, and rootView takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.braravan.store.widgets.ClearEditText) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.legacy.widget.Space) bindings[25]
            , (android.widget.Space) bindings[11]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.legacy.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root view's tag before setRootTag stores this binding on the same view. That
        // stored binding is what a later bind or DataBindingUtil.getBinding on the view returns.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use and means that everything must be rebound, because
                // there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because this layout declares no
        // variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset. There are no expressions, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
