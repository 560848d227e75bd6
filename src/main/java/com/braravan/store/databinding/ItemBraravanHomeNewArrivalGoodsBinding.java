/*
 * Declares the typed view fields of item_braravan_home_new_arrival_goods and the viewModel
 * variable, and leaves the binding logic to a subclass. Callers get an instance from one of the
 * inflate overloads or from bind, then hand it a NewArrivalModuleLiveData through setViewModel.
 * The subclass reads that model on its next rebind. Every view field is final and set once by the
 * constructor, so mViewModel is the only mutable state here.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braravan.app.home.newarrival.NewArrivalModuleLiveData;
import com.braravan.app.widget.ShimmerLayout;
import com.braravan.store.R;
import com.braravan.store.widgets.PageIndicator;

/**
 * Typed access to the fourteen views of item_braravan_home_new_arrival_goods, plus a bindable view
 * model whose category list feeds recyclerViewCategory.
 */
public abstract class ItemBraravanHomeNewArrivalGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat layoutBottomIndicator;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final LinearLayoutCompat layoutTopView;

  @NonNull
  public final View maskView;

  @NonNull
  public final PageIndicator pageIndicator;

  /**
   * The only view here fed by a binding expression: the subclass passes it the value of the
   * model's newArrivalCateList.
   */
  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final LinearLayoutCompat skeleton;

  @NonNull
  public final View slider;

  @NonNull
  public final View track;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerGoods;

  /**
   * Null until setViewModel is called; the shown subclass writes it there before flagging a
   * rebind, and getViewModel returns it unchanged.
   */
  @Bindable
  protected NewArrivalModuleLiveData mViewModel;

  protected ItemBraravanHomeNewArrivalGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgArrow, LinearLayoutCompat layoutBottomIndicator,
      LinearLayoutCompat layoutMore, LinearLayoutCompat layoutTopView, View maskView,
      PageIndicator pageIndicator, RecyclerView recyclerViewCategory, ShimmerLayout shimmerLayout,
      LinearLayoutCompat skeleton, View slider, View track, AppCompatTextView tvMore,
      AppCompatTextView tvTitle, ViewPager2 viewPagerGoods) {
    // The base class sizes its observer table from _localFieldCount; the subclass passes 1, for
    // the category LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.layoutBottomIndicator = layoutBottomIndicator;
    this.layoutMore = layoutMore;
    this.layoutTopView = layoutTopView;
    this.maskView = maskView;
    this.pageIndicator = pageIndicator;
    this.recyclerViewCategory = recyclerViewCategory;
    this.shimmerLayout = shimmerLayout;
    this.skeleton = skeleton;
    this.slider = slider;
    this.track = track;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewPagerGoods = viewPagerGoods;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; views change on the
   * next executeBindings, not during this call.
   */
  public abstract void setViewModel(@Nullable NewArrivalModuleLiveData viewModel);

  @Nullable
  public NewArrivalModuleLiveData getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemBraravanHomeNewArrivalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_new_arrival_goods, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeNewArrivalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil, which builds the
    // binding matched to that layout id.
    return ViewDataBinding.<ItemBraravanHomeNewArrivalGoodsBinding>inflateInternal(inflater, R.layout.item_braravan_home_new_arrival_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemBraravanHomeNewArrivalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_new_arrival_goods, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeNewArrivalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemBraravanHomeNewArrivalGoodsBinding>inflateInternal(inflater, R.layout.item_braravan_home_new_arrival_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemBraravanHomeNewArrivalGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanHomeNewArrivalGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_braravan_home_new_arrival_goods, and the cast relies on that.
    return (ItemBraravanHomeNewArrivalGoodsBinding)bind(component, view, R.layout.item_braravan_home_new_arrival_goods);
  }
}
