/*
 * Gives typed access to the five views of item_braravan_no_result_module and static factories that
 * inflate that layout or wrap an existing view of it. Calls without a component argument first
 * resolve DataBindingUtil's default component. They then delegate to the overloads that accept
 * one, which pass R.layout.item_braravan_no_result_module to ViewDataBinding. The views are fixed
 * at construction, and only a subclass can construct this abstract class.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Views of item_braravan_no_result_module. backAction and divider are plain TextViews, and the rest
 * are AppCompat widgets.
 */
public abstract class ItemBraravanNoResultModuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView backAction;

  @NonNull
  public final TextView divider;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view once
   * in a final field.
   */
  protected ItemBraravanNoResultModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backAction, TextView divider, AppCompatImageView imgIcon,
      AppCompatTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanNoResultModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise a non-null root only supplies layout parameters, and a null root supplies nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanNoResultModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanNoResultModuleBinding>inflateInternal(inflater, R.layout.item_braravan_no_result_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanNoResultModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanNoResultModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemBraravanNoResultModuleBinding>inflateInternal(inflater, R.layout.item_braravan_no_result_module, null, false, component);
  }

  public static ItemBraravanNoResultModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanNoResultModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_braravan_no_result_module, because the returned binding is cast to
    // this class.
    return (ItemBraravanNoResultModuleBinding)bind(component, view, R.layout.item_braravan_no_result_module);
  }
}
