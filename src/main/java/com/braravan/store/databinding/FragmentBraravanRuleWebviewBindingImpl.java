/*
 * Concrete binding for the rule web view layout that shows the view model's title LiveData in the
 * title TextView and sends clicks on close and on the untagged view in slot 1 to backClick. Three
 * events set bits in mDirtyFlags under the object lock: invalidateAll sets 0x4, setViewModel sets
 * 0x2 and a title change reported through onFieldChange sets 0x1. executeBindings takes a snapshot
 * of the flags and clears them, re-registers the LiveData observer and writes the title. It
 * attaches the click listeners only on a pass that includes 0x4.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.store.R;
import com.braravan.store.generated.callback.OnClickListener;
import com.braravan.store.jsBridge.BridgeWebViewViewModel;

public class FragmentBraravanRuleWebviewBindingImpl extends FragmentBraravanRuleWebviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three views without binding expressions are found by id. Slots 1 to 3 come from
        // layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerView, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.titleView, 6);
    }
    /**
     * Has no field in the base class. It is kept here only so it can receive the back click.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View.OnClickListener mCallback16;
    @NonNull
    private final View.OnClickListener mCallback15;

    public FragmentBraravanRuleWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three tagged views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBraravanRuleWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the title LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[6]
            );
        // Clears the tags that mapBindings read, leaving each view's tag free.
        this.close.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Each callback reports its source id to _internalCallbackOnClick: 2 for close and 1 for
        // mboundView1. They are created before invalidateAll so the first pass has listeners to
        // attach.
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that no setter sets. It alone makes executeBindings attach the
                // listeners, and the 0x7 mask also includes it, so the title is read too.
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
        // 2: viewModel
        if (2 == variableId) {
            // A value of any other type throws ClassCastException. Null is accepted and clears the
            // model.
            setViewModel((BridgeWebViewViewModel) variable);
        }
        else {
            // Any other id is unknown to this layout, so the caller is told the variable was not
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BridgeWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x4 or 0x1 pass is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners that variable 2 changed, then queues the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds the title LiveData registered in executeBindings,
                // which is why the cast is sound.
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks flag 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that arrives during
            // the pass therefore sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGetValue = null;
        BridgeWebViewViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelTitle = null;

        // Example: after only setViewModel, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero the
        // title is read again, and since 0x2 & 0x4 is zero the listeners are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when viewModelTitle is null, which drops the observer on an earlier
                // LiveData after the model changes.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // The listeners depend on no variable, so they are set only on invalidateAll passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.close.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null LiveData value passes null as the text.
            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both source ids call backClick. With a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                BridgeWebViewViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.backClick();
                }
                break;
            }
            case 2: {
                BridgeWebViewViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.backClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that value with 0x4, so
     * the first pass both attaches the listeners and reads the title.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
