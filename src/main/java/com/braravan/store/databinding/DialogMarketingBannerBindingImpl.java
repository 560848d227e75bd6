/*
 * Builds the marketing banner binding by collecting the layout's views into an array and handing
 * them to the parent constructor in parameter order. The root is taken from its tag, and the other
 * nineteen views are taken by the ids registered in sViewsWithIds. No variables are stored and no
 * LiveData is observed, so a binding pass only clears the single invalidation bit.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class DialogMarketingBannerBindingImpl extends DialogMarketingBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its array slot; slot 0 is left for the tagged root, so the ids fill slots
   * 1 to 19.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bgImage, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.sub_title, 3);
    sViewsWithIds.put(R.id.ll_content, 4);
    sViewsWithIds.put(R.id.cl_icons, 5);
    sViewsWithIds.put(R.id.ll_icon1, 6);
    sViewsWithIds.put(R.id.icon1, 7);
    sViewsWithIds.put(R.id.iconTitle1, 8);
    sViewsWithIds.put(R.id.iconContent1, 9);
    sViewsWithIds.put(R.id.icon_sp, 10);
    sViewsWithIds.put(R.id.ll_icon2, 11);
    sViewsWithIds.put(R.id.icon2, 12);
    sViewsWithIds.put(R.id.iconTitle2, 13);
    sViewsWithIds.put(R.id.iconContent2, 14);
    sViewsWithIds.put(R.id.icon_flow, 15);
    sViewsWithIds.put(R.id.banner_image, 16);
    sViewsWithIds.put(R.id.continue_btn, 17);
    sViewsWithIds.put(R.id.desc, 18);
    sViewsWithIds.put(R.id.imgClose, 19);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public DialogMarketingBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the array size: the root at index 0 plus the nineteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private DialogMarketingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable slots. Each argument is picked by its sViewsWithIds index; for example,
    // bannerImage comes first but reads bindings[16].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit only marks a pending pass; executeBindings has nothing to update with it.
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
      // Nothing is written, and every variable id yields true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are registered, so no change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings false after the pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  */
}
