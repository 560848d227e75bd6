/*
 * Holds a banner's image source and link, either of which may be null.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class AccountBannerBean(
    val src: String?,
    val href: String?
):Serializable
