/*
 * Gives typed access to the image and title views of the select text-and-image item. New trees
 * come from the inflate overloads and existing ones go through bind. Both paths funnel into
 * ViewDataBinding with R.layout.item_braravan_select_txt_img. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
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
 * Binds item_braravan_select_txt_img: one image and one tvTitle. Both are final and set once.
 */
public abstract class ItemBraravanSelectTxtImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the two
   * views. Instances come from the static factories, not from direct construction.
   */
  protected ItemBraravanSelectTxtImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root right away, while false leaves adding it to
   * the caller, for example a list adapter.
   */
  @NonNull
  public static ItemBraravanSelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanSelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanSelectTxtImgBinding>inflateInternal(inflater, R.layout.item_braravan_select_txt_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanSelectTxtImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanSelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemBraravanSelectTxtImgBinding>inflateInternal(inflater, R.layout.item_braravan_select_txt_img, null, false, component);
  }

  public static ItemBraravanSelectTxtImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanSelectTxtImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBraravanSelectTxtImgBinding)bind(component, view, R.layout.item_braravan_select_txt_img);
  }
}
