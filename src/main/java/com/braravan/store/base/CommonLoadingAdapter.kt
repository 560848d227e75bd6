/*
 * Supplies the loading view for a status, reusing any CommonLoadingView already passed in.
 */
package com.braravan.store.base

import android.view.View

class CommonLoadingAdapter: NLoading.LoadingAdapter {
    override fun getView(holder: NLoading.Companion.Holder, convertView: View?, status: Int): View? {
        // A reused view is returned as is, without applying the new status.
        if (convertView != null && convertView is CommonLoadingView) {
            return convertView
        }

        // Without a context no view can be built, so whatever was passed in is returned unchanged.
        if (holder.context == null) {
            return convertView
        }
        var convertView = convertView
        convertView = CommonLoadingView(holder.context!!, holder.mRetryTask)
        convertView!!.setStatus(status)
        convertView.setStatus(status)
        // The message is hidden only when the holder data is exactly this string.
        val msgHide: Boolean = "hide_loading_status_msg" == holder.mData
        convertView.setMsgViewVisibility(!msgHide)
        return convertView
    }
}
