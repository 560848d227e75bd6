/*
 * Declares typed fields for the third-category item's two shapeable images, ConstraintLayout root
 * and title. Static entry points either inflate the layout or attach to a view that is already
 * inflated. Each inflate or bind overload without a component argument forwards to its counterpart
 * with DataBindingUtil's default component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_braravan_cate_collection_third_cate.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braravan.store.R;

/**
 * Holds the views of item_braravan_cate_collection_third_cate. Each field is final and is set once in
 * the constructor from values the subclass passes in.
 */
public abstract class ItemBraravanCateCollectionThirdCateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cateImg;

  @NonNull
  public final ShapeableImageView cateImgMask;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemBraravanCateCollectionThirdCateBindingImpl passes 0. cateImg and cateImgMask share a type,
   * so a subclass that swaps them still compiles.
   */
  protected ItemBraravanCateCollectionThirdCateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView cateImg, ShapeableImageView cateImgMask,
      ConstraintLayout content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateImg = cateImg;
    this.cateImgMask = cateImgMask;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ItemBraravanCateCollectionThirdCateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateCollectionThirdCateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout_ attributes get no parent to
    // turn them into layout params, so the caller must add the view to a container itself.
    return ViewDataBinding.<ItemBraravanCateCollectionThirdCateBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_third_cate, null, false, component);
  }

  @NonNull
  public static ItemBraravanCateCollectionThirdCateBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateCollectionThirdCateBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; in either case parent supplies the
    // root's layout params.
    return ViewDataBinding.<ItemBraravanCateCollectionThirdCateBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_third_cate, parent, attachToParent, component);
  }

  public static ItemBraravanCateCollectionThirdCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateCollectionThirdCateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being this layout's root, because bind builds the binding that
    // matches the given layout id.
    return (ItemBraravanCateCollectionThirdCateBinding)bind(component, view, R.layout.item_braravan_cate_collection_third_cate);
  }
}
