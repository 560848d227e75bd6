/*
 * Holds typed references to the arrow image, the outer LinearLayoutCompat and the button text of
 * the view_see_more layout. Its static factories either inflate that layout or bind an existing
 * view tree to it. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the ones taking a component, which do the work through ViewDataBinding.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ViewSeeMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat layoutSeeMoreView;

  @NonNull
  public final TextView tvButtonText;

  /**
   * Subclasses pass in the views they located; the fields are final, so they stay fixed for the
   * life of the binding.
   */
  protected ViewSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, LinearLayoutCompat layoutSeeMoreView, TextView tvButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.layoutSeeMoreView = layoutSeeMoreView;
    this.tvButtonText = tvButtonText;
  }

  @NonNull
  public static ViewSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when true the inflated tree is added to root,
    // and when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSeeMoreBinding>inflateInternal(inflater, R.layout.view_see_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is attached nowhere and receives
    // no parent layout parameters.
    return ViewDataBinding.<ViewSeeMoreBinding>inflateInternal(inflater, R.layout.view_see_more, null, false, component);
  }

  public static ViewSeeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_see_more, since
    // ViewDataBinding.bind is called with that layout id.
    return (ViewSeeMoreBinding)bind(component, view, R.layout.view_see_more);
  }
}
