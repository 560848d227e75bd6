/*
 * Builds the binding for fragment_braravan_test_debug. mapBindings fills a 25-entry array with the
 * root at index 0 and each id-marked view at the index given in sViewsWithIds. The constructor
 * then casts those entries into the parent's fields. The parent has no public field for the root,
 * so it is kept in the private mboundView0. A single dirty bit in mDirtyFlags is set by
 * invalidateAll and cleared by executeBindings. Since no variables or observed fields exist, no
 * pass changes any view.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for fragment_braravan_test_debug: the debug screen, every control set up by TestDebugFragment.
 */
public class FragmentBraravanTestDebugBindingImpl extends FragmentBraravanTestDebugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indexes run from 1 to 24 without gaps, one per id. Adding a view needs a new index,
        // a larger array size below and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 1);
        sViewsWithIds.put(R.id.version, 2);
        sViewsWithIds.put(R.id.current_env, 3);
        sViewsWithIds.put(R.id.change_release, 4);
        sViewsWithIds.put(R.id.change_pre, 5);
        sViewsWithIds.put(R.id.change_test, 6);
        sViewsWithIds.put(R.id.btn_lang_resource, 7);
        sViewsWithIds.put(R.id.btn_get_lang_config, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.et_link, 10);
        sViewsWithIds.put(R.id.btn_open_link, 11);
        sViewsWithIds.put(R.id.et_user_agent, 12);
        sViewsWithIds.put(R.id.btn_user_agent, 13);
        sViewsWithIds.put(R.id.btn_normal, 14);
        sViewsWithIds.put(R.id.btn_vip, 15);
        sViewsWithIds.put(R.id.btn_tran, 16);
        sViewsWithIds.put(R.id.btn_test_web_view, 17);
        sViewsWithIds.put(R.id.btn_base_simple_web_view, 18);
        sViewsWithIds.put(R.id.btn_start_flutter_container, 19);
        sViewsWithIds.put(R.id.btn_start_flutter_test, 20);
        sViewsWithIds.put(R.id.btn_txt_share_twitter, 21);
        sViewsWithIds.put(R.id.btn_txt_facebook_twitter, 22);
        sViewsWithIds.put(R.id.btn_txt_pinterest, 23);
        sViewsWithIds.put(R.id.test_btn_tmp, 24);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentBraravanTestDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped ids, with 24 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanTestDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical parameter order, so the slots are read out of
        // sequence. The first argument, btnBaseSimpleWebView, is bindings[18] because
        // btn_base_simple_web_view maps to 18, and the second, btnGetLangConfig, is bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[2]
            );
        // bindings[0] is the root, and since the parent has no field for it, it is held here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag used during mapBindings; setRootTag then associates this binding
        // with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags start at all ones from the field initializer. This call resets them to 0x1 and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads under the same lock as the writers, so a flag set on another thread is
                // seen.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field is registered and this returns
        // false for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass. After it, hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
