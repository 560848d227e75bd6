/*
 * Binding for the main screen: a RelativeLayout root with a BottomNavigationView, a fragment
 * container, bottomLayout, and nvBottom, a LinearLayout that includes layout_main_tab four times.
 * It declares no variables; its job is to keep the four nested tab bindings in step with it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call to
 * tabHome, tabCategory, tabCart and tabAccount in that order. A change event from any tab sets
 * that tab's own bit in mDirtyFlags.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 is nvBottom, whose four tab includes fill slots 2 to 5, and
    // then come bottom_nav at 6, nav_host_container at 7 and bottomLayout at 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
      new String[] {"layout_main_tab", "layout_main_tab", "layout_main_tab", "layout_main_tab"},
      new int[] {2, 3, 4, 5},
      new int[] {com.braravan.store.R.layout.layout_main_tab,
        com.braravan.store.R.layout.layout_main_tab,
        com.braravan.store.R.layout.layout_main_tab,
        com.braravan.store.R.layout.layout_main_tab});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_nav, 6);
    sViewsWithIds.put(R.id.nav_host_container, 7);
    sViewsWithIds.put(R.id.bottomLayout, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are four local fields, one per tab binding. Their ids are 0 account, 1 cart, 2 home
    // and 3 category, following onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (com.braravan.store.databinding.LayoutMainTabBinding) bindings[5]
        , (com.braravan.store.databinding.LayoutMainTabBinding) bindings[4]
        , (com.braravan.store.databinding.LayoutMainTabBinding) bindings[3]
        , (com.braravan.store.databinding.LayoutMainTabBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the layout tags used to find these views, now that the views are held in fields.
    this.nvBottom.setTag(null);
    // Each tab binding becomes a child of this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.tabAccount);
    setContainedBinding(this.tabCart);
    setContainedBinding(this.tabCategory);
    setContainedBinding(this.tabHome);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit, and each tab is invalidated too because it keeps its own
        // flags.
        mDirtyFlags = 0x10L;
    }
    tabHome.invalidateAll();
    tabCategory.invalidateAll();
    tabCart.invalidateAll();
    tabAccount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Any tab with pending work makes the whole screen pending, since executeBindings runs all
    // four tabs.
    if (tabHome.hasPendingBindings()) {
        return true;
    }
    if (tabCategory.hasPendingBindings()) {
        return true;
    }
    if (tabCart.hasPendingBindings()) {
        return true;
    }
    if (tabAccount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each tab gets the same owner, so anything it observes follows this screen's lifecycle.
        tabHome.setLifecycleOwner(lifecycleOwner);
        tabCategory.setLifecycleOwner(lifecycleOwner);
        tabCart.setLifecycleOwner(lifecycleOwner);
        tabAccount.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTabAccount((com.braravan.store.databinding.LayoutMainTabBinding) object, fieldId);
      case 1 :
        return onChangeTabCart((com.braravan.store.databinding.LayoutMainTabBinding) object, fieldId);
      case 2 :
        return onChangeTabHome((com.braravan.store.databinding.LayoutMainTabBinding) object, fieldId);
      case 3 :
        return onChangeTabCategory((com.braravan.store.databinding.LayoutMainTabBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabAccount(com.braravan.store.databinding.LayoutMainTabBinding TabAccount, int fieldId) {
    switch (fieldId) {
      // Field id 0 is a whole-object change. Each tab has its own bit: account 0x1, cart 0x2, home
      // 0x4 and category 0x8.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTabCart(com.braravan.store.databinding.LayoutMainTabBinding TabCart, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTabHome(com.braravan.store.databinding.LayoutMainTabBinding TabHome, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTabCategory(com.braravan.store.databinding.LayoutMainTabBinding TabCategory, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions of its own, clearing the flags is all this binding does; each tab
        // then runs its own pending work, in the order home, category, cart, account.
        mDirtyFlags = 0;
    }
    executeBindingsOn(tabHome);
    executeBindingsOn(tabCategory);
    executeBindingsOn(tabCart);
    executeBindingsOn(tabAccount);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tabAccount
      flag 1 (0x2L): tabCart
      flag 2 (0x4L): tabHome
      flag 3 (0x8L): tabCategory
      flag 4 (0x10L): null
      flag mapping end*/
}
