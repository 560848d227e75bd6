/*
 * Connects a two-row grid of four included good-item bindings to this binding's lifecycle.
 * mapBindings fills an 11-slot array, and the private constructor unpacks it and registers each
 * included binding as contained, so its changes reach onFieldChange. onFieldChange sets one dirty
 * bit per child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to all four children, so the grid rebinds and reports pending work as one unit.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.braravan.store.R;

/**
 * Binds a layout with a root and two rows. Each row includes two item_braravan_home_good layouts, and
 * four line views sit between them. This binding has no variables of its own and only drives the
 * four included bindings.
 */
public class ItemBraravanGoodsGridBlockBindingImpl extends ItemBraravanGoodsGridBlockBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Eleven slots: 0 is the root, 1 and 2 are the rows, 3 to 6 receive the included bindings
		// and 7 to 10 the line views.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		// Includes inside row view 1 land in slots 3 and 4; the next call puts row view 2's
		// includes in slots 5 and 6.
		sIncludes.setIncludes(1, new String[]{"item_braravan_home_good", "item_braravan_home_good"},
				new int[]{3, 4},
				new int[]{R.layout.item_braravan_home_good, R.layout.item_braravan_home_good});
		sIncludes.setIncludes(2, new String[]{"item_braravan_home_good", "item_braravan_home_good"},
				new int[]{5, 6},
				new int[]{R.layout.item_braravan_home_good, R.layout.item_braravan_home_good});
		// The line views are located by their resource IDs and mapped to slots 7 to 10.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.line1, 7);
		sViewsWithIds.put(R.id.line2, 8);
		sViewsWithIds.put(R.id.line3, 9);
		sViewsWithIds.put(R.id.line4, 10);
	}

	private final LinearLayout mboundView0;
	private final LinearLayout mboundView1;
	private final LinearLayout mboundView2;
	private long mDirtyFlags = -1L;

	public ItemBraravanGoodsGridBlockBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ItemBraravanGoodsGridBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the local field count, one observable slot per included binding, matching the
		// ids 0 to 3 handled in onFieldChange.
		super(bindingComponent, root, 4
				, (ItemBraravanHomeGoodBinding) bindings[3]
				, (ItemBraravanHomeGoodBinding) bindings[4]
				, (ItemBraravanHomeGoodBinding) bindings[5]
				, (ItemBraravanHomeGoodBinding) bindings[6]
				, (View) bindings[7]
				, (View) bindings[8]
				, (View) bindings[9]
				, (View) bindings[10]
		);
		// Registering each child as contained lets its changes be reported back here as a local
		// field change.
		setContainedBinding(this.goodItem1);
		setContainedBinding(this.goodItem2);
		setContainedBinding(this.goodItem3);
		setContainedBinding(this.goodItem4);
		mboundView0 = (LinearLayout) bindings[0];
		// Clearing the tags removes the markers that mapBindings used to find these views.
		mboundView0.setTag(null);
		mboundView1 = (LinearLayout) bindings[1];
		mboundView1.setTag(null);
		mboundView2 = (LinearLayout) bindings[2];
		mboundView2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 sits above the four per-child bits, so a full invalidation is distinct from any
			// single child's change. The children are then invalidated too, so they rebind their
			// own views.
			mDirtyFlags = 0x10L;
		}
		goodItem1.invalidateAll();
		goodItem2.invalidateAll();
		goodItem3.invalidateAll();
		goodItem4.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (goodItem1.hasPendingBindings()) {
			return true;
		}
		if (goodItem2.hasPendingBindings()) {
			return true;
		}
		if (goodItem3.hasPendingBindings()) {
			return true;
		}
		if (goodItem4.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		goodItem1.setLifecycleOwner(lifecycleOwner);
		goodItem2.setLifecycleOwner(lifecycleOwner);
		goodItem3.setLifecycleOwner(lifecycleOwner);
		goodItem4.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field ids do not follow item order: 0 is goodItem4, 1 is goodItem1, 2 is
		// goodItem3 and 3 is goodItem2, and they set bits 0x1, 0x2, 0x4 and 0x8 respectively.
		switch (localFieldId) {
			case 0:
				return onChangeGoodItem4((ItemBraravanHomeGoodBinding) object, fieldId);
			case 1:
				return onChangeGoodItem1((ItemBraravanHomeGoodBinding) object, fieldId);
			case 2:
				return onChangeGoodItem3((ItemBraravanHomeGoodBinding) object, fieldId);
			case 3:
				return onChangeGoodItem2((ItemBraravanHomeGoodBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeGoodItem4(ItemBraravanHomeGoodBinding GoodItem4, int fieldId) {
		// Only field id 0 marks the grid dirty; any other id is ignored and returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeGoodItem1(ItemBraravanHomeGoodBinding GoodItem1, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeGoodItem3(ItemBraravanHomeGoodBinding GoodItem3, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeGoodItem2(ItemBraravanHomeGoodBinding GoodItem2, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// The flags are cleared without being read, because this method has no expressions of
			// its own to evaluate; it only runs pending work in the children, in item order 1 to
			// 4.
			mDirtyFlags = 0;
		}
		executeBindingsOn(goodItem1);
		executeBindingsOn(goodItem2);
		executeBindingsOn(goodItem3);
		executeBindingsOn(goodItem4);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
