/*
 * Gives typed access to a nested RecyclerView, a title ConstraintLayout and an AppCompatTextView
 * from one item_braravan_cate_level_one_module layout. Inflate overloads create the views and
 * route through ViewDataBinding.inflateInternal. Bind overloads wrap an existing root through
 * ViewDataBinding.bind, keyed on the same layout id. The binding only holds references: it sets no
 * adapter or layout manager on recyclerView, so the caller must configure the list after getting
 * the binding.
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
 * Holds the list, title container and title text of R.layout.item_braravan_cate_level_one_module;
 * build it only through the factories below.
 */
public abstract class ItemBraravanCateLevelOneModuleBinding extends ViewDataBinding {
  /**
   * Each inflate yields a new RecyclerView instance, so any adapter set on it belongs to that one
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleLayout and tvTitle are separate fields, so code can change the container's visibility or
   * listeners without touching the text view.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemBraravanCateLevelOneModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout titleLayout,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateLevelOneModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateLevelOneModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the layout id decides which binding subclass the library builds
    // and returns.
    return ViewDataBinding.<ItemBraravanCateLevelOneModuleBinding>inflateInternal(inflater, R.layout.item_braravan_cate_level_one_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateLevelOneModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateLevelOneModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateLevelOneModuleBinding>inflateInternal(inflater, R.layout.item_braravan_cate_level_one_module, null, false, component);
  }

  /**
   * The view must be the root of item_braravan_cate_level_one_module; a child view does not yield
   * this binding.
   */
  public static ItemBraravanCateLevelOneModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateLevelOneModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBraravanCateLevelOneModuleBinding)bind(component, view, R.layout.item_braravan_cate_level_one_module);
  }
}
