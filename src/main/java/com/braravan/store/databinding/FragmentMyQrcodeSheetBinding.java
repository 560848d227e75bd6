/*
 * Exposes the views of the fragment_my_qrcode_sheet layout (close image, QR image, loading
 * animation, message and title texts, top container) together with a bindable MyQrCodeViewModel
 * slot and the static inflate and bind entry points for that layout. setViewModel is abstract: the
 * concrete binding stores the model, marks it dirty and schedules a rebind, while getViewModel
 * returns whatever was stored last. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.store.R;
import com.braravan.store.account.MyQrCodeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMyQrcodeSheetBinding extends ViewDataBinding {
  /**
   * Written only by the concrete setViewModel and null until then; with a null model the bound
   * views take their false-state visibilities, so the QR image shows and the loading and error
   * views are gone.
   */
  @Bindable
  protected MyQrCodeViewModel mViewModel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView qrMsg;

  /**
   * In the concrete binding this is the same object as getRoot(), typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public abstract void setViewModel(@Nullable MyQrCodeViewModel viewModel);

  @Nullable
  public MyQrCodeViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentMyQrcodeSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView imgQr, LottieAnimationView loading,
      TextView qrMsg, ConstraintLayout rootView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imgQr = imgQr;
    this.loading = loading;
    this.qrMsg = qrMsg;
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static FragmentMyQrcodeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQrcodeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyQrcodeSheetBinding>inflateInternal(inflater, R.layout.fragment_my_qrcode_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyQrcodeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQrcodeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<FragmentMyQrcodeSheetBinding>inflateInternal(inflater, R.layout.fragment_my_qrcode_sheet, null, false, component);
  }

  public static FragmentMyQrcodeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyQrcodeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyQrcodeSheetBinding)bind(component, view, R.layout.fragment_my_qrcode_sheet);
  }
}
