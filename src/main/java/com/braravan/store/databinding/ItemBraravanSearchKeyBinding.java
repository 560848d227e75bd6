/*
 * Gives typed access to the image and two text views of item_braravan_search_key, with static
 * factories that inflate that layout or wrap an existing view of it. Every overload without a
 * component argument resolves DataBindingUtil's default component. It then delegates to the
 * matching overload that takes one, which hands R.layout.item_braravan_search_key to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Views of item_braravan_search_key: image, tvBottomDiv and tvTitle, each assigned once in the
 * constructor.
 */
public abstract class ItemBraravanSearchKeyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvBottomDiv;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then keeps the views
   * in final fields, so they stay fixed for the life of the binding.
   */
  protected ItemBraravanSearchKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView tvBottomDiv, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvBottomDiv = tvBottomDiv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot true, the layout is added to root. With attachToRoot
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSearchKeyBinding>inflateInternal(inflater, R.layout.item_braravan_search_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<ItemBraravanSearchKeyBinding>inflateInternal(inflater, R.layout.item_braravan_search_key, null, false, component);
  }

  public static ItemBraravanSearchKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanSearchKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_braravan_search_key, because the result is cast to
    // this class.
    return (ItemBraravanSearchKeyBinding)bind(component, view, R.layout.item_braravan_search_key);
  }
}
