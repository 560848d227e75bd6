/*
 * Gives typed access to nine views of the custom_edit_text layout, among them an EditText, two
 * ImageViews, three TextViews, two LinearLayoutCompat containers and a ConstraintLayout. The class
 * declares no bindable variable. Its protected constructor only stores the views the concrete
 * binding finds. Each inflate and bind overload hands the custom_edit_text layout id to
 * ViewDataBinding and uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class CustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final LinearLayoutCompat llBorder;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvHit;

  /**
   * The views are stored in the order passed. The concrete binding decides which bindings index
   * each view comes from, so any change to this parameter order must be matched there.
   */
  protected CustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, EditText editText, ImageView endIcon,
      LinearLayoutCompat llBorder, LinearLayoutCompat llError, ImageView startIcon,
      TextView tvCount, TextView tvErrorTips, TextView tvHit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.editText = editText;
    this.endIcon = endIcon;
    this.llBorder = llBorder;
    this.llError = llError;
    this.startIcon = startIcon;
    this.tvCount = tvCount;
    this.tvErrorTips = tvErrorTips;
    this.tvHit = tvHit;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout joins root or
    // only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates custom_edit_text and returns the binding made for that layout id.
    return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, null, false, component);
  }

  public static CustomEditTextBinding bind(@NonNull View view) {
    // Attaches to an already inflated custom_edit_text root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of custom_edit_text, so that ViewDataBinding
    // builds this type.
    return (CustomEditTextBinding)bind(component, view, R.layout.custom_edit_text);
  }
}
