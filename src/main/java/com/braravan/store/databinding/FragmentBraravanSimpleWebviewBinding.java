/*
 * Declares the typed holder for the simple web view layout, with three view fields and no bindable
 * variables, along with static factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_braravan_simple_webview. The bind
 * overloads end in ViewDataBinding.bind with that same id. DataBindingUtil.getDefaultComponent()
 * is supplied when no component is passed.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.app.widget.BraravanComAppSearch;
import com.braravan.store.R;

/**
 * Holder for fragment_braravan_simple_webview: the app bar, the root LinearLayoutCompat and a
 * TextView.
 */
public abstract class FragmentBraravanSimpleWebviewBinding extends ViewDataBinding {
  @NonNull
  public final BraravanComAppSearch incAppBar;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView spaceStatusBarHigh;

  /**
   * Receives the three views already cast by a subclass, in parameter order, and stores them once.
   */
  protected FragmentBraravanSimpleWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BraravanComAppSearch incAppBar, LinearLayoutCompat rootView,
      TextView spaceStatusBarHigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incAppBar = incAppBar;
    this.rootView = rootView;
    this.spaceStatusBarHigh = spaceStatusBarHigh;
  }

  /**
   * Uses the default component. attachToRoot decides whether the layout is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentBraravanSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanSimpleWebviewBinding>inflateInternal(inflater, R.layout.fragment_braravan_simple_webview, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static FragmentBraravanSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same route as the four-argument form, with parent fixed to null and attachToRoot fixed to
   * false.
   */
  @Deprecated
  @NonNull
  public static FragmentBraravanSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanSimpleWebviewBinding>inflateInternal(inflater, R.layout.fragment_braravan_simple_webview, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout with the default component.
   */
  public static FragmentBraravanSimpleWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanSimpleWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_braravan_simple_webview.
    return (FragmentBraravanSimpleWebviewBinding)bind(component, view, R.layout.fragment_braravan_simple_webview);
  }
}
