package com.braravan.app.api.bean

import java.io.Serializable

data class ShareInfo(
    var shareUrl: String?,
    var mediaUrl: String?,
    var shareType: Int = 1,
    var shareTypeDes: String? = "",
    var description: String?
) : Serializable{

    /**
     * Default shareType 1 makes isFB() true; values outside 1-4 match no check.
     */
    fun isFB(): Boolean {
        return shareType == 1
    }

    fun isTw(): Boolean {
        return shareType == 2
    }

    fun isPin(): Boolean {
        return shareType == 3
    }

    fun isLink(): Boolean {
        return shareType == 4
    }
}
