/*
 * Declares typed, final references to the seven id'd views of the recently-goods module layout,
 * along with static ways to create them. The inflate overloads inflate
 * R.layout.item_braravan_home_recently_goods_module, and the bind overloads attach to a view that
 * is already inflated. Both paths end in ViewDataBinding helpers, which return a subclass instance
 * that fills these fields through the protected constructor. The overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.braravan.store.R;
import com.braravan.store.widgets.PageIndicator;

public abstract class ItemBraravanHomeRecentlyGoodsModuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutBottomIndicator;

  @NonNull
  public final LinearLayoutCompat layoutTopView;

  @NonNull
  public final PageIndicator pageIndicator;

  /**
   * slider and track are typed as plain View, so only generic View calls work on them without a
   * cast.
   */
  @NonNull
  public final View slider;

  @NonNull
  public final View track;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerMainGoods;

  /**
   * A subclass passes in views it has already found in the inflated tree. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected ItemBraravanHomeRecentlyGoodsModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutBottomIndicator,
      LinearLayoutCompat layoutTopView, PageIndicator pageIndicator, View slider, View track,
      AppCompatTextView tvTitle, ViewPager2 viewPagerMainGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomIndicator = layoutBottomIndicator;
    this.layoutTopView = layoutTopView;
    this.pageIndicator = pageIndicator;
    this.slider = slider;
    this.track = track;
    this.tvTitle = tvTitle;
    this.viewPagerMainGoods = viewPagerMainGoods;
  }

  @NonNull
  public static ItemBraravanHomeRecentlyGoodsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal, which inflates the layout
    // and returns the binding for its root.
    return ViewDataBinding.<ItemBraravanHomeRecentlyGoodsModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_goods_module, null, false, component);
  }

  @NonNull
  public static ItemBraravanHomeRecentlyGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. The new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlyGoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanHomeRecentlyGoodsModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_goods_module, root, attachToRoot, component);
  }

  public static ItemBraravanHomeRecentlyGoodsModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraravanHomeRecentlyGoodsModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given to bind, so view must be the root of this layout.
    return (ItemBraravanHomeRecentlyGoodsModuleBinding)bind(component, view, R.layout.item_braravan_home_recently_goods_module);
  }
}
