/*
 * Typed view holder for the activity_base_flutter_fragment_container layout. It exposes the
 * fragment container and the routerConfig frame as final fields. Static factories either inflate
 * that layout or wrap a view that already holds it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which end in ViewDataBinding's
 * inflateInternal or bind for this layout id.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.braravan.store.R;

public abstract class ActivityBaseFlutterFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final FrameLayout routerConfig;

  /**
   * A subclass passes the views it found in the layout, and _localFieldCount is the number of
   * observable fields that subclass tracks, which ViewDataBinding needs.
   */
  protected ActivityBaseFlutterFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostContainer, FrameLayout routerConfig) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.navHostContainer = navHostContainer;
    this.routerConfig = routerConfig;
  }

  @NonNull
  public static ActivityBaseFlutterFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseFlutterFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // attached nowhere, so the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityBaseFlutterFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_base_flutter_fragment_container, null, false, component);
  }

  @NonNull
  public static ActivityBaseFlutterFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseFlutterFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityBaseFlutterFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_base_flutter_fragment_container, parent, attachToParent, component);
  }

  public static ActivityBaseFlutterFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseFlutterFragmentContainerBinding bind(@NonNull View view,
      Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityBaseFlutterFragmentContainerBinding)bind(component, view, R.layout.activity_base_flutter_fragment_container);
  }
}
