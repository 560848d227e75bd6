/*
 * Binds fragment_braravan_simple_webview_test by having mapBindings find its root and two
 * id-marked views, then passing them in the parent constructor's field order. It keeps one dirty
 * bit. invalidateAll sets the bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. No variables are stored and no fields are
 * observed, so no binding pass touches the views.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for fragment_braravan_simple_webview_test: same frame as fragment_braravan_simple_webview.
 */
public class FragmentBraravanSimpleWebviewTestBindingImpl extends FragmentBraravanSimpleWebviewTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // space_status_bar_high goes to index 1 and inc_app_bar to index 2, while the root fills
        // index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_status_bar_high, 1);
        sViewsWithIds.put(R.id.inc_app_bar, 2);
    }

    public FragmentBraravanSimpleWebviewTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 is the highest index used, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanSimpleWebviewTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (incAppBar, rootView, spaceStatusBarHigh),
        // not slot order, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (com.braravan.app.widget.BraravanComAppSearch) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // rootView is bindings[0]. Its tag is cleared before setRootTag attaches this binding to
        // root.
        this.rootView.setTag(null);
        setRootTag(root);
        // The all-ones initial flag is replaced by 0x1 here, and a rebind is requested.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
