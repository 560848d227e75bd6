/*
 * Carries a goodSn to delete, with platform set to 4 unless another value is given.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class DeleteWishRequestBean(
    var goodSn: String,
    var platform:Int = 4
) : Serializable
