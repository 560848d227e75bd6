/*
 * Holds the cate popup layout's maskView and the bindings of its three included layouts. Callers
 * reach the filter list, sort list and top menu views through filterLayout, sortLayout and topMenu
 * rather than through direct view fields. All factories route to ViewDataBinding with the
 * dialog_braravan_cate_popwindow layout id. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.dialog_braravan_cate_popwindow. Three fields are bindings of included layouts
 * rather than views, and maskView is a plain View.
 */
public abstract class DialogBraravanCatePopwindowBinding extends ViewDataBinding {
  @NonNull
  public final DialogBraravanBottomFilterListViewBinding filterLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final DialogBraravanBottomSortByListViewBinding sortLayout;

  @NonNull
  public final ItemBraravanFilterBarBinding topMenu;

  /**
   * Receives child bindings that the subclass has already built. The subclass, not this
   * constructor, links those children to this binding.
   */
  protected DialogBraravanCatePopwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogBraravanBottomFilterListViewBinding filterLayout, View maskView,
      DialogBraravanBottomSortByListViewBinding sortLayout, ItemBraravanFilterBarBinding topMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.maskView = maskView;
    this.sortLayout = sortLayout;
    this.topMenu = topMenu;
  }

  @NonNull
  public static DialogBraravanCatePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBraravanCatePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBraravanCatePopwindowBinding>inflateInternal(inflater, R.layout.dialog_braravan_cate_popwindow, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBraravanCatePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBraravanCatePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no parent layout parameters are applied.
    return ViewDataBinding.<DialogBraravanCatePopwindowBinding>inflateInternal(inflater, R.layout.dialog_braravan_cate_popwindow, null, false, component);
  }

  public static DialogBraravanCatePopwindowBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from the popup layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBraravanCatePopwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from dialog_braravan_cate_popwindow.
    return (DialogBraravanCatePopwindowBinding)bind(component, view, R.layout.dialog_braravan_cate_popwindow);
  }
}
