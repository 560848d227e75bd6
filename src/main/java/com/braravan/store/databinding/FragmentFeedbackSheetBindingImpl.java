/*
 * Maps the feedback sheet view tree into FragmentFeedbackSheetBinding without binding any
 * variables. The static table assigns thirteen ids to slots 1 to 13, with the root
 * ConstraintLayout in slot 0, kept in mboundView0. The private constructor casts each slot into
 * its superclass parameter. invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings only clears that bit.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.app.widget.CustomEditText;
import com.braravan.store.R;

public class FragmentFeedbackSheetBindingImpl extends FragmentFeedbackSheetBinding  {

    // Included layouts

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the bindings indexes in the constructor; for example
        // tv_submit is 12 and submit_loading is 13.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tellus, 3);
        sViewsWithIds.put(R.id.tv_select_topic, 4);
        sViewsWithIds.put(R.id.et_type, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.tv_provide_tips, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.cl_submit, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.submit_loading, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFeedbackSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root at index 0 plus the thirteen ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, so cl_submit from slot 11 comes first and tv_title
        // from slot 2 comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[1]
            , (CustomEditText) bindings[7]
            , (CustomEditText) bindings[8]
            , (CustomEditText) bindings[5]
            , (LottieAnimationView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root keeps its own reference because no superclass field holds it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding marker tag on the root once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 keeps hasPendingBindings true until executeBindings resets it.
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

    /**
     * Returns true for any id and stores nothing, since this layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
