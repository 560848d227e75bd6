/*
 * Gives typed access to the views of the dialog_marketing_stay layout and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. The plain
 * inflate and bind overloads each pass DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that takes a component. Those overloads hand R.layout.dialog_marketing_stay to
 * ViewDataBinding. The class is abstract, so its view fields are filled only through the protected
 * constructor, which DialogMarketingStayBindingImpl calls with views it finds by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Declares no layout variables, so the only state here is seventeen final view references that
 * never change after construction.
 */
public abstract class DialogMarketingStayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcons;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView iconContent1;

  @NonNull
  public final TextView iconContent2;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View iconSp;

  @NonNull
  public final TextView iconTitle1;

  @NonNull
  public final TextView iconTitle2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView leaveBtn;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llIcon1;

  @NonNull
  public final LinearLayoutCompat llIcon2;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSignalTitle;

  /**
   * Parameters come in alphabetical field order rather than layout order. _localFieldCount tells
   * ViewDataBinding how many observable objects to watch; the subclass passes 0.
   */
  protected DialogMarketingStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcons, TextView continueBtn, ImageView icon1, ImageView icon2,
      TextView iconContent1, TextView iconContent2, View iconSp, TextView iconTitle1,
      TextView iconTitle2, ImageView imgClose, TextView leaveBtn, LinearLayoutCompat llContent,
      LinearLayoutCompat llIcon1, LinearLayoutCompat llIcon2, TextView subTitle, TextView title,
      TextView tvSignalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcons = clIcons;
    this.continueBtn = continueBtn;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.iconContent1 = iconContent1;
    this.iconContent2 = iconContent2;
    this.iconSp = iconSp;
    this.iconTitle1 = iconTitle1;
    this.iconTitle2 = iconTitle2;
    this.imgClose = imgClose;
    this.leaveBtn = leaveBtn;
    this.llContent = llContent;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.subTitle = subTitle;
    this.title = title;
    this.tvSignalTitle = tvSignalTitle;
  }

  @NonNull
  public static DialogMarketingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you do not need to provide custom
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to the new root view, typed
    // by the explicit type argument.
    return ViewDataBinding.<DialogMarketingStayBinding>inflateInternal(inflater, R.layout.dialog_marketing_stay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you do not need to provide custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogMarketingStayBinding>inflateInternal(inflater, R.layout.dialog_marketing_stay, null, false, component);
  }

  public static DialogMarketingStayBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere; it must be the root of a
    // dialog_marketing_stay tree for the views to be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you do not need to provide custom DataBindingComponent.
   */
  @Deprecated
  public static DialogMarketingStayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the layout id passed here must match the
    // layout the view came from.
    return (DialogMarketingStayBinding)bind(component, view, R.layout.dialog_marketing_stay);
  }
}
