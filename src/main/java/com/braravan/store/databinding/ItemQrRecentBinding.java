/*
 * Binds the item_qr_recent row: exposes its image, score container and score text views, plus one
 * bindable variable of type QRRecentItemViewModel. setItemViewModel is abstract. The concrete
 * subclass stores the model in mItemViewModel, marks the binding dirty and requests a rebind, and
 * getItemViewModel reads that field back. inflate and bind build or wrap a tree for
 * R.layout.item_qr_recent, and the overloads without a component use DataBindingUtil's default.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braravan.app.qrscan.QRRecentItemViewModel;
import com.braravan.store.R;

public abstract class ItemQrRecentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayoutCompat llScore;

  @NonNull
  public final TextView tvScore;

  /**
   * Null until setItemViewModel is called. The subclass reads it on every binding pass and on
   * click, and treats null as having no data.
   */
  @Bindable
  protected QRRecentItemViewModel mItemViewModel;

  /**
   * The subclass passes slots 1, 2 and 3 of its binding array, in this order.
   */
  protected ItemQrRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, LinearLayoutCompat llScore, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.llScore = llScore;
    this.tvScore = tvScore;
  }

  /**
   * Implementations must store the value in mItemViewModel and request a rebind. getItemViewModel
   * returns whatever was stored last, including null.
   */
  public abstract void setItemViewModel(@Nullable QRRecentItemViewModel itemViewModel);

  @Nullable
  public QRRecentItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemQrRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQrRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQrRecentBinding>inflateInternal(inflater, R.layout.item_qr_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQrRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQrRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQrRecentBinding>inflateInternal(inflater, R.layout.item_qr_recent, null, false, component);
  }

  /**
   * Wraps an existing item_qr_recent tree, for example a row view that has already been inflated.
   */
  public static ItemQrRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQrRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQrRecentBinding)bind(component, view, R.layout.item_qr_recent);
  }
}
