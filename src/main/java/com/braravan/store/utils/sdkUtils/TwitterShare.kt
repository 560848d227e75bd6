package com.braravan.store.utils.sdkUtils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder

/** Shares a link on Twitter through its web intent page (opens the app when installed). */
class TwitterShare(val context: Context?) {

    fun shareLink(shareUrl: String?, text: String?) {
        val url = "https://twitter.com/intent/tweet?url=${encode(shareUrl)}&text=${encode(text)}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    private fun encode(s: String?): String = URLEncoder.encode(s ?: "", "UTF-8")
}
