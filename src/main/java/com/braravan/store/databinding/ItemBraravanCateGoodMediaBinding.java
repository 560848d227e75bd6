/*
 * Gives typed, final access to the play icon, thumbnail and player views of one inflated
 * item_braravan_cate_good_media layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind, so the data binding library picks the concrete subclass that fills the
 * fields. Overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null
 * until the app registers one.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.widgets.videoplayer.GoodsMediaPlayerView;

/**
 * Abstract holder for the views of R.layout.item_braravan_cate_good_media; get one only through the
 * inflate and bind factories below.
 */
public abstract class ItemBraravanCateGoodMediaBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers can keep
   * a reference for the life of the binding.
   */
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final GoodsMediaPlayerView playerView;

  /**
   * Only a subclass calls this; _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed variables from it.
   */
  protected ItemBraravanCateGoodMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, ImageView imgThumb, GoodsMediaPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.playerView = playerView;
  }

  @NonNull
  public static ItemBraravanCateGoodMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent still supplies layout parameters; a RecyclerView parent
    // must get false because it adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateGoodMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateGoodMediaBinding>inflateInternal(inflater, R.layout.item_braravan_cate_good_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanCateGoodMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanCateGoodMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanCateGoodMediaBinding>inflateInternal(inflater, R.layout.item_braravan_cate_good_media, null, false, component);
  }

  public static ItemBraravanCateGoodMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanCateGoodMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBraravanCateGoodMediaBinding)bind(component, view, R.layout.item_braravan_cate_good_media);
  }
}
