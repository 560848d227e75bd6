/*
 * Gives callers typed access to two images and a title from item_braravan_country_select_txt_img
 * and binds no variables. Each inflate overload funnels into inflateInternal with this layout id,
 * optionally with a parent and a component. The bind overloads map an existing root view back to
 * this type through the base bind call.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_country_select_txt_img. It holds two separate images, image and
 * imgStart, plus a title. Keep the two image fields apart when editing the layout.
 */
public abstract class ItemBraravanCountrySelectTxtImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * image and imgStart share the same type, so swapping those two arguments still compiles but
   * leaves each field pointing at the other view.
   */
  protected ItemBraravanCountrySelectTxtImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatImageView imgStart,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgStart = imgStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCountrySelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCountrySelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCountrySelectTxtImgBinding>inflateInternal(inflater, R.layout.item_braravan_country_select_txt_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCountrySelectTxtImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCountrySelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view ends up in no view group.
    return ViewDataBinding.<ItemBraravanCountrySelectTxtImgBinding>inflateInternal(inflater, R.layout.item_braravan_country_select_txt_img, null, false, component);
  }

  public static ItemBraravanCountrySelectTxtImgBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCountrySelectTxtImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_braravan_country_select_txt_img, or the cast will not receive a
    // binding of this type.
    return (ItemBraravanCountrySelectTxtImgBinding)bind(component, view, R.layout.item_braravan_country_select_txt_img);
  }
}
