/*
 * Hosts the payment web pages with the tab bar always hidden and the live-chat pendant removed.
 * useCurrentWebPage keeps a URL in this page only when RouterManager.isPaymentPages accepts it.
 */
package com.braravan.app.cart

import com.braravan.app.base.OpenSingleSimpleWebViewFragment
import com.braravan.store.RouterManager

class PaymentFragment : OpenSingleSimpleWebViewFragment() {

    companion object {
        val PAGE_PAYMENT_URL = "/cart/checkout"

        //“/cart/checkout/pay”(要盖住底部tab)”
        val PAGE_CHECKOUT = "/cart/checkout/pay"
    }

    override fun initView() {
        super.initView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun useCurrentWebPage(url: String): Boolean {
        return RouterManager.isPaymentPages(url)
    }


    override fun shouldShowLiveChat(): Boolean {
        return false
    }


    override fun showTab(isShow: Boolean) {
        // isShow is ignored and the tab bar is always hidden.
        super.showTab(false)
    }

    override fun updateLiveChatPendant(url: String?) {
        removePendantItem(liveChatItem)
    }



}
