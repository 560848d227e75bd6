/*
 * Assembles a user agent string from the system http.agent property, followed by bracketed,
 * semicolon-separated designators about the app, product, carrier, locale and device, and then
 * URL-encodes the result. Values that need Context lookups are lazy and cached after first use,
 * while the Build fields are read at construction. The config and locale providers are queried on
 * every call, so changes there show up in the next string.
 */
package com.zendevia.useragent.internal

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.useragent.UserAgentConfigProvider
import com.zendevia.useragent.UserAgentInfoHelper
import java.net.URLEncoder

/**
 * Responsible for generating String of user agent information.
 * The designators are written in the form:
 *
 * [designator1;designator2]
 */
internal class DefaultUserAgentInfoHelper(private val context: Context, private val configProvider: UserAgentConfigProvider, private val localeProvider: LocaleProvider) : UserAgentInfoHelper {
    private val userAgentPrefix by lazy { System.getProperty("http.agent") }
    private val cachedAppIdentifier by lazy { context.applicationInfo.loadLabel(context.packageManager).toString() }
    private val applicationVersionName by lazy { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
    private val applicationPackageName by lazy { context.packageName }
    private val deviceCarrier by lazy { (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName }

    private val deviceModel = Build.MODEL
    private val osVersion = Build.VERSION.RELEASE
    private val deviceManufacturer = Build.MANUFACTURER

    /**
     * Generate user agent info string
     */

    override fun getUserAgentInfo(): String {
        // The order of this list fixes the order in the output, and a locale such as en_US is
        // written as en-US.
        val userAgentDesignators = listOf(
            "FWBI" to applicationPackageName,
            "FWAN" to configProvider.getProductName(),
            "FWAV" to configProvider.getProductVersion(),
            "FWCN" to applicationPackageName,
            "FWCA" to cachedAppIdentifier,
            "FWCV" to applicationVersionName,
            "FWCR" to deviceCarrier,
            "FWLC" to localeProvider.getLocale().toString().replace("_", "-"),
            "FWMD" to deviceManufacturer,
            "FWSN" to "android",
            "FWSV" to osVersion,
            "FWDV" to deviceModel
        )

        // Produces, for example, "prefix [FWBI/com.example.app;FWAN/…;FWDV/Pixel]", with each pair
        // written as key/value.
        val userAgent = "$userAgentPrefix ${userAgentDesignators.joinToString(";", "[", "]") { (key, value) -> "$key/$value" }}"

        // URLEncoder encodes spaces as '+', which are replaced by %20
        return URLEncoder.encode(userAgent, "utf-8").replace("+", "%20")
    }
}
