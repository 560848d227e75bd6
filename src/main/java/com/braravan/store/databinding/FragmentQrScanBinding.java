/*
 * Exposes the views of the fragment_qr_scan layout (camera preview, scan overlay, photo image,
 * back, light and image buttons, loading container, and the recent section with its RecyclerView)
 * plus a bindable QRScanViewModel slot and static inflate and bind entry points for that layout.
 * setViewModel is abstract: the concrete binding stores the model and schedules a rebind that
 * drives the recent list and its container, while getViewModel returns the stored model. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which hand R.layout.fragment_qr_scan to ViewDataBinding.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.app.qrscan.QROverlay;
import com.braravan.app.qrscan.QRScanViewModel;
import com.braravan.store.R;

@SuppressWarnings("unchecked")
public abstract class FragmentQrScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btImage;

  @NonNull
  public final Button btLight;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The concrete binding makes this container VISIBLE only when the model's recent items are
   * non-empty and INVISIBLE otherwise, so it keeps its space in the layout.
   */
  @NonNull
  public final LinearLayoutCompat llRecent;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final QROverlay overlayView;

  @NonNull
  public final PreviewView previewView;

  /**
   * Its adapter and items are set from the model on every rebind rather than by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected QRScanViewModel mViewModel;

  protected FragmentQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, Button btImage, Button btLight, ImageView ivPhoto,
      LinearLayoutCompat llRecent, LinearLayout loading, QROverlay overlayView, PreviewView previewView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btImage = btImage;
    this.btLight = btLight;
    this.ivPhoto = ivPhoto;
    this.llRecent = llRecent;
    this.loading = loading;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable QRScanViewModel viewModel);

  @Nullable
  public QRScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and with false root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, null, false, component);
  }

  public static FragmentQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrScanBinding)bind(component, view, R.layout.fragment_qr_scan);
  }
}
