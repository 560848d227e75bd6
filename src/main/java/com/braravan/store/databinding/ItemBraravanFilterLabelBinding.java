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
 * Holds the label text view of R.layout.item_braravan_filter_label. The field is set once in the
 * constructor and never changes.
 */
public abstract class ItemBraravanFilterLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLabelName;

  /**
   * tvLabelName is the only view here. _localFieldCount is forwarded as is.
   */
  protected ItemBraravanFilterLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelName = tvLabelName;
  }

  /**
   * Passing the parent with attachToRoot false resolves the row's layout params without adding the
   * row to that parent.
   */
  @NonNull
  public static ItemBraravanFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_label, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result of inflateInternal matches this class.
    return ViewDataBinding.<ItemBraravanFilterLabelBinding>inflateInternal(inflater, R.layout.item_braravan_filter_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root element's layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_label, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanFilterLabelBinding>inflateInternal(inflater, R.layout.item_braravan_filter_label, null, false, component);
  }

  /**
   * Delegates with the default component, which may be null.
   */
  public static ItemBraravanFilterLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanFilterLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view was inflated from item_braravan_filter_label.
    return (ItemBraravanFilterLabelBinding)bind(component, view, R.layout.item_braravan_filter_label);
  }
}
