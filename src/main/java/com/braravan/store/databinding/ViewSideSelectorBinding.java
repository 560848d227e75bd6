/*
 * Exposes a selection marker view and a title TextView from the view_side_selector layout, along
 * with static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. That counterpart either inflates the
 * layout through ViewDataBinding.inflateInternal or binds a view that is already inflated.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ViewSideSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View selectFlag;

  @NonNull
  public final TextView title;

  /**
   * Both fields are assigned once from the views the subclass found and then stay final.
   */
  protected ViewSideSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectFlag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFlag = selectFlag;
    this.title = title;
  }

  @NonNull
  public static ViewSideSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSideSelectorBinding>inflateInternal(inflater, R.layout.view_side_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ViewSideSelectorBinding>inflateInternal(inflater, R.layout.view_side_selector, null, false, component);
  }

  public static ViewSideSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSideSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from view_side_selector, because the result of bind for that layout id is
    // cast to this type.
    return (ViewSideSelectorBinding)bind(component, view, R.layout.view_side_selector);
  }
}
