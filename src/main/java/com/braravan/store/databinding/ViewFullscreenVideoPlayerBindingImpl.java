/*
 * Concrete binding for view_fullscreen_video_player. The constructor maps the root and nine id'd
 * views into a ten-slot array, hands nine of them to the parent in field order, keeps the root
 * ConstraintLayout itself, tags the root and marks everything dirty. With no variables or observed
 * fields, a rebind only resets the dirty flag.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ViewFullscreenVideoPlayerBindingImpl extends ViewFullscreenVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index the parent constructor call reads for each
        // view. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.cl_loading, 2);
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ll_seekbar, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.img_pause, 7);
        sViewsWithIds.put(R.id.img_mute, 8);
        sViewsWithIds.put(R.id.img_play, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewFullscreenVideoPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 10 is the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFullscreenVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Indices come from sViewsWithIds, not from the parameter order. For example, clLoading is
        // the first view argument but reads bindings[2] because cl_loading was put at 2, and
        // imgMute reads bindings[8]. Changing a slot above means changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no id entry, so it is reached only through slot 0 and is kept here rather
        // than in the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. Any non-zero value makes hasPendingBindings true until
                // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
