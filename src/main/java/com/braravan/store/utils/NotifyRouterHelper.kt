package com.braravan.store.utils

import com.braravan.store.RouterManager

object NotifyRouterHelper {
    /** Opens the page a tapped push notification points to; a push without a url opens nothing. */
    @JvmStatic
    fun dealNotifyClick(url: String?) {
        if (url.isNullOrBlank()) return
        RouterManager.startUrl(url)
    }
}
