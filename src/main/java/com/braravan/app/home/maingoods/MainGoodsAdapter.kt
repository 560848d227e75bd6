/*
 * Renders each GoodsInfo as a product card. convert first sizes and pads the card through
 * updateUI, then loads the image and wires click navigation. It then builds a GoodsInfoBusiness
 * from the item, which drives the price labels, and priceStyle picks the extra price layout.
 * showCouponIfNeeded runs after the price code because it reads tvRegisterStatusLabel's visibility
 * to choose the coupon's top margin. Finally each card gets tracking data keyed by its position in
 * data and by moduleTitle.
 */
package com.braravan.app.home.maingoods

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.GoodsInfo
import com.braravan.app.api.bean.GoodsInfoBusiness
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
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil

/**
 * moduleTitle is not shown on the card; it only goes into each card's tracking businessExtend.
 */
class MainGoodsAdapter(context: Context, viewModel: BaseViewModel<*>, private val moduleTitle: String) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId = R.layout.item_braravan_home_good, data = null){

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        // indexOf finds the item by equality, so equal entries both get the first match's
        // position. That position sets the padding and the tracking id.
        val index = data.indexOf(item)
        // If the holder's view has no data-binding layout, bind yields null and the card is left
        // unbound.
        val itemViewBinding = DataBindingUtil.bind<ItemBraravanHomeGoodBinding>(holder.itemView) ?: return
        updateUI(itemViewBinding, index)
        val itemView = itemViewBinding.root
        Glide.with(context)
            .load(item.mainImage)
            .error(R.drawable.ic_braravan_placeholder)
            .placeholder(R.drawable.ic_braravan_placeholder)
            .into(itemViewBinding.image)
        itemView.setOnClickListener { view ->
            // click tracking hook
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(view)
            val url = item.goodsUrl
            RouterManager.startUrl(url, domain = Domain.appH5BaseUrl)
        }

        //更新信息
        val goodsInfoBusiness = GoodsInfoBusiness.create(mainGoods = item)
        // These views are hidden on every bind, so a reused holder never keeps them from a
        // previous item.
        itemViewBinding.llTitleReview.gone()
        itemViewBinding.tvDeal.gone()
        itemViewBinding.tvDiscount.gone()
        goodsInfoBusiness.showExtra(itemViewBinding.tvRegisterStatusLabel)
        goodsInfoBusiness.showPriceUI(itemViewBinding.tvMoneyLabel1, itemViewBinding.tvMoneyLabel2)

        when (goodsInfoBusiness.priceStyle) {
            4 -> {
                // With ex-taxes pricing, the status label shows the shop price followed by the
                // inc-VAT text, and the second money label is hidden in favour of tvExVat.
                if (goodsInfoBusiness.showExTaxesPrice()) {
                    itemViewBinding.tvMoneyLabel2.gone()
                    itemViewBinding.tvExVat.visible()
                    val span = SpannableStringBuilder()
                    span.append(SpannableStringUtils.getMoneySpannableString(goodsInfoBusiness.shopPrice))
                    span.append(" " + StringUtil.getString(R.string.base_inc_vat))
                    itemViewBinding.tvRegisterStatusLabel.visible()
                    itemViewBinding.tvRegisterStatusLabel.text = span

                }else {
                    itemViewBinding.tvExVat.gone()
                    itemViewBinding.tvRegisterStatusLabel.visibility = View.VISIBLE
                    // This is deferred until the label has been laid out, so its width is known.
                    // The savings text is measured with a space separator. If it takes more than
                    // one line, the amount is moved onto its own line with a newline instead. For
                    // example, a mark price of 30 and a shop price of 20 gives a saving of 10.
                    itemViewBinding.tvRegisterStatusLabel.post {
                        val newLine = "\n"
                        val lineCount = UiUtil.getTextViewLines(
                            itemViewBinding.tvRegisterStatusLabel, itemViewBinding.tvRegisterStatusLabel.width,
                            SpannableStringUtils.getProSaveSpannable(
                                goodsInfoBusiness.markPrice - goodsInfoBusiness.shopPrice,
                                " "
                            )
                        )
                        itemViewBinding.tvRegisterStatusLabel.text = SpannableStringUtils.getProSaveSpannable(
                            goodsInfoBusiness.markPrice - goodsInfoBusiness.shopPrice,
                            if (lineCount > 1) newLine else " "
                        )
                    }
                }
            }
            else -> {
                itemViewBinding.tvExVat.gone()
            }
        }

        // Style 3 lets the price flow hold one element per row and gives the main price a
        // highlight colour. All other styles allow two per row with the default colour.
        if (goodsInfoBusiness.priceStyle == 3) {
            itemViewBinding.priceFlow.setMaxElementsWrap(1)
            itemViewBinding.tvMoneyLabel1.setTextColor(Color.parseColor("#FFFF5023"))
        } else {
            itemViewBinding.priceFlow.setMaxElementsWrap(2)
            itemViewBinding.tvMoneyLabel1.setTextColor(Color.parseColor("#de000000"))
        }

        itemViewBinding.tvGoodTitle.text = item.goodTitle
        // A missing label name becomes an empty tag.
        itemViewBinding.saleTag.setTag(item.labelName ?: "")

        showCouponIfNeeded(itemViewBinding,item)

        // The card's tracking id is 1-based. For example, index 0 gives "APP-GdReg-19_1". A null
        // goodSn or goodTitle is sent as an empty string.
        val bz = Business()
        bz.businessModel = "APP-mod-00170"
        bz.businessCategory = "1"
        bz.businessType = listOf("good_region")
        bz.businessId = listOf("APP-GdReg-19_${index + 1}")
        bz.businessItem = listOf(item.goodSn ?: "")
        bz.businessTitle = listOf(item.goodTitle ?: "")
        bz.businessExtend = listOf(moduleTitle)
        itemView.setSCM(bz)
        // Registers the card so exposure tracking reports it with the business data just set.
        SPMExposure.exposureView(itemView, true, null)
    }

    /**
     * The coupon is hidden and its margin reset first, so recycled cards start clean. It is shown
     * only when the template is "2" and save is set. Type 12 with discountForm 3 shows a
     * percentage: save 15 gives the goods_save text, a space, then "15%". Other type 12 forms and
     * type 14 show a money amount. Any other type leaves the coupon hidden.
     */
    private fun showCouponIfNeeded(itemViewBinding: ItemBraravanHomeGoodBinding, goodBean: GoodsInfo) {
        itemViewBinding.tvCoupon.gone()
        itemViewBinding.tvCoupon.marginTop(0)
        if (goodBean.promotion?.couponSystemTemplate != "2"){
            return
        }else{
            if (goodBean.promotion?.save ==null){
                return
            }else{
                // The 8dp gap is added only when the price-status label above it is showing.
                if(itemViewBinding.tvRegisterStatusLabel.visibility == View.VISIBLE) {
                    itemViewBinding.tvCoupon.marginTop(8.dp())
                }
                if (goodBean.promotion?.type != null && goodBean.promotion?.type == 12) {
                    itemViewBinding.tvCoupon.visible()
                    if (goodBean.promotion?.discountForm != null && goodBean.promotion?.discountForm == 3) {
                        itemViewBinding.tvCoupon.setCoupon(
                            StringUtil.getString(R.string.goods_save) + " " + (goodBean.promotion?.save ?: 0) + "%"
                        )
                    } else {
                        itemViewBinding.tvCoupon.setCoupon(
                            StringUtil.getString(R.string.goods_save) + " " +
                                    SpannableStringUtils.getMoneySpannableString(goodBean.promotion?.save ?: 0.00, 1)
                        )
                    }
                } else if (goodBean.promotion?.type != null && goodBean.promotion?.type == 14) {
                    itemViewBinding.tvCoupon.visible()
                    itemViewBinding.tvCoupon.setCoupon(
                        StringUtil.getString(R.string.goods_save) + " " +
                                SpannableStringUtils.getMoneySpannableString(goodBean.promotion?.save ?: 0.00, 1)
                    )
                }
            }
        }
    }

    /**
     * The card width is (screen width − 32dp) / 2.5. For example, if the screen is 1080px and
     * 16.dp() is 48px, the width is (1080 − 96) / 2.5, which is 393px.
     */
    fun updateUI(itemViewBinding: ItemBraravanHomeGoodBinding, index: Int) {
        val recycleWidth = UiUtil.getScreenWidth() - 16.dp() * 2

        // This cast throws unless the card's root sits directly in a RecyclerView.
        itemViewBinding.layoutItemView.layoutParams.apply {
            width = (recycleWidth / 2.5).toInt()
            (this as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
        }

        // The first card gets 16dp left padding, the last gets 14dp left and 16dp right, and the
        // rest get 14dp left. In a one-item list index 0 matches first, so that card has no right
        // padding.
        when (index) {
            0 -> itemViewBinding.layoutItemView.setPadding(16.dp(), 16.dp(), 0, 16.dp())
            data.size - 1 -> itemViewBinding.layoutItemView.setPadding(14.dp(), 16.dp(), 16.dp(), 16.dp())
            else -> itemViewBinding.layoutItemView.setPadding(14.dp(), 16.dp(), 0, 16.dp())
        }
        itemViewBinding.layoutItemView.gravity = Gravity.CENTER

        itemViewBinding.image.setPadding(0, 0, 0, 0)


        // This cast requires layoutGoodInfo's parent to be a LinearLayoutCompat.
        itemViewBinding.layoutGoodInfo.layoutParams.apply {
            (this as LinearLayoutCompat.LayoutParams).setMargins(0, 8.dp(), 0, 0)
        }

        itemViewBinding.tvRegisterStatusLabel.setPadding(0, 0, 0, 0)
        itemViewBinding.tvMoneyLabel1.setTextSize(18f)

    }
}
