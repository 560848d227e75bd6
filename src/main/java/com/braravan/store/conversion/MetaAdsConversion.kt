/*
 * Sends the app's conversion calls to the Facebook app-events SDK through one AppEventsLogger held
 * by this object. Each tracking method builds a Bundle of string parameters, attaches an event_id
 * and logs a named event, passing revenue as the event's value where the method has one.
 * convertItem turns item lists into a JSON array string before logging. Several ConversionClient
 * methods have empty bodies, so calls to them record nothing here. configPrivacy switches the
 * SDK's automatic event logging on the targetingCookie flag.
 */
package com.braravan.store.conversion

import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.braravan.app.privacy.PrivacyConfig
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.GsonUtil

import java.math.BigDecimal
import java.util.Currency
import java.util.UUID

object MetaAdsConversion : ConversionClient {
    /**
     * Built on first access of the object from APPUtils.getContext(), and every event method below
     * logs through this one instance.
     */
    var logger = AppEventsLogger.newLogger(APPUtils.getContext())

    /**
     * A static call on AppEventsLogger, so the user ID is not tied to the logger field.
     */
    override fun setUserId(userId: String) {
        AppEventsLogger.setUserID(userId)
    }

    override fun viewScreen(context: Context, pageName: String, eventId: String?) {
        val parameters = Bundle()
        parameters.putString("custom_screen_name", pageName)
        // With no eventId from the caller a random UUID is sent, so each logged event still
        // carries an event_id; login, signUp, search, viewContent, addToWishlist and addToCart use
        // the same fallback.
        parameters.putString("event_id", eventId ?: UUID.randomUUID().toString())
        logger.logEvent("custom_screen_view_event", parameters)
    }

    override fun setSuperProperties(superProperties: Map<String, Any>) {
        //nothing...
    }

    override fun setUserProperties(userProperties: Map<String, Any>) {
        //nothing...
    }

    override fun setDeviceId(deviceId: String) {
        //nothing...
    }

    override fun openApp(context: Context, isFirstOpen: Boolean, eventId: String?) {
        //nothing...
    }

    override fun login(context: Context, method: String, userId: String, eventId: String?) {
        // Set before logging so the login event carries this user ID.
        setUserId(userId)
        val parameters = Bundle()
        parameters.putString("custom_method", method)
        parameters.putString("event_id", eventId ?: UUID.randomUUID().toString())
        logger.logEvent("custom_user_login_event", parameters)
    }

    override fun signUp(context: Context, method: String, userId: String, eventId: String?) {
        setUserId(userId)
        val parameters = Bundle()
        // Uses the SDK's standard registration parameter and event names, where login and screen
        // views use custom_ names.
        parameters.putString("fb_registration_method", method)
        parameters.putString("event_id", eventId ?: UUID.randomUUID().toString())
        logger.logEvent("fb_mobile_complete_registration", parameters)
    }

    override fun search(context: Context, searchText: String, eventId: String?) {
        val parameters = Bundle()
        parameters.putString("fb_search_string", searchText)
        parameters.putString("event_id", eventId ?: UUID.randomUUID().toString())
        logger.logEvent("fb_mobile_search", parameters)
    }

    override fun customEvent(
        context: Context,
        eventName: String,
        properties: Map<String, Any>,
        eventId: String?
    ) {
        //nothing...
    }

    override fun viewContent(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        eventId: String?
    ) {
        val parameters = Bundle()
        parameters.putString("fb_currency", currency)
        parameters.putString("fb_content", convertItem(items))
        parameters.putString("fb_content", convertItem(items))
        parameters.putString("event_id", eventId ?: UUID.randomUUID().toString())
        // Revenue goes in as the event's value to sum, separate from the Bundle parameters.
        logger.logEvent("fb_mobile_content_view", revenue, parameters)
    }

    override fun addToWishlist(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        eventId: String?
    ) {
        val parameters = Bundle()
        parameters.putString("fb_currency", currency)
        parameters.putString("fb_content", convertItem(items))
        parameters.putString("event_id", eventId ?: UUID.randomUUID().toString())
        logger.logEvent("fb_mobile_add_to_wishlist", revenue, parameters)
    }

    override fun addToCart(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        listId: String?,
        listName: String?,
        eventId: String?
    ) {
        val parameters = Bundle()
        parameters.putString("fb_currency", currency)
        parameters.putString("fb_content", convertItem(items))
        parameters.putString("event_id", eventId ?: UUID.randomUUID().toString())
        logger.logEvent("fb_mobile_add_to_cart", revenue, parameters)
    }

    override fun initCheckout(
        context: Context,
        orderId: String,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        coupon: String?,
        eventId: String?
    ) {
        val parameters = Bundle()
        parameters.putString("fb_currency", currency)
        parameters.putString("fb_content", convertItem(items))
        parameters.putString("fb_order_id", orderId)
        // A null coupon is sent as an empty string instead of the key being left out.
        parameters.putString("coupon", coupon ?: "")
        parameters.putString("event_id", orderId)
        logger.logEvent("fb_mobile_initiated_checkout", revenue, parameters)
    }

    override fun purchase(
        context: Context,
        orderId: String,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        coupon: String?,
        tax: Double?,
        shipping: Double?,
        eventId: String?
    ) {
        // An empty item list logs nothing, and it returns before the S2S check is made.
        if (items.isEmpty()) {
            return
        }
        if (APPUtils.isAppS2sEnable()){
            //通过S2S处理，不发送事件
            return
        }

        val parameters = Bundle()
        parameters.putString("fb_currency", currency)
        parameters.putString("fb_content", convertItem(items))
        parameters.putString("fb_order_id", orderId)
        parameters.putString("coupon", coupon ?: "")
        // With the order ID as event_id, repeated logs of the same order share one ID.
        parameters.putString("event_id", orderId)
        // BigDecimal(revenue) keeps the Double's exact binary value, so 19.99 becomes
        // 19.989999999999998436805981327779591083526611328125, and Currency.getInstance throws
        // IllegalArgumentException when currency is not an ISO 4217 code.
        logger.logPurchase(
            BigDecimal(revenue),
            Currency.getInstance(currency),
            parameters
        )
    }

    /**
     * Each item becomes a map of id, quantity and item_price, serialized with GsonUtil; an item
     * with itemQuantity null and itemPrice 5.0 gives quantity 1 and item_price 5.0.
     */
    private fun convertItem(items: List<ConversionItemInfo>): String {
        val contentList = mutableListOf<Map<String, Any?>>()
        items.forEach {
            val params = mapOf(
                "id" to it.itemId,
                "quantity" to ((it.itemQuantity)?:1),
                "item_price" to it.itemPrice,
            )
            contentList.add(params)
        }
        return GsonUtil.objToString(contentList)
    }

    override fun configPrivacy(config: PrivacyConfig) {
        // true turns the SDK's automatic app-event logging on and false turns it off.
        if (config.targetingCookie) {
            FacebookSdk.setAutoLogAppEventsEnabled(true)
        } else {
            FacebookSdk.setAutoLogAppEventsEnabled(false)
        }
    }
}
