/*
 * Gives typed access to the five views of the include_web_container layout that have ids: a
 * BridgeWebView, a SmartRefreshLayout, a ProgressBar, a ConstraintLayout container and a bottom
 * spacer view. Callers get an instance from inflate, which builds a new tree from
 * R.layout.include_web_container, or from bind, which wraps a tree that already exists. The
 * overloads without a component use DataBindingUtil's default. The concrete subclass passes the
 * views into the protected constructor, which assigns each final field once.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braravan.store.R;
import com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView;

public abstract class IncludeWebContainerBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers get only View methods on it, whatever element the layout
   * uses.
   */
  @NonNull
  public final View bottomSafearea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The subclass fills these arguments from slots 6, 3, 4, 1 and 5 of its binding array, in that
   * order. Swapping the arguments would break the field-to-view mapping.
   */
  protected IncludeWebContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSafearea, ProgressBar progressBar, SmartRefreshLayout srlRefresh,
      ConstraintLayout viewContainer, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafearea = bottomSafearea;
    this.progressBar = progressBar;
    this.srlRefresh = srlRefresh;
    this.viewContainer = viewContainer;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static IncludeWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWebContainerBinding>inflateInternal(inflater, R.layout.include_web_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, and uses the default component.
   */
  @NonNull
  public static IncludeWebContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeWebContainerBinding>inflateInternal(inflater, R.layout.include_web_container, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one. The view must be the root of an
   * include_web_container tree, because the cast depends on the layout id matching.
   */
  public static IncludeWebContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWebContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeWebContainerBinding)bind(component, view, R.layout.include_web_container);
  }
}
