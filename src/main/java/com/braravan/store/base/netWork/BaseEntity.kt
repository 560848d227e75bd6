package com.braravan.store.base.netWork

/**
 * Response wrapper of the push-registration and upload-policy services: a status code and the
 * payload under "content".
 */
class BaseEntity<T>(
    val status: Int = 0,
    val msg: String? = null,
    val content: T? = null
)
