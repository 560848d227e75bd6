/*
 * Holds a member's pro account profile as Gson parses it from JSON, with each property bound to
 * the key named in its @SerializedName and four nested lists of the other response beans alongside
 * plain contact, company and budget fields.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so a key absent from the JSON stays null
 * and readers must null-check; as a data class, equals and copy cover all fourteen properties, and
 * copy shares the same list instances.
 */
data class ProMemInfo(
    @SerializedName("businessTrade")
    var businessTrade: Int? = null,
    @SerializedName("businessType")
    var businessType: Int? = null,
    @SerializedName("companyName")
    var companyName: String? = null,
    @SerializedName("currentDiscountRatio")
    var currentDiscountRatio: Double? = null,
    @SerializedName("loyaltyAmountRespList")
    var loyaltyAmountRespList: List<LoyaltyAmountResp>? = null,
    @SerializedName("memProLevel")
    var memProLevel: Int? = null,
    @SerializedName("nickName")
    var nickName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("proDiscountRatioRespList")
    var proDiscountRatioRespList: List<ProDiscountRatioResp>? = null,
    @SerializedName("proLevelGrowthRespList")
    var proLevelGrowthRespList: List<ProLevelGrowthResp>? = null,
    @SerializedName("proLevelNameRespList")
    var proLevelNameRespList: List<ProLevelNameResp>? = null,
    @SerializedName("proPrivilegeRespList")
    var proPrivilegeRespList: List<ProPrivilegeResp>? = null,
    @SerializedName("taxExemptId")
    var taxExemptId: String? = null,
    @SerializedName("yearlyBudget")
    var yearlyBudget: Int? = null
) : Serializable
