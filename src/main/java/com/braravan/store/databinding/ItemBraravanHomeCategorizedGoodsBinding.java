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

import com.braravan.app.home.bestseller.BestModuleLiveData;
import com.braravan.app.widget.ShimmerLayout;
import com.braravan.store.R;
import com.braravan.store.widgets.PageIndicator;

/**
 * Base binding for item_braravan_home_categorized_goods. It covers a top bar with a title and a
 * "more" link, a category list, a goods pager, a page indicator, a slider on a track, a shimmer
 * skeleton, a mask view and a BestModuleLiveData model.
 */
public abstract class ItemBraravanHomeCategorizedGoodsBinding extends ViewDataBinding {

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
	 * This is written only through setViewModel, so getViewModel returns null until a model is
	 * set.
	 */
	@Bindable
	protected BestModuleLiveData mViewModel;

	/**
	 * Arguments follow field-name order. Four LinearLayoutCompat, three View and two
	 * AppCompatTextView parameters share types, so passing views in the wrong order would still
	 * compile.
	 */
	protected ItemBraravanHomeCategorizedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
			, AppCompatImageView imgArrow
			, LinearLayoutCompat layoutBottomIndicator
			, LinearLayoutCompat layoutMore
			, LinearLayoutCompat layoutTopView
			, View maskView
			, PageIndicator pageIndicator
			, RecyclerView recyclerViewCategory
			, ShimmerLayout shimmerLayout
			, LinearLayoutCompat skeleton
			, View slider
			, View track
			, AppCompatTextView tvMore
			, AppCompatTextView tvTitle
			, ViewPager2 viewPagerGoods
	) {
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
	 * A null model is accepted.
	 */
	public abstract void setViewModel(@Nullable BestModuleLiveData viewModel);

	@Nullable
	public BestModuleLiveData getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ItemBraravanHomeCategorizedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// getDefaultComponent returns null when no default component was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@NonNull
	@Deprecated
	public static ItemBraravanHomeCategorizedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemBraravanHomeCategorizedGoodsBinding>inflateInternal(inflater, com.braravan.store.R.layout.item_braravan_home_categorized_goods, root, attachToRoot, component);
	}

	@NonNull
	public static ItemBraravanHomeCategorizedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@NonNull
	@Deprecated
	public static ItemBraravanHomeCategorizedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, the root is not attached and gets no parent layout params.
		return ViewDataBinding.<ItemBraravanHomeCategorizedGoodsBinding>inflateInternal(inflater, com.braravan.store.R.layout.item_braravan_home_categorized_goods, null, false, component);
	}

	public static ItemBraravanHomeCategorizedGoodsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@Deprecated
	public static ItemBraravanHomeCategorizedGoodsBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of item_braravan_home_categorized_goods for the cast to this type
		// to hold.
		return (ItemBraravanHomeCategorizedGoodsBinding) bind(component, view, com.braravan.store.R.layout.item_braravan_home_categorized_goods);
	}
}
