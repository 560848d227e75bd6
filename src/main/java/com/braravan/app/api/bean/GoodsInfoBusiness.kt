/*
 * Gathers the price fields of deal items, goods details and category or search goods into one
 * serializable model, then decides how those prices are shown. Each create overload copies the
 * nested priceInfo data, filling most missing numbers with zero and a missing promoType with "0".
 * priceStyle picks a style code from the membership and login state in APPUtils, the promotion and
 * the price comparisons. The show methods read that code, together with showExTaxesPrice,
 * savePrice and getDiscount, to fill or hide prices, strike-through labels, discount labels and
 * footer text.
 */
package com.braravan.app.api.bean

import android.widget.TextView
import com.google.gson.annotations.SerializedName
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.cate.CateGoods
import com.braravan.app.ext.gone
import com.braravan.app.ext.isEmptyTxt
import com.braravan.app.ext.show
import com.braravan.app.ext.showByTextNotEmpty
import com.braravan.app.ext.visible
import com.braravan.app.widget.CurrencyMoneyView
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import java.io.Serializable
import kotlin.math.roundToInt

/**
 * 将dealItemBean、GoodsInfo和CateGoods的货品价格信息统一在这个类里面做处理
 */
data class GoodsInfoBusiness(
    @SerializedName("markPrice")
    var markPrice: Double = 0.0,
    @SerializedName("shopPrice")
    var shopPrice: Double = 0.0,
    @SerializedName("registerPrice")
    var registerPrice: Double = 0.0,
    @SerializedName("promoType")
    var promoType: String = "0",//价格类型,暂时只控制限时秒杀
    @SerializedName("promotionPriceEndTime")
    // 限时shopPrice的结束时间
    var promotionPriceEndTime: Long? = 0,//单位秒
    @SerializedName("dayMin")
    var dayMin: Long? = null,
    @SerializedName("exTaxesPrice")
    var exTaxesPrice: Double? = null,
    @SerializedName("proExTaxesPrice")
    var proExTaxesPrice: Double? = null,
) : Serializable {
    /**
     * The three factories differ in where promotionPriceEndTime comes from: DealItemBean turns
     * null into 0, GoodsInfo can pass null, and CateGoods parses its value through
     * StringUtil.getDouble and drops the fraction. Because isDeal treats null as still running but
     * 0 as long past, the source type can change whether a "7" promotion counts as active.
     */
    companion object {
        fun create(deal: DealItemBean) =
            GoodsInfoBusiness(
                markPrice = deal.priceInfo?.data?.markPrice ?: 0.0,
                shopPrice = deal.priceInfo?.data?.shopPrice ?: 0.0,
                registerPrice = deal.priceInfo?.data?.registerPrice ?: 0.0,
                promoType = deal.promotionPriceType ?: "0",
                promotionPriceEndTime = deal.promotionPriceEndTime ?: 0L,
                dayMin = deal.priceInfo?.data?.dayMin ?: 0L,
                exTaxesPrice = deal.priceInfo?.data?.exTaxesPrice,
                proExTaxesPrice = deal.priceInfo?.data?.proExTaxesPrice,
            )

        fun create(mainGoods: GoodsInfo) =
            GoodsInfoBusiness(
                markPrice = mainGoods.priceInfo?.data?.markPrice ?: 0.0,
                shopPrice = mainGoods.priceInfo?.data?.shopPrice ?: 0.0,
                dayMin = mainGoods.priceInfo?.data?.dayMin ?: 0L,
                registerPrice = mainGoods.priceInfo?.data?.registerPrice ?: 0.0,
                promoType = mainGoods.promoType ?: "0",
                exTaxesPrice = mainGoods.priceInfo?.data?.exTaxesPrice,
                proExTaxesPrice = mainGoods.priceInfo?.data?.proExTaxesPrice,
                promotionPriceEndTime = mainGoods.priceInfo?.data?.promotionPriceEndTime,
            )

        fun create(searchResultGoods: CateGoods) =
            GoodsInfoBusiness(
                markPrice = searchResultGoods.priceInfo?.data?.markPrice ?: 0.0,
                shopPrice = searchResultGoods.priceInfo?.data?.shopPrice ?: 0.0,
                registerPrice = searchResultGoods.priceInfo?.data?.registerPrice ?: 0.0,
                dayMin = searchResultGoods.priceInfo?.data?.dayMin ?: 0L,
                promoType = searchResultGoods.promoType ?: "0",
                promotionPriceEndTime = StringUtil.getDouble(searchResultGoods.promotionPriceEndTime)
                    .toLong(),
                exTaxesPrice = searchResultGoods.priceInfo?.data?.exTaxesPrice,
                proExTaxesPrice = searchResultGoods.priceInfo?.data?.proExTaxesPrice,
            )

        /**
         * The item is sold out only when nothing is left and arriveNotice is not 1. For example,
         * stock 0 with arriveNotice 1 gives false, and stock 0 with arriveNotice 0 gives true.
         */
        fun isSoldOut(stock: Int, arriveNotice: Int): Boolean {
            return stock <= 0 && arriveNotice != 1
        }
    }

    /**
     * 价格样式
     *  "0":无优惠
     * 	"1":游客 + 注册价优惠
     * 	"2":登录用户 + 折扣价
     * 	"3":限时活动价
     * 	"4":意想不到的价格 （仅pro会员）
     */
    val priceStyle: Int
        get() = when {
            // pro会员并且有折扣
            (APPUtils.isVipPro() && hasDiscountIsLogin()) -> 4 // "4":意想不到的价格 proExTaxesPrice -> exTaxesPrice
            // 限时活动
            isDeal() -> 3
            // 已登录用户有折扣
            APPUtils.isLogin() && hasDiscountIsLogin() -> 2
            // 游客有注册价优惠
            !APPUtils.isLogin() && hasDiscountByVisitor() -> 1
            else -> 0
        }

    /**
     * Logged-in users have a discount when shopPrice is below markPrice, for example 40 against
     * 50.
     */
    private fun hasDiscountIsLogin(): Boolean = shopPrice < markPrice
    /**
     * Visitors get a registration offer when registerPrice is lower than shopPrice.
     */
    private fun hasDiscountByVisitor(): Boolean = shopPrice > registerPrice

    /**
     * The end time is in seconds, so it is multiplied by 1000 before it is compared with the clock
     * in milliseconds. An end time of 0 is never in the future, while a null end time counts as
     * still running.
     */
    fun isDeal(): Boolean = "7" == promoType && (promotionPriceEndTime?.let {
        it * 1000 > System.currentTimeMillis()
    } ?: true)

    /**
     * The tax-exclusive gap is used only under style 4 with a positive proExTaxesPrice. Otherwise
     * the saving is markPrice minus shopPrice, for example 50 − 40 = 10.
     */
    fun savePrice(): Double {
        return if (showExTaxesPrice()) {
            (exTaxesPrice ?: 0.0) - (proExTaxesPrice ?: 0.0)
        } else {
            markPrice - shopPrice
        }
    }

    /**
     * The result is a whole-number percentage of the reference price. With markPrice 50 and a
     * saving of 10, it gives 10 / 50 × 100 = 20.
     */
    private fun getDiscount(): Int {
        // A zero markPrice returns 0 on both paths, which avoids dividing by zero in the
        // mark-price branch.
        if (markPrice == 0.0) return 0

        val savePrice = savePrice()
        val divisorPrice = if (showExTaxesPrice()) {
            // If exTaxesPrice is missing, dividing by Double.MAX_VALUE makes the percentage round
            // to 0.
            exTaxesPrice ?: Double.MAX_VALUE
        } else {
            markPrice
        }
        // roundToInt rounds half up, so a 2.5% saving becomes 3, while 2.4% becomes 2 and stays
        // under the label threshold.
        return (savePrice / divisorPrice * 100).roundToInt()
    }

    /**
     * 商城里显示打折比例 大于等于3显示
     */
    fun showDiscountLabel() = getDiscount() >= 3

    /**
     * TAX 按照 Pro exclusive价格 显示
     * priceStyle == 4
     * proExTaxesPrice > 0
     */
    fun showExTaxesPrice(): Boolean =
        if (priceStyle == 4) {
            (proExTaxesPrice ?: 0.0) > 0.0
        } else {
            // No other style shows tax-exclusive prices, even when tax fields are present.
            false
        }

    /**
     * 详情和下单页
     */
    fun showProPriceUI(
        proPriceTv: CurrencyMoneyView,
        savingPriceTv: TextView,
        noPriceTv: CurrencyMoneyView?
    ) {
        // The tax-exclusive path sets only the pro price. savingPriceTv is left as it was on that
        // path.
        if (showExTaxesPrice()) {
            proPriceTv.setMoney(proExTaxesPrice ?: 0)
        } else {
            proPriceTv.setMoney(shopPrice)
            savingPriceTv.text = SpannableStringUtils.getGoodsSaveMoney(savePrice())
        }
        // The mark price is written whenever the optional view is supplied, whichever path was
        // taken.
        noPriceTv?.setMoney(markPrice)
    }

    /**
     * 货品 标价 价格处理 商城列表和详情页
     * 包括StrikeThrough处理
     */
    fun showPriceUI(shopPriceTv: CurrencyMoneyView, markPriceTv: TextView) {
        // In tax-exclusive mode shopPrice itself becomes the struck-through old price beside
        // proExTaxesPrice.
        if (showExTaxesPrice()) {
            shopPriceTv.setMoney(proExTaxesPrice ?: 0)
            markPriceTv.visible()
            markPriceTv.text = SpannableStringUtils.getMoneyStrikethroughSpanSpannableString(shopPrice)
        } else {
            shopPriceTv.setMoney(shopPrice)
            when (priceStyle) {
                // There is no struck-through price for style 0 (no offer) or style 1 (visitor
                // offer).
                0, 1 -> {
                    markPriceTv.gone()
                }
                else -> {
                    markPriceTv.text = SpannableStringUtils.getMoneyStrikethroughSpanSpannableString(markPrice)
                    // The struck-through mark price is shown only when it is above the selling
                    // price, so equal prices show no old price.
                    markPriceTv.show(markPrice > shopPrice)
                }
            }
        }
    }

    /**
     * 折扣展示
     */
    fun showDiscount(tvDiscount: TextView) {
        // The percentage badge is used only for time-limited deals, and only when the discount
        // reaches 3%. For example, a 20% discount shows "-20%".
        if (priceStyle == 3) {
            if (showDiscountLabel()) {
                tvDiscount.visible()
                tvDiscount.text = "-${getDiscount()}%"
            } else {
                tvDiscount.gone()
            }
        } else {
            tvDiscount.gone()
        }
    }

    /**
     * 底部文字描述
     */
    fun showExtra(tvExtra: TextView) {
        when (priceStyle) {
            1 -> {//游客 + 注册价优惠
                // The footer is filled only when the registered price is actually lower, and it
                // quotes registerPrice.
                if (registerPrice < shopPrice) {
                    tvExtra.visible()
                    tvExtra.text = SpannableStringUtils.getDealAfterRegisteringString(registerPrice)
                }
            }
            2 -> {//登录用户 + 折扣价
                tvExtra.visible()
                tvExtra.text = SpannableStringUtils.getRegisteringString(tvExtra.context)
            }
            else -> {
                tvExtra.gone()
            }
        }
    }

    /**
     * 整合
     */
    fun showUI(tvPromoLabel1: TextView, tvPromoLabel2: TextView, tvExtra: TextView) {
        // All three views are cleared and hidden first, so each branch only has to turn on what it
        // needs. Style 0 therefore ends with everything empty and hidden.
        tvPromoLabel1.text = ""
        tvPromoLabel2.text = ""
        tvExtra.text = ""
        tvExtra.gone()
        tvPromoLabel1.gone()
        tvPromoLabel2.gone()
        when (priceStyle) {
            3 -> { // "3":限时活动价
                tvPromoLabel1.text = if (showDiscountLabel()) "${getDiscount()}% ${StringUtil.getString(R.string.base_discount_off)}" else ""
                val dealTxt = if (isDeal()) StringUtil.getString(R.string.base_goods_deal) else ""
                // The deal text takes the first label when no discount label was written, and
                // otherwise moves to the second label. This means the labels never both show the
                // same slot's text.
                if (tvPromoLabel1.isEmptyTxt()) {
                    tvPromoLabel1.text = dealTxt
                } else {
                    tvPromoLabel2.text = dealTxt
                }
                // Visibility follows the content, so an empty label stays hidden.
                tvPromoLabel1.showByTextNotEmpty()
                tvPromoLabel2.showByTextNotEmpty()
                tvExtra.gone()
            }
            4 -> {// 4：意想不到的价格 (仅pro会员)
                tvExtra.visible()
                tvPromoLabel1.gone()
                tvPromoLabel2.gone()
            }
            2 -> {//登录用户 + 折扣价
                tvPromoLabel1.text = if (showDiscountLabel()) "${getDiscount()}% ${StringUtil.getString(R.string.base_discount_off)}" else ""
                tvPromoLabel1.show(showDiscountLabel())
                tvPromoLabel2.gone()
                tvExtra.gone()
                tvExtra.visible()
                // The registration text is built from the view's own context.
                tvExtra.text = SpannableStringUtils.getRegisteringString(tvExtra.context)
            }
            1 -> {//游客 + 注册价优惠
                tvPromoLabel1.gone()
                tvPromoLabel2.gone()
                // The visitor footer is shown only when the registered price undercuts shopPrice.
                // It stays hidden from the earlier reset otherwise.
                if (registerPrice < shopPrice) {
                    tvExtra.visible()
                    tvExtra.text = SpannableStringUtils.getDealAfterRegisteringString(registerPrice)
                }
            }
        }
    }
}
