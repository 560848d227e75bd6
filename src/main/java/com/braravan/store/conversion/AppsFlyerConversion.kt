/*
 * Forwards the app's conversion events to the AppsFlyer SDK, turning each call into an AppsFlyer
 * event name and parameter map. Region and country given to setSuperProperties are stored as
 * af_region and af_country in a shared map. That map is merged into every event logged afterwards,
 * so these values must be set before the events that should carry them. Each event gets a
 * custom_event_id, taken from the caller or from a random UUID; checkout and purchase use the
 * order id instead. Login and sign-up set the customer user id before logging.
 */
package com.braravan.store.conversion

import android.content.Context
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.braravan.app.privacy.PrivacyConfig
import com.braravan.store.utils.commonUtils.APPUtils
import java.util.UUID

object AppsFlyerConversion : ConversionClient {

    /**
     * Holds only the af_region and af_country entries written by setSuperProperties. It is never
     * cleared here, so a later value replaces an earlier one, but a key that has been set stays
     * set.
     */
    val superProperties = HashMap<String, Any>()

    override fun setUserId(userId: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    override fun setDeviceId(deviceId: String) {
    }

    override fun setUserProperties(userProperties: Map<String, Any>) {
    }

    override fun setSuperProperties(superProperties: Map<String, Any>) {
        // Keys other than region and country are dropped; e.g. {country=US, lang=en} stores only
        // af_country=US.
        superProperties.forEach { (key, value) ->
            when(key){
                "region" -> {
                    this.superProperties["af_region"] = value
                }
                "country" -> {
                    this.superProperties["af_country"] = value
                }
            }
        }
    }

    override fun openApp(context: Context, isFirstOpen: Boolean, eventId: String?) {
        val id = eventId ?: UUID.randomUUID().toString()
        HashMap<String, Any>().apply {
            this["custom_event_id"] = id
            // The flag is sent as the number 1 or 0 rather than as a boolean.
            this["is_first_launch"] = if (isFirstOpen) 1 else 0
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context,"custom_app_opened", this)
        }
    }

    override fun viewScreen(context: Context, pageName: String, eventId: String?) {
        val id = eventId ?: UUID.randomUUID().toString()
        HashMap<String, Any>().apply {
            this["custom_event_id"] = id
            this["custom_screen_name"] = pageName
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "custom_screen_view_event", this)
        }
    }

    override fun login(context: Context, method: String, userId: String, eventId: String?) {
        // setUserId runs first, so the customer id is already set when af_login is logged; signUp
        // follows the same order.
        setUserId(userId)
        val id = eventId ?: UUID.randomUUID().toString()
        HashMap<String, Any>().apply {
            this["custom_method"] = method
            this["custom_event_id"] = id
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "af_login", this)
        }
    }

    override fun signUp(context: Context, method: String, userId: String, eventId: String?) {
        setUserId(userId)
        val id = eventId ?: UUID.randomUUID().toString()
        HashMap<String, Any>().apply {
            this["af_registration_method"] = method
            this["custom_event_id"] = id
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", this)
        }
    }

    override fun search(context: Context, searchText: String, eventId: String?) {
        val id = eventId ?: UUID.randomUUID().toString()
        HashMap<String, Any>().apply {
            this["af_search_string"] = searchText
            this["custom_event_id"] = id
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "af_search", this)
        }
    }

    override fun viewContent(context: Context, revenue: Double, currency: String, items: List<ConversionItemInfo>, eventId: String?) {
        // With no items nothing is logged. Otherwise only the first item is reported, and the
        // revenue argument does not enter the map.
        if (items.isEmpty()) return
        val id = eventId ?: UUID.randomUUID().toString()
        HashMap<String, Any>().apply {
            this["af_currency"] = currency
            this["af_content_id"] = items[0].itemId
            // A missing quantity defaults to 1, here and in every list built below.
            this["af_quantity"] = items[0].itemQuantity ?: 1
            this["af_price"] = items[0].itemPrice
            this["custom_event_id"] = id
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "af_content_view", this)
        }
    }

    override fun addToWishlist(context: Context, revenue: Double, currency: String, items: List<ConversionItemInfo>, eventId: String?) {
        if (items.isEmpty()) return
        // Items are flattened into three parallel lists, so index i of ids, quantities and prices
        // describes the same item; e.g. items A×1 and B×2 give ids [A, B] and quantities [1, 2].
        val ids = ArrayList<String>()
        val quantities = ArrayList<Int>()
        val prices = ArrayList<Double>()
        for (item in items) {
            ids.add(item.itemId)
            quantities.add(item.itemQuantity ?: 1)
            prices.add(item.itemPrice)
        }
        val id = eventId ?: UUID.randomUUID().toString()
        HashMap<String, Any>().apply {
            this["af_currency"] = currency
            this["af_content_id"] = ids
            this["af_quantity"] = quantities
            this["af_price"] = prices
            this["custom_event_id"] = id
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "af_add_to_wishlist", this)
        }
    }

    override fun addToCart(context: Context, revenue: Double, currency: String, items: List<ConversionItemInfo>, listId: String?, listName: String?, eventId: String?) {
        // Builds the same lists as addToWishlist; only the event name differs.
        if (items.isEmpty()) return
        val ids = ArrayList<String>()
        val quantities = ArrayList<Int>()
        val prices = ArrayList<Double>()
        for (item in items) {
            ids.add(item.itemId)
            quantities.add(item.itemQuantity ?: 1)
            prices.add(item.itemPrice)
        }
        val id = eventId ?: UUID.randomUUID().toString()
        HashMap<String, Any>().apply {
            this["af_currency"] = currency
            this["af_content_id"] = ids
            this["af_quantity"] = quantities
            this["af_price"] = prices
            this["custom_event_id"] = id
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "af_add_to_cart", this)
        }
    }

    override fun initCheckout(context: Context, orderId: String, revenue: Double, currency: String, items: List<ConversionItemInfo>, coupon: String?, eventId: String?) {
        if (items.isEmpty()) return
        val ids = ArrayList<String>()
        val quantities = ArrayList<Int>()
        val prices = ArrayList<Double>()
        for (item in items) {
            ids.add(item.itemId)
            quantities.add(item.itemQuantity ?: 1)
            prices.add(item.itemPrice)
        }

        // The checkout map repeats the item lists and adds the order id and coupon.
        HashMap<String, Any>().apply {
            this["af_currency"] = currency
            this["af_content_id"] = ids
            this["af_quantity"] = quantities
            this["af_price"] = prices
            this["af_order_id"] = orderId
            // A missing coupon is sent as an empty string instead of being left out.
            this["af_coupon_code"] = coupon ?: ""
            // The order id doubles as custom_event_id, so the eventId argument does not reach
            // checkout or purchase events.
            this["custom_event_id"] = orderId
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "af_initiated_checkout", this)
        }
    }

    override fun purchase(context: Context, orderId: String, revenue: Double, currency: String, items: List<ConversionItemInfo>, coupon: String?, tax: Double?, shipping: Double?, eventId: String?) {
        if (items.isEmpty()) return
        // Purchases are reported server-to-server when S2S is enabled
        if(APPUtils.isAppS2sEnable()){
            return
        }
        val ids = ArrayList<String>()
        val quantities = ArrayList<Int>()
        val prices = ArrayList<Double>()
        for (item in items) {
            ids.add(item.itemId)
            quantities.add(item.itemQuantity ?: 1)
            prices.add(item.itemPrice)
        }

        HashMap<String, Any>().apply {
            // Only purchase sends af_revenue; the tax and shipping arguments are not added to the
            // map.
            this["af_revenue"] = revenue
            this["af_currency"] = currency
            this["af_content_id"] = ids
            this["af_quantity"] = quantities
            this["af_price"] = prices
            this["af_order_id"] = orderId
            this["af_coupon_code"] = coupon ?: ""
            this["custom_event_id"] = orderId
            putAll(superProperties)
            AppsFlyerLib.getInstance().logEvent(context, "af_purchase", this)
        }
    }

    override fun customEvent(context: Context, eventName: String, properties: Map<String, Any>, eventId: String?) {

    }

    override fun configPrivacy(config: PrivacyConfig) {
        // When targeting cookies are allowed, the user is marked as GDPR-covered with both consent
        // arguments true; otherwise consent is set for a non-GDPR user.
        if(config.targetingCookie) AppsFlyerLib.getInstance().setConsentData(AppsFlyerConsent.forGDPRUser(true, true))
        else AppsFlyerLib.getInstance().setConsentData(AppsFlyerConsent.forNonGDPRUser())
    }
}
