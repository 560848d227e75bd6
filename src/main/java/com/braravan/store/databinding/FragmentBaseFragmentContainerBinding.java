/*
 * Exposes the single FrameLayout, named container, from the base fragment container layout, along
 * with static factories that inflate or bind it. Overloads without a component pass the default
 * DataBindingComponent on to the overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_base_fragment_container.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class FragmentBaseFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * container is final, so it stays fixed for the life of the binding; _localFieldCount is handed
   * straight to the base class.
   */
  protected FragmentBaseFragmentContainerBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentBaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree becomes a child of root;
    // otherwise it stays detached and root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseFragmentContainerBinding>inflateInternal(inflater, R.layout.fragment_base_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree that the caller must place itself.
    return ViewDataBinding.<FragmentBaseFragmentContainerBinding>inflateInternal(inflater, R.layout.fragment_base_fragment_container, null, false, component);
  }

  public static FragmentBaseFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was inflated from the base container layout.
    return (FragmentBaseFragmentContainerBinding)bind(component, view, R.layout.fragment_base_fragment_container);
  }
}
