/*
 * Binding adapters that adjust a RecyclerView: flexbox wrapping, a single item decoration, a
 * scroll listener, and a touch flag forwarded to NestedScrollableHost. The first two modify an
 * existing layout manager rather than creating one. The layout manager must therefore already be
 * set when binding runs, or nothing happens.
 */
package com.braravan.store.utils.viewAdapterUtils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.braravan.store.utils.NestedScrollableHost

@BindingAdapter(value = ["flexManageConfig"], requireAll = false)
fun setLayoutManageConfig(recyclerView: RecyclerView, flexManageConfig: Boolean) {
	if (recyclerView.context == null) return
	// This acts only when the flag is true and the manager is a FlexboxLayoutManager. Items flow
	// in rows that wrap, start-aligned and stretched to the line height.
	if (recyclerView.layoutManager != null && recyclerView.layoutManager is FlexboxLayoutManager && flexManageConfig) {
		val layoutManager = recyclerView.layoutManager as FlexboxLayoutManager
		layoutManager.flexWrap = FlexWrap.WRAP
		layoutManager.flexDirection = FlexDirection.ROW
		layoutManager.alignItems = AlignItems.STRETCH
		layoutManager.justifyContent = JustifyContent.FLEX_START
		recyclerView.layoutManager = layoutManager
	}
}

@BindingAdapter(value = ["itemDecoration"], requireAll = false)
fun setLayoutManageConfig(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) {
	if (recyclerView.context == null) return
	// The decoration is added only while none is attached, so repeated binding does not stack
	// spacing. GridLayoutManager extends LinearLayoutManager, so the last check alone already
	// covers it.
	if (recyclerView.layoutManager != null && (recyclerView.layoutManager is GridLayoutManager
				|| recyclerView.layoutManager is StaggeredGridLayoutManager
				|| recyclerView.layoutManager is LinearLayoutManager)
		&& recyclerView.itemDecorationCount == 0) {

		recyclerView.addItemDecoration(itemDecoration)
	}
}


@BindingAdapter("rvScrollListener")
fun setRvScrollListener(rv: RecyclerView, sl: RecyclerView.OnScrollListener?) {
	// A null listener is ignored. Each non-null binding adds another listener, and none is removed
	// here.
	if (sl == null) return
	rv.addOnScrollListener(sl)
}

/**
 * The flag is passed straight to NestedScrollableHost, which decides how it affects touch
 * interception.
 */
@BindingAdapter("startInterceptTouch")
fun setStartInterceptTouch3(rv: NestedScrollableHost, startInterceptTouch: Boolean) {
	rv.setStartInterceptTouch(startInterceptTouch)
}
