/*
 * Shows the payment result web page with back navigation disabled. The back button is hidden,
 * canGoBack reports false, and a close icon on the right of the app bar closes the page.
 */
package com.braravan.app.cart

import com.braravan.app.base.OpenSingleSimpleWebViewFragment
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.databinding.FragmentBraravanSimpleWebviewBinding

class PaymentResultFragment : OpenSingleSimpleWebViewFragment() {

    companion object {

        //“/cart/checkout/result”
        val PAGE_PAYMENT_RESULT_URL = "/cart/checkout/result"
    }

    override fun initView() {
        super.initView()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun showTab(isShow: Boolean) {
        super.showTab(false)
    }

    override fun showGoBack(url: String?): Boolean {
        return false
    }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun updateRightAction(url: String?) {
        val appBar = (binding as FragmentBraravanSimpleWebviewBinding).incAppBar
        // Puts the close icon in right-action slot 0 and calls closePage when it is tapped.
        appBar.setRightAction(0, R.mipmap.close_white_24) {
            closePage()
        }
    }

    /**
     * Closes this page first, and then, for an order-page URL, switches the main screen to tab
     * position 3.
     */
    override fun returnIfNeeded(url: String?) {
        closePage()
        if (RouterManager.isOrderPage(url)) {
            RouterManager.startMainTabPos(3)
        }
    }



}
