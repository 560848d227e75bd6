/*
 * Keeps references to the view_bottom_loading layout's root, a progress bar and a no-more row, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Inflate and bind overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to the ones that pass the layout id to ViewDataBinding. No
 * variable or setter is declared, so the binding only serves to reach these three views.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ViewBottomLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat noMore;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayoutCompat braravanPullBottom;

  /**
   * braravanPullBottom is the layout's root view; noMore and progressBar1 are children looked up by
   * id. All three are assigned once.
   */
  protected ViewBottomLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat noMore, ProgressBar progressBar1, LinearLayoutCompat braravanPullBottom) {
    // _localFieldCount goes through to the base class; the concrete binding passes 0, as nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.noMore = noMore;
    this.progressBar1 = progressBar1;
    this.braravanPullBottom = braravanPullBottom;
  }

  @NonNull
  public static ViewBottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding mapped to R.layout.view_bottom_loading.
    return ViewDataBinding.<ViewBottomLoadingBinding>inflateInternal(inflater, R.layout.view_bottom_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ViewBottomLoadingBinding>inflateInternal(inflater, R.layout.view_bottom_loading, null, false, component);
  }

  public static ViewBottomLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from view_bottom_loading; the cast relies on that layout
    // mapping to this class.
    return (ViewBottomLoadingBinding)bind(component, view, R.layout.view_bottom_loading);
  }
}
