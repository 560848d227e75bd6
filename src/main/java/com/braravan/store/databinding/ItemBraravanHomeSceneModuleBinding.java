/*
 * Exposes the single RecyclerView of one list-item layout and declares no binding variables, so
 * callers fill the list only through recyclerView. Every public entry point resolves to one of two
 * library calls, each given this class's layout id. ViewDataBinding.inflateInternal creates a new
 * view tree, and bind wraps an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Passing root with attachToRoot false is the usual choice
 * inside an adapter's onCreateViewHolder.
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
 * Binding for R.layout.item_braravan_home_scene_module. It has one view, the RecyclerView, and
 * declares no variables.
 */
public abstract class ItemBraravanHomeSceneModuleBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the binding supplies no adapter or layout manager, so
   * callers attach those themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemBraravanHomeSceneModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemBraravanHomeSceneModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeSceneModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the result's root to root; inside an adapter, pass
    // false and let RecyclerView attach it.
    return ViewDataBinding.<ItemBraravanHomeSceneModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_scene_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeSceneModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeSceneModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so layout_ attributes on the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<ItemBraravanHomeSceneModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_scene_module, null, false, component);
  }

  public static ItemBraravanHomeSceneModuleBinding bind(@NonNull View view) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeSceneModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_braravan_home_scene_module. A view from another layout
    // gives a different binding type.
    return (ItemBraravanHomeSceneModuleBinding)bind(component, view, R.layout.item_braravan_home_scene_module);
  }
}
