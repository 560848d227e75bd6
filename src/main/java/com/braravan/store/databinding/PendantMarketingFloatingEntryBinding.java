/*
 * Binds the floating marketing entry layout, exposing a close image, an icon image and a message
 * text view as final fields. The inflate overloads build the tree from
 * R.layout.pendant_marketing_floating_entry, and bind wraps an existing view. Both reach
 * ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() before forwarding.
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

import com.braravan.store.R;

/**
 * Abstract, so callers get instances from the static factories. Each of the three view fields is
 * final and assigned once.
 */
public abstract class PendantMarketingFloatingEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * ViewDataBinding is initialised with the component, root and field count before the close, icon
   * and message views are stored.
   */
  protected PendantMarketingFloatingEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icon = icon;
    this.message = message;
  }

  /**
   * With attachToRoot false, root only sizes the view and the caller adds it to a container. True
   * attaches it to root immediately.
   */
  @NonNull
  public static PendantMarketingFloatingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendantMarketingFloatingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendantMarketingFloatingEntryBinding>inflateInternal(inflater, R.layout.pendant_marketing_floating_entry, root, attachToRoot, component);
  }

  @NonNull
  public static PendantMarketingFloatingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendantMarketingFloatingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendantMarketingFloatingEntryBinding>inflateInternal(inflater, R.layout.pendant_marketing_floating_entry, null, false, component);
  }

  /**
   * The view must come from pendant_marketing_floating_entry. The call forwards with the default
   * component as it stands at call time.
   */
  public static PendantMarketingFloatingEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendantMarketingFloatingEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PendantMarketingFloatingEntryBinding)bind(component, view, R.layout.pendant_marketing_floating_entry);
  }
}
