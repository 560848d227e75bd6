/*
 * Binds the page indicator layout and exposes its left and right arrow ImageViews as final fields.
 * The inflate overloads create the view tree from R.layout.page_indicator, and bind wraps an
 * existing one. Both reach ViewDataBinding, and the forms that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Abstract, with two final ImageView fields set once in the constructor. Instances come through
 * inflate or bind.
 */
public abstract class PageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftArrow, ImageView ivRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
  }

  /**
   * attachToRoot true adds the indicator to root at once, while false leaves root only for layout
   * params.
   */
  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageIndicatorBinding>inflateInternal(inflater, R.layout.page_indicator, root, attachToRoot, component);
  }

  /**
   * Builds a detached view, because the overload it calls passes a null root and attachToRoot
   * false.
   */
  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageIndicatorBinding>inflateInternal(inflater, R.layout.page_indicator, null, false, component);
  }

  public static PageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageIndicatorBinding)bind(component, view, R.layout.page_indicator);
  }
}
