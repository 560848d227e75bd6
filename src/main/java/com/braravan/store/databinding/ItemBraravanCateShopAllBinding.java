/*
 * Exposes one AppCompatTextView, tvTitle, from an item_braravan_cate_shop_all layout. Inflate
 * overloads create the views and return their binding, and bind overloads wrap a root that was
 * inflated from this layout earlier. The component parameter of the deprecated overloads may be
 * null, which is the default component's value unless one has been set.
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

import com.braravan.store.R;

/**
 * Holds only the title text of R.layout.item_braravan_cate_shop_all; instances come from the inflate
 * and bind factories.
 */
public abstract class ItemBraravanCateShopAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only a subclass calls this; the base constructor records the root and observed-variable count
   * before tvTitle is stored.
   */
  protected ItemBraravanCateShopAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateShopAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateShopAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateShopAllBinding>inflateInternal(inflater, R.layout.item_braravan_cate_shop_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateShopAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent, so add getRoot() to a
    // container with suitable layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateShopAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateShopAllBinding>inflateInternal(inflater, R.layout.item_braravan_cate_shop_all, null, false, component);
  }

  public static ItemBraravanCateShopAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateShopAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The id passed here must match the layout the view came from, the same id that inflate uses.
    return (ItemBraravanCateShopAllBinding)bind(component, view, R.layout.item_braravan_cate_shop_all);
  }
}
