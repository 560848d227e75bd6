/*
 * Wraps the image and title views from an item_braravan_cate_lev_2 layout so code can reach them
 * by field rather than by id lookup. There are two public entry points: inflate creates the views,
 * and bind wraps views already inflated. The non-deprecated overloads call the deprecated ones
 * that take a component, passing the app's default DataBindingComponent.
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
 * Abstract holder for the image and title views of R.layout.item_braravan_cate_lev_2; build it only
 * through the factories below.
 */
public abstract class ItemBraravanCateLev2Binding extends ViewDataBinding {
  /**
   * Non-null and final: the view with this id is expected in the layout, and the field cannot be
   * pointed at another view later.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  protected ItemBraravanCateLev2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateLev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateLev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_braravan_cate_lev_2 with the given component and
    // returns the binding attached to the new root view.
    return ViewDataBinding.<ItemBraravanCateLev2Binding>inflateInternal(inflater, R.layout.item_braravan_cate_lev_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateLev2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateLev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateLev2Binding>inflateInternal(inflater, R.layout.item_braravan_cate_lev_2, null, false, component);
  }

  public static ItemBraravanCateLev2Binding bind(@NonNull View view) {
    // Call only with the layout's root view; delegating with the default component keeps bind
    // consistent with the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateLev2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBraravanCateLev2Binding)bind(component, view, R.layout.item_braravan_cate_lev_2);
  }
}
