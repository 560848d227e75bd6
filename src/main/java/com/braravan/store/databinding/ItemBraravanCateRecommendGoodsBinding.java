/*
 * Gives typed access to the title TextView and goods RecyclerView of one
 * item_braravan_cate_recommend_goods layout. Each inflate call returns a fresh binding over new
 * views, while bind returns a binding over views already inflated from this layout. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(), which is null unless the app
 * has set one, so the component argument may be null throughout.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.R;

/**
 * Holds the title text and goods list of R.layout.item_braravan_cate_recommend_goods; get it only
 * from the factories below.
 */
public abstract class ItemBraravanCateRecommendGoodsBinding extends ViewDataBinding {
  /**
   * The binding gives the list no adapter or layout manager; whoever inflates this item must set
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  protected ItemBraravanCateRecommendGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBraravanCateRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: in onCreateViewHolder, inflate(inflater, parent, false) lets parent size the item
    // while leaving the attaching to the RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateRecommendGoodsBinding>inflateInternal(inflater, R.layout.item_braravan_cate_recommend_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateRecommendGoodsBinding>inflateInternal(inflater, R.layout.item_braravan_cate_recommend_goods, null, false, component);
  }

  public static ItemBraravanCateRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateRecommendGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind keyed on this layout id and casts the result; there is no
    // @NonNull here, unlike the inflate factories.
    return (ItemBraravanCateRecommendGoodsBinding)bind(component, view, R.layout.item_braravan_cate_recommend_goods);
  }
}
