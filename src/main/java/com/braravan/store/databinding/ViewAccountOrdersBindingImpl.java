/*
 * Binds the order-summary layout to an AccountAdapterItem. Four count labels show the text of the
 * pending, processing, shipped and review LiveData strings on the item's viewModel, and each label
 * is hidden when its text is null or empty; five clickable views route to the item. Dirty bits 0x1
 * to 0x8 track the four LiveData objects, 0x10 the item and 0x20 a full invalidation, and
 * onFieldChange sets the LiveData bits when a registered LiveData reports a change.
 * executeBindings copies and clears the bits, recomputes only the counts whose masks match, and
 * re-registers each observer on the LiveData the current item provides before writing visibility
 * and text.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

public class ViewAccountOrdersBindingImpl extends ViewAccountOrdersBinding implements com.braravan.store.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Maps ids of views with no expressions to indexes 10 to 18. Indexes 0 to 9 (the root,
      // tvSeeAll, four clickable containers and four count labels) are not in this table.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.tv_order_title, 10);
      sViewsWithIds.put(R.id.pendingIcon, 11);
      sViewsWithIds.put(R.id.tv_pending_title, 12);
      sViewsWithIds.put(R.id.processingIcon, 13);
      sViewsWithIds.put(R.id.tv_processing_title, 14);
      sViewsWithIds.put(R.id.shippedIcon, 15);
      sViewsWithIds.put(R.id.tv_shipped_title, 16);
      sViewsWithIds.put(R.id.reviewIcon, 17);
      sViewsWithIds.put(R.id.tv_review_title, 18);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Clickable container at index 2; its click calls openOrderPage(1). The containers at 4, 6 and 8
   * follow the same pattern with their own targets.
   */
  @Nullable
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  /**
   * Count labels sit at indexes 3, 5, 7 and 9 and show the pending, processing, shipped and review
   * counts, as executeBindings writes them.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  @Nullable
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @Nullable
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @Nullable
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  /**
   * Listeners 17 to 21 carry the click source ids assigned in the constructor.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public ViewAccountOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // An array size of 19 covers indexes 0 to 18.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ViewAccountOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 4 reserves observer slots 0 to 3, one per count LiveData, matching
      // updateLiveDataRegistration and onFieldChange.
      super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.braravan.store.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.braravan.store.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.braravan.store.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.braravan.store.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.braravan.store.generated.callback.OnClickListener(this, 2);
        // Must follow listener creation; the first pass attaches the listeners and reads every
        // count.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x20 is set, yet every count block runs, because each of the masks 0x31, 0x32, 0x34
        // and 0x38 includes 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a pass is still owed, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only accepted variable; any other id returns false.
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
      // Bit 0x10 is in all four count masks, so a new item re-reads every count and moves the
      // observers onto the new item's LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 processing, 1 shipped, 2
    // pending, 3 review. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelViewModelProcessingCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItemViewModelViewModelShippedCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemViewModelViewModelPendingCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeItemViewModelViewModelReviewCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelProcessingCount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelProcessingCount, int fieldId) {
    // fieldId 0 means the LiveData's whole value changed. Setting 0x1 and returning true makes the
    // next pass refresh only the processing label, since only mask 0x31 holds that bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelShippedCount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelShippedCount, int fieldId) {
    // Bit 0x2 is only in mask 0x32, so only the shipped label is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelPendingCount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelPendingCount, int fieldId) {
    // Bit 0x4 is only in mask 0x34, so only the pending label is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelReviewCount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelReviewCount, int fieldId) {
    // Bit 0x8 is only in mask 0x38, so only the review label is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen under the lock, so a change reported during this pass sets bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemViewModelViewModelProcessingCountGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelProcessingCount = null;
    int itemViewModelViewModelProcessingCountVISIBLEViewGONE = 0;
    java.lang.String itemViewModelViewModelShippedCountGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelShippedCount = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelPendingCount = null;
    java.lang.String itemViewModelViewModelPendingCountGetValue = null;
    java.lang.String itemViewModelViewModelReviewCountGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelViewModelReviewCount = null;
    // The item is read once, so the whole pass uses one consistent item even if a new one is set
    // meanwhile.
    com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
    int itemViewModelViewModelPendingCountVISIBLEViewGONE = 0;
    int itemViewModelViewModelReviewCountVISIBLEViewGONE = 0;
    int itemViewModelViewModelShippedCountVISIBLEViewGONE = 0;

    // 0x3f is the union of bits 0x1 to 0x20. When none of them is set, no count is read and the
    // labels keep their current state.
    if ((dirtyFlags & 0x3fL) != 0) {


        // read itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        // read itemViewModel != null ? itemViewModel.viewModel : null
        com.braravan.store.account.AccountViewModel itemViewModelViewModel1 = null;
        // With a null item the view model stays null. Each count block then registers null,
        // dropping its old observer, and the labels become empty and GONE.
        if (itemViewModelJavaLangObjectNull) {


            // read itemViewModel.viewModel
            itemViewModelViewModel1 = itemViewModel.getViewModel();
        }

    // Mask 0x31 combines the processing bit 0x1, the item bit 0x10 and the full bit 0x20. Example:
    // a processing change alone leaves 0x1, so only this block and the processing label run.
    if((dirtyFlags & 0x31L) != 0) {
        if (itemViewModelViewModel1 != null) {
            // read itemViewModel.viewModel.processingCount
            itemViewModelViewModelProcessingCount = itemViewModelViewModel1.getProcessingCount();
        }
        // Registration runs on every pass through this block so that slot 0 observes the current
        // LiveData, even when the object changed or became null.
        updateLiveDataRegistration(0, itemViewModelViewModelProcessingCount);

        if (itemViewModelViewModelProcessingCount != null) {
            // read itemViewModel.viewModel.processingCount.getValue()
            itemViewModelViewModelProcessingCountGetValue = itemViewModelViewModelProcessingCount.getValue();
        }
        // Example: a value of "3" has length 1 and gives VISIBLE, while "" or null gives length 0
        // and GONE.
        int textLength = 0;
        if(itemViewModelViewModelProcessingCountGetValue != null) {
            // read itemViewModel.viewModel.processingCount.getValue().length()
            textLength = itemViewModelViewModelProcessingCountGetValue.length();
        }
        // read itemViewModel.viewModel.processingCount.getValue().length() > 0

        boolean hasText = (textLength) > (0);
        // Records in the local flags which branch was taken: 0x800 when there is text, 0x400 when
        // there is none.
        if((dirtyFlags & 0x31L) != 0) {
            if(hasText) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // read itemViewModel.viewModel.processingCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
        itemViewModelViewModelProcessingCountVISIBLEViewGONE = (hasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Mask 0x32 combines the shipped bit 0x2 with the item and full bits.
    if((dirtyFlags & 0x32L) != 0) {
        if (itemViewModelViewModel1 != null) {
            // read itemViewModel.viewModel.shippedCount
            itemViewModelViewModelShippedCount = itemViewModelViewModel1.getShippedCount();
        }
        // Slot 1 follows the current shippedCount LiveData, or is cleared when it is null.
        updateLiveDataRegistration(1, itemViewModelViewModelShippedCount);

        if (itemViewModelViewModelShippedCount != null) {
            // read itemViewModel.viewModel.shippedCount.getValue()
            itemViewModelViewModelShippedCountGetValue = itemViewModelViewModelShippedCount.getValue();
        }
        int textLength = 0;
        if(itemViewModelViewModelShippedCountGetValue != null) {
            // read itemViewModel.viewModel.shippedCount.getValue().length()
            textLength = itemViewModelViewModelShippedCountGetValue.length();
        }
        // read itemViewModel.viewModel.shippedCount.getValue().length() > 0

        boolean hasText = (textLength) > (0);
        // Records 0x2000 for text and 0x1000 for none.
        if((dirtyFlags & 0x32L) != 0) {
            if(hasText) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // read itemViewModel.viewModel.shippedCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
        itemViewModelViewModelShippedCountVISIBLEViewGONE = (hasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Mask 0x34 combines the pending bit 0x4 with the item and full bits.
    if((dirtyFlags & 0x34L) != 0) {
        if (itemViewModelViewModel1 != null) {
            // read itemViewModel.viewModel.pendingCount
            itemViewModelViewModelPendingCount = itemViewModelViewModel1.getPendingCount();
        }
        // Slot 2 follows the current pendingCount LiveData, or is cleared when it is null.
        updateLiveDataRegistration(2, itemViewModelViewModelPendingCount);

        if (itemViewModelViewModelPendingCount != null) {
            // read itemViewModel.viewModel.pendingCount.getValue()
            itemViewModelViewModelPendingCountGetValue = itemViewModelViewModelPendingCount.getValue();
        }
        int textLength = 0;
        if(itemViewModelViewModelPendingCountGetValue != null) {
            // read itemViewModel.viewModel.pendingCount.getValue().length()
            textLength = itemViewModelViewModelPendingCountGetValue.length();
        }
        // read itemViewModel.viewModel.pendingCount.getValue().length() > 0

        boolean hasText = (textLength) > (0);
        // Records 0x200 for text and 0x100 for none.
        if((dirtyFlags & 0x34L) != 0) {
            if(hasText) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // read itemViewModel.viewModel.pendingCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
        itemViewModelViewModelPendingCountVISIBLEViewGONE = (hasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Mask 0x38 combines the review bit 0x8 with the item and full bits.
    if((dirtyFlags & 0x38L) != 0) {
        if (itemViewModelViewModel1 != null) {
            // read itemViewModel.viewModel.reviewCount
            itemViewModelViewModelReviewCount = itemViewModelViewModel1.getReviewCount();
        }
        // Slot 3 follows the current reviewCount LiveData, or is cleared when it is null.
        updateLiveDataRegistration(3, itemViewModelViewModelReviewCount);

        if (itemViewModelViewModelReviewCount != null) {
            // read itemViewModel.viewModel.reviewCount.getValue()
            itemViewModelViewModelReviewCountGetValue = itemViewModelViewModelReviewCount.getValue();
        }
        int textLength = 0;
        if(itemViewModelViewModelReviewCountGetValue != null) {
            // read itemViewModel.viewModel.reviewCount.getValue().length()
            textLength = itemViewModelViewModelReviewCountGetValue.length();
        }
        // read itemViewModel.viewModel.reviewCount.getValue().length() > 0

        boolean hasText = (textLength) > (0);
        // Records 0x80 for text and 0x40 for none.
        if((dirtyFlags & 0x38L) != 0) {
            if(hasText) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // read itemViewModel.viewModel.reviewCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
        itemViewModelViewModelReviewCountVISIBLEViewGONE = (hasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    }
    // Only a full invalidation attaches the five listeners. A new item needs no reattachment,
    // since each click reads mItemViewModel when it happens.
    if ((dirtyFlags & 0x20L) != 0) {

        this.mboundView2.setOnClickListener(mCallback18);
        this.mboundView4.setOnClickListener(mCallback19);
        this.mboundView6.setOnClickListener(mCallback20);
        this.mboundView8.setOnClickListener(mCallback21);
        this.tvSeeAll.setOnClickListener(mCallback17);
    }
    // Each label is written under the same mask used to compute its values, so the visibility and
    // text locals are always set before use. The pending count goes to the label at index 3.
    if ((dirtyFlags & 0x34L) != 0) {

        this.mboundView3.setVisibility(itemViewModelViewModelPendingCountVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelViewModelPendingCountGetValue);
    }
    // The processing count goes to the label at index 5.
    if ((dirtyFlags & 0x31L) != 0) {

        this.mboundView5.setVisibility(itemViewModelViewModelProcessingCountVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelViewModelProcessingCountGetValue);
    }
    // The shipped count goes to the label at index 7.
    if ((dirtyFlags & 0x32L) != 0) {

        this.mboundView7.setVisibility(itemViewModelViewModelShippedCountVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelViewModelShippedCountGetValue);
    }
    // The review count goes to the label at index 9.
    if ((dirtyFlags & 0x38L) != 0) {

        this.mboundView9.setVisibility(itemViewModelViewModelReviewCountVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemViewModelViewModelReviewCountGetValue);
    }
  }

  @SuppressWarnings("unchecked")
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source id 1 is tvSeeAll; it calls openOrderPage(0).
      case 1: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // The item is copied and tested, so a click with no item set does nothing; every case
        // below follows this pattern.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.openOrderPage(0);
        }
        break;
      }
      // Source id 5 is the container at index 8; it calls openReviewsPage.
      case 5: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.openReviewsPage();
        }
        break;
      }
      // Source id 3 is the container at index 4; it calls openOrderPage(2).
      case 3: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.openOrderPage(2);
        }
        break;
      }
      // Source id 4 is the container at index 6; it calls openOrderPage(3).
      case 4: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.openOrderPage(3);
        }
        break;
      }
      // Source id 2 is the container at index 2; it calls openOrderPage(1).
      case 2: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.openOrderPage(1);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemViewModel.viewModel.processingCount
      flag 1 (0x2L): itemViewModel.viewModel.shippedCount
      flag 2 (0x4L): itemViewModel.viewModel.pendingCount
      flag 3 (0x8L): itemViewModel.viewModel.reviewCount
      flag 4 (0x10L): itemViewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): itemViewModel.viewModel.reviewCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
      flag 7 (0x80L): itemViewModel.viewModel.reviewCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
      flag 8 (0x100L): itemViewModel.viewModel.pendingCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
      flag 9 (0x200L): itemViewModel.viewModel.pendingCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
      flag 10 (0x400L): itemViewModel.viewModel.processingCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
      flag 11 (0x800L): itemViewModel.viewModel.processingCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): itemViewModel.viewModel.shippedCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): itemViewModel.viewModel.shippedCount.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
