/*
 * Cart-add request body that carries its item list under the JSON key goods.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddCartRequest(
    @SerializedName("goods") var goods: List<AddCartRequestBean>? = null
):Serializable
