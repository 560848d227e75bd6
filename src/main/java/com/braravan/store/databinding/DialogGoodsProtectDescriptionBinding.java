/*
 * Gives typed access to the imgClose ImageView and the tvLearnMore and tvTermConditions TextViews
 * of the dialog_goods_protect_description layout. The class holds no bindable variables. Each
 * static inflate and bind overload reaches ViewDataBinding with that layout id, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class DialogGoodsProtectDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTermConditions;

  /**
   * The subclass must pass imgClose, tvLearnMore and tvTermConditions in that order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogGoodsProtectDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TextView tvLearnMore, TextView tvTermConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvLearnMore = tvLearnMore;
    this.tvTermConditions = tvTermConditions;
  }

  @NonNull
  public static DialogGoodsProtectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the layout joins root or only takes
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGoodsProtectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_goods_protect_description and returns the binding made for
    // that layout id.
    return ViewDataBinding.<DialogGoodsProtectDescriptionBinding>inflateInternal(inflater, R.layout.dialog_goods_protect_description, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsProtectDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGoodsProtectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it.
    return ViewDataBinding.<DialogGoodsProtectDescriptionBinding>inflateInternal(inflater, R.layout.dialog_goods_protect_description, null, false, component);
  }

  public static DialogGoodsProtectDescriptionBinding bind(@NonNull View view) {
    // Attaches to an already inflated dialog_goods_protect_description root, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGoodsProtectDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of dialog_goods_protect_description.
    return (DialogGoodsProtectDescriptionBinding)bind(component, view, R.layout.dialog_goods_protect_description);
  }
}
