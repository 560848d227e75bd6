/*
 * Gives typed access to the two views of the view_top_loading layout: a progress bar and the
 * LinearLayoutCompat that is the layout's root. The inflate methods inflate that layout and bind
 * it. The bind methods wrap a view that has already been inflated. The overloads that take no
 * component pass the data-binding default component.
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

public abstract class ViewTopLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayoutCompat braravanPullTop;

  protected ViewTopLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1, LinearLayoutCompat braravanPullTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
    this.braravanPullTop = braravanPullTop;
  }

  @NonNull
  public static ViewTopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attachToRoot flag go straight to inflation. With attachToRoot true, the
    // new layout is added to the parent as well as returned.
    return ViewDataBinding.<ViewTopLoadingBinding>inflateInternal(inflater, R.layout.view_top_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated without being attached to
    // anything. Its own root layout params are not resolved against a parent.
    return ViewDataBinding.<ViewTopLoadingBinding>inflateInternal(inflater, R.layout.view_top_loading, null, false, component);
  }

  public static ViewTopLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the view_top_loading layout id maps to this binding type.
    return (ViewTopLoadingBinding)bind(component, view, R.layout.view_top_loading);
  }
}
