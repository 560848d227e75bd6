/*
 * Wires three clickable views of the login layout to the AccountAdapterItem set as the item
 * variable. The constructor maps the layout's views into a bindings array and stores them in the
 * base fields. It then creates three click listeners with source ids 1 to 3 that call back into
 * this object, and marks the binding dirty. executeBindings attaches those listeners only when bit
 * 0x2, set by invalidateAll, is present; setting the item sets bit 0x1, which changes no view. A
 * click reaches _internalCallbackOnClick, which reads the current item at click time and calls
 * createAccount, signIn or registerPro, doing nothing when no item is set.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

public class ViewAccountLoginBindingImpl extends ViewAccountLoginBinding implements com.braravan.store.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Maps view ids to bindings-array indexes 4 to 9. Indexes 0 to 3 (the root, createBtn,
      // signInButton and llRegisterPro) are not in this table.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.ll_no_login, 4);
      sViewsWithIds.put(R.id.title, 5);
      sViewsWithIds.put(R.id.desc1, 6);
      sViewsWithIds.put(R.id.desc2, 7);
      sViewsWithIds.put(R.id.desc3, 8);
      sViewsWithIds.put(R.id.tv_access_pro, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;

  public ViewAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // An array size of 10 covers indexes 0 to 9, which the private constructor reads.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observable is watched, which is why onFieldChange always
      // returns false. Each index cast here must match the field order of the base constructor.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the views at indexes 0 to 3 once they have been mapped.
        this.createBtn.setTag(null);
        this.llRegisterPro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.braravan.store.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.braravan.store.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.braravan.store.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 rather than OR-ing it in. That bit gates listener
        // attachment, and bit 0x1 has no work of its own in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts, including the all-ones starting value of mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this binding accepts; any other id returns false, so the caller
    // can tell the value was not applied.
    if (1 == variableId) {
      setItemViewModel((com.braravan.store.account.AccountAdapterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable com.braravan.store.account.AccountAdapterItem ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      // Bit 0x1 alone makes executeBindings do nothing but clear the flags. Clicks read
      // mItemViewModel directly, so a new item takes effect without rebinding the listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set while this pass runs are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
    // Example: after the constructor the flags are 0x2, so all three listeners are attached. A
    // later setItemViewModel leaves only 0x1 and skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.createBtn.setOnClickListener(mCallback23);
      this.llRegisterPro.setOnClickListener(mCallback25);
      this.signInButton.setOnClickListener(mCallback24);
    }
  }

  @SuppressWarnings("unchecked")
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source id 3 comes from the llRegisterPro listener.
      case 3: {
        // localize variables for thread safety
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // The item is read into a local and tested, so a click before any item is set, or after it
        // is set to null, is ignored.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.registerPro();
        }
        break;
      }
      // Source id 1 comes from the createBtn listener; a null item is ignored the same way.
      case 1: {
        // localize variables for thread safety
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.createAccount();
        }
        break;
      }
      // Source id 2 comes from the signInButton listener; a null item is ignored the same way.
      case 2: {
        // localize variables for thread safety
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.signIn();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
