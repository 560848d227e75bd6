/*
 * Data-binding adapter for the myItems attribute: when a RecyclerView is bound, it hands a
 * non-null list to its BaseQuickAdapter through setList.
 */
package com.braravan.app

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

@BindingAdapter(requireAll = false, value = ["myItems"])
fun <T> bindingRecyclerView(view: RecyclerView, itemsList: List<T>?) {
    if (view.context == null) return
    (view.adapter as? BaseQuickAdapter<T, *>)?.apply {
        itemsList?.let {
            setList(it)
        }
    }
}
