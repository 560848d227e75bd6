package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_filter_price_input, holding the edMin and edMax edit fields.
 */
public abstract class ItemBraravanFilterPriceInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edMax;

  @NonNull
  public final AppCompatEditText edMin;

  /**
   * edMax comes before edMin. Both have the same type, so swapping them in a subclass would
   * compile and silently exchange the fields.
   */
  protected ItemBraravanFilterPriceInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edMax, AppCompatEditText edMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMax = edMax;
    this.edMin = edMin;
  }

  /**
   * Uses the default component. The parent only supplies layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ItemBraravanFilterPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_price_input, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, which keeps the result typed to this class.
    return ViewDataBinding.<ItemBraravanFilterPriceInputBinding>inflateInternal(inflater, R.layout.item_braravan_filter_price_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanFilterPriceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's declared layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_price_input, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanFilterPriceInputBinding>inflateInternal(inflater, R.layout.item_braravan_filter_price_input, null, false, component);
  }

  /**
   * Delegates with the default component, which may be null.
   */
  public static ItemBraravanFilterPriceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanFilterPriceInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from item_braravan_filter_price_input gives a result that passes this
    // cast.
    return (ItemBraravanFilterPriceInputBinding)bind(component, view, R.layout.item_braravan_filter_price_input);
  }
}
