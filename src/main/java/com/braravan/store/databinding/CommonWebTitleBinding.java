/*
 * Gives typed access to a title bar built from common_web_title and holds a BridgeWebViewViewModel
 * for it. The setter is abstract, so the concrete subclass stores mViewModel and schedules the
 * rebind that pushes the model's values into the views. Each static inflate and bind overload
 * reaches ViewDataBinding with the common_web_title layout id. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.jsBridge.BridgeWebViewViewModel;

public abstract class CommonWebTitleBinding extends ViewDataBinding {
  @NonNull
  public final View end;

  @NonNull
  public final ImageButton imbtnLeft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BridgeWebViewViewModel mViewModel;

  /**
   * The four views are stored in the order given, so the subclass must pass the bindings entries
   * in this order: end, imbtnLeft, rlTitle, tvTitle.
   */
  protected CommonWebTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View end, ImageButton imbtnLeft, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.imbtnLeft = imbtnLeft;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel returns it. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable BridgeWebViewViewModel viewModel);

  @Nullable
  public BridgeWebViewViewModel getViewModel() {
    // Returns the value setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static CommonWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the bar is added to root or only
    // takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_web_title and returns the binding made for that layout id.
    return ViewDataBinding.<CommonWebTitleBinding>inflateInternal(inflater, R.layout.common_web_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the bar without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<CommonWebTitleBinding>inflateInternal(inflater, R.layout.common_web_title, null, false, component);
  }

  public static CommonWebTitleBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonWebTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of common_web_title, so that ViewDataBinding builds
    // this type for it.
    return (CommonWebTitleBinding)bind(component, view, R.layout.common_web_title);
  }
}
