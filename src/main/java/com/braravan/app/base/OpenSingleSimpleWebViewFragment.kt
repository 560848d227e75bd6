/*
 * Web view fragment that logs each checked URL and always requests opening it in a single web
 * view.
 */
package com.braravan.app.base

import com.braravan.store.utils.commonUtils.KLog

open class OpenSingleSimpleWebViewFragment : BaseSimpleWebViewFragment() {

    val TAG = "OpenSingleSimpleWebViewFragment"

    override fun isNeedOpenSingleWebView(url: String?): Boolean {
        KLog.i(TAG, "url: $url")

        return true
    }
}
