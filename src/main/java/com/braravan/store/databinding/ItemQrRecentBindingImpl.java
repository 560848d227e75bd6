/*
 * Concrete binding for item_qr_recent. It pushes a QRRecentItemViewModel's image URL, score text
 * and score visibility into the views, and forwards row clicks to the model's openUrl. In
 * mDirtyFlags, bit 0x1 means the model changed and 0x2 means a full invalidation. setItemViewModel
 * or invalidateAll sets a bit and requests a rebind. executeBindings later takes a snapshot of the
 * flags and clears them under lock, then updates only the views those bits cover. The click
 * listener is created once in the constructor and attached on the first full pass.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQrRecentBindingImpl extends ItemQrRecentBinding implements com.braravan.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the four slots are filled without an id table or nested includes.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener, reused across rebinds. Its source id 1 comes back to
     * _internalCallbackOnClick, which does not use it.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    public ItemQrRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the image at 1, llScore at 2 and tvScore at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQrRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.llScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first full pass
        // attaches it.
        mCallback22 = new com.braravan.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Combined with the model bit 0x1 it forms the mask
                // 0x3, so a full invalidation both rewrites the model-driven views and attaches
                // the click listener.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted. Any other id returns false so the caller knows nothing
        // was set. A value that is not a QRRecentItemViewModel fails the cast.
        if (1 == variableId) {
            setItemViewModel((com.braravan.app.qrscan.QRRecentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.braravan.app.qrscan.QRRecentItemViewModel ItemViewModel) {
        // The model is stored before the flag is raised, so a pass triggered by requestRebind sees
        // the new value.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under lock, so a change made during this pass sets a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelScore = null;
        boolean itemViewModelScoreVisible = false;
        java.lang.String itemViewModelImageUrl = null;
        com.braravan.app.qrscan.QRRecentItemViewModel itemViewModel = mItemViewModel;
        int itemViewModelScoreVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 means the model changed or the whole binding was invalidated. For example,
        // after setItemViewModel alone the value is 0x1: this block runs, and the listener block
        // guarded by 0x2 is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: a null URL, null score text and a
                // score visibility of false, which becomes GONE.
                if (itemViewModel != null) {
                    // read itemViewModel.imageUrl
                    itemViewModelImageUrl = itemViewModel.getImageUrl();
                    // read itemViewModel.scoreVisible
                    itemViewModelScoreVisible = itemViewModel.getScoreVisible();
                    // read itemViewModel.score
                    itemViewModelScore = itemViewModel.getScore();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelScoreVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemViewModel.scoreVisible ? View.VISIBLE : View.GONE
                itemViewModelScoreVisibleViewVISIBLEViewGONE = ((itemViewModelScoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even when the URL is null, so a row rebound with no model still passes null
            // to the image adapter instead of keeping an old image.
            com.braravan.store.utils.viewAdapterUtils.ImageViewAdapterKt.setImage(this.image, itemViewModelImageUrl, 0, 0, null, 0, 0, 0);
            // GONE rather than INVISIBLE, so a hidden score takes up no space in the row.
            this.llScore.setVisibility(itemViewModelScoreVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, itemViewModelScore);
        }
        // Only a full invalidation attaches the listener. The constructor triggers one, and so
        // does any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback22);
        }
    }
    /**
     * Reads the field once into a local, so a concurrent setItemViewModel cannot null it between
     * the check and the call. A click with no model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.braravan.app.qrscan.QRRecentItemViewModel itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.openUrl();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
