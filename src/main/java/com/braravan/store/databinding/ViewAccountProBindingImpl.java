/*
 * Binds the LiveData values of an AccountAdapterItem's view model to the account header views,
 * wires four click areas to item methods and drives the included orders binding. Each observed
 * source owns one bit of mDirtyFlags. The bit is set by setItemViewModel, invalidateAll or an
 * onChange handler, and then a rebind is requested. executeBindings snapshots and clears the bits
 * under the object's lock. It re-reads and re-registers only the LiveData whose masks match, then
 * writes the matching views. Clicks come back through OnClickListener objects numbered 1 to 4 into
 * _internalCallbackOnClick, which reads mItemViewModel at click time and does nothing when it is
 * null.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.braravan.store.R;
import com.braravan.store.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the four click listeners can hand its source id
 * back to this object.
 */
public class ViewAccountProBindingImpl extends ViewAccountProBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one included layout, view_account_orders, whose binding goes into
    // slot 14 of the 25-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, 
        new String[] {"view_account_orders"},
        new int[] {14},
        new int[] {R.layout.view_account_orders});
    // Views known by resource id that take part in no expression get slots 15 to 24; slots 1 to 13
    // hold the views that text, progress or listeners are written to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutLevel, 15);
    sViewsWithIds.put(R.id.tv_spend_title, 16);
    sViewsWithIds.put(R.id.tv_discount_title, 17);
    sViewsWithIds.put(R.id.tv_quote, 18);
    sViewsWithIds.put(R.id.tv_coupons, 19);
    sViewsWithIds.put(R.id.cl_banner, 20);
    sViewsWithIds.put(R.id.banner_image, 21);
    sViewsWithIds.put(R.id.tv_tools_title, 22);
    sViewsWithIds.put(R.id.toolsRecycler, 23);
    sViewsWithIds.put(R.id.indicator, 24);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * These slot-named views are held privately and reached only by slot; the TextViews among them
   * take LiveData text, while 6, 9 and 11 get click listeners.
   */
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
  /**
   * One listener per clickable view, built once in the constructor; the number in each name is not
   * its source id, for example mCallback8 carries id 3.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  /**
   * One bit per source, as listed in the flag mapping at the end. It starts at all ones, so
   * everything counts as pending until invalidateAll replaces it. Every read and write happens
   * while holding this object's lock.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root into a 25-slot array of views and included bindings, guided by
   * sIncludes and sViewsWithIds; the private constructor then casts each slot.
   */
  public ViewAccountProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ViewAccountProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 10 as the local field count, one for each observed source at ids 0 to 9, and hands
    // each public field its slot; each cast must match the type of the parent constructor
    // parameter in the same position.
    super(bindingComponent, root, 10
        , (android.widget.ImageView) bindings[21]
        , (com.braravan.app.widget.CircleProgressView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (com.braravan.store.widgets.PagePointIndicator) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.braravan.store.databinding.ViewAccountOrdersBinding) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        );
    // Tags on the bound views are reset to null now that each view is held in a field.
    this.circleProgress.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
    this.mboundView9.setTag(null);
    // Links the included orders binding to this one as its container.
    setContainedBinding(this.orderView);
    this.tvCompany.setTag(null);
    this.tvDes.setTag(null);
    this.tvToolsDetails.setTag(null);
    // Tags the root with this binding, so later lookups on the root view find this object instead
    // of mapping the tree again.
    setRootTag(root);
    // listeners
    mCallback8 = new OnClickListener(this, 3);
    mCallback6 = new OnClickListener(this, 1);
    mCallback9 = new OnClickListener(this, 4);
    mCallback7 = new OnClickListener(this, 2);
    // Schedules the first pass even before any item is set. With a null item no LiveData is read,
    // so each TextView receives null text and circleProgress receives 0f.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x800 (2048) rather than ORing it in. Every mask tested in
   * executeBindings contains that bit, so the next pass re-reads each LiveData, re-registers its
   * observer and rewrites every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2048L;
    }
    // The included binding is invalidated as well, so a full refresh also covers the orders
    // section.
    orderView.invalidateAll();
    // Only schedules executeBindings; nothing reaches the views here.
    requestRebind();
  }

  /**
   * Pending if any bit is set here or the included binding has work; the lock covers only the read
   * of mDirtyFlags, not the call into orderView.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (orderView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 1, the same id notifyPropertyChanged uses for the item, is accepted. Any
   * other id returns false and changes nothing. A wrong object type for id 1 throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setItemViewModel((com.braravan.store.account.AccountAdapterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x400 is in every mask except the bare 0x800 listener check. Replacing the item therefore
   * re-reads all nine LiveData sources, moves their observers to the new view model and hands the
   * item to orderView.
   */
  public void setItemViewModel(@Nullable com.braravan.store.account.AccountAdapterItem ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    // Notifies observers of this binding that property 1 changed, then schedules a pass.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Forwards the owner so the included binding observes its LiveData under the same lifecycle as
   * this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    orderView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * The local field id is the same number passed to updateLiveDataRegistration. Each handler ORs
   * in the bit 1 << id and returns true only when fieldId is 0. For example, id 7 sets 0x80. A
   * change with any other fieldId is reported as not handled and sets no bit.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelViewModelProUnlockTips((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
      case 1 :
        return onChangeItemViewModelViewModelQuoteCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemViewModelViewModelCouponCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        // Bit 0x8 appears in no mask in executeBindings, so a change on the included binding only
        // makes the next pass run, and that pass ends in executeBindingsOn(orderView).
        return onChangeOrderView((com.braravan.store.databinding.ViewAccountOrdersBinding) object, fieldId);
      case 4 :
        return onChangeItemViewModelViewModelProLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeItemViewModelViewModelProDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeItemViewModelViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeItemViewModelViewModelProUnlockProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
      case 8 :
        return onChangeItemViewModelViewModelProSpend((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeItemViewModelViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelProUnlockTips(androidx.lifecycle.MutableLiveData<android.text.Spannable> ItemViewModelViewModelProUnlockTips, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelQuoteCount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelQuoteCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelCouponCount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelCouponCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOrderView(com.braravan.store.databinding.ViewAccountOrdersBinding OrderView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelProLevel(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelProLevel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelProDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelProDiscount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelNickName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelProUnlockProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> ItemViewModelViewModelProUnlockProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelProSpend(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelProSpend, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelViewModelCompanyName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs in two phases. First, for each source whose mask matches, it fetches the LiveData from
   * itemViewModel.getViewModel(), re-registers it under its local field id and takes its current
   * value. Then it writes the views under the same masks. Each mask is the source's bit plus 0x400
   * and 0x800. For example, a quote count change sets 0x2, which among the per-source masks
   * matches only 0xc02, so only mboundView10 is rewritten.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a change that arrives while views are being
    // written sets a fresh bit and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so both phases and the hand-off to orderView use the same item even if
    // setItemViewModel runs meanwhile.
    com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
    android.text.Spannable proUnlockTipsItemViewModelViewModelGetValue = null;
    float proUnlockProgressItemViewModelViewModelProUnlockProgressGetValue = 0f;
    java.lang.String proDiscountItemViewModelViewModelGetValue1 = null;
    java.lang.Float itemViewModelViewModelProUnlockProgressGetValue = null;
    java.lang.String companyNameItemViewModelViewModelCompanyName = null;
    java.lang.String proSpendItemViewModelViewModelGetValue1 = null;
    java.lang.String proLevelItemViewModelViewModelGetValue1 = null;
    com.braravan.store.account.AccountViewModel itemViewModelViewModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> couponCountItemViewModelViewModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> proLevelItemViewModelViewModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> quoteCountItemViewModelViewModel = null;
    java.lang.String couponCountItemViewModelViewModelGetValue1 = null;
    java.lang.String quoteCountItemViewModelViewModelGetValue1 = null;
    androidx.lifecycle.MutableLiveData<android.text.Spannable> proUnlockTipsItemViewModelViewModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> companyNameItemViewModelViewModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> proDiscountItemViewModelViewModel = null;
    java.lang.String nickNameItemViewModelViewModelGetValue1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Float> itemViewModelViewModelProUnlockProgress = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> proSpendItemViewModelViewModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> nickNameItemViewModelViewModel = null;

    // 0xff7 is every bit from 0 to 11 except 0x8, so a pass caused only by the included binding
    // skips all reads.
    if ((dirtyFlags & 0xff7L) != 0) {


        // With a null item the view model stays null, so every LiveData below stays null, is
        // registered as null and yields a null value.
        if (itemViewModel != null) {
            // read itemViewModel.viewModel
            itemViewModelViewModel = itemViewModel.getViewModel();
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.couponCount
                    couponCountItemViewModelViewModel = itemViewModelViewModel.getCouponCount();
                }
                // Re-registering on each matching pass keeps the observer on the current LiveData
                // object, so swapping the item moves observation from the old view model's coupon
                // count to the new one.
                updateLiveDataRegistration(2, couponCountItemViewModelViewModel);


                if (couponCountItemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.couponCount.getValue()
                    couponCountItemViewModelViewModelGetValue1 = couponCountItemViewModelViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proLevel
                    proLevelItemViewModelViewModel = itemViewModelViewModel.getProLevel();
                }
                updateLiveDataRegistration(4, proLevelItemViewModelViewModel);


                if (proLevelItemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proLevel.getValue()
                    proLevelItemViewModelViewModelGetValue1 = proLevelItemViewModelViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.quoteCount
                    quoteCountItemViewModelViewModel = itemViewModelViewModel.getQuoteCount();
                }
                updateLiveDataRegistration(1, quoteCountItemViewModelViewModel);


                if (quoteCountItemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.quoteCount.getValue()
                    quoteCountItemViewModelViewModelGetValue1 = quoteCountItemViewModelViewModel.getValue();
                }
        }
        // Progress is the only Float source; it ends up as a primitive float for
        // CircleProgressViewKt.setProgress.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proUnlockProgress
                    itemViewModelViewModelProUnlockProgress = itemViewModelViewModel.getProUnlockProgress();
                }
                updateLiveDataRegistration(7, itemViewModelViewModelProUnlockProgress);


                if (itemViewModelViewModelProUnlockProgress != null) {
                    // read itemViewModel.viewModel.proUnlockProgress.getValue()
                    itemViewModelViewModelProUnlockProgressGetValue = itemViewModelViewModelProUnlockProgress.getValue();
                }


                // unbox, treating a missing value as 0
                proUnlockProgressItemViewModelViewModelProUnlockProgressGetValue = ViewDataBinding.safeUnbox(itemViewModelViewModelProUnlockProgressGetValue);
        }
        // 0xd00 is 0x100 plus 0x400 and 0x800; it only looks unlike the 0xcNN masks because bit 8
        // falls in the third hex digit.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proSpend
                    proSpendItemViewModelViewModel = itemViewModelViewModel.getProSpend();
                }
                updateLiveDataRegistration(8, proSpendItemViewModelViewModel);


                if (proSpendItemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proSpend.getValue()
                    proSpendItemViewModelViewModelGetValue1 = proSpendItemViewModelViewModel.getValue();
                }
        }
        // 0xe00 is 0x200 plus 0x400 and 0x800, the same pattern as the other masks.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.companyName
                    companyNameItemViewModelViewModel = itemViewModelViewModel.getCompanyName();
                }
                updateLiveDataRegistration(9, companyNameItemViewModelViewModel);


                if (companyNameItemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.companyName.getValue()
                    companyNameItemViewModelViewModelCompanyName = companyNameItemViewModelViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proDiscount
                    proDiscountItemViewModelViewModel = itemViewModelViewModel.getProDiscount();
                }
                updateLiveDataRegistration(5, proDiscountItemViewModelViewModel);


                if (proDiscountItemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proDiscount.getValue()
                    proDiscountItemViewModelViewModelGetValue1 = proDiscountItemViewModelViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.nickName
                    nickNameItemViewModelViewModel = itemViewModelViewModel.getNickName();
                }
                updateLiveDataRegistration(6, nickNameItemViewModelViewModel);


                if (nickNameItemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.nickName.getValue()
                    nickNameItemViewModelViewModelGetValue1 = nickNameItemViewModelViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                if (itemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proUnlockTips
                    proUnlockTipsItemViewModelViewModel = itemViewModelViewModel.getProUnlockTips();
                }
                updateLiveDataRegistration(0, proUnlockTipsItemViewModelViewModel);


                if (proUnlockTipsItemViewModelViewModel != null) {
                    // read itemViewModel.viewModel.proUnlockTips.getValue()
                    proUnlockTipsItemViewModelViewModelGetValue = proUnlockTipsItemViewModelViewModel.getValue();
                }
        }
    }
    // Each write below uses the same mask as its read above, so a view is only touched when its
    // value was actually taken in this pass.
    if ((dirtyFlags & 0xc80L) != 0) {

        com.braravan.app.widget.CircleProgressViewKt.setProgress(this.circleProgress, proUnlockProgressItemViewModelViewModelProUnlockProgressGetValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, quoteCountItemViewModelViewModelGetValue1);
    }
    // Only a full invalidate sets 0x800, so listeners are attached after construction and on later
    // invalidateAll calls, not on item or LiveData changes.
    if ((dirtyFlags & 0x800L) != 0) {

        this.mboundView11.setOnClickListener(mCallback8);
        this.mboundView6.setOnClickListener(mCallback6);
        this.mboundView9.setOnClickListener(mCallback7);
        this.tvToolsDetails.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, couponCountItemViewModelViewModelGetValue1);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, proLevelItemViewModelViewModelGetValue1);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nickNameItemViewModelViewModelGetValue1);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, proSpendItemViewModelViewModelGetValue1);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, proDiscountItemViewModelViewModelGetValue1);
    }
    // The included binding gets the item only when it is replaced or on a full refresh, never on a
    // LiveData change here.
    if ((dirtyFlags & 0xc00L) != 0) {

        this.orderView.setItemViewModel(itemViewModel);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, companyNameItemViewModelViewModelCompanyName);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, proUnlockTipsItemViewModelViewModelGetValue);
    }
    // Runs the included binding's pending work after this one's writes, whatever bits were set
    // here.
    executeBindingsOn(orderView);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Dispatches on the source id each OnClickListener received in the constructor; an id outside
    // 1 to 4 does nothing.
    switch(sourceId) {
      // Id 3 comes from mCallback8 on mboundView11 and calls openUserCoupons.
      case 3: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel.openUserCoupons()
        boolean itemViewModelOpenUserCoupons = false;

        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // Checking the local copy rather than the field means a click with no item, or after the
        // item was set to null, calls nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModelOpenUserCoupons = true;
        }
        if (itemViewModelOpenUserCoupons) {
            itemViewModel.openUserCoupons();
        }
        break;
      }
      // Id 1 comes from mCallback6 on mboundView6 and calls openUserProDiscount.
      case 1: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel.openUserProDiscount()
        boolean itemViewModelOpenUserProDiscount = false;

        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModelOpenUserProDiscount = true;
        }
        if (itemViewModelOpenUserProDiscount) {
            itemViewModel.openUserProDiscount();
        }
        break;
      }
      // Id 4 comes from mCallback9 on tvToolsDetails and calls openBusinessToolsPage.
      case 4: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel.openBusinessToolsPage()
        boolean itemViewModelOpenBusinessToolsPage = false;

        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModelOpenBusinessToolsPage = true;
        }
        if (itemViewModelOpenBusinessToolsPage) {
            itemViewModel.openBusinessToolsPage();
        }
        break;
      }
      // Id 2 comes from mCallback7 on mboundView9 and calls openQuote.
      case 2: {
        // localize variables for thread safety
        // itemViewModel
        com.braravan.store.account.AccountAdapterItem itemViewModel = mItemViewModel;
        // itemViewModel.openQuote()
        boolean itemViewModelOpenQuote = false;

        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModelOpenQuote = true;
        }
        if (itemViewModelOpenQuote) {
            itemViewModel.openQuote();
        }
        break;
      }
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): itemViewModel.viewModel.proUnlockTips
      flag 1 (0x2L): itemViewModel.viewModel.quoteCount
      flag 2 (0x4L): itemViewModel.viewModel.couponCount
      flag 3 (0x8L): orderView
      flag 4 (0x10L): itemViewModel.viewModel.proLevel
      flag 5 (0x20L): itemViewModel.viewModel.proDiscount
      flag 6 (0x40L): itemViewModel.viewModel.nickName
      flag 7 (0x80L): itemViewModel.viewModel.proUnlockProgress
      flag 8 (0x100L): itemViewModel.viewModel.proSpend
      flag 9 (0x200L): itemViewModel.viewModel.companyName
      flag 10 (0x400L): itemViewModel
      flag 11 (0x800L): null
    flag mapping end*/
}
