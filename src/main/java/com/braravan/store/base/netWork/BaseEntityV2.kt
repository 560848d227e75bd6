/*
 * Wraps an API response's status code, ok flag, optional data and message; success() checks only
 * whether code is 200 and ignores the ok flag.
 */
package com.braravan.store.base.netWork

/**
 * 接口返回数据的通用包装
 *
 * @param T data 的数据类型
 */
class BaseEntityV2<T> constructor(
    val code: Int = 0,
    val ok: Boolean = false,
    val data: T? = null,
    val message: String
) {
    fun code(): String? {
        return code.toString()
    }

    /**
     * 是否请求成功
     */
    fun success(): Boolean {
        return code == 200
    }

    fun data(): T? {
        return data
    }

    fun message(): String? {
        return message
    }
}
