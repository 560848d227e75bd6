/*
 * Keeps six TextView references from the view_down_timer layout, named in hour, minute and second
 * pairs, and offers static factories that inflate the layout or attach to a view already inflated
 * from it. The constructor stores each view once in a final field. Inflate and bind overloads
 * without a component forward with DataBindingUtil.getDefaultComponent() to the ones that pass
 * R.layout.view_down_timer to ViewDataBinding; no variable or setter is declared here.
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

public abstract class ViewDownTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvMinute1;

  @NonNull
  public final TextView tvMinute2;

  @NonNull
  public final TextView tvSecond1;

  @NonNull
  public final TextView tvSecond2;

  protected ViewDownTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHour1, TextView tvHour2, TextView tvMinute1, TextView tvMinute2,
      TextView tvSecond1, TextView tvSecond2) {
    // The base class receives the root and local field count; the six TextViews are final, so this
    // is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
  }

  @NonNull
  public static ViewDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding mapped to that layout.
    return ViewDataBinding.<ViewDownTimerBinding>inflateInternal(inflater, R.layout.view_down_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewDownTimerBinding>inflateInternal(inflater, R.layout.view_down_timer, null, false, component);
  }

  public static ViewDownTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDownTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from view_down_timer; the cast relies on that layout id
    // mapping to this binding class.
    return (ViewDownTimerBinding)bind(component, view, R.layout.view_down_timer);
  }
}
