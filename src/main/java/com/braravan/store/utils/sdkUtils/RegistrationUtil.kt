package com.braravan.store.utils.sdkUtils

import android.content.Context
import com.braravan.store.utils.commonUtils.KLog

/**
 * Registers the Firebase push token as an AWS SNS platform endpoint and keeps its ARN.
 * This build carries no SNS client, so no endpoint can be created: [endpointArn] stays null and
 * the caller skips the push-server registration, as it does when SNS is unreachable.
 */
class RegistrationUtil(private val token: String?, private val context: Context) {

    var endpointArn: String? = null
        private set

    fun registerWithSNS() {
        if (token.isNullOrEmpty()) return
        KLog.w("RegistrationUtil", "no SNS client in this build; push token not registered (${context.packageName})")
    }
}
