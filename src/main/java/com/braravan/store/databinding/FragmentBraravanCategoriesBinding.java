/*
 * Holds the one view of fragment_braravan_categories and provides static inflate and bind
 * factories that pass this layout's id to the library's inflateInternal or bind. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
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

/**
 * Binding for fragment_braravan_categories. It exposes only the container FrameLayout and declares no
 * bindable variable.
 */
public abstract class FragmentBraravanCategoriesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and, being final, never reassigned.
   */
  @NonNull
  public final FrameLayout container;

  protected FragmentBraravanCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentBraravanCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBraravanCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanCategoriesBinding>inflateInternal(inflater, R.layout.fragment_braravan_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBraravanCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentBraravanCategoriesBinding>inflateInternal(inflater, R.layout.fragment_braravan_categories, null, false, component);
  }

  public static FragmentBraravanCategoriesBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload below fails if the view was not
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_braravan_categories, or the cast fails.
    return (FragmentBraravanCategoriesBinding)bind(component, view, R.layout.fragment_braravan_categories);
  }
}
