/*
 * Binds a recommended-goods module so its RecyclerView shows the list held by a
 * RecommendGoodsLiveData view model. setViewModel, or setVariable with id 2, stores the model and
 * marks it dirty. executeBindings then reads the model's recommendGoods LiveData, registers it as
 * observed field 0 and hands its current value to bindingRecyclerView. Later emissions from that
 * LiveData arrive through onFieldChange, set another dirty bit and trigger the same rebind path.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.app.BraravanBindingAdapterKt;
import com.braravan.app.home.goods.item.RecommendGoodProvider;
import com.braravan.app.home.recommend.RecommendGoodsLiveData;
import com.braravan.store.R;

import java.util.List;

public class ItemBraravanGoodsRecommendModuleBindingImpl extends ItemBraravanGoodsRecommendModuleBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Only the title is found by resource ID; the recycler view sits in slot 1 and is located
		// through its binding tag, which is cleared in the constructor.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 2);
	}

	@NonNull
	private final ConstraintLayout mboundView0;
	private long mDirtyFlags = -1L;

	public ItemBraravanGoodsRecommendModuleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemBraravanGoodsRecommendModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field: the observed recommendGoods LiveData.
		super(bindingComponent, root, 1
				, (RecyclerView) bindings[1]
				, (AppCompatTextView) bindings[2]
		);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 marks a full invalidation; 0x2 marks a new view model and 0x1 a LiveData
			// emission.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			// Id 2 is the viewModel variable, the same id passed to notifyPropertyChanged in
			// setViewModel; any other id returns false.
			case 2:
				setViewModel((RecommendGoodsLiveData) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable RecommendGoodsLiveData ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelRecommendGoods((MutableLiveData<List<RecommendGoodProvider.Item>>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelRecommendGoods(MutableLiveData<List<RecommendGoodProvider.Item>> ViewModelRecommendGoods, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		RecommendGoodsLiveData viewModel = mViewModel;
		java.util.List<com.braravan.app.home.goods.item.RecommendGoodProvider.Item> viewModelRecommendGoodsGetValue = null;
		MutableLiveData<java.util.List<com.braravan.app.home.goods.item.RecommendGoodProvider.Item>> viewModelRecommendGoods = null;

		// 0x7 covers all three bits, so a new model, a new list value or a full invalidation each
		// re-read the data. For example, setViewModel sets 0x2, and 0x2 & 0x7 is nonzero.
		if ((dirtyFlags & 0x7L) != 0) {


			if (viewModel != null) {
				// read viewModel.recommendGoods
				viewModelRecommendGoods = viewModel.getRecommendGoods();
			}
			// Runs even when the model is null. A null LiveData then releases any earlier
			// registration, so the observer always follows the current model's LiveData.
			updateLiveDataRegistration(0, viewModelRecommendGoods);


			if (viewModelRecommendGoods != null) {
				// read viewModel.recommendGoods.getValue()
				viewModelRecommendGoodsGetValue = viewModelRecommendGoods.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// With no model, or no LiveData value yet, the adapter receives null.
			BraravanBindingAdapterKt.bindingRecyclerView(this.recyclerView, viewModelRecommendGoodsGetValue);
		}
	}
}
