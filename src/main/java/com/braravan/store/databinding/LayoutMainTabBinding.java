/*
 * Gives typed access to the main tab layout: an icon inside a FrameLayout, a text label and two
 * further text views named indicator and tabBottomTipRedcircle. Static inflate overloads create
 * the tree from R.layout.layout_main_tab, and bind overloads wrap an existing one. Both paths
 * reach ViewDataBinding, with DataBindingUtil.getDefaultComponent() filled in when no component is
 * given.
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

/**
 * Abstract, so instances come only from inflate or bind. All five view fields are final and
 * assigned once in the constructor.
 */
public abstract class LayoutMainTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final TextView tabBottomTipRedcircle;

  @NonNull
  public final TextView text;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the views in the
   * order of the parameters.
   */
  protected LayoutMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView indicator, FrameLayout layoutIcon, TextView tabBottomTipRedcircle,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.indicator = indicator;
    this.layoutIcon = layoutIcon;
    this.tabBottomTipRedcircle = tabBottomTipRedcircle;
    this.text = text;
  }

  /**
   * With attachToRoot true the tab view is added to root immediately. With false, root only
   * provides layout params and the caller places the view.
   */
  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabBinding>inflateInternal(inflater, R.layout.layout_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabBinding>inflateInternal(inflater, R.layout.layout_main_tab, null, false, component);
  }

  /**
   * The view must be the root inflated from layout_main_tab. The default component is read at call
   * time and then forwarded.
   */
  public static LayoutMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainTabBinding)bind(component, view, R.layout.layout_main_tab);
  }
}
