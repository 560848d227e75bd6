/*
 * Holds typed references to the close image and the full-screen player view of the
 * fragment_fullscreen_video_player layout, and offers static entry points that either inflate that
 * layout or attach to a view already inflated from it. Every overload ends in ViewDataBinding; the
 * overloads without a component argument fill in DataBindingUtil's default component. No bindable
 * variable is declared, so the binding only exposes views.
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
import com.braravan.store.widgets.videoplayer.FullScreenPlayerView;

@SuppressWarnings("unchecked")
public abstract class FragmentFullscreenVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FullScreenPlayerView playerView;

  /**
   * The subclass supplies the views it located in the inflated hierarchy, and _localFieldCount is
   * the number of observable slots the base class reserves for it.
   */
  protected FragmentFullscreenVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, FullScreenPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullscreenVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is attached nowhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentFullscreenVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_video_player, null, false, component);
  }

  public static FragmentFullscreenVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullscreenVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id from view, which must be the root of a
    // fragment_fullscreen_video_player hierarchy for the cast to hold.
    return (FragmentFullscreenVideoPlayerBinding)bind(component, view, R.layout.fragment_fullscreen_video_player);
  }
}
