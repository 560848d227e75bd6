/*
 * Exposes typed, final references to the recent-order module layout: nine views and two nested
 * bindings. One nested binding is the normal-order binding and the other is a pickup-order
 * binding. Callers obtain an instance through the inflate overloads, which build the tree from
 * R.layout.item_braravan_home_recently_order_module, or the bind overloads, which wrap a tree that
 * already exists. Either way a subclass fills the fields through the protected constructor. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.widgets.shareTimerView.EndsInTextView;

public abstract class ItemBraravanHomeRecentlyOrderModuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llEndTime;

  /**
   * Holds a whole binding rather than a view. The nested card's views are reached through it, for
   * example llNormalOrder.tvPayNow.
   */
  @NonNull
  public final ItemBraravanHomeRecentlyNormalOrderBinding llNormalOrder;

  @NonNull
  public final LinearLayoutCompat llOrderTitle;

  @NonNull
  public final LinearLayoutCompat llOrderView;

  /**
   * A second nested binding, whose own fields hold the views of the pickup card.
   */
  @NonNull
  public final ItemBraravanHomeRecentlyPickupOrderBinding llPickOrder;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * A custom widget from the app's shareTimerView package. This binding only holds the reference
   * and never configures it.
   */
  @NonNull
  public final EndsInTextView tvPayEndTime;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvViewOrderHistory;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Parameters are in alphabetical order by field name. The two nested bindings arrive as already
   * built binding objects, not as views.
   */
  protected ItemBraravanHomeRecentlyOrderModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llEmpty, LinearLayoutCompat llEndTime,
      ItemBraravanHomeRecentlyNormalOrderBinding llNormalOrder, LinearLayoutCompat llOrderTitle,
      LinearLayoutCompat llOrderView, ItemBraravanHomeRecentlyPickupOrderBinding llPickOrder,
      TextView tvOrderStatus, EndsInTextView tvPayEndTime, TextView tvTitleDetail,
      TextView tvViewOrderHistory, AppCompatTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llEndTime = llEndTime;
    this.llNormalOrder = llNormalOrder;
    this.llOrderTitle = llOrderTitle;
    this.llOrderView = llOrderView;
    this.llPickOrder = llPickOrder;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayEndTime = tvPayEndTime;
    this.tvTitleDetail = tvTitleDetail;
    this.tvViewOrderHistory = tvViewOrderHistory;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ItemBraravanHomeRecentlyOrderModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the inflated view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyOrderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, then returns the binding for the new
    // root.
    return ViewDataBinding.<ItemBraravanHomeRecentlyOrderModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_order_module, null, false, component);
  }

  @NonNull
  public static ItemBraravanHomeRecentlyOrderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. The view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyOrderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, parent and attach flag and returns the typed
    // binding.
    return ViewDataBinding.<ItemBraravanHomeRecentlyOrderModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_order_module, root, attachToRoot, component);
  }

  public static ItemBraravanHomeRecentlyOrderModuleBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeRecentlyOrderModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the order module layout, because that layout id is
    // what bind is given.
    return (ItemBraravanHomeRecentlyOrderModuleBinding)bind(component, view, R.layout.item_braravan_home_recently_order_module);
  }
}
