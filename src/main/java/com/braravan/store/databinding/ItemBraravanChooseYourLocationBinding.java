/*
 * Gives callers direct fields for the list, the delivery text and the title of
 * item_braravan_choose_your_location, with no bound variables, so their content is set through
 * these fields. Inflation with or without a parent goes through inflateInternal with this layout
 * id, and the bind overloads look up an existing binding for a root view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_choose_your_location. It holds a list, a delivery text and a
 * title. tvLocationDelivery is a plain TextView, not the AppCompat variant the title uses.
 */
public abstract class ItemBraravanChooseYourLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLocationDelivery;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view argument is stored in the field of the same name, so the caller must pass them in
   * the order recyclerView, tvLocationDelivery, tvTitle.
   */
  protected ItemBraravanChooseYourLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvLocationDelivery,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLocationDelivery = tvLocationDelivery;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanChooseYourLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanChooseYourLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanChooseYourLocationBinding>inflateInternal(inflater, R.layout.item_braravan_choose_your_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanChooseYourLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanChooseYourLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so nothing is added to any view group here.
    return ViewDataBinding.<ItemBraravanChooseYourLocationBinding>inflateInternal(inflater, R.layout.item_braravan_choose_your_location, null, false, component);
  }

  public static ItemBraravanChooseYourLocationBinding bind(@NonNull View view) {
    // Looks up the binding with the default component; the view must already carry this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanChooseYourLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_braravan_choose_your_location for the cast to receive this
    // binding type.
    return (ItemBraravanChooseYourLocationBinding)bind(component, view, R.layout.item_braravan_choose_your_location);
  }
}
