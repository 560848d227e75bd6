package com.braravan.store.utils.sdkUtils

import android.content.Context
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.KLog
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Registers the Firebase push token as an AWS SNS platform endpoint (CreatePlatformEndpoint of the
 * SNS query API at [Domain.snsUrl]) and keeps its ARN. On any failure [endpointArn] stays null and
 * the caller skips the push-server registration.
 */
class RegistrationUtil(private val token: String?, private val context: Context) {

    var endpointArn: String? = null
        private set

    fun registerWithSNS() {
        if (token.isNullOrEmpty()) return
        try {
            val body = FormBody.Builder()
                .add("Action", "CreatePlatformEndpoint")
                .add("PlatformApplicationArn", PLATFORM_APPLICATION_ARN)
                .add("Token", token)
                .add("CustomUserData", context.packageName)
                .build()
            OkHttpClient().newCall(Request.Builder().url(Domain.snsUrl).post(body).build()).execute().use { response ->
                endpointArn = Regex("<EndpointArn>([^<]+)</EndpointArn>").find(response.body?.string().orEmpty())?.groupValues?.get(1)
            }
        } catch (e: Exception) {
            KLog.e("RegistrationUtil", "SNS registration failed: ${e.message}")
        }
    }

    companion object {
        const val PLATFORM_APPLICATION_ARN = "arn:aws:sns:us-east-1:000000000000:app/GCM/braravan"
    }
}
