package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_filter_label_with_star. It exposes the root ConstraintLayout as
 * itemLayout, next to the rating bar and the label text.
 */
public abstract class ItemBraravanFilterLabelWithStarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RatingBar starView;

  @NonNull
  public final AppCompatTextView tvLabelName;

  /**
   * The views arrive in the order root, starView, tvLabelName. The Impl subclass fills them from
   * binding slots 0, 1 and 2 in that order.
   */
  protected ItemBraravanFilterLabelWithStarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, RatingBar starView,
      AppCompatTextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.starView = starView;
    this.tvLabelName = tvLabelName;
  }

  /**
   * Uses the default component. With attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemBraravanFilterLabelWithStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_label_with_star, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterLabelWithStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always has this binding's type.
    return ViewDataBinding.<ItemBraravanFilterLabelWithStarBinding>inflateInternal(inflater, R.layout.item_braravan_filter_label_with_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanFilterLabelWithStarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params declared on itemLayout are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_filter_label_with_star, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanFilterLabelWithStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanFilterLabelWithStarBinding>inflateInternal(inflater, R.layout.item_braravan_filter_label_with_star, null, false, component);
  }

  /**
   * Same as the two-argument form, using the default component.
   */
  public static ItemBraravanFilterLabelWithStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanFilterLabelWithStarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails unless view is the root of an item_braravan_filter_label_with_star tree.
    return (ItemBraravanFilterLabelWithStarBinding)bind(component, view, R.layout.item_braravan_filter_label_with_star);
  }
}
