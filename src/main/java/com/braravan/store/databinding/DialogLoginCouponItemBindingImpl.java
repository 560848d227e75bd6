/*
 * Keeps the coupon row views in step with a LoginCouponItemViewModel: a title text, a description
 * text, and a bottom margin on the root that is 0 for the last row and 10 for the others. Setting
 * the view model, or a change in one of its three LiveData values, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, re-registers
 * observers for the LiveData it reads, and updates only the views whose bits are set. The flag
 * mapping at the end lists the bit meanings.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogLoginCouponItemBindingImpl extends DialogLoginCouponItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set and is only read or written inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public DialogLoginCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three tagged views into an array indexed 0 to 2; no views are
    // looked up by id because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogLoginCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData slots: desc, title and isLast use local field ids 0, 1
    // and 2.
    super(bindingComponent, root, 3
    );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag that marked this view for lookup, now that the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Makes the first binding pass set every view from whatever view model is present by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x10 is part of every mask tested in executeBindings, so every
        // branch runs whatever the other bits are.
        mDirtyFlags = 0x10L;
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
    // 1 is the variable id of itemViewModel
    if (1 == variableId) {
      setItemViewModel((com.braravan.store.account.gift.LoginCouponItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable com.braravan.store.account.gift.LoginCouponItemViewModel ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      // 0x8 is in all three masks in executeBindings, so a new view model rebinds title,
      // description and margin, and the observers move to its LiveData.
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that property 1 changed; this is separate from scheduling
    // the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the base
    // class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItemViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemViewModelIsLast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelDesc, int fieldId) {
    // fieldId 0 is what a LiveData observer reports on a value change; any other id leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelIsLast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemViewModelIsLast, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelDesc = null;
    java.lang.String itemViewModelTitleGetValue = null;
    com.braravan.store.account.gift.LoginCouponItemViewModel itemViewModel = mItemViewModel;
    boolean viewModelIsLastBoolean10 = false;
    java.lang.String itemViewModelDescGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemViewModelIsLast = null;
    java.lang.Boolean itemViewModelIsLastGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x8 | 0x1. This block runs after invalidateAll, after a new view model, or
      // after a desc change. A title-only change sets 0x2, which fails this test and 0x1c and
      // passes only 0x1a.
      if ((dirtyFlags & 0x19L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.desc
          itemViewModelDesc = itemViewModel.getDesc();
        }
        // Runs even when the view model is null, so slot 0 stops observing the previous desc
        // LiveData.
        updateLiveDataRegistration(0, itemViewModelDesc);

        if (itemViewModelDesc != null) {
          // read itemViewModel.desc.getValue()
          itemViewModelDescGetValue = itemViewModelDesc.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.title
          itemViewModelTitle = itemViewModel.getTitle();
        }
        updateLiveDataRegistration(1, itemViewModelTitle);

        if (itemViewModelTitle != null) {
          // read itemViewModel.title.getValue()
          itemViewModelTitleGetValue = itemViewModelTitle.getValue();
        }
      }
      // 0x1c covers isLast, the view model and invalidateAll. A null view model, a null LiveData
      // or a null value all unbox to false through safeUnbox, which selects the margin of 10.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.isLast
          itemViewModelIsLast = itemViewModel.isLast();
        }
        updateLiveDataRegistration(2, itemViewModelIsLast);

        if (itemViewModelIsLast != null) {
          // read itemViewModel.isLast.getValue()
          itemViewModelIsLastGetValue = itemViewModelIsLast.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isLast.getValue())
        viewModelIsLastBoolean10 = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsLastGetValue);
        if((dirtyFlags & 0x1cL) != 0) {
          if(viewModelIsLastBoolean10) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
    }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Example: when isLast holds true, the call is setMarginBottom(root, 0); when it holds false
      // or no value, the margin is 10.
      com.braravan.store.utils.viewAdapterUtils.ViewAdapterKt.setMarginBottom(this.mboundView0, (viewModelIsLastBoolean10 ? 0 : 10));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A title that is null, because the view model is missing or the LiveData has no value, is
      // passed on as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelDescGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemViewModel.desc
      flag 1 (0x2L): itemViewModel.title
      flag 2 (0x4L): itemViewModel.isLast
      flag 3 (0x8L): itemViewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): itemViewModel.isLast.getValue() ? 0 : 10
      flag 6 (0x40L): itemViewModel.isLast.getValue() ? 0 : 10
  */
}
