package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_filter_title. divider is typed as a plain View, so only View
 * methods such as setVisibility are available on it.
 */
public abstract class ItemBraravanFilterTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views are passed as divider, then tvTitle. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemBraravanFilterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemBraravanFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always has this binding's type.
    return ViewDataBinding.<ItemBraravanFilterTitleBinding>inflateInternal(inflater, R.layout.item_braravan_filter_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params on the title's root element are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanFilterTitleBinding>inflateInternal(inflater, R.layout.item_braravan_filter_title, null, false, component);
  }

  /**
   * Same as the two-argument form, using the default component.
   */
  public static ItemBraravanFilterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanFilterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_braravan_filter_title tree.
    return (ItemBraravanFilterTitleBinding)bind(component, view, R.layout.item_braravan_filter_title);
  }
}
