/*
 * Wraps the space item layout, whose only named view is the LinearLayout in layoutContain, so code
 * can reach it without findViewById. The inflate overloads build the tree and the bind overloads
 * wrap an existing one, and all of them pass R.layout.item_braravan_space to ViewDataBinding. The
 * overloads without a component forward to the deprecated component-taking ones.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binds item_braravan_space, which exposes a single LinearLayout, layoutContain. It is never null
 * once constructed.
 */
public abstract class ItemBraravanSpaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContain;

  /**
   * Java requires the super call first, so ViewDataBinding holds the root and component before the
   * single view reference is assigned.
   */
  protected ItemBraravanSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContain = layoutContain;
  }

  @NonNull
  public static ItemBraravanSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever DataBindingUtil holds as the default component, which is null if
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSpaceBinding>inflateInternal(inflater, R.layout.item_braravan_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSpaceBinding>inflateInternal(inflater, R.layout.item_braravan_space, null, false, component);
  }

  /**
   * view must be the root of item_braravan_space. The default component is read at call time.
   */
  public static ItemBraravanSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate paths, and the cast narrows the ViewDataBinding
    // result to this type.
    return (ItemBraravanSpaceBinding)bind(component, view, R.layout.item_braravan_space);
  }
}
