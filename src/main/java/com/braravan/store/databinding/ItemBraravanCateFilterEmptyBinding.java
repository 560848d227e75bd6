/*
 * Types the five views of the empty-filter item as fields and supplies static factories. inflate
 * creates the layout either detached or under a parent, and bind wraps a view that is already
 * inflated. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so all the work reaches inflateInternal or bind, both keyed on
 * R.layout.item_braravan_cate_filter_empty.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Holds the views of item_braravan_cate_filter_empty: a clear-filter button, an icon, a count and two
 * texts.
 */
public abstract class ItemBraravanCateFilterEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearFilterBtn;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive in field declaration order. A subclass passing tvDes and tvTitle swapped would
   * still compile, because both are AppCompatTextView, and the mix-up would only show at run time.
   * The same holds for clearFilterBtn and tvCount, which are both TextView.
   */
  protected ItemBraravanCateFilterEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearFilterBtn, AppCompatImageView imgIcon, TextView tvCount,
      AppCompatTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterBtn = clearFilterBtn;
    this.imgIcon = imgIcon;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateFilterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateFilterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied and the caller decides where the view goes.
    return ViewDataBinding.<ItemBraravanCateFilterEmptyBinding>inflateInternal(inflater, R.layout.item_braravan_cate_filter_empty, null, false, component);
  }

  @NonNull
  public static ItemBraravanCateFilterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent must be non-null on this path; it provides the root's layout params even when
    // attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateFilterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateFilterEmptyBinding>inflateInternal(inflater, R.layout.item_braravan_cate_filter_empty, parent, attachToParent, component);
  }

  public static ItemBraravanCateFilterEmptyBinding bind(@NonNull View view) {
    // Forwards with the default component; the view passed must be this layout's root for the cast
    // in the two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateFilterEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the given layout id, and the result is cast to this type.
    return (ItemBraravanCateFilterEmptyBinding)bind(component, view, R.layout.item_braravan_cate_filter_empty);
  }
}
