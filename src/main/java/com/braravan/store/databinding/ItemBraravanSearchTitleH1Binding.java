/*
 * Gives typed access to the RecyclerView and two text views of item_braravan_search_title_h1,
 * together with static factories that inflate that layout or wrap an existing view of it. Each
 * overload without a component argument looks up DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload passes R.layout.item_braravan_search_title_h1 to
 * ViewDataBinding.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Views of item_braravan_search_title_h1, including a nested RecyclerView. This class sets no adapter
 * or layout manager on it.
 */
public abstract class ItemBraravanSearchTitleH1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then fixes the three
   * views in final fields.
   */
  protected ItemBraravanSearchTitleH1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView tvClear,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanSearchTitleH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root still supplies layout parameters for
    // the inflated root view without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSearchTitleH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSearchTitleH1Binding>inflateInternal(inflater, R.layout.item_braravan_search_title_h1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanSearchTitleH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSearchTitleH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root view stands alone until the caller adds it to
    // a container.
    return ViewDataBinding.<ItemBraravanSearchTitleH1Binding>inflateInternal(inflater, R.layout.item_braravan_search_title_h1, null, false, component);
  }

  public static ItemBraravanSearchTitleH1Binding bind(@NonNull View view) {
    // Binds an existing view with the default component rather than inflating a new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanSearchTitleH1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_braravan_search_title_h1, because the result is cast
    // to this class.
    return (ItemBraravanSearchTitleH1Binding)bind(component, view, R.layout.item_braravan_search_title_h1);
  }
}
