/*
 * Fills DialogMarketingStayBinding with real views. A static table maps view ids to array slots,
 * mapBindings collects the root plus seventeen id-bearing views into those slots, and the private
 * constructor hands each slot to the superclass. The layout has no variables or expressions, so
 * the rebind cycle only tracks one dirty flag. invalidateAll sets the flag, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class DialogMarketingStayBindingImpl extends DialogMarketingStayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 holds the root, so ids start at slot 1. The highest slot, 17, gives the array size of
   * 18 passed to mapBindings; a new id needs both a new slot here and a larger size.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.sub_title, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.cl_icons, 4);
    sViewsWithIds.put(R.id.ll_icon1, 5);
    sViewsWithIds.put(R.id.icon1, 6);
    sViewsWithIds.put(R.id.iconTitle1, 7);
    sViewsWithIds.put(R.id.iconContent1, 8);
    sViewsWithIds.put(R.id.icon_sp, 9);
    sViewsWithIds.put(R.id.ll_icon2, 10);
    sViewsWithIds.put(R.id.icon2, 11);
    sViewsWithIds.put(R.id.iconTitle2, 12);
    sViewsWithIds.put(R.id.iconContent2, 13);
    sViewsWithIds.put(R.id.tv_signal_title, 14);
    sViewsWithIds.put(R.id.continue_btn, 15);
    sViewsWithIds.put(R.id.leave_btn, 16);
    sViewsWithIds.put(R.id.imgClose, 17);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public DialogMarketingStayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills an 18-element array with the views whose ids
    // appear in sViewsWithIds; sIncludes is null because no layouts are included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private DialogMarketingStayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, clIcons comes
    // first but is read from bindings[4] because R.id.cl_icons maps to 4. Swapping two casts would
    // put a view in the wrong field or throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 is the layout's root LinearLayoutCompat.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so later lookups from that view return this instance.
    setRootTag(root);
    // Starts with a pending rebind, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it replaces the all-ones start value that mDirtyFlags
        // holds before the first call.
        mDirtyFlags = 0x1L;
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
      // Accepts any id and returns true while storing nothing, since this layout declares no
      // variables.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here; after this, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered (the local field count is 0), so changes never request
    // a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
