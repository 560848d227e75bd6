/*
 * Gives typed access to a RecyclerView and a title text view inside one list-item layout. It holds
 * no binding variables, so caller code fills the list and the title through these fields. Static
 * inflate overloads build a new view tree, and bind overloads wrap one that is already inflated.
 * The short forms add DataBindingUtil.getDefaultComponent() and forward to the deprecated long
 * forms. Those call ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_home_shopping_cate_module: a RecyclerView of categories under a
 * title. It declares no variables.
 */
public abstract class ItemBraravanHomeShoppingCateModuleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the binding attaches no adapter, so one must be set before the
   * list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Has no bound expression; its text stays as the layout or the caller sets it.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the two views in this order: the list first, then the title.
   */
  protected ItemBraravanHomeShoppingCateModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanHomeShoppingCateModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeShoppingCateModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; true adds the new view to root at once.
    return ViewDataBinding.<ItemBraravanHomeShoppingCateModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_shopping_cate_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeShoppingCateModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeShoppingCateModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, for callers that add the root to a container later.
    return ViewDataBinding.<ItemBraravanHomeShoppingCateModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_shopping_cate_module, null, false, component);
  }

  public static ItemBraravanHomeShoppingCateModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeShoppingCateModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_braravan_home_shopping_cate_module.
    return (ItemBraravanHomeShoppingCateModuleBinding)bind(component, view, R.layout.item_braravan_home_shopping_cate_module);
  }
}
