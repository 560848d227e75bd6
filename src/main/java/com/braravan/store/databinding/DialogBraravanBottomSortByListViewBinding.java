/*
 * Holds the single RecyclerView of dialog_braravan_bottom_sort_by_list_view. The binding is
 * created either by inflating that layout or by binding an existing view built from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding with this layout id.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Binding for R.layout.dialog_braravan_bottom_sort_by_list_view, whose only referenced view is one
 * RecyclerView. The cate popup binding also holds it as an included layout.
 */
public abstract class DialogBraravanBottomSortByListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies localFieldCount, which tells the base binding how many observed fields
   * it tracks.
   */
  protected DialogBraravanBottomSortByListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBraravanBottomSortByListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned root view is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBraravanBottomSortByListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBraravanBottomSortByListViewBinding>inflateInternal(inflater, R.layout.dialog_braravan_bottom_sort_by_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBraravanBottomSortByListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBraravanBottomSortByListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<DialogBraravanBottomSortByListViewBinding>inflateInternal(inflater, R.layout.dialog_braravan_bottom_sort_by_list_view, null, false, component);
  }

  public static DialogBraravanBottomSortByListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBraravanBottomSortByListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from dialog_braravan_bottom_sort_by_list_view.
    return (DialogBraravanBottomSortByListViewBinding)bind(component, view, R.layout.dialog_braravan_bottom_sort_by_list_view);
  }
}
