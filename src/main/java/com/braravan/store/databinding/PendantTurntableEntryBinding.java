/*
 * Binds the turntable entry layout, exposing close and icon images and a title that is a
 * StrokeTextView from the app's widget package. The inflate overloads create the tree from
 * R.layout.pendant_turntable_entry, and bind wraps an existing one. Both paths reach
 * ViewDataBinding, with DataBindingUtil.getDefaultComponent() supplied when no component is
 * passed.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.app.widget.StrokeTextView;
import com.braravan.store.R;

/**
 * Abstract, so callers obtain it through the static factories. Its three view fields are final and
 * assigned once.
 */
public abstract class PendantTurntableEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StrokeTextView title;

  /**
   * ViewDataBinding is set up first with the component, root and field count, and then the three
   * views are stored in parameter order.
   */
  protected PendantTurntableEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView icon, StrokeTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icon = icon;
    this.title = title;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view itself, because root only
   * provides layout params.
   */
  @NonNull
  public static PendantTurntableEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendantTurntableEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendantTurntableEntryBinding>inflateInternal(inflater, R.layout.pendant_turntable_entry, root, attachToRoot, component);
  }

  @NonNull
  public static PendantTurntableEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendantTurntableEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendantTurntableEntryBinding>inflateInternal(inflater, R.layout.pendant_turntable_entry, null, false, component);
  }

  /**
   * The view must be the root inflated from pendant_turntable_entry. The call forwards with the
   * default component read now.
   */
  public static PendantTurntableEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendantTurntableEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PendantTurntableEntryBinding)bind(component, view, R.layout.pendant_turntable_entry);
  }
}
