/*
 * Abstract binding for activity_main that hands callers direct references to its views. These are
 * a fragment container, two LinearLayouts, a BottomNavigationView and four tab bindings of type
 * LayoutMainTabBinding. The constructor only stores what the concrete subclass passes in, so each
 * field is final and set once. The static inflate and bind overloads all route to the base
 * ViewDataBinding with R.layout.activity_main. The overloads that take no component fill in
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
 * Binding for activity_main: the nav host, the hidden bottom navigation and the four included tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is annotated non-null and assigned only in the constructor.
   */
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostContainer;

  @NonNull
  public final android.widget.LinearLayout nvBottom;

  /**
   * Each tab is a nested binding, so the tab's own views are reached through that object rather
   * than through this class.
   */
  @NonNull
  public final com.braravan.store.databinding.LayoutMainTabBinding tabAccount;

  @NonNull
  public final com.braravan.store.databinding.LayoutMainTabBinding tabCart;

  @NonNull
  public final com.braravan.store.databinding.LayoutMainTabBinding tabCategory;

  @NonNull
  public final com.braravan.store.databinding.LayoutMainTabBinding tabHome;

  /**
   * Parameters come in alphabetical field order, not layout order. The four tab parameters share
   * one type, so a subclass that passes them in the wrong positions still compiles but wires the
   * wrong tab to each field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomLayout,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNav,
      androidx.fragment.app.FragmentContainerView navHostContainer,
      android.widget.LinearLayout nvBottom,
      com.braravan.store.databinding.LayoutMainTabBinding tabAccount,
      com.braravan.store.databinding.LayoutMainTabBinding tabCart,
      com.braravan.store.databinding.LayoutMainTabBinding tabCategory,
      com.braravan.store.databinding.LayoutMainTabBinding tabHome) {
    // The base binding state is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomNav = bottomNav;
    this.navHostContainer = navHostContainer;
    this.nvBottom = nvBottom;
    this.tabAccount = tabAccount;
    this.tabCart = tabCart;
    this.tabCategory = tabCategory;
    this.tabHome = tabHome;
  }

  /**
   * Supplies the default component and keeps the caller's root and attachToRoot.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main; root gives layout params, and attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so no parent layout params apply.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_main; the base bind resolves the binding by that
    // layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
