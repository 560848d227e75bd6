/*
 * Exposes the label text and bottom line views of item_braravan_category_label to callers and adds
 * no binding logic of its own. The four inflate overloads all reach inflateInternal with this
 * layout id and differ only in whether a parent and a component are supplied. Both bind overloads
 * reach the base bind call with the same layout id.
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
 * Binding for R.layout.item_braravan_category_label: a label text and a separate bottom line view.
 */
public abstract class ItemBraravanCategoryLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLabelName;

  @NonNull
  public final View vBottomLine;

  /**
   * Both views come in already found inside _root, and the base constructor receives the
   * component, root and local field count unchanged.
   */
  protected ItemBraravanCategoryLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvLabelName, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelName = tvLabelName;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static ItemBraravanCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; in either case root supplies the
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCategoryLabelBinding>inflateInternal(inflater, R.layout.item_braravan_category_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCategoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes have no parent to resolve them, and the
    // returned view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCategoryLabelBinding>inflateInternal(inflater, R.layout.item_braravan_category_label, null, false, component);
  }

  public static ItemBraravanCategoryLabelBinding bind(@NonNull View view) {
    // Uses the same default component that the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCategoryLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_braravan_category_label, or this cast will not receive a binding
    // of this type.
    return (ItemBraravanCategoryLabelBinding)bind(component, view, R.layout.item_braravan_category_label);
  }
}
