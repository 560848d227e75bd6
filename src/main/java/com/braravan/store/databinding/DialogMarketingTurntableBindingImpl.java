/*
 * Fills DialogMarketingTurntableBinding with real views. A static table maps eighteen view ids to
 * array slots, mapBindings collects them plus the root into a 19-slot array, and the private
 * constructor passes each slot to the superclass. With no variables or expressions, the rebind
 * cycle only manages a single dirty flag, set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.braravan.store.R;

public class DialogMarketingTurntableBindingImpl extends DialogMarketingTurntableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, so ids use slots 1 to 18. The highest slot, 18, sets the
   * array size of 19; a new id needs a slot here and a matching size.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_turntable, 1);
    sViewsWithIds.put(R.id.cursor_bg, 2);
    sViewsWithIds.put(R.id.turntable_image, 3);
    sViewsWithIds.put(R.id.cursor, 4);
    sViewsWithIds.put(R.id.spin_text_bg, 5);
    sViewsWithIds.put(R.id.ll_coupon, 6);
    sViewsWithIds.put(R.id.ll_coupon_content, 7);
    sViewsWithIds.put(R.id.congratulations, 8);
    sViewsWithIds.put(R.id.sub_title, 9);
    sViewsWithIds.put(R.id.coupon_recycler_view, 10);
    sViewsWithIds.put(R.id.cl_collect, 11);
    sViewsWithIds.put(R.id.collect_btn, 12);
    sViewsWithIds.put(R.id.loading, 13);
    sViewsWithIds.put(R.id.ll_success, 14);
    sViewsWithIds.put(R.id.success_msg, 15);
    sViewsWithIds.put(R.id.ok_btn, 16);
    sViewsWithIds.put(R.id.desc, 17);
    sViewsWithIds.put(R.id.imgClose, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogMarketingTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and stores each listed view at its slot; sIncludes is
    // null because the layout includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DialogMarketingTurntableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, clCollect
    // comes first but is read from bindings[11] because R.id.cl_collect maps to 11. A mismatched
    // index puts the wrong view in a field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        );
    // Slot 0 is the layout's root ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view, so later lookups from that view find this instance.
    setRootTag(root);
    // Leaves a rebind pending after construction, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. It replaces the all-ones initial value of mDirtyFlags.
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
      // Returns true for any variable id but stores nothing, since the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed object can trigger a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
