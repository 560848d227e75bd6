/*
 * Generic wrapper that exposes a single payload of type T as data.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class ApiSafeBean<T>(
    val data: T
):Serializable
