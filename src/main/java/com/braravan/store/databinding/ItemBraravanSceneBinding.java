/*
 * Gives typed access to the ImageView and TextView of item_braravan_scene and static factories
 * that inflate the layout or wrap an existing view of it. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to those that take one, which pass
 * R.layout.item_braravan_scene to ViewDataBinding.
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
 * Views of item_braravan_scene: one ImageView and one title TextView, both marked non-null.
 */
public abstract class ItemBraravanSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the two
   * views in final fields.
   */
  protected ItemBraravanSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. Then nothing is attached and no layout parameters are taken from a parent,
    // even if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSceneBinding>inflateInternal(inflater, R.layout.item_braravan_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<ItemBraravanSceneBinding>inflateInternal(inflater, R.layout.item_braravan_scene, null, false, component);
  }

  public static ItemBraravanSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_braravan_scene, because the result is cast to this
    // class.
    return (ItemBraravanSceneBinding)bind(component, view, R.layout.item_braravan_scene);
  }
}
