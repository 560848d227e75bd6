package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Typed access to the views of R.layout.item_braravan_filter_his. The fields are final, so each
 * instance is tied to the one view tree it was created for.
 */
public abstract class ItemBraravanFilterHisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass in views already found in the tree. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemBraravanFilterHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component, which stays null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static ItemBraravanFilterHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_his, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The result is still typed to this
    // layout.
    return ViewDataBinding.<ItemBraravanFilterHisBinding>inflateInternal(inflater, R.layout.item_braravan_filter_his, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params on the layout's root element are not resolved against a
   * container.
   */
  @NonNull
  public static ItemBraravanFilterHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_his, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanFilterHisBinding>inflateInternal(inflater, R.layout.item_braravan_filter_his, null, false, component);
  }

  /**
   * Same as the two-argument form, using the default component.
   */
  public static ItemBraravanFilterHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanFilterHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_braravan_filter_his tree.
    return (ItemBraravanFilterHisBinding)bind(component, view, R.layout.item_braravan_filter_his);
  }
}
