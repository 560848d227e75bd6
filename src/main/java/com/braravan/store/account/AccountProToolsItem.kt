/*
 * One row of up to three tool entries, each with an optional title, url, icon and lock icon. The
 * row click does nothing, so each entry opens its own url through clickItem.
 */
package com.braravan.store.account

import com.braravan.app.base.BaseItem
import com.braravan.app.ext.dp
import com.braravan.store.RouterManager

class AccountProToolsItem(
    val viewModel: AccountViewModel,
    val title1: String? = null,
    val url1: String? = null,
    val icon1: Int? = null,
    val lockIcon1: Int? = null,
    val title2: String? = null,
    val url2: String? = null,
    val icon2: Int? = null,
    val lockIcon2: Int? = null,
    val title3: String? = null,
    val url3: String? = null,
    val icon3: Int? = null,
    val lockIcon3: Int? = null,
    itemIndex: Int = 0
) : BaseItem(viewModel, itemIndex, "") {
    override fun onItemClick() {

    }

    fun clickItem(
        url: String
    ) {
        RouterManager.startUrl(url)
    }

    /**
     * Set once in init from itemIndex: 9.dp() for any row other than index 0.
     */
    var marginStart = 0

    init {
        marginStart = 9.dp();
        // The first item sits flush with the start edge
        if (itemIndex == 0) {
            marginStart = 0
        }
    }
}
