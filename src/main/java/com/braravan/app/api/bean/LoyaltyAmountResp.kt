/*
 * Serializable loyalty amount and currency pair; either is null when the JSON leaves it out.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoyaltyAmountResp(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("currency")
    var currency: String? = null
):Serializable{

}
