/*
 * Exposes the single text view named okay from the feedback result layout, along with static
 * factories that inflate or bind R.layout.fragment_feedback_result. Overloads without a component
 * supply the default DataBindingComponent and forward to the overloads that take one.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class FragmentFeedbackResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView okay;

  /**
   * okay is a final field set once here; _localFieldCount is passed straight to the base class.
   */
  protected FragmentFeedbackResultBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView okay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okay = okay;
  }

  @NonNull
  public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the tree joins root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackResultBinding>inflateInternal(inflater, R.layout.fragment_feedback_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentFeedbackResultBinding>inflateInternal(inflater, R.layout.fragment_feedback_result, null, false, component);
  }

  public static FragmentFeedbackResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.fragment_feedback_result.
    return (FragmentFeedbackResultBinding)bind(component, view, R.layout.fragment_feedback_result);
  }
}
