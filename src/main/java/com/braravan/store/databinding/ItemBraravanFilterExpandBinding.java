/*
 * Exposes the image and item container of item_braravan_filter_expand as typed fields and binds no
 * variables. Inflation with or without a parent reaches inflateInternal with this layout id, and
 * the bind overloads recover a binding for a view that already holds this layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_filter_expand. It holds an image inside an item container and
 * binds no variables.
 */
public abstract class ItemBraravanFilterExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  /**
   * image and itemLayout arrive already found inside _root, in that order, and each is stored in
   * the field of the same name.
   */
  protected ItemBraravanFilterExpandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayoutCompat itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ItemBraravanFilterExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanFilterExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanFilterExpandBinding>inflateInternal(inflater, R.layout.item_braravan_filter_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanFilterExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanFilterExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view stays detached.
    return ViewDataBinding.<ItemBraravanFilterExpandBinding>inflateInternal(inflater, R.layout.item_braravan_filter_expand, null, false, component);
  }

  public static ItemBraravanFilterExpandBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the default component is used for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanFilterExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_braravan_filter_expand for the cast to receive a binding of this
    // type.
    return (ItemBraravanFilterExpandBinding)bind(component, view, R.layout.item_braravan_filter_expand);
  }
}
