/*
 * Typed view holder for activity_layout_bridge_webview. It holds a progress bar, the constraint
 * root, the included web title bar as its own nested binding, and the BridgeWebView. It also
 * carries one bindable variable holding a BridgeWebViewViewModel. The subclass implements
 * setViewModel, which stores the model in mViewModel and schedules a rebind; getViewModel only
 * reads that field. The static inflate and bind factories all resolve through ViewDataBinding with
 * this layout id and either the default or a given component.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView;
import com.braravan.store.jsBridge.BridgeWebViewViewModel;

public abstract class ActivityLayoutBridgeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * titleBar is a full binding for the included common_web_title layout rather than a View, so its
   * view is reached through titleBar.getRoot().
   */
  @NonNull
  public final CommonWebTitleBinding titleBar;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Written only through setViewModel, so it stays null until a model is set.
   */
  @Bindable
  protected BridgeWebViewViewModel mViewModel;

  protected ActivityLayoutBridgeWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, ConstraintLayout rootView,
      CommonWebTitleBinding titleBar, BridgeWebView webView) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind. That rebind is what
   * pushes the model into the title bar and applies its head visibility.
   */
  public abstract void setViewModel(@Nullable BridgeWebViewViewModel viewModel);

  @Nullable
  public BridgeWebViewViewModel getViewModel() {
    // Returns the last value given to setViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityLayoutBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLayoutBridgeWebviewBinding>inflateInternal(inflater, R.layout.activity_layout_bridge_webview, null, false, component);
  }

  @NonNull
  public static ActivityLayoutBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityLayoutBridgeWebviewBinding>inflateInternal(inflater, R.layout.activity_layout_bridge_webview, parent, attachToParent, component);
  }

  public static ActivityLayoutBridgeWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutBridgeWebviewBinding bind(@NonNull View view, Object component) {
    return (ActivityLayoutBridgeWebviewBinding)bind(component, view, R.layout.activity_layout_bridge_webview);
  }
}
