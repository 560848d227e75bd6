/*
 * Stores a view's scm JSON as a view tag under R.id.scm_tag. It also reads the page referrer that
 * SPMPageReferrer writes as a JSON string into an activity's intent extras or a fragment's
 * arguments. The read methods return null when the key is absent or its value is null, and
 * JSONObject throws JSONException on a malformed string.
 */
package com.zalvedor.spmtrackbase

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import org.json.JSONObject

object SPMExtension {

    @JvmStatic
    fun setViewScm(view: View, scm: JSONObject) {
        view.setTag(R.id.scm_tag, scm)
    }

    @JvmStatic
    fun viewScm(view: View): JSONObject? {
        val tag = view.getTag(R.id.scm_tag) ?: return null
        // A tag of any other type makes this cast throw ClassCastException.
        return tag as JSONObject?
    }

    @JvmStatic
    fun prePageInfo(activity: Activity): JSONObject? {
        var referrer: JSONObject? = null
        if (activity.intent.extras?.containsKey(SPMPageReferrer.SPM_PAGE_REFERRER) == true) {
            val referrerStr =
                activity.intent.extras?.getString(SPMPageReferrer.SPM_PAGE_REFERRER)
            if (referrerStr != null) {
                referrer = JSONObject(referrerStr)
            }
        }
        return referrer
    }

    @JvmStatic
    fun prePageInfo(fragment: Fragment): JSONObject? {
        var referrer: JSONObject? = null
        if (fragment.arguments?.containsKey(SPMPageReferrer.SPM_PAGE_REFERRER) == true) {
            val referrerStr =
                fragment.arguments?.getString(SPMPageReferrer.SPM_PAGE_REFERRER)
            if (referrerStr != null) {
                referrer = JSONObject(referrerStr)
            }
        }
        return referrer
    }

}
