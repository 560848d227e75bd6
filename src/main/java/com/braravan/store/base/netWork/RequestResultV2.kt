package com.braravan.store.base.netWork

/**
 * Same contract as RequestResult, but delivers the BaseEntityV2 wrapper.
 */
interface RequestResultV2<T> {
    /**
     * 成功
     * @param entity 返回数据
     */
    fun onSuccess(entity: BaseEntityV2<T>)

    /**
     * 失败
     * @param errorMsg 错误信息，可打印或展示
     */
    fun onException(errorMsg: String)
}
