/*
 * Gives typed access to the text view of item_braravan_search_label and static factories that
 * inflate that layout or wrap an existing view of it. Overloads lacking a component argument
 * obtain DataBindingUtil's default component and forward it to the overloads that take one, which
 * pass the layout id to ViewDataBinding.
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

import com.braravan.store.R;

/**
 * Views of item_braravan_search_label, which exposes a single text view.
 */
public abstract class ItemBraravanSearchLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLabelName;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores tvLabelName
   * once in a final field.
   */
  protected ItemBraravanSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelName = tvLabelName;
  }

  @NonNull
  public static ItemBraravanSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated view is attached to it only when root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSearchLabelBinding>inflateInternal(inflater, R.layout.item_braravan_search_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSearchLabelBinding>inflateInternal(inflater, R.layout.item_braravan_search_label, null, false, component);
  }

  public static ItemBraravanSearchLabelBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanSearchLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_braravan_search_label, because the result is cast to
    // this class.
    return (ItemBraravanSearchLabelBinding)bind(component, view, R.layout.item_braravan_search_label);
  }
}
