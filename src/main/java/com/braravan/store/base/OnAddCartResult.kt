package com.braravan.store.base

/**
 * Callback for the end of an add-to-cart attempt; isSuccess reports the outcome.
 */
interface OnAddCartResult {

    /**
     * 添加购物车完成
     *
     * @param isSuccess 是否添加成功
     */
     fun onAddCartFinish(isSuccess: Boolean)
}
