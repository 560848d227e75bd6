/*
 * Binds a BridgeWebViewViewModel to the web view screen: the model's headVisibility LiveData
 * drives the title bar's visibility, and the model itself is forwarded to the nested title
 * binding. Changes arrive as bits in mDirtyFlags. The bits are set by setViewModel, by the
 * LiveData registered in executeBindings, by changes on the title binding, or by invalidateAll.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * bits were set. Each pass ends by running the title binding's own pending bindings.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.jsBridge.BridgeWebViewViewModel;

public class ActivityLayoutBridgeWebviewBindingImpl extends ActivityLayoutBridgeWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 is the included common_web_title binding, 2 is the progress bar
    // and 3 is the web view. The casts in the private constructor depend on this numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"common_web_title"},
      new int[] {1},
      new int[] {com.braravan.store.R.layout.common_web_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public ActivityLayoutBridgeWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityLayoutBridgeWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: id 0 is the headVisibility LiveData and id 1 is the title
    // binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.braravan.store.databinding.CommonWebTitleBinding) bindings[1]
        , (com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView) bindings[3]
        );
    this.rootView.setTag(null);
    // Makes the title binding a child of this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. It is covered by both the 0xd and 0xc masks, so a full
        // invalidate re-reads headVisibility and re-sends the model.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title binding also counts, since executeBindings runs it.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id for viewModel, the same id passed to notifyPropertyChanged below; any
    // other id is refused with false.
    if (2 == variableId) {
      setViewModel((BridgeWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BridgeWebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes the next executeBindings re-read headVisibility and pass the model on to
        // the title bar.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so LiveData it observes follows this screen's
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // For id 0 the object is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelHeadVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.braravan.store.databinding.CommonWebTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeadVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadVisibility, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-object change a LiveData reports. It sets bit 0x1, and returning
      // true asks ViewDataBinding for a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitleBar(com.braravan.store.databinding.CommonWebTitleBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a change made while views are being updated
        // sets fresh bits for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadVisibility = null;
    java.lang.Integer viewModelHeadVisibilityGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelHeadVisibilityGetValue = 0;
    com.braravan.store.jsBridge.BridgeWebViewViewModel viewModel = mViewModel;

    // Mask 0xd is viewModel (0x4), headVisibility (0x1) and invalidate-all (0x8), so any of them
    // re-reads the visibility.
    if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read viewModel.headVisibility
                viewModelHeadVisibility = viewModel.getHeadVisibility();
            }
            // This runs even when the model or its LiveData is null, so an old LiveData is dropped
            // and field 0 always follows the current model's LiveData.
            updateLiveDataRegistration(0, viewModelHeadVisibility);


            if (viewModelHeadVisibility != null) {
                // read viewModel.headVisibility.getValue()
                viewModelHeadVisibilityGetValue = viewModelHeadVisibility.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeadVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadVisibilityGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            this.titleBar.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHeadVisibilityGetValue);
    }
    // Mask 0xc means only a new model or a full invalidate resends the model; a headVisibility
    // change alone does not.
    if ((dirtyFlags & 0xcL) != 0) {

            this.titleBar.setViewModel(viewModel);
    }
    // This runs after the model is passed, so the child applies it in this same pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.headVisibility
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag mapping end*/
}
