package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Typed holder for the views of R.layout.dialog_marketing_notification. Each field holds one view
 * from that layout and is not null once constructed. Instances come from the inflate and bind
 * methods below.
 */
public abstract class DialogMarketingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  protected DialogMarketingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, CardView cardView, ImageView icon, TextView msg,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.cardView = cardView;
    this.icon = icon;
    this.msg = msg;
    this.title = title;
  }

  /**
   * The root only supplies layout parameters unless attachToRoot is true, in which case the
   * inflated view is also added to it.
   */
  @NonNull
  public static DialogMarketingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you do not need to provide custom
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketingNotificationBinding>inflateInternal(inflater, R.layout.dialog_marketing_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static DialogMarketingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you do not need to provide custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMarketingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketingNotificationBinding>inflateInternal(inflater, R.layout.dialog_marketing_notification, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated dialog_marketing_notification layout.
   */
  public static DialogMarketingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you do not need to provide custom DataBindingComponent.
   */
  @Deprecated
  public static DialogMarketingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMarketingNotificationBinding)bind(component, view, R.layout.dialog_marketing_notification);
  }
}
