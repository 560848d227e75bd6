/*
 * Declares the typed holder for the rule web view layout, with six view fields and one bindable
 * BridgeWebViewViewModel slot that the subclass fills in setViewModel. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with R.layout.fragment_braravan_rule_webview. The
 * bind overloads resolve to ViewDataBinding.bind with that same id.
 * DataBindingUtil.getDefaultComponent() is used whenever no component is given.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.store.R;
import com.braravan.store.jsBridge.BridgeWebViewViewModel;

/**
 * Holder for fragment_braravan_rule_webview. Besides its views it carries a BridgeWebViewViewModel
 * variable.
 */
public abstract class FragmentBraravanRuleWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called. The subclass checks it for null before reading the title or
   * forwarding clicks.
   */
  @Bindable
  protected BridgeWebViewViewModel mViewModel;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Stores only the views cast by the subclass. mViewModel is not touched here, so it starts as
   * null.
   */
  protected FragmentBraravanRuleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout containerView, LottieAnimationView loading,
      LinearLayoutCompat rootView, TextView title, RelativeLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.containerView = containerView;
    this.loading = loading;
    this.rootView = rootView;
    this.title = title;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the title and
   * the clicks use the new instance.
   */
  public abstract void setViewModel(@Nullable BridgeWebViewViewModel ViewModel);

  /**
   * Returns whatever was last passed to setViewModel, which may be null.
   */
  @Nullable
  public BridgeWebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the layout is added to root
   * or root only supplies its layout parameters.
   */
  @NonNull
  public static FragmentBraravanRuleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanRuleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanRuleWebviewBinding>inflateInternal(inflater, R.layout.fragment_braravan_rule_webview, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBraravanRuleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanRuleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanRuleWebviewBinding>inflateInternal(inflater, R.layout.fragment_braravan_rule_webview, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static FragmentBraravanRuleWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanRuleWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_braravan_rule_webview.
    return (FragmentBraravanRuleWebviewBinding)bind(component, view, R.layout.fragment_braravan_rule_webview);
  }
}
