/*
 * Wraps the delivery-location item layout so callers reach its twelve views through typed final
 * fields instead of lookups. The inflate overloads create a new view tree from
 * R.layout.item_braravan_select_delivery_location, and the bind overloads attach to a tree that
 * already exists. Every path ends in ViewDataBinding with that same layout id. The forms that take
 * no component fill it from DataBindingUtil.getDefaultComponent() before delegating to the
 * deprecated forms that take one.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Holds the views of item_braravan_select_delivery_location: four ConstraintLayout rows (country,
 * state, city, zip) and a label and value text view for each. Every field is final and assigned
 * once, in the constructor.
 */
public abstract class ItemBraravanSelectDeliveryLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final ConstraintLayout layoutState;

  @NonNull
  public final ConstraintLayout layoutZip;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityLabel;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCountryLabel;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateLabel;

  @NonNull
  public final AppCompatTextView tvZip;

  @NonNull
  public final AppCompatTextView tvZipLabel;

  /**
   * Protected because the class is abstract, so callers get instances from inflate or bind rather
   * than new. The component, root and local field count go to ViewDataBinding first, as Java
   * requires, then each view reference is stored in the field of the same name.
   */
  protected ItemBraravanSelectDeliveryLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutCity, ConstraintLayout layoutCountry,
      ConstraintLayout layoutState, ConstraintLayout layoutZip, AppCompatTextView tvCity,
      AppCompatTextView tvCityLabel, AppCompatTextView tvCountry, AppCompatTextView tvCountryLabel,
      AppCompatTextView tvState, AppCompatTextView tvStateLabel, AppCompatTextView tvZip,
      AppCompatTextView tvZipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCity = layoutCity;
    this.layoutCountry = layoutCountry;
    this.layoutState = layoutState;
    this.layoutZip = layoutZip;
    this.tvCity = tvCity;
    this.tvCityLabel = tvCityLabel;
    this.tvCountry = tvCountry;
    this.tvCountryLabel = tvCountryLabel;
    this.tvState = tvState;
    this.tvStateLabel = tvStateLabel;
    this.tvZip = tvZip;
    this.tvZipLabel = tvZipLabel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view later,
   * as a RecyclerView adapter does with an item. With true, the inflated view is added to root at
   * once.
   */
  @NonNull
  public static ItemBraravanSelectDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanSelectDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The layout id passed here decides which binding is built, so it must
    // stay item_braravan_select_delivery_location.
    return ViewDataBinding.<ItemBraravanSelectDeliveryLocationBinding>inflateInternal(inflater, R.layout.item_braravan_select_delivery_location, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the overload it calls passes a null root and attachToRoot false, and the
   * view comes back detached with its root layout params unresolved against any container.
   */
  @NonNull
  public static ItemBraravanSelectDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanSelectDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSelectDeliveryLocationBinding>inflateInternal(inflater, R.layout.item_braravan_select_delivery_location, null, false, component);
  }

  /**
   * view must be the root view inflated from item_braravan_select_delivery_location.
   */
  public static ItemBraravanSelectDeliveryLocationBinding bind(@NonNull View view) {
    // The default component is fetched on each call, so one set later through
    // DataBindingUtil.setDefaultComponent applies to bindings made after that point.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanSelectDeliveryLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast then
    // narrows the ViewDataBinding it returns to this type.
    return (ItemBraravanSelectDeliveryLocationBinding)bind(component, view, R.layout.item_braravan_select_delivery_location);
  }
}
