/*
 * Writes a fixed set of app-state cookies for one cookie domain and returns that domain's
 * resulting cookie string through a callback. The values cover region, language, currency, device,
 * session token and the selected delivery address, and one more cookie carries the address and
 * location as URL-encoded JSON. A separate function clears session cookies, then all cookies, then
 * calls back.
 */
package com.braravan.store.jsBridge

import android.net.Uri
import android.webkit.CookieManager

import com.braravan.store.address.AddressManager
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.GsonUtil

object CookiesManger {
    /**
     * Runs synchronously and calls back once, after flush, with every cookie stored for the
     * domain, including ones set elsewhere.
     */
    fun synCookies(url: String?, callback: (String?) -> Unit) {
        val cookieManager: CookieManager?
        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.acceptCookie()

        //设置cookies
        val cookies = mutableListOf<String>(
            "braravan_app_pipeline" + "=" + APPUtils.getRegionCode(),
            "braravan_app_lang" + "=" + (APPUtils.getLanguage() ?: "en"),
            "braravan_app_currencyCode" + "=" + APPUtils.getCurrencyCode(),
            "braravan_app_countryCode" + "=" + APPUtils.getDeliverLocationDeliverAddress().countryCode,
            "braravan_app_version" + "=" + APPUtils.getVersion(),
            "braravan_app_platform" + "=" + "4",
            "braravan_app_deviceId" + "=" + APPUtils.getDeviceId(),
            "braravan_app_distribution_channel" + "=" + "google",
            "braravan_soa_app_session" + "=" + APPUtils.getUserJwt(),
            "braravan_app_selectedAddressId" + "=" + (APPUtils.getDeliverLocationDeliverAddress().id
                ?: ""),
            "braravan_app_ship" + "=" + Uri.encode(APPUtils.getBraravanShip())
        )
        //{"countryCode":"US","ship":{"countryCode":"US","provinceCode":"AA","zipcode":"","cityName":"New York",provinceName:"NY","countryName":"United States'},"geo":{}}
        // 定制化定位地址参数
        var map = hashMapOf<String, Any>()
        val deliverLocationDeliverAddress = APPUtils.getDeliverLocationDeliverAddress()
        // When the address has no country code, both it and the ship entry use "US"; null province
        // code or zipcode become empty strings.
        map["countryCode"] = deliverLocationDeliverAddress.countryCode ?: "US"
        map["ship"] = mapOf(
            "countryCode" to (deliverLocationDeliverAddress.countryCode ?: "US"),
            "provinceCode" to (deliverLocationDeliverAddress.provinceCode ?: ""),
            "zipcode" to (deliverLocationDeliverAddress.zipCode ?: ""),
            "cityName" to deliverLocationDeliverAddress.city,
            "provinceName" to deliverLocationDeliverAddress.province,
            "countryName" to deliverLocationDeliverAddress.country,
        )
        val location = AddressManager.location()
        // The "geo" key is added only when a location is known; otherwise it is left out of the
        // JSON.
        if (null != location) {
            map["geo"] = mapOf(
                "lat" to location.latitude,
                "lng" to location.longitude
            )
        }
        // False only when a location exists and the user did not pick an address; no location, or
        // a picked address, gives true.
        map["userShipGeo"] =
            if (null != AddressManager.location() && !APPUtils.isUserSelectAddress()) {
                false
            } else {
                true
            }


        // The map is turned into JSON and then percent-encoded, so its quotes, commas and braces
        // cannot break the cookie syntax.
        cookies.add("braravan_app_pickup_ship" + "=" + Uri.encode(GsonUtil.objToString(map)))

        //添加cookie操作
        for (cookie in cookies) {
            // Each cookie is set separately on the same domain, so a name that was set before is
            // overwritten.
            cookieManager.setCookie(Domain.CookieDomain, cookie)
        }
        cookieManager.flush()

        val cookie = cookieManager.getCookie(Domain.CookieDomain)!!
        callback.invoke(cookie)
    }


    fun clearCookies(callback: () -> Unit) {
        // Clearing is chained so all cookies are removed only after session-cookie removal reports
        // back, and the callback runs after both; the Boolean results are ignored.
        CookieManager.getInstance().removeSessionCookies { value ->
            CookieManager.getInstance().removeAllCookies { value ->
                callback.invoke()
            }
        }

    }

}
