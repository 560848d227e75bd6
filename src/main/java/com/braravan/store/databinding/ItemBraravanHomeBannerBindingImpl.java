/*
 * Binds the home banner layout, which has no variables and no observed fields. The binding only
 * locates the banner, the indicator row and both indicator text views, and keeps the dirty-flag
 * cycle; executeBindings makes no view updates.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.youth.banner.Banner;

public class ItemBraravanHomeBannerBindingImpl extends ItemBraravanHomeBannerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// All four child views are found by resource ID in slots 1 to 4. Slot 0 is the root, which
		// gives the array size of 5 used below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.home_banner, 1);
		sViewsWithIds.put(R.id.linearLayout, 2);
		sViewsWithIds.put(R.id.tv_indicator_index, 3);
		sViewsWithIds.put(R.id.tv_indicator_sum, 4);
	}

	@NonNull
	private final ConstraintLayout mboundView0;
	private long mDirtyFlags = -1L;

	public ItemBraravanHomeBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ItemBraravanHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// With zero local fields, nothing is ever registered for onFieldChange to handle, and it
		// always returns false.
		super(bindingComponent, root, 0
				, (Banner) bindings[1]
				, (LinearLayout) bindings[2]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
		);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit is enough because invalidation is the only dirty state this binding
			// has.
			mDirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole pass, so hasPendingBindings returns false until the
			// next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
