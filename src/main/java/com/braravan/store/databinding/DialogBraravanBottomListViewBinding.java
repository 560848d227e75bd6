/*
 * Exposes the back icon, close icon, list and title of dialog_braravan_bottom_list_view as fields
 * that the protected constructor sets once. Its static inflate and bind overloads all reach
 * ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Binding for R.layout.dialog_braravan_bottom_list_view: back and close icons, a title and one list.
 */
public abstract class DialogBraravanBottomListViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgGoBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each field from the argument in the same position. imgGoBack and ivClose share a type,
   * so swapping them at a call site goes unnoticed by the compiler.
   */
  protected DialogBraravanBottomListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgGoBack, AppCompatImageView ivClose,
      RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoBack = imgGoBack;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBraravanBottomListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBraravanBottomListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBraravanBottomListViewBinding>inflateInternal(inflater, R.layout.dialog_braravan_bottom_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBraravanBottomListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by passing the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBraravanBottomListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so no parent layout parameters are applied to the
    // returned root.
    return ViewDataBinding.<DialogBraravanBottomListViewBinding>inflateInternal(inflater, R.layout.dialog_braravan_bottom_list_view, null, false, component);
  }

  public static DialogBraravanBottomListViewBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBraravanBottomListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from dialog_braravan_bottom_list_view.
    return (DialogBraravanBottomListViewBinding)bind(component, view, R.layout.dialog_braravan_bottom_list_view);
  }
}
