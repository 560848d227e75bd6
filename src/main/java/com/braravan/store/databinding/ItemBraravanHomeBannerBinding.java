package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.youth.banner.Banner;

/**
 * Base binding for item_braravan_home_banner. It holds the banner, an indicator row, and text views
 * for the current index and the total. It declares no bindable variables.
 */
public abstract class ItemBraravanHomeBannerBinding extends ViewDataBinding {

	@NonNull
	public final Banner homeBanner;

	@NonNull
	public final LinearLayout linearLayout;

	@NonNull
	public final TextView tvIndicatorIndex;

	@NonNull
	public final TextView tvIndicatorSum;

	/**
	 * All views are fixed at construction, so each field refers to the same view for the binding's
	 * lifetime.
	 */
	protected ItemBraravanHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
			, Banner homeBanner
			, LinearLayout linearLayout
			, TextView tvIndicatorIndex
			, TextView tvIndicatorSum
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.homeBanner = homeBanner;
		this.linearLayout = linearLayout;
		this.tvIndicatorIndex = tvIndicatorIndex;
		this.tvIndicatorSum = tvIndicatorSum;
	}

	@NonNull
	public static ItemBraravanHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// getDefaultComponent returns null when no default component was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@NonNull
	@Deprecated
	public static ItemBraravanHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// attachToRoot has its usual inflater meaning: when true, the layout is added to root.
		return ViewDataBinding.<ItemBraravanHomeBannerBinding>inflateInternal(inflater, com.braravan.store.R.layout.item_braravan_home_banner, root, attachToRoot, component);
	}

	@NonNull
	public static ItemBraravanHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@NonNull
	@Deprecated
	public static ItemBraravanHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, the root is not attached and gets no parent layout params.
		return ViewDataBinding.<ItemBraravanHomeBannerBinding>inflateInternal(inflater, com.braravan.store.R.layout.item_braravan_home_banner, null, false, component);
	}

	public static ItemBraravanHomeBannerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object and is used by the
	 * Android Data Binding framework.
	 */
	@Deprecated
	public static ItemBraravanHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of item_braravan_home_banner for the cast to this type to hold.
		return (ItemBraravanHomeBannerBinding) bind(component, view, com.braravan.store.R.layout.item_braravan_home_banner);
	}
}
