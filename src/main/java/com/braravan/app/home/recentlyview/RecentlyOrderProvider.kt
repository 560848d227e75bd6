/*
 * Renders the home-screen card for the user's most recent order. It picks a courier-delivery
 * layout or a pickup layout and fills it from an OrderBean. Item carries the nullable order into
 * the adapter, and VH.convert binds the card: it greets the user, then either collapses the order
 * section or resets every optional widget and hands off to normalOrder or pickupOrder. pickupOrder
 * in turn dispatches to storePickup or standardPickup by shipToStore, and each step maps
 * orderStatusSequ to a status label and the action buttons that status allows, tagging views for
 * SPM tracking. Payment countdowns write status 11 into the shared OrderBean on expiry and re-run
 * the same renderer, and payments run through payNow in the view model's coroutine scope.
 */
package com.braravan.app.home.recentlyview

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.AddCartRequestBean
import com.braravan.app.api.bean.OrderBean
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.visible
import com.braravan.app.home.HomeAdapter
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseApplication
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeRecentlyOrderModuleBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.StringUtil
import kotlinx.coroutines.launch

/**
 * Groups the adapter item and the item provider for the recent-order card; the outer class holds
 * no state of its own.
 */
class RecentlyOrderProvider {

    /**
     * Adapter entry for the card. viewType defaults to the same constant that VH reports as
     * itemViewType, which is how the multi-type adapter pairs the two. order may be null, and VH
     * then shows the card without any order details. The constructor passes pos before pageName to
     * BaseItem, the reverse of its own parameter order.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_RECENTLY_ORDER,
        val order: OrderBean?
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {

        }
    }

    /**
     * Item provider that binds Item instances into the recent-order layout. It keeps the view
     * model for adding to cart and for the coroutine scope used by payNow; everything else is read
     * from the Item being bound. Because holders are recycled, every conditional widget has to be
     * set again on each bind, which is why resetUI runs before the renderers.
     */
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {

        /**
         * Must equal Item's default viewType, otherwise the adapter never routes Item entries to
         * this provider.
         */
        override val itemViewType: Int = HomeAdapter.HOME_TYPE_RECENTLY_ORDER

        /**
         * One layout serves both variants: llNormalOrder and llPickOrder are included sub-layouts
         * with their own bindings, and exactly one of them is shown per bind.
         */
        override val layoutId: Int
            get() = R.layout.item_braravan_home_recently_order_module

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // Smart-casts item to Item for the rest of the method; any other BaseItem registered
            // under this view type throws ClassCastException here.
            item as Item
            // Binds onto the holder's existing view instead of inflating, and returns the binding
            // already attached to that view if there is one, so the same binding object and its
            // widget states carry over between rebinds of a recycled holder.
            val binding = DataBindingUtil.bind<ItemBraravanHomeRecentlyOrderModuleBinding>(helper.itemView)
            // A null binding skips the whole render, leaving the recycled view exactly as the
            // previous bind left it.
            binding?.let {
                // The user snapshot is read once per bind, not observed, so a later nickname
                // change only appears after the row is bound again.
                val userInfo = GlobalData.userInfoData.value
                // With no user info or no nickname, the greeting is the welcome string followed by
                // ", " and nothing after it.
                binding.tvWelcome.text =
                    StringUtil.getString(R.string.login_welcome_back) + ", " + (userInfo?.nickName ?: "")

                // The detail link is tagged for tracking before either branch decides whether it
                // is shown, so the tag is present even when the link ends up hidden.
                binding.tvTitleDetail.setSCM(
                    Business(
                        businessType = arrayListOf("ctl_region"),
                        businessId = arrayListOf("APP-CtrlReg-67_1"),
                        businessModel = "APP-mod-00245",
                        businessCategory = "6"
                    )
                )


                // No recent order: every order section collapses and only the order-history link
                // stays active. The empty-state block is hidden in both branches, so no
                // placeholder appears in this case either.
                if (item.order == null) {
                    binding.llOrderTitle.gone()
                    binding.llEmpty.gone()
                    binding.tvTitleDetail.gone()
                    binding.llOrderView.gone()
                    // Opens the order list at its first tab; this route has no leading slash,
                    // unlike the detail routes used below.
                    binding.tvViewOrderHistory.setOnClickListener {
                        notifySpmClick(it)
                        RouterManager.startUrl("user/myorder?index=0")
                    }
                } else {
                    // Must run before any visible() call below. The holder may last have shown an
                    // order in another state, and the renderers mostly only switch widgets on, so
                    // without this reset a Pay Now or Write Review button from a previous order
                    // would stay on screen.
                    resetUI(binding)
                    binding.llOrderTitle.visible()
                    binding.llEmpty.gone()
                    binding.tvTitleDetail.visible()
                    // ORs the underline flag into the existing paint flags so other flags already
                    // set are kept; because OR is idempotent, repeated binds leave the flags
                    // unchanged.
                    binding.tvTitleDetail.paintFlags =
                        binding.tvTitleDetail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    binding.tvTitleDetail.setOnClickListener {
                        notifySpmClick(it)
                        // item.order is smart-cast to non-null inside this lambda because order is
                        // a val; the order serial is inserted into the route's query as is.
                        RouterManager.startUrl("/user/myorder/detail?sn=${item.order.orderSn}")
                    }
                    binding.llOrderView.visible()
                    // Chooses the layout. Orders with isPickup 0, and every order in refund states
                    // 8, 9 or 10, use the delivery layout. For example, a pickup order (isPickup
                    // 1) in status 9 still renders as a normal order and so gets the View Refund
                    // button, which the pickup layout lacks, while the same order in status 4
                    // takes the else branch.
                    if (item.order.isPickup == 0 || listOf(8, 9, 10).contains(item.order.orderStatusSequ)
                    ) {
                        binding.llPickOrder.root.gone()
                        binding.llNormalOrder.root.visible()
                        normalOrder(binding, item.order)
                    } else {
                        binding.llPickOrder.root.visible()
                        binding.llNormalOrder.root.gone()
                        pickupOrder(binding, item.order)
                    }
                }
            }
        }

        // Reports the click to SPM tracking before it is handled
        private fun notifySpmClick(view: View) {
            Log.d("SPMTrack", "View.onClick hook")
            // Every click listener in this provider calls this first, before it navigates or
            // changes any visibility.
            SPMTrack.sharedInstance().notifyViewClick(view)
        }

        /**
         * Hides each optional action and info widget of both layouts, whichever layout will be
         * shown. Thumbnail slots, the status label and the help icon are not reset here; the
         * renderers set those themselves.
         */
        private fun resetUI(binding: ItemBraravanHomeRecentlyOrderModuleBinding) {
            binding.llEndTime.gone()
            binding.llNormalOrder.llTotal.gone()
            binding.llNormalOrder.clPayNow.gone()
            binding.llNormalOrder.clBuyAgain.gone()
            binding.llNormalOrder.tvTrackShip.gone()
            binding.llNormalOrder.tvWriteReview.gone()
            binding.llNormalOrder.tvViewRefund.gone()

            binding.llPickOrder.llPickTime.gone()
            binding.llPickOrder.clPickupPayNow.gone()
            binding.llPickOrder.clPickupBuyAgain.gone()
            binding.llPickOrder.tvPickupWriteReview.gone()
            binding.llPickOrder.clFile.gone()
            binding.llPickOrder.tvPickupViewOrderDetails.gone()
        }

        /**
         * Fills the delivery layout: up to three thumbnails, the action listeners, then the status
         * label and buttons for orderStatusSequ. It is called from convert after resetUI, and
         * again from the countdown timeout, which does not call resetUI, so widgets shown before
         * the timeout stay shown unless the timeout hides them. A null binding does nothing.
         */
        private fun normalOrder(binding: ItemBraravanHomeRecentlyOrderModuleBinding?, order: OrderBean) {
            binding?.apply {
                // First slot: image plus a quantity badge that appears only when qty exceeds 1, so
                // a single unit shows no badge. An empty goods list hides the slot entirely.
                if (order.goodsList.isNotEmpty()) {
                    // Glide uses the same placeholder drawable while loading and on failure, so a
                    // missing or broken goodsImg looks the same as an image still loading.
                    Glide.with(context)
                        .load(order.goodsList[0].goodsImg)
                        .error(R.drawable.ic_braravan_placeholder)
                        .placeholder(R.drawable.ic_braravan_placeholder)
                        .into(llNormalOrder.imgGoods1)
                    llNormalOrder.imgGoods1.visible()
                    if (order.goodsList[0].qty > 1) {
                        llNormalOrder.qtyGoods1.text = "${order.goodsList[0].qty}"
                        llNormalOrder.qtyGoods1.visible()
                    } else {
                        llNormalOrder.qtyGoods1.gone()
                    }
                    // Tags the thumbnail with the order serial, the goods serial and a
                    // slot-specific id, then registers it for exposure tracking; the three slot
                    // ids differ only in the slot number after the underscore.
                    llNormalOrder.imgGoods1.setSCM(
                        Business(
                            businessType = arrayListOf("good_region"),
                            businessId = arrayListOf("APP-GdReg-28_1-1"),
                            businessContent = arrayListOf(order.orderSn),
                            businessItem = arrayListOf(order.goodsList[0].goodsSn),
                            businessModel = "APP-mod-00245",
                            businessCategory = "1"
                        )
                    )
                    SPMExposure.exposureView(llNormalOrder.imgGoods1, true)
                } else {
                    llNormalOrder.imgGoods1.gone()
                    llNormalOrder.qtyGoods1.gone()
                }
                // Second slot needs at least two goods. Images are only ever loaded for indexes 0
                // to 2, so goods after the third are never shown as thumbnails.
                if (order.goodsList.size < 2) {
                    llNormalOrder.imgGoods2.gone()
                    llNormalOrder.qtyGoods2.gone()
                } else {
                    Glide.with(context)
                        .load(order.goodsList[1].goodsImg)
                        .error(R.drawable.ic_braravan_placeholder)
                        .placeholder(R.drawable.ic_braravan_placeholder)
                        .into(llNormalOrder.imgGoods2)
                    llNormalOrder.imgGoods2.visible()
                    if (order.goodsList[1].qty > 1) {
                        llNormalOrder.qtyGoods2.text = "${order.goodsList[1].qty}"
                        llNormalOrder.qtyGoods2.visible()
                    } else {
                        llNormalOrder.qtyGoods2.gone()
                    }
                    SPMExposure.exposureView(llNormalOrder.imgGoods2, true)
                    llNormalOrder.imgGoods2.setSCM(
                        Business(
                            businessType = arrayListOf("good_region"),
                            businessId = arrayListOf("APP-GdReg-28_2-1"),
                            businessContent = arrayListOf(order.orderSn),
                            businessItem = arrayListOf(order.goodsList[1].goodsSn),
                            businessModel = "APP-mod-00245",
                            businessCategory = "1"
                        )
                    )
                }
                // Third slot has three cases. With fewer than three goods, the slot and the
                // more-link are hidden. With exactly three, the third image is shown. With more
                // than three, the slot stays invisible and a "+N" link counts everything after the
                // second item: 5 goods give "+3" plus the more-items text, and images 1 and 2 plus
                // the 3 counted make all 5.
                if (order.goodsList.size < 3) {
                    llNormalOrder.imgGoods3.gone()
                    llNormalOrder.qtyGoods3.gone()
                    llNormalOrder.tvGoodsMore.gone()
                } else if (order.goodsList.size == 3) {
                    llNormalOrder.tvGoodsMore.gone()
                    Glide.with(context)
                        .load(order.goodsList[2].goodsImg)
                        .error(R.drawable.ic_braravan_placeholder)
                        .placeholder(R.drawable.ic_braravan_placeholder)
                        .into(llNormalOrder.imgGoods3)
                    llNormalOrder.imgGoods3.visible()
                    if (order.goodsList[2].qty > 1) {
                        llNormalOrder.qtyGoods3.text = "${order.goodsList[2].qty}"
                        llNormalOrder.qtyGoods3.visible()
                    } else {
                        llNormalOrder.qtyGoods3.gone()
                    }
                    SPMExposure.exposureView(llNormalOrder.imgGoods3, true)
                    llNormalOrder.imgGoods3.setSCM(
                        Business(
                            businessType = arrayListOf("good_region"),
                            businessId = arrayListOf("APP-GdReg-28_3-1"),
                            businessContent = arrayListOf(order.orderSn),
                            businessItem = arrayListOf(order.goodsList[2].goodsSn),
                            businessModel = "APP-mod-00245",
                            businessCategory = "1"
                        )
                    )
                } else {
                    llNormalOrder.qtyGoods3.gone()
                    // inVisible rather than gone, so the empty third slot still takes its space in
                    // the row.
                    llNormalOrder.imgGoods3.inVisible()
                    llNormalOrder.tvGoodsMore.visible()
                    llNormalOrder.tvGoodsMore.text =
                        "+${order.goodsList.size - 2} ${StringUtil.getString(R.string.base_more_items)}"
                    llNormalOrder.tvGoodsMore.paintFlags =
                        llNormalOrder.tvGoodsMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                // Attached on every bind even when the link is hidden; it can only fire while the
                // link is visible.
                llNormalOrder.tvGoodsMore.setOnClickListener {
                    notifySpmClick(it)
                    RouterManager.startUrl("/user/myorder/detail?sn=${order.orderSn}")
                }
                // Every goods serial in the order, not just the three shown, goes into the Buy
                // Again tracking tag.
                val goodsSnList = ArrayList<String>()
                order.goodsList.forEach {
                    goodsSnList.add(it.goodsSn)
                }
                llNormalOrder.tvBuyAgain.setSCM(
                    Business(
                        businessType = arrayListOf("ctl_region"),
                        businessId = arrayListOf("APP-CtrlReg-63_1"),
                        businessItem = goodsSnList,
                        businessCategory = "2",
                        businessModel = "APP-mod-00245"
                    )
                )
                // Buy Again re-adds every item of the order, building each request bean from the
                // goods serial alone. The button becomes invisible and the spinner starts before
                // the request, so the same button cannot be tapped twice. This method never
                // restores them; the result object receives the clicked button, this binding and
                // the order.
                llNormalOrder.tvBuyAgain.setOnClickListener {
                    notifySpmClick(it)
                    val cartList = ArrayList<AddCartRequestBean>()
                    order.goodsList.forEach {
                        cartList.add(AddCartRequestBean(it.goodsSn))
                    }
                    it.inVisible()
                    llNormalOrder.buyAgainLoading.visibility = View.VISIBLE
                    llNormalOrder.buyAgainLoading.playAnimation()
                    viewModel.addCart(context, cartList, NormalOrderAddCartResult(it, this, order))
                }

                // Track Shipment, View Refund and the more-link all open the same order detail
                // route; only Write Review goes to the reviews route.
                llNormalOrder.tvTrackShip.setOnClickListener {
                    notifySpmClick(it)
                    RouterManager.startUrl("/user/myorder/detail?sn=${order.orderSn}")
                }
                llNormalOrder.tvViewRefund.setOnClickListener {
                    notifySpmClick(it)
                    RouterManager.startUrl("/user/myorder/detail?sn=${order.orderSn}")
                }

                llNormalOrder.tvWriteReview.setOnClickListener {
                    notifySpmClick(it)
                    RouterManager.startUrl("/user/reviews/detail?sn=${order.orderSn}")
                }

                // Maps orderStatusSequ to the label and to the single status-specific action. A
                // value with no branch here, such as 0 or 15, sets no label, so the label keeps
                // whatever text this holder showed before.
                when (order.orderStatusSequ) {
                    2 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_order_pending)
                    }
                    // Unpaid (1) and partly paid (3) share the countdown, the total and the Pay
                    // Now controls; only the label differs.
                    1, 3 -> {
                        if (order.orderStatusSequ == 1)
                            tvOrderStatus.text =
                                StringUtil.getString(R.string.order_status_wait_for_payment)
                        else
                            tvOrderStatus.text = StringUtil.getString(R.string.order_status_partialpay)
                        llEndTime.visible()
                        tvPayEndTime.setOnTimeOut {
                            // Clears itself first so it runs once, then hides the payment
                            // controls, marks the order cancelled by writing 11 into the OrderBean
                            // and re-renders. The Item holds the same OrderBean, so later binds of
                            // this row also render it as cancelled, with the Buy Again button from
                            // the 11 branch.
                            tvPayEndTime.setOnTimeOut(null)
                            llNormalOrder.clPayNow.gone()
                            llNormalOrder.llTotal.gone()
                            order.orderStatusSequ = 11
                            normalOrder(binding, order)
                        }
                        // expireTime is multiplied by 1000, so it is read as seconds and endTime
                        // is in milliseconds; an expireTime of 600 becomes 600000.
                        tvPayEndTime.endTime = order.expireTime * 1000
                        // The total row and amount appear only for states 1 and 3; resetUI, and
                        // the timeout when it fires, hide them for every other state.
                        llNormalOrder.llTotal.visible()
                        llNormalOrder.tvTotal.text =
                            "${StringUtil.getString(R.string.base_total)}:"
                        llNormalOrder.tvOrderPrice.text =
                            SpannableStringUtils.getMoneySpannableString(order.orderAmount)
                        llNormalOrder.clPayNow.visible()
                        llNormalOrder.tvPayNow.setSCM(
                            Business(
                                businessType = arrayListOf("ctl_region"),
                                businessId = arrayListOf("APP-CtrlReg-8_3"),
                                businessContent = arrayListOf(order.orderSn),
                                businessModel = "APP-mod-00245",
                                businessCategory = "2"
                            )
                        )
                        // Pay Now hides itself and shows a spinner before starting payment. The
                        // lambda passed to payNow puts the button back and stops the spinner, and
                        // PayNowAction decides when that lambda is called.
                        llNormalOrder.tvPayNow.setOnClickListener {
                            notifySpmClick(it)
                            llNormalOrder.tvPayNow.inVisible()
                            llNormalOrder.payNowLoading.visible()
                            llNormalOrder.payNowLoading.playAnimation()
                            payNow(order) {
                                llNormalOrder.tvPayNow.visible()
                                llNormalOrder.payNowLoading.gone()
                                llNormalOrder.payNowLoading.cancelAnimation()
                            }
                        }
                    }
                    // Paid states: 12 and 13 get the same label as 4 in this layout.
                    4, 12, 13 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_paid)
                    }
                    5 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_partly_shipped)
                        llNormalOrder.tvTrackShip.visible()
                    }
                    6 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_shipped_out)
                        llNormalOrder.tvTrackShip.visible()
                    }
                    7 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_delivered)
                        // Write Review appears only for commentStatus 1 or 2; any other value,
                        // such as 0 or 3, leaves it hidden by resetUI.
                        if (order.commentStatus == 1 || order.commentStatus == 2) {
                            llNormalOrder.tvWriteReview.visible()
                        }
                    }
                    // Refund states 8 to 10 always reach this layout, even for pickup orders,
                    // because of the routing in convert, and each of them shows View Refund.
                    8 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_apply_for_refund)
                        llNormalOrder.tvViewRefund.visible()
                    }
                    9 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_refunding)
                        llNormalOrder.tvViewRefund.visible()
                    }
                    10 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_refunded)
                        llNormalOrder.tvViewRefund.visible()
                    }
                    // Cancelled (11) and failed delivery (14) offer Buy Again; 11 is also the
                    // state the countdown timeout switches to.
                    11 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_cancelled)
                        llNormalOrder.clBuyAgain.visible()
                    }
                    14 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_failed_delivered)
                        llNormalOrder.clBuyAgain.visible()
                    }
                }
            }
        }

        /**
         * Fills the pickup layout: thumbnails with the same three-slot rules as normalOrder, the
         * pickup location, and the listeners shared by both pickup kinds. It then hands the time
         * row and status label to storePickup when shipToStore is 1 and to standardPickup
         * otherwise. The countdown timeouts in both of those call back into this method, so it
         * runs again in full with status 11.
         */
        private fun pickupOrder(
            binding: ItemBraravanHomeRecentlyOrderModuleBinding,
            order: OrderBean
        ) {
            binding.apply {
                // Same slot logic and tracking ids as the delivery layout, applied to the pickup
                // layout's own views.
                if (order.goodsList.isNotEmpty()) {
                    Glide.with(context)
                        .load(order.goodsList[0].goodsImg)
                        .error(R.drawable.ic_braravan_placeholder)
                        .placeholder(R.drawable.ic_braravan_placeholder)
                        .into(llPickOrder.imgGoods1)
                    llPickOrder.imgGoods1.visible()
                    if (order.goodsList[0].qty > 1) {
                        llPickOrder.qtyGoods1.text = "${order.goodsList[0].qty}"
                        llPickOrder.qtyGoods1.visible()
                    } else {
                        llPickOrder.qtyGoods1.gone()
                    }
                    llPickOrder.imgGoods1.setSCM(
                        Business(
                            businessType = arrayListOf("good_region"),
                            businessId = arrayListOf("APP-GdReg-28_1-1"),
                            businessContent = arrayListOf(order.orderSn),
                            businessItem = arrayListOf(order.goodsList[0].goodsSn),
                            businessModel = "APP-mod-00245",
                            businessCategory = "1"
                        )
                    )
                    SPMExposure.exposureView(llPickOrder.imgGoods1, true)
                } else {
                    llPickOrder.imgGoods1.gone()
                    llPickOrder.qtyGoods1.gone()
                }
                if (order.goodsList.size < 2) {
                    llPickOrder.imgGoods2.gone()
                    llPickOrder.qtyGoods2.gone()
                } else {
                    Glide.with(context)
                        .load(order.goodsList[1].goodsImg)
                        .error(R.drawable.ic_braravan_placeholder)
                        .placeholder(R.drawable.ic_braravan_placeholder)
                        .into(llPickOrder.imgGoods2)
                    llPickOrder.imgGoods2.visible()
                    if (order.goodsList[1].qty > 1) {
                        llPickOrder.qtyGoods2.text = "${order.goodsList[1].qty}"
                        llPickOrder.qtyGoods2.visible()
                    } else {
                        llPickOrder.qtyGoods2.gone()
                    }
                    SPMExposure.exposureView(llPickOrder.imgGoods2, true)
                    llPickOrder.imgGoods2.setSCM(
                        Business(
                            businessType = arrayListOf("good_region"),
                            businessId = arrayListOf("APP-GdReg-28_2-1"),
                            businessContent = arrayListOf(order.orderSn),
                            businessItem = arrayListOf(order.goodsList[1].goodsSn),
                            businessModel = "APP-mod-00245",
                            businessCategory = "1"
                        )
                    )
                }
                // Same third-slot rule as the delivery layout: with more than three goods the slot
                // stays invisible and "+N" counts the goods after the second, so 4 goods give
                // "+2".
                if (order.goodsList.size < 3) {
                    llPickOrder.imgGoods3.gone()
                    llPickOrder.qtyGoods3.gone()
                    llPickOrder.tvGoodsMore.gone()
                } else if (order.goodsList.size == 3) {
                    llPickOrder.tvGoodsMore.gone()
                    Glide.with(context)
                        .load(order.goodsList[2].goodsImg)
                        .error(R.drawable.ic_braravan_placeholder)
                        .placeholder(R.drawable.ic_braravan_placeholder)
                        .into(llPickOrder.imgGoods3)
                    llPickOrder.imgGoods3.visible()
                    if (order.goodsList[2].qty > 1) {
                        llPickOrder.qtyGoods3.text = "${order.goodsList[2].qty}"
                        llPickOrder.qtyGoods3.visible()
                    } else {
                        llPickOrder.qtyGoods3.gone()
                    }
                    SPMExposure.exposureView(llPickOrder.imgGoods3, true)
                    llPickOrder.imgGoods3.setSCM(
                        Business(
                            businessType = arrayListOf("good_region"),
                            businessId = arrayListOf("APP-GdReg-28_3-1"),
                            businessContent = arrayListOf(order.orderSn),
                            businessItem = arrayListOf(order.goodsList[2].goodsSn),
                            businessModel = "APP-mod-00245",
                            businessCategory = "1"
                        )
                    )
                } else {
                    llPickOrder.qtyGoods3.gone()
                    llPickOrder.imgGoods3.inVisible()
                    llPickOrder.tvGoodsMore.visible()
                    llPickOrder.tvGoodsMore.text =
                        "+${order.goodsList.size - 2} ${StringUtil.getString(R.string.base_more_items)}"
                    llPickOrder.tvGoodsMore.paintFlags =
                        llPickOrder.tvGoodsMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                llPickOrder.tvGoodsMore.setOnClickListener {
                    notifySpmClick(it)
                    RouterManager.startUrl("/user/myorder/detail?sn=${order.orderSn}")
                }

                // Location fields fall back to empty strings when pickupInfo or the warehouse info
                // is missing.
                llPickOrder.tvWoodbridge.text = order.pickupInfo?.pickupWarehouseFrontName ?: ""
                val address = order.pickupInfo?.pickupWarehouseInfo?.address ?: ""
                val city = order.pickupInfo?.pickupWarehouseInfo?.city ?: ""
                val code = order.pickupInfo?.pickupWarehouseInfo?.provinceCode ?: ""
                val zip = order.pickupInfo?.pickupWarehouseInfo?.zipCode ?: ""
                // Joins the parts as "address city, province zip": address A, city C, code P and
                // zip Z give "A C, P Z". Missing parts keep their separators, so with no warehouse
                // info the text is only spaces and a comma.
                llPickOrder.tvAddress.text = "$address $city, $code $zip"

                llPickOrder.tvPhoneTitle.text = "${StringUtil.getString(R.string.base_phone)}:"
                llPickOrder.tvPhoneValue.paintFlags =
                    llPickOrder.tvPickupValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The phone number is only shown and underlined; no listener is attached to it
                // here.
                llPickOrder.tvPhoneValue.text = order.pickupInfo?.pickupWarehouseInfo?.phone ?: ""

                //buy again 不区分商品类型
                val goodsSnList = ArrayList<String>()
                order.goodsList.forEach {
                    goodsSnList.add(it.goodsSn)
                }
                llPickOrder.tvPickupBuyAgain.setSCM(
                    Business(
                        businessType = arrayListOf("ctl_region"),
                        businessId = arrayListOf("APP-CtrlReg-63_1"),
                        businessItem = goodsSnList,
                        businessCategory = "2",
                        businessModel = "APP-mod-00245"
                    )
                )
                // Same flow as the delivery layout's Buy Again, but it uses the pickup spinner and
                // PickupOrderAddCartResult; again nothing here restores the button.
                llPickOrder.tvPickupBuyAgain.setOnClickListener {
                    notifySpmClick(it)
                    val cartList = ArrayList<AddCartRequestBean>()
                    order.goodsList.forEach {
                        cartList.add(AddCartRequestBean(it.goodsSn))
                    }
                    it.inVisible()
                    llPickOrder.pickupBuyAgainLoading.visibility = View.VISIBLE
                    llPickOrder.pickupBuyAgainLoading.playAnimation()
                    viewModel.addCart(context, cartList, PickupOrderAddCartResult(it, this, order))
                }

                llPickOrder.tvPickupWriteReview.setOnClickListener {
                    notifySpmClick(it)
                    RouterManager.startUrl("/user/reviews/detail?sn=${order.orderSn}")
                }

                //view file
                llPickOrder.tvPickupReceipt.paintFlags =
                    llPickOrder.tvPickupReceipt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Opens the pickup file. For ship-to-store orders (shipToStore 1) it uses the
                // first express package's pickupBlob, and for other pickup orders the pickupCode,
                // parsed as a URI and passed to any app that handles ACTION_VIEW. An empty package
                // list, a null value or no matching app throws, and the catch only logs, so the
                // tap then has no visible effect.
                llPickOrder.clFile.setOnClickListener {
                    notifySpmClick(it)
                    try {
                        val filePath =
                            if (order.shipToStore == 1) order.expressPackageLists?.get(0)?.pickupBlob else order.pickupInfo?.pickupCode
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(filePath)
                        )
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        BaseApplication.mContext.startActivity(intent)
                    } catch (e: Exception) {
                        KLog.e("cannot open file url")
                    }
                }
                llPickOrder.tvPickupViewOrderDetails.setOnClickListener {
                    notifySpmClick(it)
                    RouterManager.startUrl("/user/myorder/detail?sn=${order.orderSn}")
                }

                // shipToStore 1 selects the ship-to-store status set, which includes 20, 25, 30
                // and 40; any other value selects the standard pickup set.
                if (order.shipToStore == 1) {
                    storePickup(this, order)
                } else {
                    standardPickup(this, order)
                }
            }

        }

        /**
         * Sets the pickup time row and status label for standard pickup orders. Two independent
         * when blocks run on orderStatusSequ: the first sets the time row and its help icon, the
         * second the label and actions, so a status can match in one block and not the other. It
         * expects pickupOrder to have run first in this bind, because that fills the thumbnails,
         * location and shared listeners.
         */
        private fun standardPickup(
            binding: ItemBraravanHomeRecentlyOrderModuleBinding,
            order: OrderBean
        ) {
            binding.apply {
                // The title is written on each call because storePickup puts a different title
                // into the same view.
                binding.llPickOrder.tvPickupTitle.text =
                    "${StringUtil.getString(R.string.order_pickup)}:"
                // For states 1 to 3, the row shows the warehouse's pickupTimeStr, and shows
                // nothing when there is no pickupInfo. The help icon is hidden for storageSubType
                // "shopTd" and otherwise opens a sheet with the general pickup-time text.
                when (order.orderStatusSequ) {
                    in listOf(1, 2, 3) -> {
                        binding.llPickOrder.llPickTime.visible()
                        binding.llPickOrder.tvPickupValue.text =
                            order.pickupInfo?.pickupWarehouseInfo?.pickupTimeStr()
                        val goodsPickupType = order.pickupInfo?.pickupWarehouseInfo?.storageSubType
                        if (goodsPickupType == "shopTd") {
                            binding.llPickOrder.question.gone()
                        } else {
                            binding.llPickOrder.question.visible()
                            binding.llPickOrder.question.setOnClickListener {
                                notifySpmClick(it)
                                val fragment = SimpleTextSheetFragment.newInstance(
                                    StringUtil.getString(R.string.goods_pickup_time),
                                    StringUtil.getString(R.string.goods_pickup_time_desc)
                                )
                                // The sheet is shown on the top activity's fragment manager; if no
                                // top activity is known, the tap does nothing.
                                ActivityManager.getInstance().topActivity()?.supportFragmentManager?.let {
                                    fragment.show(it, "SimpleTextSheetFragment")
                                }
                            }
                        }
                    }
                    in listOf(4, 5, 12, 13) -> {
                        binding.llPickOrder.llPickTime.visible()
                        // For states 4, 5, 12 and 13, the row shows a range from pickupMinTime to
                        // pickupMaxTime; a missing bound becomes 0 and is passed on as is.
                        val min = order.pickupMinTime ?: 0L
                        val max = order.pickupMaxTime ?: 0L
                        val time = SpannableStringUtils.getDateScopeString(min, max)
                        binding.llPickOrder.tvPickupValue.text = time
                        binding.llPickOrder.question.visible()
                        // storageSubType is read when the icon is tapped, not at bind time, and
                        // chooses between the store-pickup and the general help text.
                        binding.llPickOrder.question.setOnClickListener {
                            notifySpmClick(it)
                            val goodsPickupType =
                                order.pickupInfo?.pickupWarehouseInfo?.storageSubType
                            if (goodsPickupType == "shopTd") {
                                val spannableStringBuilder = SpannableStringBuilder(
                                    StringUtil.getString(
                                        R.string.base_store_pickup_information_arg
                                    )
                                )
                                val subSpannableStringBuilder = SpannableStringBuilder(
                                    StringUtil.getString(R.string.base_store_pickup_information_time)
                                )
                                // Bolds the whole inserted phrase; SPAN_EXCLUSIVE_EXCLUSIVE stops
                                // the bold from spreading to text later inserted at either edge.
                                subSpannableStringBuilder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    subSpannableStringBuilder.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // Replaces the first ":#$1#" token in the help text with the
                                // bolded time phrase. The resource must contain the token, because
                                // otherwise indexOf returns -1 and replace throws
                                // IndexOutOfBoundsException.
                                spannableStringBuilder.replace(
                                    spannableStringBuilder.indexOf(":#$1#"),
                                    spannableStringBuilder.indexOf(":#$1#") + ":#$1#".length,
                                    subSpannableStringBuilder
                                )
                                val fragment = SimpleTextSheetFragment.newInstance(
                                    StringUtil.getString(R.string.order_pickup_information),
                                    spannableStringBuilder
                                )
                                ActivityManager.getInstance().topActivity()?.supportFragmentManager?.let {
                                    fragment.show(it, "SimpleTextSheetFragment")
                                }
                            } else {
                                val spannableStringBuilder =
                                    SpannableStringBuilder(
                                        StringUtil.getString(
                                            R.string.base_pickup_information_arg
                                        )
                                    )
                                val subSpannableStringBuilder = SpannableStringBuilder(
                                    StringUtil.getString(R.string.base_pickup_information_time)
                                )
                                subSpannableStringBuilder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    subSpannableStringBuilder.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableStringBuilder.replace(
                                    spannableStringBuilder.indexOf(":#$1#"),
                                    spannableStringBuilder.indexOf(":#$1#") + ":#$1#".length,
                                    subSpannableStringBuilder
                                )
                                val fragment = SimpleTextSheetFragment.newInstance(
                                    StringUtil.getString(R.string.order_pickup_information),
                                    spannableStringBuilder
                                )
                                ActivityManager.getInstance().topActivity()?.supportFragmentManager?.let {
                                    fragment.show(it, "SimpleTextSheetFragment")
                                }
                            }
                        }
                    }
                    // Cancelled, which is also the status the countdown timeout sets: the row
                    // stays visible with an empty value and no help icon.
                    11 -> {
                        //no pickup time
                        binding.llPickOrder.llPickTime.visible()
                        binding.llPickOrder.tvPickupValue.text = ""
                        binding.llPickOrder.question.gone()
                    }
                    else -> {
                        // Any other status, such as 6 or 7, hides the row.
                        binding.llPickOrder.llPickTime.gone()
                    }
                }

                // Label and actions for standard pickup. Only status 4 offers the pickup file, 6
                // and 7 show the picked-up label and possibly Write Review, and 11 and 14 offer
                // Buy Again. 20, 25, 30 and 40 have no branch here, so they keep the label from
                // the previous bind.
                when (order.orderStatusSequ) {
                    2 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_order_pending)
                    }
                    1, 3 -> {
                        if (order.orderStatusSequ == 1)
                            tvOrderStatus.text =
                                StringUtil.getString(R.string.order_status_wait_for_payment)
                        else
                            tvOrderStatus.text = StringUtil.getString(R.string.order_status_partialpay)
                        llEndTime.visible()
                        // As in the delivery layout, the timeout clears itself, hides Pay Now,
                        // writes 11 into the shared OrderBean and re-runs pickupOrder, which comes
                        // back to this method and shows the cancelled state.
                        tvPayEndTime.setOnTimeOut {
                            tvPayEndTime.setOnTimeOut(null)
                            llPickOrder.clPickupPayNow.gone()
                            order.orderStatusSequ = 11
                            pickupOrder(binding, order)
                        }
                        // Same seconds-to-milliseconds conversion as in normalOrder.
                        tvPayEndTime.endTime = order.expireTime * 1000
                        llPickOrder.clPickupPayNow.visible()
                        llPickOrder.tvPickupPayNow.setSCM(
                            Business(
                                businessType = arrayListOf("ctl_region"),
                                businessId = arrayListOf("APP-CtrlReg-8_3"),
                                businessContent = arrayListOf(order.orderSn),
                                businessModel = "APP-mod-00245",
                                businessCategory = "2"
                            )
                        )
                        llPickOrder.tvPickupPayNow.setOnClickListener {
                            notifySpmClick(it)
                            llPickOrder.tvPickupPayNow.inVisible()
                            llPickOrder.pickupPayNowLoading.visible()
                            llPickOrder.pickupPayNowLoading.playAnimation()
                            payNow(order) {
                                llPickOrder.tvPickupPayNow.visible()
                                llPickOrder.pickupPayNowLoading.gone()
                                llPickOrder.pickupPayNowLoading.cancelAnimation()
                            }
                        }
                    }
                    // Unlike the delivery layout, 4 is not grouped with 12 and 13 here; it has its
                    // own ready-for-pickup branch.
                    12, 13 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_paid)
                    }
                    5 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_partly_shipped)
                    }
                    4 -> {
                        //pickup file display
                        tvOrderStatus.text = StringUtil.getString(R.string.order_ready_for_pickup)
                        binding.llPickOrder.clFile.visible()
                    }
                    in listOf(6, 7) -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_picked)
                        // commentStatus 1 or 2 is the condition for Write Review in every layout
                        // of this provider.
                        if (order.commentStatus == 1 || order.commentStatus == 2) {
                            binding.llPickOrder.tvPickupWriteReview.visible()
                        }
                    }
                    8 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_apply_for_refund)
                    }
                    9 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_refunding)
                    }
                    10 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_refunded)
                    }
                    11 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_cancelled)
                        llPickOrder.clPickupBuyAgain.visible()
                    }
                    14 -> {
                        tvOrderStatus.text =
                            StringUtil.getString(R.string.order_status_failed_delivered)
                        llPickOrder.clPickupBuyAgain.visible()
                    }
                }
            }
        }

        /**
         * Sets the time row and label for ship-to-store orders. Times are in seconds: a base
         * timestamp, taken from the order or from the current clock when absent, is offset by
         * whole days of 86400 seconds. Like standardPickup, it runs two separate when blocks on
         * orderStatusSequ, one for the time row and one for the label and actions, and relies on
         * pickupOrder having filled the rest of the layout.
         */
        private fun storePickup(
            binding: ItemBraravanHomeRecentlyOrderModuleBinding,
            order: OrderBean
        ) {
            binding.apply {
                binding.llPickOrder.tvPickupTitle.text =
                    "${StringUtil.getString(R.string.order_estimated_pickup)}:"

                // States 1 to 6, 12 and 13 show an estimated pickup date. 20, 25 and 30 show the
                // pickup window from when the store received the goods. 11 shows a blank row, and
                // anything else, including 7 and 40, hides the row.
                when (order.orderStatusSequ) {
                    in listOf(1, 2, 3, 4, 5, 6, 12, 13) -> {
                        //estimated pickup day
                        binding.llPickOrder.llPickTime.visible()
                        binding.llPickOrder.question.visible()
                        binding.llPickOrder.tvPickupTitle.text =
                            "${StringUtil.getString(R.string.order_estimated_pickup)}:"
                        // completedTime is the base; when it is null or 0, the current time in
                        // seconds is used. The else branch reads completedTime again, which is
                        // non-zero at that point.
                        val create = order.completedTime
                            ?: 0L
                        val time = if (create == 0L) {
                            System.currentTimeMillis() / 1000
                        } else {
                            order.completedTime
                                ?: 0L
                        }
                        // Equal day bounds give one date, otherwise a range. With base B,
                        // actualMinDay 2 and actualMaxDay 5, the range is B+172800 to B+432000.
                        // With both null the bounds are equal at 0, and the single date is the
                        // base itself.
                        val etaTime = if ((order.actualMinDay ?: 0) == (order.actualMaxDay ?: 0)) {
                            SpannableStringUtils.getDateString(
                                time + (order.actualMinDay ?: 0) * 86400
                            )
                        } else {
                            SpannableStringUtils.getDateScopeString(
                                time + (order.actualMinDay ?: 0) * 86400,
                                time + (order.actualMaxDay ?: 0) * 86400
                            )
                        }
                        binding.llPickOrder.tvPickupValue.text = etaTime

                        binding.llPickOrder.question.setOnClickListener {
                            notifySpmClick(it)
                            val fragment = SimpleTextSheetFragment.newInstance(
                                StringUtil.getString(R.string.order_estimated_pickup_time_title),
                                StringUtil.getString(R.string.order_estimated_pickup_time_msg)
                            )
                            ActivityManager.getInstance().topActivity()?.supportFragmentManager?.let {
                                fragment.show(it, "SimpleTextSheetFragment")
                            }
                        }
                    }
                    in listOf(20, 25, 30) -> {
                        //pickup day
                        binding.llPickOrder.llPickTime.visible()
                        binding.llPickOrder.tvPickupTitle.text =
                            "${StringUtil.getString(R.string.order_pickup)}:"

                        // firstStoreReceiveTime is the base here, with the same fallback to the
                        // current time when it is null or 0.
                        val create = order.firstStoreReceiveTime
                            ?: 0L
                        val time = if (create == 0L) {
                            System.currentTimeMillis() / 1000
                        } else {
                            order.firstStoreReceiveTime
                                ?: 0L
                        }
                        // With more than one express package, the row is order_from_x formatted
                        // with the base date. With one package or none, it shows a three-day
                        // window from the base to base plus 259200 seconds.
                        val timeStr = if ((order.expressPackageLists?.size ?: 0) > 1) {
                            StringUtil.getParameResourse(
                                R.string.order_from_x,
                                SpannableStringUtils.getDateString(time)
                            )
                        } else {
                            SpannableStringUtils.getDateScopeString(time, time + 3 * 24 * 60 * 60L)
                        }
                        binding.llPickOrder.tvPickupValue.text = timeStr
                        binding.llPickOrder.question.visible()
                        // Same help sheet as standardPickup's states 4, 5, 12 and 13, chosen by
                        // storageSubType when the icon is tapped.
                        binding.llPickOrder.question.setOnClickListener {
                            notifySpmClick(it)
                            val storePickupType =
                                order.pickupInfo?.pickupWarehouseInfo?.storageSubType
                            if (storePickupType == "shopTd") {
                                val spannableStringBuilder = SpannableStringBuilder(
                                    StringUtil.getString(
                                        R.string.base_store_pickup_information_arg
                                    )
                                )
                                val subSpannableStringBuilder = SpannableStringBuilder(
                                    StringUtil.getString(R.string.base_store_pickup_information_time)
                                )
                                subSpannableStringBuilder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    subSpannableStringBuilder.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // Same token replacement as in standardPickup; the resource must
                                // contain the token or replace throws.
                                spannableStringBuilder.replace(
                                    spannableStringBuilder.indexOf(":#$1#"),
                                    spannableStringBuilder.indexOf(":#$1#") + ":#$1#".length,
                                    subSpannableStringBuilder
                                )
                                val fragment = SimpleTextSheetFragment.newInstance(
                                    StringUtil.getString(R.string.order_pickup_information),
                                    spannableStringBuilder
                                )
                                ActivityManager.getInstance().topActivity()?.supportFragmentManager?.let {
                                    fragment.show(it, "SimpleTextSheetFragment")
                                }
                            } else {
                                val spannableStringBuilder =
                                    SpannableStringBuilder(
                                        StringUtil.getString(
                                            R.string.base_pickup_information_arg
                                        )
                                    )
                                val subSpannableStringBuilder = SpannableStringBuilder(
                                    StringUtil.getString(R.string.base_pickup_information_time)
                                )
                                subSpannableStringBuilder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    subSpannableStringBuilder.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableStringBuilder.replace(
                                    spannableStringBuilder.indexOf(":#$1#"),
                                    spannableStringBuilder.indexOf(":#$1#") + ":#$1#".length,
                                    subSpannableStringBuilder
                                )
                                val fragment = SimpleTextSheetFragment.newInstance(
                                    StringUtil.getString(R.string.order_pickup_information),
                                    spannableStringBuilder
                                )
                                ActivityManager.getInstance().topActivity()?.supportFragmentManager?.let {
                                    fragment.show(it, "SimpleTextSheetFragment")
                                }
                            }
                        }
                    }
                    // Cancelled or timed out: the row stays with an empty value, the help icon is
                    // hidden and the title goes back to the plain pickup title.
                    11 -> {
                        binding.llPickOrder.llPickTime.visible()
                        binding.llPickOrder.tvPickupTitle.text =
                            "${StringUtil.getString(R.string.order_pickup)}:"
                        binding.llPickOrder.tvPickupValue.text = ""
                        binding.llPickOrder.question.gone()
                    }
                    else -> {
                        binding.llPickOrder.llPickTime.gone()
                    }
                }


                // Label and actions for ship-to-store. 20 and 30 show View Order Details only when
                // there is more than one package. 25 shows View Order Details for more than one
                // package and the pickup file otherwise, so a single-package order in 25 is the
                // only store case that offers the file. 40 shows the picked-up label and possibly
                // Write Review.
                when (order.orderStatusSequ) {
                    1, 3 -> {
                        if (order.orderStatusSequ == 1)
                            tvOrderStatus.text =
                                StringUtil.getString(R.string.order_status_wait_for_payment)
                        else
                            tvOrderStatus.text = StringUtil.getString(R.string.order_status_partialpay)
                        binding.llEndTime.visible()
                        // The timeout behaves as in standardPickup; pickupOrder dispatches back
                        // here because shipToStore is unchanged.
                        binding.tvPayEndTime.setOnTimeOut {
                            tvPayEndTime.setOnTimeOut(null)
                            binding.llPickOrder.clPickupPayNow.gone()
                            order.orderStatusSequ = 11
                            pickupOrder(binding, order)
                        }
                        binding.tvPayEndTime.endTime = order.expireTime * 1000
                        llPickOrder.clPickupPayNow.visible()
                        llPickOrder.tvPickupPayNow.setSCM(
                            Business(
                                businessType = arrayListOf("ctl_region"),
                                businessId = arrayListOf("APP-CtrlReg-8_3"),
                                businessContent = arrayListOf(order.orderSn),
                                businessModel = "APP-mod-00245",
                                businessCategory = "2"
                            )
                        )
                        llPickOrder.tvPickupPayNow.setOnClickListener {
                            notifySpmClick(it)
                            llPickOrder.tvPickupPayNow.inVisible()
                            llPickOrder.pickupPayNowLoading.visible()
                            llPickOrder.pickupPayNowLoading.playAnimation()
                            payNow(order) {
                                llPickOrder.tvPickupPayNow.visible()
                                llPickOrder.pickupPayNowLoading.gone()
                                llPickOrder.pickupPayNowLoading.cancelAnimation()
                            }
                        }

                    }
                    2 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_order_pending)
                    }
                    // Paid states: 12 and 13 share the paid label with 4, as in the delivery
                    // layout.
                    4, 12, 13 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_paid)
                    }
                    5 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_partly_shipped)
                    }
                    // 6 and 7 read as shipped out in this flow; the picked-up label belongs to 40
                    // here.
                    6, 7 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_shipped_out)
                    }

                    20 -> {
                        //view order detail display
                        binding.tvOrderStatus.text =
                            StringUtil.getString(R.string.order_partial_ready_for_pickup)
                        // A null expressPackageLists counts as zero packages, so no detail link is
                        // shown.
                        if ((order.expressPackageLists?.size ?: 0) > 1) {
                            binding.llPickOrder.tvPickupViewOrderDetails.visible()
                        }
                    }
                    25 -> {
                        binding.tvOrderStatus.text =
                            StringUtil.getString(R.string.order_ready_for_pickup)
                        if ((order.expressPackageLists?.size ?: 0) > 1) {
                            binding.llPickOrder.tvPickupViewOrderDetails.visible()
                        } else {
                            binding.llPickOrder.clFile.visible()
                        }
                    }

                    30 -> {
                        binding.tvOrderStatus.text =
                            StringUtil.getString(R.string.order_partial_picked_up)
                        if ((order.expressPackageLists?.size ?: 0) > 1) {
                            binding.llPickOrder.tvPickupViewOrderDetails.visible()
                        }
                    }

                    40 -> {
                        //pick up write review
                        binding.tvOrderStatus.text = StringUtil.getString(R.string.order_status_picked)
                        if (order.commentStatus == 1 || order.commentStatus == 2) {
                            binding.llPickOrder.tvPickupWriteReview.visible()
                        }
                    }
                    8 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_apply_for_refund)
                    }
                    9 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_refunding)
                    }
                    10 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_refunded)
                    }
                    11 -> {
                        tvOrderStatus.text = StringUtil.getString(R.string.order_status_cancelled)
                        //buy again
                        llPickOrder.clPickupBuyAgain.visible()
                    }
                    14 -> {
                        tvOrderStatus.text =
                            StringUtil.getString(R.string.order_status_failed_delivered)
                        //buy again
                        llPickOrder.clPickupBuyAgain.visible()
                    }
                }


            }
        }

        /**
         * Runs the payment in the view model's coroutine scope, so it is cancelled when the view
         * model is cleared. PayNowAction is built and invoked right away as a function. callback
         * is what the Pay Now listeners use to restore their button and stop the spinner.
         */
        private fun payNow(order: OrderBean, callback: () -> Unit) {
            viewModel.viewModelScope.launch {
                PayNowAction(order, callback)()
            }
        }
    }
}
