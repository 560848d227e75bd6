/*
 * Provides the image and title views of an item_braravan_cate_path layout as final fields. A
 * caller inflates the layout through one of the inflate overloads, each ending in
 * ViewDataBinding.inflateInternal with R.layout.item_braravan_cate_path, or wraps an existing root
 * with bind. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Holds the image and title views of R.layout.item_braravan_cate_path; the fields match the level
 * bindings, but this class binds to this layout only.
 */
public abstract class ItemBraravanCatePathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from a subclass after the views have been found; it passes the component, root and
   * observed-variable count up before storing the two views.
   */
  protected ItemBraravanCatePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCatePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCatePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCatePathBinding>inflateInternal(inflater, R.layout.item_braravan_cate_path, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCatePathBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent here is null, so layout_width and layout_height on the layout's root tag are not
    // applied until the view is added with its own parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCatePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCatePathBinding>inflateInternal(inflater, R.layout.item_braravan_cate_path, null, false, component);
  }

  public static ItemBraravanCatePathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCatePathBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBraravanCatePathBinding)bind(component, view, R.layout.item_braravan_cate_path);
  }
}
