/*
 * Wraps one list-item layout with three typed views and no binding variables: an
 * AppCompatImageView, a LinearLayoutCompat and an AppCompatTextView. The caller writes any content
 * into these views directly. Instances come from the static inflate overloads, which create the
 * view tree, or from bind, which attaches to a view already inflated. The two- and three-argument
 * forms supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which do
 * the work with this class's layout id.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_home_shopping_cate: category image, flag container and category
 * name. It declares no variables.
 */
public abstract class ItemBraravanHomeShoppingCateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imCate;

  /**
   * The binding adds and removes nothing here; any children come from the layout or from caller
   * code.
   */
  @NonNull
  public final LinearLayoutCompat llFlag;

  @NonNull
  public final AppCompatTextView tvCateName;

  /**
   * The fields are final, so a binding stays tied to the one inflated tree passed in here for its
   * whole lifetime.
   */
  protected ItemBraravanHomeShoppingCateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imCate,
      LinearLayoutCompat llFlag, AppCompatTextView tvCateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCate = imCate;
    this.llFlag = llFlag;
    this.tvCateName = tvCateName;
  }

  @NonNull
  public static ItemBraravanHomeShoppingCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeShoppingCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the framework creates the concrete binding that
    // matches this layout id.
    return ViewDataBinding.<ItemBraravanHomeShoppingCateBinding>inflateInternal(inflater, R.layout.item_braravan_home_shopping_cate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeShoppingCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeShoppingCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the item is created detached and without parent layout params.
    return ViewDataBinding.<ItemBraravanHomeShoppingCateBinding>inflateInternal(inflater, R.layout.item_braravan_home_shopping_cate, null, false, component);
  }

  public static ItemBraravanHomeShoppingCateBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload so both bind paths share its single cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeShoppingCateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_braravan_home_shopping_cate.
    return (ItemBraravanHomeShoppingCateBinding)bind(component, view, R.layout.item_braravan_home_shopping_cate);
  }
}
