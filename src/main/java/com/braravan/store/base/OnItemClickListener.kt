package com.braravan.store.base

/**
 * Item 点击回调
 *
 * @param T bean 数据类型
 */
interface OnItemClickListener<T> {
    /**
     * Receives the bean of the clicked item, not its position or view.
     */
    fun onItemClick(model: T)
}
