/*
 * Wraps a single TextView, tvCount, from the item_braravan_cate_result_count layout. Both inflate
 * forms and both bind forms end in ViewDataBinding with this layout id, the shorter forms adding
 * the default component. The binding only stores the view; setting the count text is left to the
 * caller.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Holds only tvCount from R.layout.item_braravan_cate_result_count; create it through the inflate or
 * bind factories.
 */
public abstract class ItemBraravanCateResultCountBinding extends ViewDataBinding {
  /**
   * Final and non-null, so tvCount can be read directly after inflate without a null check or
   * findViewById.
   */
  @NonNull
  public final TextView tvCount;

  protected ItemBraravanCateResultCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemBraravanCateResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; with a null root nothing is attached
    // and no parent layout parameters are used.
    return ViewDataBinding.<ItemBraravanCateResultCountBinding>inflateInternal(inflater, R.layout.item_braravan_cate_result_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateResultCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateResultCountBinding>inflateInternal(inflater, R.layout.item_braravan_cate_result_count, null, false, component);
  }

  public static ItemBraravanCateResultCountBinding bind(@NonNull View view) {
    // view must be the root inflated from this layout, not tvCount itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateResultCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBraravanCateResultCountBinding)bind(component, view, R.layout.item_braravan_cate_result_count);
  }
}
