/*
 * Adds a shared set of headers to each outgoing OkHttp request, and can append the same set to a
 * URL as query parameters. getCommonHeader builds a new map on every call from APPUtils. Because
 * of that, intercept and appendCommonHeaderToUrl both read the current version, device, language,
 * currency, region, delivery country and session token each time.
 */
package com.braravan.store.base.netWork

import android.text.TextUtils
import com.braravan.store.GlobalData
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ReleaseSwitch
import com.braravan.store.utils.commonUtils.StringUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 为请求添加公共请求头
 */

class HeadInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()

        for (entry in getCommonHeader().entries) {
            builder.addHeader(entry.key, entry.value)
        }
        // A user-agent header is added only when the environment is "debug" and
        // GlobalData.userAgent is not empty. addHeader appends rather than replaces, so any
        // user-agent already on the request is kept alongside it.
        if (ReleaseSwitch.getEnvironment() == "debug" && !TextUtils.isEmpty(GlobalData.userAgent)) {
            builder.addHeader("user-agent", GlobalData.userAgent ?: "")
        }

        return chain.proceed(builder.build())
    }

    companion object {

        //把公共 Header 作为参数拼接到 url 上
        fun appendCommonHeaderToUrl(url: String): String {
            return StringUtil.uriAppendQuery(url, getCommonHeader())
        }

        //获取公共头部参数
        fun getCommonHeader(): Map<String, String> {
            // If the delivery address has no country code, the country entry falls back to "US".
            val map = hashMapOf(
                "appversion" to APPUtils.getVersion(),
                "deviceid" to APPUtils.getDeviceId(),
                "lang" to APPUtils.getLanguageCode(),
                "currency" to APPUtils.getCurrencyCode(),
                "pipeline" to APPUtils.getRegionCode(),
                "country" to (APPUtils.getDeliverLocationDeliverAddress().countryCode ?: "US"),
                "platform" to "4"
            )
            //登录凭证
            map["Cookie"] = "braravan_soa_app_session=${APPUtils.getUserJwt()}"
            return map
        }
    }

}
