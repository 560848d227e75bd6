/*
 * Exposes the title bar, refresh layout and list of fragment_braravan_currency_list, and gives
 * inflate and bind entry points that yield a binding for that layout. The three handles are set
 * once in the constructor from views a subclass provides. No data variable is declared here.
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
 * Binding for fragment_braravan_currency_list: a title bar over the currency list.
 */
public abstract class FragmentBraravanCurrencyListBinding extends ViewDataBinding {
  /**
   * Each view handle is public and final, assigned once when the binding is built.
   */
  @NonNull
  public final com.braravan.app.widget.BraravanComAppSearch incAppBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The subclass must supply the views in this parameter order.
   */
  protected FragmentBraravanCurrencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.braravan.app.widget.BraravanComAppSearch incAppBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incAppBar = incAppBar;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentBraravanCurrencyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanCurrencyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the root to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentBraravanCurrencyListBinding>inflateInternal(inflater, R.layout.fragment_braravan_currency_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanCurrencyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to a container.
    return ViewDataBinding.<FragmentBraravanCurrencyListBinding>inflateInternal(inflater, R.layout.fragment_braravan_currency_list, null, false, component);
  }

  public static FragmentBraravanCurrencyListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBraravanCurrencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view.
    return (FragmentBraravanCurrencyListBinding)bind(component, view, R.layout.fragment_braravan_currency_list);
  }
}
