/*
 * Collects five views of an item_braravan_cate_title_h1 layout into final fields of one binding: a
 * banner image, a title container and three text views. Callers get the binding either by
 * inflating the layout, where every overload ends in ViewDataBinding.inflateInternal with this
 * layout id, or by binding a root already inflated from it. The binding only holds the views;
 * setting their content is left to the caller.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Holds the banner image, title container and three text views of
 * R.layout.item_braravan_cate_title_h1; get it only from the factories below.
 */
public abstract class ItemBraravanCateTitleH1Binding extends ViewDataBinding {
  /**
   * All five view fields are assigned once in the constructor and are never reassigned.
   */
  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * layoutTitle is kept apart from the text views, so its visibility and listeners can be changed
   * without reaching into them.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvBottomDiv;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemBraravanCateTitleH1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, ConstraintLayout layoutTitle, AppCompatTextView tvBottomDiv,
      AppCompatTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.layoutTitle = layoutTitle;
    this.tvBottomDiv = tvBottomDiv;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateTitleH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateTitleH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library built for its
    // root.
    return ViewDataBinding.<ItemBraravanCateTitleH1Binding>inflateInternal(inflater, R.layout.item_braravan_cate_title_h1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateTitleH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateTitleH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateTitleH1Binding>inflateInternal(inflater, R.layout.item_braravan_cate_title_h1, null, false, component);
  }

  public static ItemBraravanCateTitleH1Binding bind(@NonNull View view) {
    // Pass the root of an inflated title_h1 layout; adding the default component keeps bind
    // consistent with the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateTitleH1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBraravanCateTitleH1Binding)bind(component, view, R.layout.item_braravan_cate_title_h1);
  }
}
