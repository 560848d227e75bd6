package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.app.home.recommend.RecommendGoodsLiveData;
import com.braravan.store.R;

/**
 * Base binding for item_braravan_goods_recommend_module. It exposes the recycler view and the title,
 * plus a RecommendGoodsLiveData view model.
 */
public abstract class ItemBraravanGoodsRecommendModuleBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final AppCompatTextView tvTitle;

	/**
	 * This is written only through setViewModel, so getViewModel returns null until a model is
	 * set.
	 */
	@Bindable
	protected RecommendGoodsLiveData mViewModel;

	protected ItemBraravanGoodsRecommendModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
			, RecyclerView recyclerView
			, AppCompatTextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.tvTitle = tvTitle;
	}

	/**
	 * The shown implementation stores the model, marks it dirty and requests a rebind.
	 */
	public abstract void setViewModel(@Nullable RecommendGoodsLiveData viewModel);

	@Nullable
	public RecommendGoodsLiveData getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ItemBraravanGoodsRecommendModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// getDefaultComponent returns null when no default component was set, and the component
		// parameter accepts null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@NonNull
	@Deprecated
	public static ItemBraravanGoodsRecommendModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemBraravanGoodsRecommendModuleBinding>inflateInternal(inflater, com.braravan.store.R.layout.item_braravan_goods_recommend_module, root, attachToRoot, component);
	}

	@NonNull
	public static ItemBraravanGoodsRecommendModuleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@NonNull
	@Deprecated
	public static ItemBraravanGoodsRecommendModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, the root is not attached and gets no parent layout params.
		return ViewDataBinding.<ItemBraravanGoodsRecommendModuleBinding>inflateInternal(inflater, com.braravan.store.R.layout.item_braravan_goods_recommend_module, null, false, component);
	}

	public static ItemBraravanGoodsRecommendModuleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@Deprecated
	public static ItemBraravanGoodsRecommendModuleBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of item_braravan_goods_recommend_module for the cast to this type
		// to hold.
		return (ItemBraravanGoodsRecommendModuleBinding) bind(component, view, com.braravan.store.R.layout.item_braravan_goods_recommend_module);
	}
}
