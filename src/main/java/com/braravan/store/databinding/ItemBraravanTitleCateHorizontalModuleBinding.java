/*
 * Binds a module item built from a titled bar above a list, exposing a RecyclerView, the title
 * ConstraintLayout and its text view as final fields. The inflate overloads build a new tree from
 * R.layout.item_braravan_title_cate_horizontal_module, and bind wraps a tree that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which do the work through ViewDataBinding. A caller typically inflates or binds once and
 * then fills tvTitle and sets up recyclerView through the returned object.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Binds item_braravan_title_cate_horizontal_module: a recyclerView, a titleLayout and its tvTitle.
 * All three are final and never null after construction.
 */
public abstract class ItemBraravanTitleCateHorizontalModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The base constructor runs first with the component, root and local field count, and then the
   * three views are stored in parameter order. Callers obtain instances from inflate or bind,
   * since the class is abstract.
   */
  protected ItemBraravanTitleCateHorizontalModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout titleLayout,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null. With attachToRoot false the view is only sized against root and must be
   * added by the caller, which suits list items.
   */
  @NonNull
  public static ItemBraravanTitleCateHorizontalModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanTitleCateHorizontalModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanTitleCateHorizontalModuleBinding>inflateInternal(inflater, R.layout.item_braravan_title_cate_horizontal_module, root, attachToRoot, component);
  }

  /**
   * Has no parent container, so the overload it calls uses a null root and attachToRoot false and
   * returns a detached view.
   */
  @NonNull
  public static ItemBraravanTitleCateHorizontalModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraravanTitleCateHorizontalModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanTitleCateHorizontalModuleBinding>inflateInternal(inflater, R.layout.item_braravan_title_cate_horizontal_module, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout, for instance one handed to a view holder.
   * The call forwards with the default component read at this moment.
   */
  public static ItemBraravanTitleCateHorizontalModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanTitleCateHorizontalModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_braravan_title_cate_horizontal_module.
    return (ItemBraravanTitleCateHorizontalModuleBinding)bind(component, view, R.layout.item_braravan_title_cate_horizontal_module);
  }
}
