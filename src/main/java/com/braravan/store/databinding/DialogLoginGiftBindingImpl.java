/*
 * Fills the gift dialog from a LoginGiftViewModel. The RecyclerView gets the view model's item
 * binding and current coupon list, and two views, an image and a text, both call closeDialog when
 * clicked. Bits in mDirtyFlags record whether the list LiveData changed, the view model was
 * replaced, or everything was invalidated. executeBindings clears them and reapplies the adapter
 * on any of the three, but attaches the click listeners only on invalidation. Clicks come back
 * through the OnClickListener.Listener callback with a source id that tells the two views apart.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class DialogLoginGiftBindingImpl extends DialogLoginGiftBinding implements com.braravan.store.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvSubTitle, 5);
    sViewsWithIds.put(R.id.tvDesc, 6);
  }

  // views
  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView3;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  /**
   * mCallback3 carries source id 1 and mCallback4 carries source id 2; both are built once in the
   * constructor and reused.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  private long mDirtyFlags = -1L;

  public DialogLoginGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: indexes 0 to 3 hold tagged views and 4 to 6 hold the views whose ids
    // are registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogLoginGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One LiveData slot, for couponItems. The array order differs from the parameter order: tvDesc
    // is bindings[6] and tvTitle is bindings[4], matching the ids in sViewsWithIds.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.content.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.braravan.store.generated.callback.OnClickListener(this, 1);
    // The listeners must exist before invalidateAll, so the first binding pass has them to attach;
    // ids 1 and 2 return as sourceId in _internalCallbackOnClick.
    mCallback4 = new com.braravan.store.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that attaches the click listeners, and it is inside the 0x7 mask, so
        // the list is rebound as well.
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
    // 2 is the variable id of viewModel
    if (2 == variableId) {
      setViewModel((com.braravan.store.account.gift.LoginGiftViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.braravan.store.account.gift.LoginGiftViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 reruns the list binding but not the listener attachment; the click handlers look up
      // mViewModel at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCouponItems((androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.store.account.gift.LoginCouponItemViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCouponItems(androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.store.account.gift.LoginCouponItemViewModel>> ViewModelCouponItems, int fieldId) {
    // Setting 0x1 on a value change makes the next pass reapply the adapter with the new list.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelCouponItemBinding = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.braravan.store.account.gift.LoginCouponItemViewModel>> viewModelCouponItems = null;
    com.braravan.store.account.gift.LoginGiftViewModel viewModel = mViewModel;
    java.util.List<com.braravan.store.account.gift.LoginCouponItemViewModel> viewModelCouponItemsGetValue = null;

    // 0x7 matches any of the three bits. With a null view model, the item binding and the list
    // both stay null, and slot 0 is unregistered.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.couponItems
        viewModelCouponItems = viewModel.getCouponItems();
        // read viewModel.couponItemBinding
        viewModelCouponItemBinding = viewModel.getCouponItemBinding();
      }
      updateLiveDataRegistration(0, viewModelCouponItems);


      if (viewModelCouponItems != null) {
        // read viewModel.couponItems.getValue()
        viewModelCouponItemsGetValue = viewModelCouponItems.getValue();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView1.setOnClickListener(mCallback3);
      this.mboundView3.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives the LiveData's current list, which is null when it has no value; the remaining
      // optional arguments are null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCouponItemBinding, viewModelCouponItemsGetValue, null, null, null, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Case 1 is the image wired to mCallback3 and case 2 is the text wired to mCallback4; both
    // lead to closeDialog.
    switch(sourceId) {
      case 1: {
        com.braravan.store.account.gift.LoginGiftViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


          viewModel.closeDialog();
        }
        break;
      }
      case 2: {
        com.braravan.store.account.gift.LoginGiftViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.closeDialog();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.couponItems
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  */
}
