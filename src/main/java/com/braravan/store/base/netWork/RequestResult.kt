package com.braravan.store.base.netWork

/**
 * Callback for one request. onSuccess gets the wrapped entity, and onException gets a displayable
 * message.
 */
interface RequestResult<T> {
    /**
     * 成功
     * @param entity 返回数据
     */
    fun onSuccess(entity: BaseEntity<T>)

    /**
     * 失败
     * @param errorMsg 错误信息，可打印或展示
     */
    fun onException(errorMsg: String)
}
