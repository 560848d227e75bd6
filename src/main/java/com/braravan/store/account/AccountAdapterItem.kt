/*
 * One row of the account list, which turns taps into in-app navigation. The row type goes to
 * BaseItem as its fourth argument. A plain row click opens the row's own url, while the other
 * methods open fixed routes through RouterManager or, for logout, hand off to the view model.
 */
package com.braravan.store.account

import com.braravan.app.base.BaseItem
import com.braravan.store.RouterManager

class AccountAdapterItem(
    val viewModel: AccountViewModel,
    val type: Int,
    val title: String? = null,
    val url: String? = null,
    val icon: Int? = null,
    val sectionIndex: Int = 0,
    private val itemIndex: Int = 0,
) : BaseItem(viewModel, itemIndex, "", type) {
    /**
     * url is optional, so a row built without one passes null to startUrl.
     */
    override fun onItemClick() {
        RouterManager.startUrl(url)
    }

    fun logout() {
        viewModel.logout()
    }

    fun registerPro() {
        RouterManager.startUrl("/account/pro-register")
    }

    fun signIn() {
        RouterManager.startUrl("/account/login")
    }

    fun createAccount() {
        RouterManager.startUrl("/account/register-type")
    }

    fun openUserProfiles() {
        RouterManager.startUrl("/user/profiles")
    }

    fun openUserMember() {
        RouterManager.startUrl("/user/member")
    }

    fun openUserPoints() {
        RouterManager.startUrl("/user/points")
    }

    fun openUserCoupons() {
        RouterManager.startUrl("/user/coupons")
    }

    /**
     * The tab index becomes a query parameter, so 2 gives /user/myorder?index=2.
     */
    fun openOrderPage(index: Int) {
        RouterManager.startUrl("/user/myorder?index=$index")
    }

    fun openReviewsPage() {
        // The template inserts the constant 0, so this route is always /user/reviews?index=0.
        RouterManager.startUrl("/user/reviews?index=${0}")
    }

    fun openBusinessToolsPage() {
        RouterManager.startUrl("/user/pro-tools")
    }

    fun openUserProDiscount() {
        RouterManager.startUrl("/user/pro-discount")
    }

    fun openQuote() {
        RouterManager.startUrl("/user/quote")
    }


}
