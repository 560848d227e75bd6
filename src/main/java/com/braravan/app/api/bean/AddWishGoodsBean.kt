/*
 * Wish-list entry pairing a goodSn with a quantity that defaults to 1.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class AddWishGoodsBean(
    var goodSn:String,
    var quantity:Int = 1
):Serializable
