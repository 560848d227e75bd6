/*
 * Binds one product card in a goods list: CateGood1ItemVH takes an Item that wraps a CateGoods
 * bean and fills a data-bound layout with the image, rating, prices, coupon, delivery or restock
 * line, pickup line, action button, wishlist heart and inline video. Price views are filled
 * through a GoodsInfoBusiness built from the bean. The button, heart and video handlers call the
 * provider's viewModel and write results back into the bean or Item (isWish, isStockSubscribe), so
 * a later rebind shows the new state. Tracking tags are attached last, and their model id depends
 * on whether the Item's searchText is non-empty.
 */
package com.braravan.app.cate.subitem

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.AddCartRequestBean
import com.braravan.app.api.bean.AddWishGoodsBean
import com.braravan.app.api.bean.AddWishRequestBean
import com.braravan.app.api.bean.DeleteWishRequestBean
import com.braravan.app.api.bean.GoodsInfoBusiness
import com.braravan.app.api.bean.cate.CateGoods
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.fragment.RestockSubscribeSheetFragment
import com.braravan.app.cate.vm.GoodsListModuleViewModel
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.margin
import com.braravan.app.ext.marginTop
import com.braravan.app.ext.show
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.OnAddCartResult
import com.braravan.store.conversion.ConversionItemInfo
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.ItemBraravanCateGoodItem1Binding
import com.braravan.store.extensions.startUrlByRouterManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.AppLifeManager
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.ToastUtils
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.widgets.videoplayer.PlayerManager
import com.braravan.store.widgets.videoplayer.SmallWindowPlayerView

/**
 * Outer class that only groups the provider and its item model; it holds no state of its own.
 */
class GoodsItemProvider {
    /**
     * Multi-type provider; viewModel supplies addCart, addWish, deleteWish and the login gate that
     * the click handlers use, so every Item it binds relies on that view model rather than on the
     * Item's own.
     */
    class CateGood1ItemVH(val viewModel: BaseViewModel<*>, var itemType: Int = 8) : BaseItemProvider<BaseItem>(){
        /**
         * Read once at construction from itemType (default 8), so assigning itemType later does
         * not change the view type this provider reports.
         */
        override val itemViewType: Int = this.itemType
        override val layoutId: Int = R.layout.item_braravan_cate_good_item_1

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // Unchecked cast: any BaseItem routed to this view type must be a
            // GoodsItemProvider.Item, or binding throws ClassCastException.
            val ref = item as Item
            // DataBindingUtil.bind returns the binding already attached to a recycled itemView or
            // creates one, so repeated binds reuse the same binding.
            val binding = DataBindingUtil.bind<ItemBraravanCateGoodItem1Binding>(helper.itemView)

            // Both branches set padding and background, so a recycled row that switches between
            // media and plain cards never keeps the other style.
            if(ref.isMediaGoods){
                binding?.clDetails?.setPadding(0, dp(8), dp(12), dp(12))
                binding?.llContent?.setBackgroundResource(R.drawable.bg_f3f3f3_radius_0_stroke_1)
            } else {
                binding?.clDetails?.setPadding(0, 0, 0, dp(4))
                binding?.llContent?.setBackgroundResource(R.color.white)
            }

            // A missing mainImage is passed as an empty string; the placeholder shows while
            // loading and the same drawable is used on error.
            Glide.with(helper.itemView.context)
                .load(ref.bean?.mainImage ?: "")
                .error(R.drawable.ic_braravan_placeholder)
                .placeholder(R.drawable.ic_braravan_placeholder)
                .into(binding?.image!!)


            binding.tvGoodTitle.text = ref.bean?.goodTitle
            // commentLevel goes through StringUtil.getFloat, which converts it to the star rating.
            binding.starView.rating = StringUtil.getFloat(ref.bean?.commentLevel)
            // A null commentTotal counts as 0; stars and count hide when there are no comments,
            // but the count text is still set, e.g. null gives "(0)".
            val hasComment = (ref.bean?.commentTotal ?: 0) > 0
            binding.starView.show(hasComment)
            binding.tvCommandCount.show(hasComment)
            binding.tvCommandCount.text = "(${ref.bean?.commentTotal?.toString() ?: "0"})"


            // Everything from price to video is updated only inside this block, so a null bean
            // leaves those views as they were.
            ref.bean?.let { bean ->
                val business = GoodsInfoBusiness.create(bean)

                // Only priceStyle 3 shows the countdown; the end time is multiplied by 1000 before
                // it is handed to the view, e.g. 120 becomes 120000, and null becomes 0.
                if(business.priceStyle == 3){
                    binding.tvDeal.visible()
                    binding.tvDeal.endTime = (business.promotionPriceEndTime ?: 0L)*1000
                } else {
                    binding.tvDeal.gone()
                }

                business.showDiscount(binding.tvDiscount)
                // Reads back the visibility just set on tvDeal, so this must stay after the
                // countdown branch: 2dp under a visible countdown, 8dp otherwise.
                if(binding.tvDeal.visibility == View.VISIBLE){
                    binding.llPrice.margin(topMargin = dp(2))
                } else {
                    binding.llPrice.margin(topMargin = dp(8))
                }


                // Extra, regular and pro price texts are all drawn by GoodsInfoBusiness from the
                // same bean snapshot.
                business.showExtra(binding.tvDealRegisterPrice)

                business.showPriceUI(binding.tvMoneyLabel1, binding.tvMoneyLabel2)
                business.showProPriceUI(
                    binding.tvProMoney,
                    binding.tvProUserSaving,
                    binding.tvNoProMoney
                )
                binding.tvNoProAccount.text = StringUtil.getString(R.string.base_non_pro_account)


                // Same priceStyle 3 test as above: the price flow wraps after one element instead
                // of two and the main price gets its own color; the out-of-stock branches below
                // override that color again.
                if(business.priceStyle == 3){
                    binding.priceFlow.setMaxElementsWrap(1)
                    binding.tvMoneyLabel1.setTextColor(Color.parseColor("#FFFF5023"))
                } else {
                    binding.priceFlow.setMaxElementsWrap(2)
                    binding.tvMoneyLabel1.setTextColor(Color.parseColor("#de000000"))
                }

                // priceStyle 4 swaps the regular price row for the pro layout; exactly one of the
                // two is visible.
                val isProUser = business.priceStyle == 4
                binding.layoutProUserFlowMoney.show(isProUser)
                binding.llPrice.show(!isProUser)

                // When ex-tax prices apply, the savings line gives way to inc-VAT and ex-VAT
                // lines; otherwise those three lines are hidden and savings shown.
                if(business.showExTaxesPrice()){
                    binding.tvProUserSaving.gone()
                    binding.tvProInVAT.visible()
                    binding.tvProExVat.visible()
                    // toString() drops any spans from the money string, so this line is plain
                    // text: formatted shopPrice, a space, then the inc-VAT label.
                    binding.tvProInVAT.text = "${SpannableStringUtils.getMoneySpannableString(business.shopPrice).toString()} ${StringUtil.getString(R.string.base_inc_vat)}"
                    binding.tvNonProIncVat.visible()
                } else {
                    binding.tvProUserSaving.visible()
                    binding.tvProInVAT.gone()
                    binding.tvProExVat.gone()
                    binding.tvNonProIncVat.gone()
                }

                // The coupon sits lower under the taller pro price layout: 12dp there, 4dp under
                // the regular row.
                if(isProUser) binding.tvCoupon.marginTop(dp(12)) else binding.tvCoupon.marginTop(dp(4))

                // Hides the coupon first, then shows it only for the promotion cases it
                // recognises.
                showCouponIfNeeded(binding, bean)

                // 标签
                binding.promoTag.setTag(bean.labelName ?: "")

                // 库存
                if(((bean.salesStock) ?: 0) > 0 ){
                    // In-stock path: delivery row with icon; dayMin and dayMax may be null and are
                    // passed as they are to the date formatter.
                    binding.llDelivery.visible()
                    binding.deliveryIcon.visible()
                    val min = bean.priceInfo?.data?.dayMin
                    val max = bean.priceInfo?.data?.dayMax
                    binding.tvDelivery.text = SpannableStringUtils.getDeliverDateString(min, max)
                } else {

                    // Out-of-stock path: arriveNotice 1 shows a restock estimate without the icon,
                    // picked by goodsNoticeType (1 gives 1 and 2, 2 gives 3 and 4, anything else
                    // nulls); any other notice hides the row.
                    val notice = bean.arriveNotice ?: 0
                    if(notice == 1){
                        // Both out-of-stock branches recolor the main price, which overrides the
                        // color chosen by the priceStyle check above.
                        binding.tvMoneyLabel1.setTextColor(Color.parseColor("#99000000"))
                        binding.llDelivery.visible()
                        binding.deliveryIcon.gone()
                        if(bean.goodsNoticeType == 1) {
                            binding.tvDelivery.text = SpannableStringUtils.getRestockEstimateString(1, 2)
                        } else if(bean.goodsNoticeType == 2) {
                            binding.tvDelivery.text = SpannableStringUtils.getRestockEstimateString(3, 4)
                        } else {
                            binding.tvDelivery.text = SpannableStringUtils.getRestockEstimateString(
                                null,
                                null
                            )
                        }
                    } else {
                        binding.tvMoneyLabel1.setTextColor(Color.parseColor("#99000000"))
                        binding.llDelivery.gone()
                    }
                }

                // These three read the bean and the Item and install click handlers that mutate
                // them; the order among them does not matter.
                updateActionBtn(binding, bean, ref)
                updateWish(binding, bean, ref)

                updateVideo(binding, bean, ref)
            }



            // 库存文本
            if(ref.bean?.priceInfo?.data?.warehouseInfo?.isStorePickup() == true
                && ref.bean?.priceInfo?.data?.shipToStore == 0){
                // In-store text only when the warehouse reports store pickup and shipToStore is
                // exactly 0; a null shipToStore falls through to the stock string.
                binding.tvStock.text = StringUtil.getString(R.string.goods_in_store_available)
            } else {
                // Null stock and notice count as 0 when building the stock text.
                binding.tvStock.text = SpannableStringUtils.getStockString((ref.bean?.salesStock) ?: 0, (ref.bean?.arriveNotice ?: 0))
            }

            // pickup的时间
            ref.bean?.priceInfo?.data?.warehouseInfo?.let {
                // Pickup row needs warehouseInfo; for ship-to-store it is hidden when stock is 0
                // or below, e.g. shipToStore 1 with stock 3 shows "ship-to-store label: free |
                // pickup label".
                val isShipToStore = ref.bean?.priceInfo?.data?.shipToStore == 1
                if(isShipToStore && (ref.bean?.salesStock ?: 0) <= 0){
                    binding.llPickup.gone()
                } else {
                    binding.llPickup.visible()
                    val fee = if (isShipToStore)
                        "${StringUtil.getString(R.string.goods_ship_to_store)}:" else
                        "${StringUtil.getString(R.string.order_pickup)}:"
                    // Bold covers only the label with its colon; with SPAN_EXCLUSIVE_EXCLUSIVE the
                    // span does not grow over the text appended after it.
                    val feeBuilder = SpannableStringBuilder(fee)
                    feeBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, feeBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The free-shipping word gets its own color span in a separate builder before
                    // being appended, so it is colored but not bolded.
                    val feeSpanBuilder = SpannableStringBuilder(StringUtil.getString(R.string.cart_shipping_free))
                    feeSpanBuilder.setSpan(ForegroundColorSpan(-14903497), 0, feeSpanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    feeBuilder.append(" ").append(feeSpanBuilder)
                    // Ship-to-store rows end with the pickup label; other rows end with the
                    // warehouse's pickup time string.
                    if(ref.bean?.priceInfo?.data?.shipToStore == 1){
                        feeBuilder.append(" | ").append(StringUtil.getString(R.string.order_pickup))
                    } else {
                        val time = ref.bean?.priceInfo?.data?.warehouseInfo?.pickupTimeStr()
                        val timeBuilder = SpannableStringBuilder(time)
                        feeBuilder.append(" | ").append(timeBuilder)
                    }
                    binding.tvPickup.text = feeBuilder
                }
            } ?: run {
                // Without warehouse info there is nothing to show, so the pickup row is hidden.
                binding.llPickup.gone()
            }

            ((ref.mViewModel) as GoodsListModuleViewModel).let {
                // The enclosing cast requires the Item's mViewModel to be a
                // GoodsListModuleViewModel; a tap anywhere on the row opens goodsUrl through the
                // router.
                helper.itemView.setOnClickListener {
                    helper.itemView.startUrlByRouterManager(ref.bean?.goodsUrl)
                }
            }

            // Tracking tags are attached after all views are filled.
            itemScm(helper,ref,binding)
        }

        /**
         * Tags the row, heart and video icon; each Business uses model "APP-mod-00070" when
         * searchText is non-empty and "APP-mod-00036" otherwise.
         */
        private fun itemScm(helper: BaseViewHolder, vm: Item, binding: ItemBraravanCateGoodItem1Binding) {
            // Extra tracking text only for stock exactly 0 (null counts as 0) with arriveNotice 1,
            // e.g. goodsNoticeType 2 gives "ArtReg_2" and a null type gives "ArtReg_null";
            // negative stock gives an empty string.
            val textArt = if(vm.bean?.salesStock ?: 0 == 0){
                if(vm.bean?.arriveNotice == 1){
                    "ArtReg_${vm.bean?.goodsNoticeType}"
                }else {""}
            }else {""}
            //search
            val searchText = vm.searchText
            // businessId uses a 1-based position, e.g. position 0 gives "APP-GdReg-N_1";
            // businessExtend carries the search text in search lists and textArt elsewhere.
            val business =  if(!searchText.isNullOrEmpty()){
                Business(
                    businessType = listOf("good_region"),
                    businessId = listOf("APP-GdReg-N_${vm.position +1}"),
                    businessContent = listOf((vm.bean?.priceInfo?.data?.shopPrice ?: "").toString()),
                    businessItem = listOf((vm.bean?.goodSn ?: "")),
                    businessTitle = listOf(vm.bean?.goodTitle ?: ""),
                    businessExtend = listOf(searchText),
                    businessModel = "APP-mod-00070",
                    businessCategory = "1"
                )
            }else{
                Business(
                    businessType = listOf("good_region"),
                    businessId = listOf("APP-GdReg-N_${vm.position +1}"),
                    businessContent = listOf((vm.bean?.priceInfo?.data?.shopPrice ?: "").toString()),
                    businessItem = listOf((vm.bean?.goodSn ?: "")),
                    businessTitle = listOf(vm.bean?.goodTitle ?: ""),
                    businessExtend = listOf(textArt),
                    businessModel = "APP-mod-00036",
                    businessCategory = "1"
                )
            }
            // The row tag is set before the view is registered for exposure tracking.
            helper.itemView.setSCM(business)
            SPMExposure.exposureView(helper.itemView, true)

            // The heart's tag has no businessExtend and a fixed id in both variants.
            val ctlBusiness =  if(!searchText.isNullOrEmpty()){
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-10_2"),
                    businessContent = listOf((vm.bean?.priceInfo?.data?.shopPrice ?: "").toString()),
                    businessItem = listOf((vm.bean?.goodSn ?: "")),
                    businessTitle = listOf(vm.bean?.goodTitle ?: ""),
                    businessModel = "APP-mod-00070",
                    businessCategory = "1"
                )
            }else{
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-10_2"),
                    businessContent = listOf((vm.bean?.priceInfo?.data?.shopPrice ?: "").toString()),
                    businessItem = listOf((vm.bean?.goodSn ?: "")),
                    businessTitle = listOf(vm.bean?.goodTitle ?: ""),
                    businessModel = "APP-mod-00036",
                    businessCategory = "1"
                )
            }
            binding.imgWish.setSCM(ctlBusiness)

            // Video tag: the search variant includes the title, the other does not.
            val mediaBusiness =  if(!searchText.isNullOrEmpty()){
                Business(
                    businessType = listOf("video_region"),
                    businessId = listOf("APP-vidReg-1"),
                    businessContent = listOf((vm.bean?.priceInfo?.data?.shopPrice ?: "").toString()),
                    businessItem = listOf((vm.bean?.goodSn ?: "")),
                    businessTitle = listOf(vm.bean?.goodTitle ?: ""),
                    businessModel = "APP-mod-00070",
                    businessCategory = "1"
                )
            }else{
                Business(
                    businessType = listOf("video_region"),
                    businessId = listOf("APP-vidReg-1"),
                    businessContent = listOf((vm.bean?.priceInfo?.data?.shopPrice ?: "").toString()),
                    businessItem = listOf((vm.bean?.goodSn ?: "")),
                    businessModel = "APP-mod-00036",
                    businessCategory = "1"
                )
            }
            binding.imgVideoPlay.setSCM(mediaBusiness)
        }






        /**
         * Resets the action area first (empty container listener, text shown, registered label
         * hidden, background cleared), then sets one of add to cart, view details, notify me or
         * registered.
         */
        private fun updateActionBtn(binding: ItemBraravanCateGoodItem1Binding, goodBean: CateGoods, item: Item) {
            // Giving the container a listener makes it clickable, so taps on the button area are
            // consumed here and do not fall through to the row's open-detail click.
            binding.clAction.setOnClickListener{ }
            binding.tvAction.visible()
            binding.tvRegistered.gone()
            binding.clAction.background = null

            // A null stock counts as 0, so stock of 0 or below takes the out-of-stock branches.
            val stock = goodBean.salesStock ?: 0
            val isSearch = !item.searchText.isNullOrEmpty()
            // Tracking lists are built once and shared by all three button branches.
            val listTest = listOf(goodBean.goodSn ?: "")
            val listPrice = listOf((goodBean.priceInfo?.data?.shopPrice ?: "").toString())
            val listTitle = listOf(goodBean.goodTitle ?: "")
            if(stock > 0){
                binding.tvAction.text = StringUtil.getString(R.string.base_add_to_cart)
                // Add to cart sends a single-element request with goodSn, hides the text and plays
                // the loading animation until the callback.
                binding.tvAction.setOnClickListener { view ->
                    val requestBean = AddCartRequestBean(goodBean.goodSn)
                    val requestArray = arrayListOf<AddCartRequestBean>().apply {
                        add(requestBean)
                    }

                    binding.tvAction.inVisible()
                    binding.actionLoading.visible()
                    binding.actionLoading.playAnimation()

                    // context is the provider's own context; the result arrives through
                    // OnAddCartResult.
                    viewModel.addCart(context, requestArray, object : OnAddCartResult {
                        override fun onAddCartFinish(isSuccess: Boolean) {
                            // Loading is undone for both success and failure; only success reports
                            // the conversion.
                            binding.actionLoading.cancelAnimation()
                            binding.actionLoading.gone()
                            binding.tvAction.visible()
                            if(isSuccess){
                                // Conversion reports the rate-converted shopPrice (null as 0.0),
                                // quantity 1, the row position, a model id chosen by isSearch, and
                                // the Item's listName.
                                ConversionUtils.addToCart(
                                    context,
                                    StringUtil.priceWithRate(goodBean.shopPrice ?: 0.0),
                                    APPUtils.getCurrencyCode(),
                                    listOf(
                                        ConversionItemInfo(
                                            goodBean.goodSn ?: "",
                                            goodBean.goodTitle,
                                            "BRARAVAN",
                                            "",
                                            StringUtil.priceWithRate(goodBean.shopPrice ?: 0.0),
                                            item.position,
                                            1
                                        )
                                    ),
                                    if(isSearch) "APP-mod-00070" else "APP-mod-00036",
                                    item.listName
                                )
                            }
                        }
                    })
                }
                val business =  if(isSearch){
                    Business(
                        businessType = listOf("ctl_region"),
                        businessId = listOf("APP-CtrlReg-3_2"),
                        businessContent = listPrice,
                        businessItem = listTest,
                        businessTitle = listTitle,
                        businessModel = "APP-mod-00070",
                        businessCategory = "1"
                    )
                }else{
                    Business(
                        businessType = listOf("ctl_region"),
                        businessId = listOf("APP-CtrlReg-3_2"),
                        businessContent = listPrice,
                        businessItem = listTest,
                        businessTitle = listTitle,
                        businessModel = "APP-mod-00036",
                        businessCategory = "1"
                    )
                }

                binding.tvAction.setSCM(business)
            } else {
                // Out of stock without restock notice: the button opens goodsUrl through
                // RouterManager.
                val notice = goodBean.arriveNotice ?: 0
                if(notice != 1){
                    binding.tvAction.text = StringUtil.getString(R.string.base_view_details)
                    binding.tvAction.setOnClickListener { view ->
                        RouterManager.startUrl(goodBean.goodsUrl)
                    }
                    val business =  if(isSearch){
                        Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-16_1"),
                            businessContent = listPrice,
                            businessItem = listTest,
                            businessTitle = listTitle,
                            businessModel = "APP-mod-00070",
                            businessCategory = "1"
                        )
                    }else{
                        Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-16_1"),
                            businessContent = listPrice,
                            businessItem = listTest,
                            businessTitle = listTitle,
                            businessModel = "APP-mod-00036",
                            businessCategory = "1"
                        )
                    }

                    binding.tvAction.setSCM(business)
                } else {
                    // Check if user has subscribed
                    if(item.isStockSubscribe){
                        binding.tvAction.inVisible()
                        binding.tvRegistered.visible()
                        binding.clAction.setBackgroundColor(-1512723)
                    } else {
                        // Notify me: the flag is rechecked at click time because the sheet
                        // callback can set it after this listener was installed.
                        binding.tvAction.text = StringUtil.getString(R.string.base_notify_me)
                        binding.tvAction.setOnClickListener { view ->
                            if(item.isStockSubscribe) return@setOnClickListener

                            // On subscription the sheet callback sets isStockSubscribe on the
                            // Item, so later rebinds take the registered branch, and updates this
                            // binding right away.
                            val dialog = RestockSubscribeSheetFragment(goodBean) {
                                item.isStockSubscribe = true
                                binding.tvAction.inVisible()
                                binding.tvRegistered.visible()
                                binding.clAction.setBackgroundColor(-1512723)
                            }
                            // The sheet is shown on the top activity's supportFragmentManager;
                            // with no top activity the tap does nothing.
                            val ac = ActivityManager.getInstance().topActivity()
                            ac?.supportFragmentManager?.let {
                                dialog.show(it, "RestockSubscribe")
                            }
                        }
                    }
                    // This tag is attached in both the subscribed and the notify-me cases.
                    val business =  if(isSearch){
                        Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-23_1"),
                            businessContent = listPrice,
                            businessItem = listTest,
                            businessTitle = listTitle,
                            businessModel = "APP-mod-00070",
                            businessCategory = "1"
                        )
                    }else{
                        Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-23_1"),
                            businessContent = listPrice,
                            businessItem = listTest,
                            businessTitle = listTitle,
                            businessModel = "APP-mod-00036",
                            businessCategory = "1"
                        )
                    }

                    binding.tvAction.setSCM(business)
                }
            }
        }

        /**
         * The heart is selected when isWish is 1; null counts as 0.
         */
        private fun updateWish(binding: ItemBraravanCateGoodItem1Binding, goodBean: CateGoods, item: Item) {
            val isFav = goodBean.isWish ?: 0 == 1
            binding.imgWish.isSelected = isFav
            binding.imgWish.setOnClickListener {
                // Runs only once the login gate lets it through; isWish is read from the bean at
                // click time, not from isFav, so repeated taps alternate between remove and add.
                viewModel.doActionWithLoginNeeded {
                    if(goodBean.isWish ?: 0 == 1 ){
                        viewModel.deleteWish(DeleteWishRequestBean(goodBean.goodSn ?: "")){
                            // On success the bean, the heart, a snackbar on the current activity's
                            // content view and the app-wide wish state are all updated; on failure
                            // nothing changes.
                            if(it){
                                goodBean.isWish = 0
                                binding.imgWish.isSelected = false
                                // The snackbar is skipped when there is no current activity or
                                // content view.
                                val root = AppLifeManager.currentActivity.get()?.findViewById<View?>(android.R.id.content)
                                if(root != null){
                                    ToastUtils.showSnackBar(root, StringUtil.getString(R.string.goods_removed_from_wishlist), offset = UiUtil.tabBarHeight.value)
                                }
                                APPUtils.updateGoodsWishState(arrayListOf(goodBean.goodSn ?: ""), false)
                            }
                        }
                    } else {
                        // Source is "5" for search lists and "4" otherwise, following the same
                        // searchText test as the tracking ids.
                        val addWishBody = AddWishRequestBean(listOf(
                            AddWishGoodsBean(goodBean.goodSn ?: "")
                        ), if(!item.searchText.isNullOrEmpty()) "5" else "4")
                        viewModel.addWish(addWishBody){
                            // Success updates the bean and heart just like removal, and also
                            // reports a wishlist conversion with rate-converted price and quantity
                            // 1.
                            if(it){
                                // 添加成功啦
                                ConversionUtils.addToWishlist(context, StringUtil.priceWithRate(goodBean.shopPrice ?: 0.0), APPUtils.getCurrencyCode(), listOf(
                                    ConversionItemInfo(
                                        goodBean.goodSn ?: "",
                                        goodBean.goodTitle,
                                        "BRARAVAN",
                                        "",
                                        StringUtil.priceWithRate(goodBean.shopPrice ?: 0.0),
                                        item.position,
                                        1
                                    )
                                ))
                                goodBean.isWish = 1
                                binding.imgWish.isSelected = true
                                // Snackbar text is the added message, a space, then a white
                                // underlined link that opens the wishlist route.
                                val builder = SpannableStringBuilder(
                                    StringUtil.getString(R.string.goods_added_to_wishlist)
                                )

                                val hrefBuilder = SpannableStringBuilder(
                                    StringUtil.getString(R.string.goodslist_wishlist_view)
                                ).apply {
                                    setSpan(object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            RouterManager.startUrl("/user/wishlist")
                                        }
                                    }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    setSpan(ForegroundColorSpan(Color.WHITE), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                builder.append(" ").append(hrefBuilder)
                                val root = AppLifeManager.currentActivity.get()?.findViewById<View?>(android.R.id.content)
                                if(root != null){
                                    ToastUtils.showSnackBar(root, builder, offset = UiUtil.tabBarHeight.value)
                                }
                                // Broadcasts the new wish state for this goodSn through APPUtils.
                                APPUtils.updateGoodsWishState(arrayListOf(goodBean.goodSn ?: ""), true)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Shows a coupon only when couponSystemTemplate is "2" and save is present; type 12 and
         * type 14 are shown, all other types leave it hidden.
         */
        private fun showCouponIfNeeded(binding: ItemBraravanCateGoodItem1Binding, goodBean: CateGoods) {
            val promotion = goodBean.promotion
            binding.tvCoupon.gone()
            if(promotion?.couponSystemTemplate == "2"
                && goodBean.promotion?.save != null){
                val amount = goodBean.promotion?.save ?: 0.0
                promotion?.let {
                    if(it.type == 12){
                        binding.tvCoupon.visible()
                        // discountForm 3 prints save as it is with a percent sign, e.g. a save of
                        // 15 shows the save label, then "15%"; other forms format save as money.
                        if(goodBean.promotion?.discountForm == 3){
                            binding.tvCoupon.setCoupon("${StringUtil.getString(R.string.goods_save)} ${goodBean.promotion?.save ?: 0}%")
                        } else {
                            binding.tvCoupon.setCoupon("${StringUtil.getString(R.string.goods_save)} ${SpannableStringUtils.getMoneySpannableString(amount, 1)}")
                        }
                        // Returns so the type 14 block below is never reached for a type 12
                        // promotion.
                        return
                    }
                }
                promotion?.let {
                    if(it.type == 14){
                        binding.tvCoupon.visible()
                        binding.tvCoupon.setCoupon("${StringUtil.getString(R.string.goods_save)} ${SpannableStringUtils.getMoneySpannableString(amount, 1)}")
                    }
                }
            }
        }

        /**
         * Inline video only when a source URL exists and the card is not a media card; otherwise
         * just the play icon is hidden.
         */
        private fun updateVideo(binding: ItemBraravanCateGoodItem1Binding, goodBean: CateGoods, item: Item) {
            if(goodBean.video != null && goodBean.video?.src != null && !item.isMediaGoods){
                binding.imgVideoPlay.visible()
                binding.playerView.url = goodBean.video?.src
                // Tapping play attaches this player to PlayerManager before showing and playing
                // it.
                binding.imgVideoPlay.setOnClickListener {
                    PlayerManager.attachPlayerView(binding.playerView)
                    binding.playerView.visible()
                    binding.playerView.play()
                }
                binding.playerView.setListener(object : SmallWindowPlayerView.PlayerViewListener {
                    // Fullscreen detaches the inline player first, then opens the fullscreen deep
                    // link with the same source as res_url.
                    override fun onEnterFullscreen() {
                        PlayerManager.detachPlayerView(binding.playerView)
                        RouterManager.startUrl(
                            Constants.DeepLink.DEEPLINK_VIDEO_FULLSCREEN,
                            params = hashMapOf("res_url" to (goodBean.video?.src ?: ""))
                        )
                    }
                    // Close and detach both just hide the inline player view.
                    override fun onClose() {
                        binding.playerView.gone()
                    }
                    override fun onDetach() {
                        binding.playerView.gone()
                    }

                })
            } else{
                binding.imgVideoPlay.gone()
            }
        }

    }

    /**
     * Per-row model: wraps the bean with row state; searchText switches tracking ids and wish
     * source, isStockSubscribe is set by the restock sheet, isMediaGoods switches the card style
     * and turns off inline video.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        val listName: String,
        pageName: String = "",
        pos: Int,
        var bean: CateGoods? = null,
        viewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_V_GOODS_CARD_TYPE,
        val searchText: String?,
        var isStockSubscribe: Boolean = false,
        val isMediaGoods: Boolean = false
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        val moduleTitle: String = ""

        /**
         * Row taps are handled by the itemView listener set in convert, so this does nothing.
         */
        override fun onItemClick() {

        }

    }
}
