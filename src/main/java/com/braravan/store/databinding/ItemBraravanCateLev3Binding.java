/*
 * Binds the views of item_braravan_cate_lev_3 to typed fields, in the same form as the level-one
 * and level-two item bindings. Instances exist only through the static factories: inflate creates
 * a new view tree and returns its binding, and bind wraps a tree already inflated from this
 * layout. Each path passes a DataBindingComponent, taken from
 * DataBindingUtil.getDefaultComponent() when the caller gives none.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Holds the image and title views of R.layout.item_braravan_cate_lev_3; its fields match the other
 * level bindings, but each class is tied to its own layout.
 */
public abstract class ItemBraravanCateLev3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the already located image and title views and the count of observed variables, which
   * ViewDataBinding uses for its own bookkeeping.
   */
  protected ItemBraravanCateLev3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateLev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: in a RecyclerView adapter, call inflate(inflater, parent, false) so the parent
    // supplies layout parameters while the RecyclerView does the attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateLev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateLev3Binding>inflateInternal(inflater, R.layout.item_braravan_cate_lev_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateLev3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateLev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateLev3Binding>inflateInternal(inflater, R.layout.item_braravan_cate_lev_3, null, false, component);
  }

  public static ItemBraravanCateLev3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateLev3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBraravanCateLev3Binding)bind(component, view, R.layout.item_braravan_cate_lev_3);
  }
}
