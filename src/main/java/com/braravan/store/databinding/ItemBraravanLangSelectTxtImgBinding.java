/*
 * Gives typed access to two image views and one text view of a list-item layout, with no binding
 * variables, so caller code sets the images and the title on these fields. Instances are made by
 * the static inflate overloads, which build the view tree, or by bind, which wraps a view already
 * inflated. The short forms supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which pass this layout's id to ViewDataBinding.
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
 * Binding for R.layout.item_braravan_lang_select_txt_img. It has two AppCompatImageView fields, image
 * and imgStart, plus a title, and declares no variables.
 */
public abstract class ItemBraravanLangSelectTxtImgBinding extends ViewDataBinding {
  /**
   * Written with the fully qualified name, but it has the same AppCompatImageView type as
   * imgStart.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * image and imgStart share a type, so a subclass passing them in swapped order would compile yet
   * bind each field to the other view.
   */
  protected ItemBraravanLangSelectTxtImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView image,
      AppCompatImageView imgStart, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgStart = imgStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanLangSelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanLangSelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; true adds the created view to root
    // immediately.
    return ViewDataBinding.<ItemBraravanLangSelectTxtImgBinding>inflateInternal(inflater, R.layout.item_braravan_lang_select_txt_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanLangSelectTxtImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanLangSelectTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the layout_ attributes on the root are not applied yet.
    return ViewDataBinding.<ItemBraravanLangSelectTxtImgBinding>inflateInternal(inflater, R.layout.item_braravan_lang_select_txt_img, null, false, component);
  }

  public static ItemBraravanLangSelectTxtImgBinding bind(@NonNull View view) {
    // Delegates so that the single cast in the deprecated overload types the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanLangSelectTxtImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_braravan_lang_select_txt_img.
    return (ItemBraravanLangSelectTxtImgBinding)bind(component, view, R.layout.item_braravan_lang_select_txt_img);
  }
}
