/*
 * Connects a BridgeWebViewViewModel to the title bar. Three LiveData values of the model are
 * observed as local fields 0 to 2: back visibility, line visibility and title. Each change sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock, re-reads only the LiveData whose masks match, re-registers observers and writes the
 * values into imbtnLeft, mboundView3 and tvTitle. A click on imbtnLeft goes through mCallback5 to
 * _internalCallbackOnClick, which calls backClick on whichever model is current at that moment.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class CommonWebTitleBindingImpl extends CommonWebTitleBinding implements com.braravan.store.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The end view is the only one found by id, and it lands at index 4 of the bindings array. The
    // views at indices 0 to 3 are found by their tags, which the constructor then clears with
    // setTag(null).
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.end, 4);
  }
  // views
  @NonNull
  private final android.view.View mboundView3;

  // OnClickListener
  @NonNull
  private final android.view.View.OnClickListener mCallback5;

  public CommonWebTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 5-slot array: four tagged views plus
    // end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonWebTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData fields that onFieldChange handles: backVisibility,
    // lineVisibility and title.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[4]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.imbtnLeft.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.rlTitle.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on root, so that a later bind on the same view finds it instead of
    // building a new one.
    setRootTag(root);
    // listeners
    mCallback5 = new com.braravan.store.generated.callback.OnClickListener(this, 1);
    // Makes the first executeBindings also install the click listener and the arrow image, not
    // just the model values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in every mask that executeBindings tests (0x1f, 0x19, 0x1a, 0x1c,
        // 0x10), so this one bit refreshes all views. For example, 0x10 & 0x19 = 0x10, which is
        // nonzero, so backVisibility is read again.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any change until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.braravan.store.jsBridge.BridgeWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.braravan.store.jsBridge.BridgeWebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks. Setting a new model therefore re-reads all
      // three LiveData fields and moves the observers to the new model's LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Unknown
    // ids return false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBackVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelLineVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBackVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackVisibility, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Returning true makes ViewDataBinding
    // schedule a rebind, and bit 0x1 limits that rebind to the 0x19 branch.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLineVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLineVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 appears only in the 0x1a mask, so only the divider view is refreshed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 appears only in the 0x1c mask, so only tvTitle is refreshed.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags inside the lock means a change that arrives during this
      // pass sets new bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleText = null;
    int viewModelBackVisibilityJavaLangObjectNull = 0;
    java.lang.Integer viewModelBackVisibilityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackVisibility = null;
    int viewModelLineVisibilityViewVISIBLEViewGONE = 0;
    boolean viewModelLineVisibilitySafeUnboxViewModelLineVisibilityGet = false;
    java.lang.Boolean viewModelLineVisibilityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLineVisibility = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    // The model is read once, so all three reads in this pass use the same instance.
    com.braravan.store.jsBridge.BridgeWebViewViewModel viewModel = mViewModel;

    // 0x1f covers bits 0 to 4. If none of them is set, the model reads are skipped.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.backVisibility
            viewModelBackVisibility = viewModel.getBackVisibility();
          }
        // This call also runs when the LiveData is null, so after the model is cleared the old
        // LiveData no longer triggers this binding.
        updateLiveDataRegistration(0, viewModelBackVisibility);
          // With no model or no value, the Integer stays null and safeUnbox turns it into 0, which
          // equals View.VISIBLE.
          if (viewModelBackVisibility != null) {
            // read viewModel.backVisibility.getValue()
            viewModelBackVisibilityGetValue = viewModelBackVisibility.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backVisibility.getValue())
          viewModelBackVisibilityJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackVisibilityGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.lineVisibility
            viewModelLineVisibility = viewModel.getLineVisibility();
          }
        // Registers the line LiveData as local field 1, the index that onFieldChange maps to
        // onChangeViewModelLineVisibility.
        updateLiveDataRegistration(1, viewModelLineVisibility);
          if (viewModelLineVisibility != null) {
            // read viewModel.lineVisibility.getValue()
            viewModelLineVisibilityGetValue = viewModelLineVisibility.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lineVisibility.getValue())
          viewModelLineVisibilitySafeUnboxViewModelLineVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLineVisibilityGetValue);

        if((dirtyFlags & 0x1aL) != 0) {
          // safeUnbox maps a null Boolean to false, so without a model or a value the divider gets
          // View.GONE.
          if(viewModelLineVisibilitySafeUnboxViewModelLineVisibilityGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLineVisibilityGet) ? View.VISIBLE : View.GONE
          viewModelLineVisibilityViewVISIBLEViewGONE = ((viewModelLineVisibilitySafeUnboxViewModelLineVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
          }
        // Same rule as index 0: a null title LiveData unregisters the observer and leaves
        // titleText null.
        updateLiveDataRegistration(2, viewModelTitle);
          if (viewModelTitle != null) {
            // read viewModel.title.getValue()
            titleText = viewModelTitle.getValue();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs only when bit 0x10 is set. The click listener and the arrow image do not depend on
      // the model, so model changes alone skip this block.
      com.braravan.store.utils.viewAdapterUtils.ViewAdapterKt.setViewonClick(this.imbtnLeft, mCallback5);
      com.braravan.store.utils.viewAdapterUtils.ImageViewAdapterKt.setLocalImage(this.imbtnLeft, null, 0, R.mipmap.toolbar_arrow_right, null, 0, 0, 0, false, false, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The Integer from backVisibility goes straight to setVisibility, so it has to hold one of
      // the View visibility constants.
      this.imbtnLeft.setVisibility(viewModelBackVisibilityJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // mboundView3 is the untyped view at bindings index 3. It shows or hides according to
      // lineVisibility.
      this.mboundView3.setVisibility(viewModelLineVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // titleText is null when either the model or the title value is missing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.braravan.store.jsBridge.BridgeWebViewViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is read when the click happens, so a click before setViewModel, or after the model
    // is set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.backClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.backVisibility
      flag 1 (0x2L): viewModel.lineVisibility
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.lineVisibility is false
      flag 6 (0x40L): viewModel.lineVisibility is true
    flag mapping end*/
}
