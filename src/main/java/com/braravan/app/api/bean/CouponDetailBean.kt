/*
 * Turns one coupon's server fields into display text: the saving, the usage condition, the
 * validity period and the goods it applies to. Each method reads the fields without changing them,
 * so the methods can be called in any order. Text comes from StringUtil resources, and amounts go
 * through SpannableStringUtils money formatting. Types 10 and 14 take their own branch in
 * saveDesc, saveConditionDesc and scope.
 */
package com.braravan.app.api.bean

import com.braravan.app.SpannableStringUtils
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class CouponDetailBean(
    val code: String,
    val startTime: Long,         //开始时间
    val endTime: Long,
    val discountForm: Int?,                //1:满x金额减 2:满x金额削减出价 3:折扣
    val discount: Double = 0.0,
    val fullCondition: Int = 1,            //使用条件 1:满x金额
    val fullPrice: Double,          // x金额
    val couponResource: Int?,
    val type: Int?,
    val maxDiscountAmount: Double?,                          //最多优惠
    var isAppOnly: Boolean = false,
    //coupon list goods 详情
    val goodInfo: ApiSafeBean<CouponGoodsInfo>?,
    val userId: String?,
    val dateType: Int?,
    val effectiveDay: Int?,
    val goodsRange: Int?,
    val includeGoodRange: Int?,
    val categorysRange: Int?,
    val categorysTitle: String?,
    val useLink: String?
) {
    /**
     * For types 10 and 14 this is only the money text of discount. When discountForm is 3,
     * discount is a percent, so 15.0 gives "15.0%" followed by the off text. Any other
     * discountForm, including null, shows discount as money.
     */
    fun saveDesc(): String {
        if (type == 10 || type == 14) {
            return SpannableStringUtils.getMoneySpannableString(
                discount
            ).toString()
        }
        return when (discountForm) {
            3 -> "$discount% ${StringUtil.getString(R.string.goodslist_off)}"
            else -> "${SpannableStringUtils.getMoneySpannableString(discount)} ${StringUtil.getString(R.string.goodslist_off)}"
        }
    }

    /**
     * Types 10 and 14 return a fixed after-coupon-price text. In the other cases, fullCondition 1
     * shows fullPrice as money, and any other fullCondition passes it as a whole number.
     */
    fun saveConditionDesc(): String {
        if (type == 10 || type == 14) {
            return StringUtil.getString(R.string.base_after_coupon_price)
        }
        var desc: String
        if (fullCondition == 1) {
            // Only discountForm 1 picks the orders-over text; 2, null and any other value share
            // the every-amount text.
            desc = when (discountForm) {
                2 -> StringUtil.getParameResourse(
                    R.string.promotion_over_every_amount_coupon,
                    SpannableStringUtils.getMoneySpannableString(fullPrice)
                )
                //每满x金额立减
                1 -> StringUtil.getParameResourse(
                    R.string.promotion_orders_over_amount,
                    SpannableStringUtils.getMoneySpannableString(fullPrice)
                )
                //订单满x金额立减
                else -> StringUtil.getParameResourse(
                    R.string.promotion_over_every_amount_coupon,
                    SpannableStringUtils.getMoneySpannableString(fullPrice)
                )

            }
            // A null maxDiscountAmount counts as 0, so no cap text is added. A cap of 50.0 appends
            // a space and the up-to text with 50.0 as money.
            if ((maxDiscountAmount ?: 0.0) > 0) {
                desc += " ${StringUtil.getParameResourse(
                    R.string.cart_up_to_price,
                    SpannableStringUtils.getMoneySpannableString(maxDiscountAmount)
                )}"
            }
        } else {
            desc = when (discountForm) {
                // toInt() truncates the value, so a fullPrice of 2.9 is shown as 2.
                2 -> StringUtil.getParameResourse(
                    R.string.promotion_over_ervry_item_coupon,
                    fullPrice.toInt()
                )
                //购物车单品满x金额件优惠
                1 ->
                    StringUtil.getParameResourse(
                        R.string.promotion_over_item_coupon,
                        fullPrice.toInt()
                    )         //购物车单品满x金额优惠
                else -> StringUtil.getParameResourse(
                    R.string.promotion_over_ervry_item_coupon,
                    fullPrice.toInt()
                )

            }
            if ((maxDiscountAmount ?: 0.0) > 0.0) {
                desc += " ${StringUtil.getParameResourse(
                    R.string.cart_up_to_price,
                    SpannableStringUtils.getMoneySpannableString(maxDiscountAmount)
                )}"
            }
        }
        return desc
    }

    /**
     * The formatter's locale follows the app language code. Dots are removed from the output, for
     * example from abbreviated month names. With no userId, the text is a range, or a day count
     * when dateType is 2. With a userId, only the end date is shown.
     */
    fun endTimeDesc(): String {
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale(APPUtils.getLanguageCode()))
        return if (userId.isNullOrBlank()) {
            var reesult = "${StringUtil.getString(R.string.user_valid)}: "
            if (dateType != 2) {
                val start = Date()
                // Seconds become milliseconds, so 1700000000 becomes 1700000000000.
                start.time = startTime * 1000
                // The UTC zone is set only in this branch. The userId branch formats the end date
                // in the formatter's default zone.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val sdt = sdf.format(start).replace(".", "")

                val end = Date()
                end.time = endTime * 1000
                val tail = sdf.format(end).replace(".", "")
                reesult += "$sdt ~ $tail UTC"
            } else {
                reesult += "${
                    StringUtil.getParameResourse(
                        R.string.cart_coupon_expire_days,
                        effectiveDay
                    )
                }"
            }
            reesult
        } else {
            val end = Date()
            end.time = endTime * 1000
            val tail = sdf.format(end).replace(".", "")
            StringUtil.getParameResourse(R.string.goods_expires_on_x, tail)               //过期时间
        }
    }

    /**
     * Branches are checked top to bottom. Types 10 and 14 win over goodsRange. goodsRange -1 means
     * all products, 0 defers to includeGoodRange, and any other value, including null, defers to
     * categorysRange. A null title leaves only the prefix.
     */
    fun scope(): String {
        val goodsId = "${StringUtil.getString(R.string.user_coupon_use_for)}: "
        val desc = when {
            type == 10 || type == 14 -> {
                goodInfo?.data?.goodsTitle ?: ""
            }
            goodsRange == -1 -> {
                StringUtil.getString(R.string.promotion_applies_to_all_products)
            }
            goodsRange == 0 -> {
                when (includeGoodRange) {
                    1 -> goodInfo?.data?.goodsTitle ?: ""
                    2 -> StringUtil.getString(R.string.promotion_appoint_point)
                    else -> StringUtil.getString(R.string.promotion_applies_to_all_products)
                }
            }
            else -> {
                when (categorysRange) {
                    1 -> categorysTitle ?: ""
                    2 -> StringUtil.getString(R.string.promotion_appoint_category)
                    else -> StringUtil.getString(R.string.promotion_applies_to_all_products)
                }
            }
        }
        return goodsId + desc
    }

}
