/*
 * Holds the container, the close, fullscreen and mute images and the time label of the
 * view_small_window_player layout. It builds a binding either by inflating that layout or by
 * binding a view already inflated from it. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads that take one do the work
 * through ViewDataBinding. Callers reach the views through the public final fields instead of
 * looking them up by id.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ViewSmallWindowPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final TextView tvTime;

  /**
   * localFieldCount is forwarded to ViewDataBinding unchanged, and the five views are stored once
   * and never reassigned.
   */
  protected ViewSmallWindowPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView imgClose, ImageView imgFullscreen,
      ImageView imgMute, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.imgClose = imgClose;
    this.imgFullscreen = imgFullscreen;
    this.imgMute = imgMute;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewSmallWindowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSmallWindowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_small_window_player with root as parent, and adds the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewSmallWindowPlayerBinding>inflateInternal(inflater, R.layout.view_small_window_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSmallWindowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSmallWindowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<ViewSmallWindowPlayerBinding>inflateInternal(inflater, R.layout.view_small_window_player, null, false, component);
  }

  public static ViewSmallWindowPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSmallWindowPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from view_small_window_player.
    return (ViewSmallWindowPlayerBinding)bind(component, view, R.layout.view_small_window_player);
  }
}
