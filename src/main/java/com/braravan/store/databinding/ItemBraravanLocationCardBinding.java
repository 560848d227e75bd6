/*
 * Gives typed access to the four views of item_braravan_location_card and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards it to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding. The class is abstract and
 * its constructor is protected, so it is created only through a subclass that supplies the views
 * it has located.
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
 * Views of item_braravan_location_card. Each one is assigned once in the constructor and marked
 * non-null.
 */
public abstract class ItemBraravanLocationCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the views
   * in final fields, so they never change afterwards.
   */
  protected ItemBraravanLocationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutCard, AppCompatTextView tvDefault, AppCompatTextView tvDes,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.tvDefault = tvDefault;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. In that case the inflated view has no parent to join and no layout
    // parameters to take from one, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanLocationCardBinding>inflateInternal(inflater, R.layout.item_braravan_location_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<ItemBraravanLocationCardBinding>inflateInternal(inflater, R.layout.item_braravan_location_card, null, false, component);
  }

  public static ItemBraravanLocationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanLocationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_braravan_location_card, because the result is cast to
    // this type.
    return (ItemBraravanLocationCardBinding)bind(component, view, R.layout.item_braravan_location_card);
  }
}
