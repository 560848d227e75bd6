/*
 * Exposes the three views of the fragment_braravan_simple_webview_test layout as final fields. It
 * also offers static factories that inflate that layout or wrap an existing view of it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_braravan_simple_webview_test. Since this class is abstract, the object
 * returned is a concrete subclass, which fills the fields through the protected constructor. No
 * variables are declared, so the binding gives view access only.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for fragment_braravan_simple_webview_test: same frame as fragment_braravan_simple_webview.
 */
public abstract class FragmentBraravanSimpleWebviewTestBinding extends ViewDataBinding {
  @NonNull
  public final com.braravan.app.widget.BraravanComAppSearch incAppBar;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final android.widget.TextView spaceStatusBarHigh;

  /**
   * The view arguments must already be cast to the exact field types. They are stored without
   * checks, in the order incAppBar, rootView, spaceStatusBarHigh.
   */
  protected FragmentBraravanSimpleWebviewTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.braravan.app.widget.BraravanComAppSearch incAppBar,
      androidx.appcompat.widget.LinearLayoutCompat rootView,
      android.widget.TextView spaceStatusBarHigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incAppBar = incAppBar;
    this.rootView = rootView;
    this.spaceStatusBarHigh = spaceStatusBarHigh;
  }

  @NonNull
  public static FragmentBraravanSimpleWebviewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent(), which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanSimpleWebviewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, nothing is attached and the XML root's layout parameters are not
    // resolved, whatever attachToRoot says.
    return ViewDataBinding.<FragmentBraravanSimpleWebviewTestBinding>inflateInternal(inflater, R.layout.fragment_braravan_simple_webview_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanSimpleWebviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanSimpleWebviewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached, so the caller adds getRoot() wherever it belongs.
    return ViewDataBinding.<FragmentBraravanSimpleWebviewTestBinding>inflateInternal(inflater, R.layout.fragment_braravan_simple_webview_test, null, false, component);
  }

  public static FragmentBraravanSimpleWebviewTestBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBraravanSimpleWebviewTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding. The cast narrows the ViewDataBinding it
    // returns.
    return (FragmentBraravanSimpleWebviewTestBinding)bind(component, view, R.layout.fragment_braravan_simple_webview_test);
  }
}
