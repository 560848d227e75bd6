/*
 * Holds the three text views of the app rating sheet layout: feedback, not now and rate. It also
 * offers static factories that create the binding. Inflate overloads without a component
 * substitute the default DataBindingComponent and forward to the overloads that call
 * ViewDataBinding.inflateInternal with R.layout.fragment_app_rating_sheet. bind attaches to a view
 * that already holds that layout.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class FragmentAppRatingSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvRate;

  /**
   * The three view references are final and set once here; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentAppRatingSheetBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvFeedback, @NonNull TextView tvNotNow,
      @NonNull TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeedback = tvFeedback;
    this.tvNotNow = tvNotNow;
    this.tvRate = tvRate;
  }

  @NonNull
  public static FragmentAppRatingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when root is non-null and attachToRoot is true; otherwise root
    // just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppRatingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppRatingSheetBinding>inflateInternal(inflater, R.layout.fragment_app_rating_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppRatingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppRatingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller places it.
    return ViewDataBinding.<FragmentAppRatingSheetBinding>inflateInternal(inflater, R.layout.fragment_app_rating_sheet, null, false, component);
  }

  public static FragmentAppRatingSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppRatingSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from R.layout.fragment_app_rating_sheet.
    return (FragmentAppRatingSheetBinding)bind(component, view, R.layout.fragment_app_rating_sheet);
  }
}
