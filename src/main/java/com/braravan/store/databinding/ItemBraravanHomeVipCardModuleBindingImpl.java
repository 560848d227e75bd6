/*
 * Finds the card's six child views by id, casts each to the type its parent class declares, and
 * tracks pending bindings in one flag word guarded by synchronized(this). The constructor maps the
 * tree, tags the root and calls invalidateAll, which sets the flag and schedules a rebind.
 * executeBindings then clears the flag without writing to any view, since no variables exist.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ItemBraravanHomeVipCardModuleBindingImpl extends ItemBraravanHomeVipCardModuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a slot from 1 to 6; slot 0 is reserved for the root, so the bindings array has
    // 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvCompanyName, 2);
    sViewsWithIds.put(R.id.ll_pro, 3);
    sViewsWithIds.put(R.id.tvPro, 4);
    sViewsWithIds.put(R.id.circleProgress, 5);
    sViewsWithIds.put(R.id.tvDes, 6);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemBraravanHomeVipCardModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the 6 id-mapped views plus the root, matching the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemBraravanHomeVipCardModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super call lists slots in field order, not slot order: slot 5 (circleProgress) comes
    // first and slot 4 (tvPro) last. A wrong index fails with ClassCastException when the types
    // differ, but among slots 1, 2 and 6 it would silently swap text views.
    super(bindingComponent, root, 0
        , (com.braravan.app.widget.CircleProgressView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // The root is cast to LinearLayoutCompat; if the layout's root changes type, this cast fails
    // during construction.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables exist, so each id is accepted and nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
