/*
 * Gives typed access to the two flag images and two text views of item_braravan_search_trending,
 * with static factories that inflate that layout or wrap an existing view of it. Each overload
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * overload that takes one. That overload passes R.layout.item_braravan_search_trending to
 * ViewDataBinding. The class is abstract, so it is created only through a subclass calling the
 * protected constructor.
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
 * Views of item_braravan_search_trending: two flag images plus tvTitle and tvBottomDiv.
 */
public abstract class ItemBraravanSearchTrendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFlagEnd;

  @NonNull
  public final AppCompatImageView ivFlagStart;

  @NonNull
  public final AppCompatTextView tvBottomDiv;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * ivFlagEnd and ivFlagStart share a type, as do tvBottomDiv and tvTitle. A subclass that passes
   * either pair in the wrong order still compiles but stores each view under the other's name.
   */
  protected ItemBraravanSearchTrendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFlagEnd, AppCompatImageView ivFlagStart,
      AppCompatTextView tvBottomDiv, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlagEnd = ivFlagEnd;
    this.ivFlagStart = ivFlagStart;
    this.tvBottomDiv = tvBottomDiv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanSearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent to attach to and no layout parameters, whatever attachToRoot
    // says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSearchTrendingBinding>inflateInternal(inflater, R.layout.item_braravan_search_trending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanSearchTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to place the returned root view.
    return ViewDataBinding.<ItemBraravanSearchTrendingBinding>inflateInternal(inflater, R.layout.item_braravan_search_trending, null, false, component);
  }

  public static ItemBraravanSearchTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanSearchTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_braravan_search_trending, because the result is cast
    // to this class.
    return (ItemBraravanSearchTrendingBinding)bind(component, view, R.layout.item_braravan_search_trending);
  }
}
