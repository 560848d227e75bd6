/*
 * Declares the callbacks an item exposes for long-click, deletion and label removal.
 */
package com.braravan.store.base

import android.view.View

interface LongClickCarItem{
    val parentViewModel: ItemViewModel<*>
    /**显示隐藏删除按钮*/
    fun clickCarItem(view: View)
    /**删除这个item*/
    fun deleteClick()
    fun removeLable(view:View)
}
