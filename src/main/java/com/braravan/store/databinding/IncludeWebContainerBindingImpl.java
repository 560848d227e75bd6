/*
 * Concrete binding for include_web_container that also owns the binding of a nested
 * item_braravan_error_module include. The static tables tell mapBindings to fill 7 slots: the root
 * LinearLayoutCompat at 0, viewContainer at 1, the nested binding at 2, and the views with ids at
 * 3 to 6. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to the nested binding, so the two rebind and report pending work together. No variables
 * are bound, so executeBindings only clears the flag and runs the nested binding's pass.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class IncludeWebContainerBindingImpl extends IncludeWebContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots in total. Slot 1 (viewContainer) contains one include of
        // item_braravan_error_module, whose binding object is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_braravan_error_module"},
            new int[] {2},
            new int[] {R.layout.item_braravan_error_module});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 go to views with ids. Slots 0 to 2 are taken by the root, the container and
        // the nested binding.
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.srl_refresh, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.bottom_safearea, 6);
    }
    /**
     * The root view from slot 0. It is kept here because the base class exposes no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The nested binding from slot 2. It is assigned in the constructor before any method below
     * uses it.
     */
    @Nullable
    private final com.braravan.store.databinding.ItemBraravanErrorModuleBinding mboundView1;

    public IncludeWebContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeWebContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView) bindings[5]
            );
        // Slot 0 is the root, cast to the LinearLayoutCompat type that the layout's outer element
        // is expected to be.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the nested binding object itself, not a view, which is why it is cast to a
        // binding type.
        this.mboundView1 = (com.braravan.store.databinding.ItemBraravanErrorModuleBinding) bindings[2];
        // Registers the nested binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.viewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding as well. This must run only after mboundView1 is
        // assigned, which is why the constructor calls invalidateAll last.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so a caller waiting on
        // this method waits for both.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested binding's pending work in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
