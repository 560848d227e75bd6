/*
 * Gives callers a typed handle on the single title text view of the item_braravan_cate_title_h2
 * layout, with no bound variables or binding logic of its own. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind lookup. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Being abstract, this type is obtained only through inflate, bind or a subclass, never with new.
 */
public abstract class ItemBraravanCateTitleH2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvTitle arrives already located inside _root; _localFieldCount is passed straight to the base
   * class.
   */
  protected ItemBraravanCateTitleH2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateTitleH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, so the default component is the one in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateTitleH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateTitleH2Binding>inflateInternal(inflater, R.layout.item_braravan_cate_title_h2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateTitleH2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is inflated with root null and attachToRoot false, and
    // the caller must attach the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateTitleH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateTitleH2Binding>inflateInternal(inflater, R.layout.item_braravan_cate_title_h2, null, false, component);
  }

  public static ItemBraravanCateTitleH2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateTitleH2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_braravan_cate_title_h2, or the lookup behind this cast does not
    // yield this binding type.
    return (ItemBraravanCateTitleH2Binding)bind(component, view, R.layout.item_braravan_cate_title_h2);
  }
}
