package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.braravan.app.home.deals.DealsModuleLiveData;
import com.braravan.app.widget.ShimmerLayout;
import com.braravan.store.R;
import com.braravan.store.widgets.PageIndicator;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemBraravanHomeDealsModuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutBottomIndicator;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final View maskView;

  @NonNull
  public final PageIndicator pageIndicator;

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

  @Bindable
  protected DealsModuleLiveData mViewModel;

  protected ItemBraravanHomeDealsModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutBottomIndicator, LinearLayoutCompat layoutMore, View maskView, PageIndicator pageIndicator, RecyclerView recyclerViewCategory, ShimmerLayout shimmerLayout, LinearLayoutCompat skeleton, View slider, View track, AppCompatTextView tvMore, AppCompatTextView tvTitle, ViewPager2 viewPagerGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomIndicator = layoutBottomIndicator;
    this.layoutMore = layoutMore;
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

  public abstract void setViewModel(@Nullable DealsModuleLiveData viewModel);

  @Nullable
  public DealsModuleLiveData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBraravanHomeDealsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_deals_module, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeDealsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanHomeDealsModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_deals_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBraravanHomeDealsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_braravan_home_deals_module, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBraravanHomeDealsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraravanHomeDealsModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_deals_module, null, false, component);
  }

  public static ItemBraravanHomeDealsModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBraravanHomeDealsModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBraravanHomeDealsModuleBinding)bind(component, view, R.layout.item_braravan_home_deals_module);
  }
}
