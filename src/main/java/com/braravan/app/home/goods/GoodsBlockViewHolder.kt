/*
 * Fills one product tile in a home-page goods block from a DealItemBean: the image, a tap that
 * opens the goods URL, the sale tag, a deal countdown, the price and saving labels, a coupon line
 * and a tracking record. setData2Item and goodsItemGone override hooks of
 * AbstractGoodsBlockViewHolder, while bindData stores the tab and page indexes before handing the
 * list to the base class. The GoodsCollectType given at construction picks the sale tag, the
 * spacing and the tracking module and ID. The priceStyle from GoodsInfoBusiness picks which price
 * views show.
 */
package com.braravan.app.home.goods

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import com.zalvedor.spmtrackbase.SPMExposure
import com.bumptech.glide.Glide
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.ApiSafeBean
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.api.bean.GoodsInfoBusiness
import com.braravan.app.api.bean.PriceInfo
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.marginTop
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeGoodBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil

/**
 * itemHeight is in dp and is turned into pixels by UiUtil.dip2Pixel before it reaches the base
 * class. viewGoneType is the visibility given to unused tiles.
 */
class GoodsBlockViewHolder(
    context: Context,
    viewModel: BaseViewModel<*>,
    itemView: View,
    private val type: GoodsCollectType,
    private val viewGoneType: Int = View.INVISIBLE,
    itemHeight: Int = 235
) : AbstractGoodsBlockViewHolder<DealItemBean>(
    context,
    viewModel,
    itemView,
    UiUtil.dip2Pixel(itemHeight)
) {
    /**
     * Each constant picks a tracking module and ID prefix in setData2Item. newArrival also forces
     * the "new_product" tag, and the two recently types get tighter top spacing.
     */
    enum class GoodsCollectType {
        deals,

        bestSeller,

        newArrival,

        /**
         * 最近浏览
         */
        recentlyViewed,

        /**
         * 最近推荐
         */
        recentlyRecommend,
    }

    /**
     * Both are zero until bindData sets them. They appear 1-based in the tracking IDs.
     */
    private var pageIndex: Int = 0
    private var tabIndex: Int = 0

    /**
     * The indexes are stored before delegating, so any setData2Item call made during
     * super.bindData already sees them. Calling the base bindData directly leaves the old or zero
     * indexes in the tracking IDs.
     */
    fun bindData(list: MutableList<DealItemBean>, tabIndex: Int, pageIndex: Int) {
        this.pageIndex = pageIndex
        this.tabIndex = tabIndex
        super.bindData(list)
    }

    /**
     * The default INVISIBLE hides the tile but keeps its space in the layout, while View.GONE
     * would collapse it.
     */
    override fun goodsItemGone(view: View) {
        view.visibility = viewGoneType
    }

    override fun setData2Item(
        goodBean: DealItemBean, itemViewBinding: ItemBraravanHomeGoodBinding, index: Int
    ) {
        val itemView = itemViewBinding.root
        // The same placeholder drawable is used while loading and when loading fails.
        Glide.with(context)
            .load(goodBean.mainImage)
            .error(R.drawable.ic_braravan_placeholder)
            .placeholder(R.drawable.ic_braravan_placeholder)
            .into(itemViewBinding.image)

        itemView.setOnClickListener {
            RouterManager.startUrl(goodBean.goodsUrl, Domain.appH5BaseUrl)
        }
        // newArrival tiles are always tagged "new_product" and labelName is ignored. Other types
        // use labelName, or an empty string when it is null or empty.
        if (type == GoodsCollectType.newArrival) {
            itemViewBinding.saleTag.setTag("new_product")
        } else {
            itemViewBinding.saleTag.setTag(
                if (goodBean.labelName.isNullOrEmpty()) {
                    ""
                } else {
                    goodBean.labelName
                }
            )
        }
        val goodsInfoBusiness = GoodsInfoBusiness.create(goodBean)

        // The end time is multiplied by 1000, so it is taken as seconds and turned into
        // milliseconds: 1500 becomes 1500000. A null end time becomes 0.
        if (goodsInfoBusiness.priceStyle == 3) {
            itemViewBinding.tvDeal.visible()
            itemViewBinding.tvDeal.endTime = (goodsInfoBusiness.promotionPriceEndTime ?: 0L) * 1000
        } else {
            itemViewBinding.tvDeal.gone()
        }

        // These three calls run before the priceStyle 4 branch, which may then override the text
        // and visibility they set on tvRegisterStatusLabel and tvMoneyLabel2.
        goodsInfoBusiness.showDiscount(itemViewBinding.tvDiscount)
        goodsInfoBusiness.showExtra(itemViewBinding.tvRegisterStatusLabel)
        goodsInfoBusiness.showPriceUI(
            itemViewBinding.tvMoneyLabel1, itemViewBinding.tvMoneyLabel2
        )
        if (goodsInfoBusiness.priceStyle == 4) {
            // The ex-tax case hides the second money label and writes the shop price plus the
            // inc-VAT suffix into tvRegisterStatusLabel.
            if (goodsInfoBusiness.showExTaxesPrice()) {
                itemViewBinding.tvMoneyLabel2.gone()
                itemViewBinding.tvExVat.visible()
                // 不含税
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(
                    SpannableStringUtils.getMoneySpannableString(
                        goodsInfoBusiness.shopPrice
                    )
                )
                spannableStringBuilder.append(" " + StringUtil.getString(R.string.base_inc_vat))
                itemViewBinding.tvRegisterStatusLabel.visible()
                itemViewBinding.tvRegisterStatusLabel.text = spannableStringBuilder
            } else {//不显示不含税
                itemViewBinding.tvExVat.gone()
                itemViewBinding.tvRegisterStatusLabel.visibility = View.VISIBLE
                // The work is posted so it runs after layout, when the label has a measured width.
                // The saving text is first measured with a space separator, and if it needs more
                // than one line it is rebuilt with a newline, so the break falls between the two
                // parts.
                itemViewBinding.tvRegisterStatusLabel.post {
                    // The saving is markPrice minus shopPrice. For example, 50 minus 35 gives 15.
                    val isMul = UiUtil.getTextViewLines(
                        itemViewBinding.tvRegisterStatusLabel,
                        itemViewBinding.tvRegisterStatusLabel.width,
                        SpannableStringUtils.getProSaveSpannable(
                            goodsInfoBusiness.markPrice - goodsInfoBusiness.shopPrice, " "
                        )
                    ) > 1
                    itemViewBinding.tvRegisterStatusLabel.text = SpannableStringUtils.getProSaveSpannable(
                        goodsInfoBusiness.markPrice - goodsInfoBusiness.shopPrice,
                        if (isMul) "\n" else " "
                    )
                }
            }
        } else {
            itemViewBinding.tvExVat.gone()
        }

        // For a deal (style 3), priceFlow holds one element per row and the main price is coloured
        // red-orange. Every other style holds two per row with a dark price colour.
        if (goodsInfoBusiness.priceStyle == 3) {
            itemViewBinding.priceFlow.setMaxElementsWrap(1)
            itemViewBinding.tvMoneyLabel1.setTextColor(Color.parseColor("#FFFF5023"))
        } else {
            itemViewBinding.priceFlow.setMaxElementsWrap(2)
            itemViewBinding.tvMoneyLabel1.setTextColor(Color.parseColor("#de000000"))
        }

        // The recently viewed and recommended tiles use an 8dp info margin and a 10dp top padding
        // instead of 16dp.
        if (type == GoodsCollectType.recentlyViewed || type == GoodsCollectType.recentlyRecommend) {
            itemViewBinding.layoutGoodInfo.marginTop(8.dp())
            itemViewBinding.layoutItemView.setPadding(16.dp(),10.dp(),16.dp(),16.dp())
        } else {
            itemViewBinding.layoutGoodInfo.marginTop(16.dp())
            itemViewBinding.layoutItemView.setPadding(16.dp(),16.dp(),16.dp(),16.dp())
        }
        // These views are reset on every call, so state set for an earlier bean in the same views
        // does not carry over. The coupon line stays hidden unless the branches below show it.
        itemViewBinding.layoutItemView.marginTop(0.dp())
        itemViewBinding.llTitleReview.visibility = View.GONE
        itemViewBinding.tvCoupon.gone()
        itemViewBinding.tvCoupon.marginTop(0.dp())
        val promotionType = goodBean.promotion?.couponSystemTemplate
        val save = goodBean.promotion?.save
        // A coupon shows only when the template is "2", save is non-null and the promotion type is
        // 12 or 14. Any other type leaves it hidden.
        if (promotionType == "2") {
            if (save != null) {
                // The extra 8dp gap is added only when the label above is visible.
                if (itemViewBinding.tvRegisterStatusLabel.visibility == View.VISIBLE) {
                    itemViewBinding.tvCoupon.marginTop(8.dp())
                }
                if (goodBean.promotion?.type == 12) {
                    itemViewBinding.tvCoupon.visible()
                    // A discountForm of 3 treats save as a percentage: 15 gives "<save text> 15%".
                    // Otherwise save is formatted as money, as it also is for type 14.
                    if (goodBean.promotion?.discountForm == 3) {
                        itemViewBinding.tvCoupon.setCoupon(
                            "${StringUtil.getString(R.string.goods_save)} ${goodBean.promotion?.save ?: 0}%"
                        )
                    } else {
                        itemViewBinding.tvCoupon.setCoupon(
                            "${StringUtil.getString(R.string.goods_save)} ${
                                SpannableStringUtils.getMoneySpannableString(
                                    goodBean.promotion?.save ?: 0.0, 1
                                )
                            }"
                        )
                    }
                } else if (goodBean.promotion?.type == 14) {
                    itemViewBinding.tvCoupon.visible()
                    itemViewBinding.tvCoupon.setCoupon(
                        "${StringUtil.getString(R.string.goods_save)} ${
                            SpannableStringUtils.getMoneySpannableString(
                                goodBean.promotion?.save ?: 0.0, 1
                            )
                        }"
                    )
                }
            }
        }
        // A fresh record is built for each tile. All indexes in businessId are 1-based: with tab
        // 0, page 1 and index 2, a deals tile gets "APP-GdReg-1_1_2_3". businessContent holds the
        // shop price as a string, or an empty string when the price info or its data is null.
        val business = Business()
        when (type) {
            GoodsCollectType.deals -> {
                business.businessModel = "APP-mod-00020"
                business.businessCategory = "1"
                business.businessType = listOf("good_region")
                business.businessId =
                    listOf("APP-GdReg-1_${(tabIndex + 1)}_${(pageIndex + 1)}_${index + 1}")
                business.businessItem = listOf(goodBean.goodSn ?: "")
                val priceInfo: ApiSafeBean<PriceInfo>? = goodBean.priceInfo
                val data = priceInfo?.data
                val shopPrice = data?.shopPrice
                business.businessContent = listOf(shopPrice?.toString() ?: "")
                business.businessTitle = listOf(goodBean.goodTitle ?: "")
            }

            // bestSeller and newArrival share the "APP-GdReg-2" ID prefix and differ only in
            // businessModel.
            GoodsCollectType.bestSeller -> {
                business.businessModel = "APP-mod-00021"
                business.businessCategory = "1"
                business.businessType = listOf("good_region")
                business.businessId =
                    listOf("APP-GdReg-2_${(tabIndex + 1)}_${(pageIndex + 1)}_${index + 1}")
                business.businessItem = listOf(goodBean.goodSn ?: "")
                val priceInfo: ApiSafeBean<PriceInfo>? = goodBean.priceInfo
                val data = priceInfo?.data
                val shopPrice = data?.shopPrice
                business.businessContent = listOf(shopPrice?.toString() ?: "")
                business.businessTitle = listOf(goodBean.goodTitle ?: "")
            }

            GoodsCollectType.newArrival -> {
                business.businessModel = "APP-mod-00273"
                business.businessCategory = "1"
                business.businessType = listOf("good_region")
                business.businessId =
                    listOf("APP-GdReg-2_${(tabIndex + 1)}_${(pageIndex + 1)}_${index + 1}")
                business.businessItem = listOf(goodBean.goodSn ?: "")
                val priceInfo: ApiSafeBean<PriceInfo>? = goodBean.priceInfo
                val data = priceInfo?.data
                val shopPrice = data?.shopPrice
                business.businessContent = listOf(shopPrice?.toString() ?: "")
                business.businessTitle = listOf(goodBean.goodTitle ?: "")
                // newArrival and recentlyViewed send rec_type "0" as JSON in businessExtend,
                // recentlyRecommend sends "1", and deals and bestSeller set no extend.
                business.businessExtend = listOf(GsonUtil.objToString(mapOf("rec_type" to "0")))
            }

            GoodsCollectType.recentlyViewed -> {
                business.businessModel = "APP-mod-00246"
                business.businessCategory = "1"
                business.businessType = listOf("good_region")
                business.businessId =
                    listOf("APP-GdReg-29_${(pageIndex + 1)}_${index + 1}")
                business.businessItem = listOf(goodBean.goodSn ?: "")
                val priceInfo: ApiSafeBean<PriceInfo>? = goodBean.priceInfo
                val data = priceInfo?.data
                val shopPrice = data?.shopPrice
                business.businessContent = listOf(shopPrice?.toString() ?: "")
                business.businessTitle = listOf(goodBean.goodTitle ?: "")
                business.businessExtend = listOf(GsonUtil.objToString(mapOf("rec_type" to "0")))
            }

            GoodsCollectType.recentlyRecommend -> {
                business.businessModel = "APP-mod-00247"
                business.businessCategory = "1"
                business.businessType = listOf("good_region")
                business.businessId =
                    listOf("APP-GdReg-30_${(pageIndex + 1)}_${index + 1}")
                business.businessItem = listOf(goodBean.goodSn ?: "")
                val priceInfo: ApiSafeBean<PriceInfo>? = goodBean.priceInfo
                val data = priceInfo?.data
                val shopPrice = data?.shopPrice
                business.businessContent = listOf(shopPrice?.toString() ?: "")
                business.businessTitle = listOf(goodBean.goodTitle ?: "")
                business.businessExtend = listOf(GsonUtil.objToString(mapOf("rec_type" to "1")))
            }
        }
        // The record is attached only after the when has filled every field, and exposureView is
        // then called on the same tile view.
        itemView.setSCM(business)
        SPMExposure.exposureView(itemView, true, null)
    }


}
