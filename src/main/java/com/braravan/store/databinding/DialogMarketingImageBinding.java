/*
 * Holds typed references to the views of the marketing image layout, which include a shaped
 * content image, title and subtitle text, a collect button and a close image. Static overloads
 * inflate the layout or wrap an existing view; those without a component argument take the default
 * from DataBindingUtil and forward to the deprecated Object-taking variants. Those hand the layout
 * id to ViewDataBinding, which builds a concrete subclass such as DialogMarketingImageBindingImpl
 * that passes the six views into the protected constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braravan.store.R;

public abstract class DialogMarketingImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectBtn;

  /**
   * ShapeableImageView, so corner shaping comes from the layout; loading the picture into it is
   * left to the caller.
   */
  @NonNull
  public final ShapeableImageView contentImage;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Takes the six views in alphabetical field order; the subclass maps its array entries to this
   * order, so renaming a field can change the required argument order.
   */
  protected DialogMarketingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectBtn, ShapeableImageView contentImage, TextView desc, ImageView imgClose,
      TextView subTitle, TextView title) {
    // The count passed up tells the base class how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBtn = collectBtn;
    this.contentImage = contentImage;
    this.desc = desc;
    this.imgClose = imgClose;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static DialogMarketingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent should supply layout params; attachToRoot decides whether the
    // view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here is what makes the library build the image binding.
    return ViewDataBinding.<DialogMarketingImageBinding>inflateInternal(inflater, R.layout.dialog_marketing_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params for the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<DialogMarketingImageBinding>inflateInternal(inflater, R.layout.dialog_marketing_image, null, false, component);
  }

  public static DialogMarketingImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the image layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMarketingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the image layout, since that layout id decides which
    // binding class is built.
    return (DialogMarketingImageBinding)bind(component, view, R.layout.dialog_marketing_image);
  }
}
