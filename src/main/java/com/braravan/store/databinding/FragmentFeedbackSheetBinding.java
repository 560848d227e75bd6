/*
 * Declares handles for the feedback sheet views: a topic field, content and email inputs, a submit
 * area, a Lottie animation view, close and cancel controls, and several labels. Static factories
 * inflate R.layout.fragment_feedback_sheet through ViewDataBinding.inflateInternal or bind an
 * existing view. The overloads without a component supply the default DataBindingComponent. A
 * concrete subclass maps the views and hands them to the constructor in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.app.widget.CustomEditText;
import com.braravan.store.R;

public abstract class FragmentFeedbackSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomEditText etContent;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etType;

  @NonNull
  public final LottieAnimationView submitLoading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProvideTips;

  @NonNull
  public final TextView tvSelectTopic;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTellus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen view references are stored once in final fields. Many share the TextView or
   * CustomEditText type, so passing two in the wrong order would compile and silently swap those
   * views.
   */
  protected FragmentFeedbackSheetBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clSubmit, @NonNull ImageView close,
      @NonNull CustomEditText etContent, @NonNull CustomEditText etEmail,
      @NonNull CustomEditText etType, @NonNull LottieAnimationView submitLoading,
      @NonNull TextView tvCancel, @NonNull TextView tvProvideTips, @NonNull TextView tvSelectTopic,
      @NonNull TextView tvShare, @NonNull TextView tvSubmit, @NonNull TextView tvTellus,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubmit = clSubmit;
    this.close = close;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etType = etType;
    this.submitLoading = submitLoading;
    this.tvCancel = tvCancel;
    this.tvProvideTips = tvProvideTips;
    this.tvSelectTopic = tvSelectTopic;
    this.tvShare = tvShare;
    this.tvSubmit = tvSubmit;
    this.tvTellus = tvTellus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the sheet is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument variant, both naming
    // R.layout.fragment_feedback_sheet.
    return ViewDataBinding.<FragmentFeedbackSheetBinding>inflateInternal(inflater, R.layout.fragment_feedback_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentFeedbackSheetBinding>inflateInternal(inflater, R.layout.fragment_feedback_sheet, null, false, component);
  }

  public static FragmentFeedbackSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the feedback sheet layout.
    return (FragmentFeedbackSheetBinding)bind(component, view, R.layout.fragment_feedback_sheet);
  }
}
