/*
 * Holds a user account record that Gson maps from JSON, and turns the nested pro-membership
 * discount tiers into progress values for the UI. getUnlockPercent reads proMemInfo and walks
 * every tier detail in list order. It remembers the amount span of the tier whose ratio equals the
 * current discount ratio, then stops at the first tier with a higher ratio to build a UIParam.
 * Because the walk depends on order, the span values are set only when the matching tier comes
 * before any higher tier.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.StringUtil
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * builds the object through it, so JSON keys that are absent keep these defaults: null, or 0 for
 * currentLevel and backPointsPercentage. Serializable lets the record go through Java
 * serialization, provided its nested bean types are serializable as well.
 */
data class UserInfo(
    @SerializedName("accountType")
    var accountType: Int? = null,
    @SerializedName("area")
    var area: String? = null,
    @SerializedName("baseStaticsData")
    var baseStaticsData: BaseStaticsData? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("createDate")
    var createDate: Int? = null,
    @SerializedName("creditValue")
    var creditValue: Int? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("ewalletBalance")
    var ewalletBalance: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("giftCardBalance")
    var giftCardBalance: String? = null,
    @SerializedName("growupNum")
    var growupNum: Int? = null,
    @SerializedName("integralLimit")
    var integralLimit: Int? = null,
    @SerializedName("isDelete")
    var isDelete: Int? = null,
    @SerializedName("isEmailSub")
    var isEmailSub: Int? = null,
    @SerializedName("isNeedSubscribeEmail")
    var isNeedSubscribeEmail: Int? = null,
    @SerializedName("isNewUser")
    var isNewUser: Int? = null,
    @SerializedName("isTestUser")
    var isTestUser: String? = null,
    @SerializedName("isValidateEmail")
    var isValidateEmail: Int? = null,
    @SerializedName("isVisitor")
    var isVisitor: Int? = null,
    @SerializedName("labelIds")
    var labelIds: String? = null,
    @SerializedName("lastLoginCountry")
    var lastLoginCountry: String? = null,
    @SerializedName("lastLoginDate")
    var lastLoginDate: Int? = null,
    @SerializedName("lastLoginImei")
    var lastLoginImei: String? = null,
    @SerializedName("lastLoginIp")
    var lastLoginIp: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("lastOrderTime")
    var lastOrderTime: Int? = null,
    @SerializedName("lastPayTime")
    var lastPayTime: Int? = null,
    @SerializedName("lastUpdateDate")
    var lastUpdateDate: Int? = null,
    @SerializedName("levelIcon")
    var levelIcon: String? = null,
    @SerializedName("levelId")
    var levelId: Int? = null,
    @SerializedName("levelName")
    var levelName: String? = null,
    @SerializedName("currentLevel")
    var currentLevel: Int = 0,
    @SerializedName("backPointsPercentage")
    var backPointsPercentage: Float = 0f,
    @SerializedName("memLevel")
    var memLevel: String? = null,
    @SerializedName("memProLevel")
    var memProLevel: String? = null,
    @SerializedName("nickName")
    var nickName: String? = null,
    @SerializedName("oldUserId")
    var oldUserId: String? = null,
    @SerializedName("orderNav")
    var orderNav: List<Any?>? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("pay")
    var pay: Int? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("phoneAreaCode")
    var phoneAreaCode: String? = null,
    @SerializedName("pipelineCode")
    var pipelineCode: String? = null,
    @SerializedName("pointsBalance")
    var pointsBalance: Int? = null,
    @SerializedName("proMemInfo")
    var proMemInfo: ApiSafeBean<ProMemInfo>? = null,
    @SerializedName("regCountry")
    var regCountry: String? = null,
    @SerializedName("regPlatform")
    var regPlatform: Int? = null,
    @SerializedName("registerSource")
    var registerSource: Int? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("riskStatus")
    var riskStatus: Int? = null,
    @SerializedName("salt")
    var salt: String? = null,
    @SerializedName("sex")
    var sex: Int? = null,
    @SerializedName("showMyInvite")
    var showMyInvite: Int? = null,
    @SerializedName("titleIcon")
    var titleIcon: String? = null,
    @SerializedName("titleId")
    var titleId: Int? = null,
    @SerializedName("titleName")
    var titleName: String? = null,
    @SerializedName("totalGrowupNum")
    var totalGrowupNum: Int? = null,
    @SerializedName("usedPoints")
    var usedPoints: Int? = null,
    @SerializedName("userIcon")
    var userIcon: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("userType")
    var userType: Int? = null,
    @SerializedName("vipExpired")
    var vipExpired: Int? = null,
    @SerializedName("wjLinkid")
    var wjLinkid: Int? = null,
) : Serializable {

    /**
     * 根据proMemInfo数据解析成解锁进度所需的数据
     */
    fun getUnlockPercent(): UIParam {
        // These starting values are what the final return reports when no tier ratio exceeds the
        // current one: progress 1f and required amount 0.0.
        var currentRatio = 0.0// 当前解锁到的比例
        var currentRatioRequiredAmount : Double? = 0.0 // 当前解锁到的金额
        // Overwritten by every visited ratio. If nothing exceeds the current ratio, it ends as the
        // last tier's ratio, or stays 1.0 when the lists are null or empty.
        var nextRatio = 1.0 // 最近遍历到的解锁比例
        var ratioDifference = 0.0 // 当前档位区间的金额差值（rangeTail - rangeHeader）
        var finishedPercent = 1f// 完成进度
        var finishedAmount = 0.0// 已完成金额
        var requiredAmount = 0.0// 距离下解锁档位需要满足的金额

        // 首先获取当前的解锁档位值
        currentRatio = proMemInfo?.data?.currentDiscountRatio ?: 0.0
        // 然后获取对应的金额值和比例值
        proMemInfo?.data?.proDiscountRatioRespList?.forEach { proRatioRespItem ->
            proRatioRespItem?.proRatioDetailRespList?.forEach {
                // A missing ratio counts as 0. Such a tier matches only a current ratio of 0 and
                // is never above a non-negative current ratio.
                val ratio = it?.ratio ?: 0
                nextRatio = ratio.toDouble()
                // Uses exact double equality, so the current tier is found only when
                // currentDiscountRatio equals the converted tier ratio exactly.
                if (ratio.toDouble() == currentRatio){
                    // 下一档和当前档之间需要相差多少金额
                    ratioDifference = StringUtil.getDouble(it?.rangeTail) - StringUtil.getDouble(it?.rangeHeader)
                    // The current tier's header is the amount already reached, and it is
                    // subtracted from the next threshold below.
                    finishedAmount = StringUtil.getDouble(it?.rangeHeader)
                }
                // Because forEach is inline, the return inside these lambdas leaves
                // getUnlockPercent itself, so the first higher tier in list order decides the
                // result.
                if (ratio.toDouble() > currentRatio){
                    // 获取当前档需要满足的第一个信息
                    val nextRatioRequirementsWithAmount = it?.currentRatioRequiredAmount ?: currentRatioRequiredAmount
                    val rangeTail = it?.rangeHeader?:0.0
                    // Example: the current tier has ratio 5, header 100 and tail 300, so
                    // ratioDifference is 200 and finishedAmount is 100. The next tier has ratio
                    // 10, header 300 and currentRatioRequiredAmount 50, which gives 300 - 50 - 100
                    // = 150.
                    requiredAmount = rangeTail - (it?.currentRatioRequiredAmount ?: 0.0) - finishedAmount

                    // 返回值
                    finishedPercent = requiredAmount.toFloat()/ratioDifference.toFloat()
                    // Continuing the example, this returns UIParam(5.0, 50, 10.0, 150, 0.75). If
                    // no current-ratio tier was visited first, ratioDifference is still 0.0, and
                    // the float division yields Infinity or NaN instead of throwing.
                    return UIParam(currentRatio,nextRatioRequirementsWithAmount,nextRatio,requiredAmount,finishedPercent)
                }
            }
        }

        // Reached only when no tier ratio is above currentRatio. It then reports full progress, a
        // zero required amount and 0.0 as the required amount for the next ratio.
        return UIParam(currentRatio,currentRatioRequiredAmount,nextRatio,requiredAmount,finishedPercent)

    }

}
