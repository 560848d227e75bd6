/*
 * Holds typed references to the container and title views of one list-item layout, plus a nullable
 * RecommendGoodsLiveData slot. Static factories build the binding either by inflating the layout
 * or by wrapping a view that is already inflated. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with this class's layout id. Subclasses
 * supply setViewModel, and getViewModel only reads the protected field they write.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.app.home.recommend.RecommendGoodsLiveData;
import com.braravan.store.R;

/**
 * Binding for R.layout.item_braravan_home_rich_text. It exposes the container and title views and
 * holds one variable, viewModel.
 */
public abstract class ItemBraravanHomeRichTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected RecommendGoodsLiveData mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; container and tvTitle must be the views the
   * subclass found in the layout, passed in this order.
   */
  protected ItemBraravanHomeRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RecommendGoodsLiveData viewModel);

  @Nullable
  public RecommendGoodsLiveData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBraravanHomeRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so both inflate
    // paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it,
    // which is what a RecyclerView adapter needs.
    return ViewDataBinding.<ItemBraravanHomeRichTextBinding>inflateInternal(inflater, R.layout.item_braravan_home_rich_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the root are not resolved until the
    // view is attached somewhere.
    return ViewDataBinding.<ItemBraravanHomeRichTextBinding>inflateInternal(inflater, R.layout.item_braravan_home_rich_text, null, false, component);
  }

  public static ItemBraravanHomeRichTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeRichTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_braravan_home_rich_text.
    return (ItemBraravanHomeRichTextBinding)bind(component, view, R.layout.item_braravan_home_rich_text);
  }
}
