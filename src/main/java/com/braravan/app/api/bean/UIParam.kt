/*
 * Serializable holder of current and next discount, required amount, remaining spend and a
 * percent.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class UIParam(
    var curDiscount: Double?,
    var currentRatioRequiredAmount: Double? = 0.0,
    var nextDiscount: Double? = 0.0,
    var needSpend: Double = 0.0,
    var percent: Float = 1.0f,
):Serializable
