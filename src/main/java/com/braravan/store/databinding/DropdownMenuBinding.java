/*
 * Holds the single RecyclerView of the dropdown_menu layout, which the protected constructor
 * assigns once. Inflate overloads build the views from that layout, and bind overloads wrap an
 * existing view. All of them reach ViewDataBinding with this layout id, and the default component
 * is filled in when none is passed.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

public abstract class DropdownMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it found in the layout, and it is kept for the life of
   * the binding.
   */
  protected DropdownMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropdownMenuBinding>inflateInternal(inflater, R.layout.dropdown_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<DropdownMenuBinding>inflateInternal(inflater, R.layout.dropdown_menu, null, false, component);
  }

  public static DropdownMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dropdown_menu.
    return (DropdownMenuBinding)bind(component, view, R.layout.dropdown_menu);
  }
}
