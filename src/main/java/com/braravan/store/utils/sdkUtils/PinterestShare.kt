/*
 * Opens the Pinterest create-pin page in whatever app handles the link, passing the shared URL,
 * image URL and description as URL-encoded query parameters; nothing opens when context is null.
 */
package com.braravan.store.utils.sdkUtils

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class PinterestShare(val context: Context?) {

    fun share(shareUrl: String?, mediaUrl: String?, description: String?) {
        val url = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s", urlEncode(shareUrl), urlEncode(mediaUrl), urlEncode(description))

        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context?.startActivity(browserIntent)
    }

    /**
     * Pins intent to the first resolved activity whose lowercased package name starts with prefix,
     * which is compared as given; with no match the intent is left unchanged.
     */
    fun filterByPackageName(context: Context?, intent: Intent, prefix: String?) {
        val matches: MutableList<ResolveInfo> = context!!.packageManager.queryIntentActivities(intent, 0)
        for (resInfo in matches) {
            if (resInfo.activityInfo.packageName.lowercase(Locale.getDefault()).startsWith(prefix!!)) {
                intent.setPackage(resInfo.activityInfo.packageName)
                break
            }
        }
    }

    /**
     * Encodes as UTF-8 form data, so spaces become plus signs.
     */
    fun urlEncode(s: String?): String {
        return try {
            URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Log.wtf("", "UTF-8 should always be supported", e)
            ""
        }
    }


}
