/*
 * Event payload carrying a nullable state string and typed data, with mutable extras. setExtra1_2
 * and setExtra2_2 return the same instance, so calls can chain.
 */
package com.braravan.store.base

class BaseEvent<T>(val state: String?, val data: T) {
    var type = false
    var arg1 = 0
    var arg2 = 0
    var extra1: String? = null
    var extra2: String? = null
    var newcome = false

    /**
     * Prints only state, data and type.
     */
    override fun toString(): String {
        return "BaseEvent(state=$state, data=$data, type=$type)"
    }

    fun setExtra1_2(extra1: String?): BaseEvent<T> {
        this.extra1 = extra1
        return this
    }

    fun setExtra2_2(extra2: String?): BaseEvent<T> {
        this.extra2 = extra2
        return this
    }

    var goodBg: String? = null

    var goodId: String=""


}
