/*
 * Binds one "recommended goods" card in a multi-type list adapter. Item holds the deal bean, the
 * list position and optional tracking data. VH.convert loads the image, fills the card through
 * initUI, and sets click handlers that open the goods URL or add the goods to the cart. A
 * successful add reports a conversion event. initUI sets every price, deal, tax and savings view
 * from GoodsInfoBusiness.priceStyle, and it calls showCouponIfNeeded last because that method
 * reads a label visibility set earlier.
 */
package com.braravan.app.home.goods.item

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.AddCartRequestBean
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.api.bean.GoodsInfoBusiness
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.marginTop
import com.braravan.app.ext.show
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.OnAddCartResult
import com.braravan.store.conversion.ConversionItemInfo
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.ItemBraravanHomeGoodBinding
import com.braravan.store.extensions.startUrlByRouterManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil

class RecommendGoodProvider {
    /**
     * Model for one card, with a nullable bean. The default viewType equals VH.itemViewType, so
     * the adapter sends these items to VH. scmCard and scmAddToCard are optional tracking tags for
     * the card and for its cart button.
     */
    open class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int,
        viewType: Int = GOOD_TYPE_RECOMMEND,
        var bean: DealItemBean? = null,
        val scmCard: Business? = null,
        val scmAddToCard: Business? = null,
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * Left empty because clicks are handled by the listeners that VH.convert attaches to the
         * bound views.
         */
        override fun onItemClick() {

        }

    }

    /**
     * Provider that inflates item_braravan_home_good and binds an Item to it; the viewModel
     * performs the add-to-cart request.
     */
    open class VH(open val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = GOOD_TYPE_RECOMMEND
        override val layoutId: Int = R.layout.item_braravan_home_good

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding: ItemBraravanHomeGoodBinding? = DataBindingUtil.bind(helper.itemView)
            // Unchecked cast, so any item routed to this view type must be an Item, or binding
            // throws ClassCastException.
            val model = item as Item
            // When mainImage is null or fails to load, the card shows the placeholder drawable.
            Glide.with(helper.itemView.context)
                .load(model.bean?.mainImage)
                .error(R.drawable.ic_braravan_placeholder)
                .placeholder(R.drawable.ic_braravan_placeholder)
                .into(binding?.image!!)
            initUI(binding, model)
            // Listeners are set again on every bind, so a reused row always acts on the model it
            // currently shows.
            binding.root.setOnClickListener {
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                binding.root.startUrlByRouterManager(model.bean?.goodsUrl)
            }
            // bind tracking info to the card and report its exposure
            if (model.scmCard != null) {
                // The tracking tag is attached first so that the exposure registered next reports
                // this card's data.
                binding.root.setSCM(model.scmCard)
                SPMExposure.exposureView(binding.root, true)
            }
            // Kept in a local so the cart callback below can hide it again.
            val llProgress = binding.llProgress
            if (model.scmAddToCard != null) {
                binding.tvAddCart.setSCM(model.scmAddToCard)
            }
            binding.tvAddCart.setOnClickListener {
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                val list = ArrayList<AddCartRequestBean>()
                // Builds a one-element request from goodSn, which may be null.
                list.add(AddCartRequestBean(model.bean?.goodSn))
                // hide the button while the progress indicator is shown
                it?.alpha = 0f
                // The button is made transparent rather than gone, so the layout does not shift
                // while the spinner shows.
                llProgress.visibility = View.VISIBLE
                // context comes from the item provider; the callback restores the button and the
                // spinner whether or not the add succeeded.
                viewModel.addCart(context, list, object : OnAddCartResult {
                    override fun onAddCartFinish(isSuccess: Boolean) {
                        it?.alpha = 1f
                        llProgress.visibility = View.GONE
                        if (isSuccess) {
                            // Sent only on success. A missing shopPrice counts as 0.0 before
                            // conversion by priceWithRate, and the quantity is 1 at this item's
                            // list position.
                            ConversionUtils.addToCart(
                                context,
                                StringUtil.priceWithRate(model.bean?.shopPrice ?: 0.0),
                                APPUtils.getCurrencyCode(),
                                listOf(
                                    ConversionItemInfo(
                                        model.bean?.goodSn ?: "",
                                        model.bean?.goodTitle,
                                        "ExampleBrand",
                                        "",
                                        StringUtil.priceWithRate(model.bean?.shopPrice ?: 0.0),
                                        item.position,
                                        1
                                    )
                                ),
                                "APP-mod-00023",
                                StringUtil.getString(R.string.base_recommended_for_you)
                            )
                        }
                    }
                })
            }
            binding.addTopSpace.visibility = View.VISIBLE
            // A missing labelName gives the sale tag an empty string.
            binding.saleTag.setTag(model.bean?.labelName ?: "")
        }

        companion object {
            /**
             * Resets the coupon view to gone with zero top margin, so a reused row never keeps an
             * earlier coupon. The price block runs only when bean is non-null; the rating and cart
             * views are set in every case.
             */
            fun initUI(binding: ItemBraravanHomeGoodBinding, model: Item) {
                binding.tvGoodTitle.text = model.bean?.goodTitle
                binding.tvCoupon.gone()
                binding.tvCoupon.marginTop(0)
                // When bean is null, none of the price or deal views are updated here.
                model.bean?.apply {
                    val bean = GoodsInfoBusiness.create(this)
                    // Style 3 shows a deal countdown; promotionPriceEndTime is in seconds, so 90
                    // becomes 90000 ms, and a missing value becomes 0.
                    if (bean.priceStyle == 3) {
                        binding.tvDeal.visible()
                        binding.tvDeal.endTime = (bean.promotionPriceEndTime ?: 0L) * 1000
                    } else {
                        binding.tvDeal.gone()
                    }
                    bean.showDiscount(binding.tvDiscount)
                    bean.showExtra(binding.tvRegisterStatusLabel)
                    bean.showPriceUI(binding.tvMoneyLabel1, binding.tvMoneyLabel2)
                    // Only style 4 uses tvExVat; any other style hides it in the else branch.
                    if (bean.priceStyle == 4) {
                        // In ex-tax mode the second money label is hidden and the status label is
                        // reused to show the tax-inclusive price followed by the inc-VAT text.
                        if (bean.showExTaxesPrice()) {
                            binding.tvMoneyLabel2.gone()
                            binding.tvExVat.visible()

                            val spanTaxTip = SpannableStringBuilder()
                            spanTaxTip.append(SpannableStringUtils.getMoneySpannableString(bean.shopPrice))
                            spanTaxTip.append(" " + StringUtil.getString(R.string.base_inc_vat))

                            binding.tvRegisterStatusLabel.visible()
                            binding.tvRegisterStatusLabel.setText(spanTaxTip)
                        } else {
                            // Otherwise the status label shows the saving markPrice minus
                            // shopPrice, for example 120 − 100 = 20.
                            binding.tvExVat.gone()
                            binding.tvRegisterStatusLabel.visibility = View.VISIBLE
                            // wait for layout so the label width is known before choosing the separator
                            binding.tvRegisterStatusLabel.post {
                                val lines: Int = UiUtil.getTextViewLines(
                                    binding.tvRegisterStatusLabel,
                                    binding.tvRegisterStatusLabel.width,
                                    SpannableStringUtils.getProSaveSpannable(
                                        bean.markPrice - bean.shopPrice
                                    )
                                )
                                binding.tvRegisterStatusLabel.setText(
                                    SpannableStringUtils.getProSaveSpannable(
                                        bean.markPrice - bean.shopPrice,
                                        if (lines > 1) "\n" else " "
                                    )
                                )
                            }

                        }

                    } else {
                        binding.tvExVat.gone()
                    }
                    // The deal style lets the price flow fit one element per row and colours the
                    // main price differently; all other styles allow two per row.
                    if (bean.priceStyle == 3) {
                        binding.priceFlow.setMaxElementsWrap(1)
                        binding.tvMoneyLabel1.setTextColor(Color.parseColor("#FFFF5023"))
                    } else {
                        binding.priceFlow.setMaxElementsWrap(2)
                        binding.tvMoneyLabel1.setTextColor(Color.parseColor("#de000000"))
                    }
                    // Must run after the status label's visibility has been set above, because the
                    // coupon's top margin depends on it.
                    showCouponIfNeeded(binding, this)
                }


                // The rating group is shown only for a positive commentTotal; a null total counts
                // as 0.
                binding.layoutStarAndCommandCount.show((model.bean?.commentTotal ?: 0) > 0)

                // A missing commentLevel is parsed as "0.00".
                binding.starView.rating = StringUtil.getFloat(model.bean?.commentLevel ?: "0.00")
                binding.tvCommandCount.text = "(" + "${model.bean?.commentTotal}" + ")"
                binding.tvAddCart.visibility = View.VISIBLE
            }

            /**
             * Acts only when couponSystemTemplate is "2" and save is present; otherwise the coupon
             * stays hidden from the reset in initUI. Type 12 with discountForm 3 shows a
             * percentage, so save 15 gives the goods_save text followed by "15%". Type 12 in any
             * other form, and type 14, show save as money. The 8 dp margin applies whenever the
             * status label is visible, even for other promotion types.
             */
            private fun showCouponIfNeeded(binding: ItemBraravanHomeGoodBinding, goodBean: DealItemBean) {
                if (goodBean.promotion?.couponSystemTemplate == "2" && goodBean.promotion?.save != null) {
                    if (binding.tvRegisterStatusLabel.visibility == View.VISIBLE) {
                        binding.tvCoupon.marginTop(8.dp())
                    }
                    if (goodBean.promotion?.type == 12) {
                        binding.tvCoupon.visible()
                        if (goodBean.promotion?.discountForm == 3) {
                            binding.tvCoupon.setCoupon(
                                "${StringUtil.getString(R.string.goods_save)} ${goodBean.promotion?.save ?: 0}%"
                            )
                        } else {
                            binding.tvCoupon.setCoupon(
                                "${StringUtil.getString(R.string.goods_save)} "
                                        + SpannableStringUtils.getMoneySpannableString(goodBean.promotion?.save ?: 0.0, 1)
                            )
                        }
                    } else if (goodBean.promotion?.type == 14) {
                        binding.tvCoupon.visible()
                        binding.tvCoupon.setCoupon(
                            "${StringUtil.getString(R.string.goods_save)} "
                                    + SpannableStringUtils.getMoneySpannableString(goodBean.promotion?.save ?: 0.0, 1)
                        )
                    }
                }
            }
        }
    }
}
