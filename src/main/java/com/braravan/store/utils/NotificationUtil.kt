package com.braravan.store.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {
    /** Whether the user lets this app post notifications. */
    @JvmStatic
    fun isNotifyEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
