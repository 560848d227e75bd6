/*
 * Exposes the image and title views of an inflated item_braravan_cate_lev_1 layout through a typed
 * binding. Callers get an instance either by inflating the layout or by binding a view already
 * inflated from it. The one-argument inflate uses no parent and never attaches. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with the same layout id.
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
 * Abstract holder for the image and title views of R.layout.item_braravan_cate_lev_1; instances come
 * only from the inflate and bind factories.
 */
public abstract class ItemBraravanCateLev1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are filled here once from the views found in the layout, so image and tvTitle refer to
   * the same objects for the binding's whole life.
   */
  protected ItemBraravanCateLev1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateLev1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateLev1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateLev1Binding>inflateInternal(inflater, R.layout.item_braravan_cate_lev_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateLev1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateLev1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root tag are ignored, so set layout
    // parameters when adding the view to a container.
    return ViewDataBinding.<ItemBraravanCateLev1Binding>inflateInternal(inflater, R.layout.item_braravan_cate_lev_1, null, false, component);
  }

  /**
   * The view must be the root of item_braravan_cate_lev_1, not one of its children or another
   * layout's root.
   */
  public static ItemBraravanCateLev1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateLev1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library lookup is cast to this type; unlike the inflate methods, bind is
    // not annotated @NonNull.
    return (ItemBraravanCateLev1Binding)bind(component, view, R.layout.item_braravan_cate_lev_1);
  }
}
