/*
 * Typed view holder for the activity_guide_common layout, exposing its frame container and guide
 * image as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view that already holds that layout. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ActivityGuideCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivCommonGuide;

  /**
   * The subclass passes views it has already resolved, and both fields are final and assigned once
   * here.
   */
  protected ActivityGuideCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flView, ImageView ivCommonGuide) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.flView = flView;
    this.ivCommonGuide = ivCommonGuide;
  }

  @NonNull
  public static ActivityGuideCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideCommonBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with false leaves the root detached and without parent layout params, so the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityGuideCommonBinding>inflateInternal(inflater, R.layout.activity_guide_common, null, false, component);
  }

  @NonNull
  public static ActivityGuideCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityGuideCommonBinding>inflateInternal(inflater, R.layout.activity_guide_common, parent, attachToParent, component);
  }

  public static ActivityGuideCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideCommonBinding bind(@NonNull View view, Object component) {
    // Reuses a view already inflated from activity_guide_common instead of inflating a new one.
    return (ActivityGuideCommonBinding)bind(component, view, R.layout.activity_guide_common);
  }
}
