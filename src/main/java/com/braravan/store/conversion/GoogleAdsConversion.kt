/*
 * Forwards the store's conversion calls to Firebase Analytics by turning each one into a named
 * event with a Bundle of parameters. Every method shares one FirebaseAnalytics instance and one
 * superProperties Bundle. That Bundle gathers default parameters across calls, and viewScreen
 * writes into it through setSuperProperties. Commerce events build their item arrays through
 * convertItem and log nothing when the item list is empty. Most events get a random UUID as
 * customEventId when no eventId is given, but checkout and purchase use the order id instead.
 * configPrivacy sets consent and collection state for all later events.
 */
package com.braravan.store.conversion

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import com.braravan.app.privacy.PrivacyConfig
import com.braravan.store.utils.commonUtils.APPUtils
import java.io.Serializable
import java.util.UUID

object GoogleAdsConversion : ConversionClient {
    /**
     * Created once, the first time the object is accessed, so APPUtils.getContext() must already
     * return a usable context by then.
     */
    private val mFirebaseAnalytics = FirebaseAnalytics.getInstance(APPUtils.getContext())
    private const val InstallReferrerEvent = "install_referrer"
    private const val InstallParamUrl = "install_url"

    /**
     * Renames caller keys to the custom property names sent to Firebase. Keys not listed pass
     * through unchanged: "region" is sent as "customSite", while "theme" stays "theme".
     */
    private val _propertiesMap: Map<String, String> = mapOf(
        "region" to "customSite",
        "language" to "customLang",
        "currency" to "customCurrency",
        "country" to "customCountry"
    )
    /**
     * Never cleared, so keys from earlier calls stay in it. A later value under the same key
     * replaces the earlier one.
     */
    private val superProperties: Bundle = Bundle()

    /**
     * Logs the referrer URL as given, under one parameter, with no parsing.
     */
    fun installReferrer(url: String) {
        val bundle = Bundle()
        bundle.putString(InstallParamUrl, url)
        mFirebaseAnalytics.logEvent(InstallReferrerEvent, bundle)
    }


    /**
     * The same id is set both as the Firebase user id and as the customUid user property.
     */
    override fun setUserId(userId: String) {
        mFirebaseAnalytics.setUserId(userId)
        mFirebaseAnalytics.setUserProperty("customUid", userId)
    }

    override fun setDeviceId(deviceId: String) {
        mFirebaseAnalytics.setUserProperty("customCid", deviceId)
    }

    /**
     * Each entry is merged into the shared Bundle, and then the whole Bundle is sent as default
     * parameters. Entries set by earlier calls are therefore sent again. The branch order matters:
     * String is Serializable and Bundle is Parcelable, so their narrower branches must come first.
     * Values of any type not listed match no branch and are not stored.
     */
    override fun setSuperProperties(superProperties: Map<String, Any>) {
        superProperties.forEach { (t1, u) ->
            val property = _propertiesMap[t1] ?: t1
            when (u) {
                is String -> {
                    this.superProperties.putString(property, u)
                }

                is Int -> {
                    this.superProperties.putInt(property, u)
                }

                is Long -> {
                    this.superProperties.putLong(property, u)
                }

                is Double -> {
                    this.superProperties.putDouble(property, u)
                }

                is Float -> {
                    this.superProperties.putFloat(property, u)
                }

                is Boolean -> {
                    this.superProperties.putBoolean(property, u)
                }

                is Bundle -> {
                    this.superProperties.putBundle(property, u)
                }

                is Parcelable -> {
                    this.superProperties.putParcelable(property, u)
                }

                is Serializable -> {
                    this.superProperties.putSerializable(property, u)
                }
            }
        }
        mFirebaseAnalytics.setDefaultEventParameters(this.superProperties)
    }

    /**
     * Each value is sent as its toString() text: an Int 3 becomes "3". Keys are renamed through
     * _propertiesMap first.
     */
    override fun setUserProperties(userProperties: Map<String, Any>) {
        userProperties.forEach { (t1, u) ->
            val property = _propertiesMap[t1] ?: t1
            mFirebaseAnalytics.setUserProperty(
                property,
                u.toString()
            )
        }
    }

    /**
     * Besides logging the screen view, this stores the page name as a default parameter. Events
     * logged afterwards carry the last viewed screen name until another screen replaces it.
     */
    override fun viewScreen(context: Context, pageName: String, eventId: String?) {
        setSuperProperties(mapOf("customScreenName" to pageName))
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName)
        bundle.putString("customScreenName", pageName)
        // When no eventId is given, a fresh UUID is used, so two calls without an id never share
        // one.
        bundle.putString("customEventId", eventId ?: UUID.randomUUID().toString())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * The user id is set before the event is logged, so the LOGIN event is already tied to that
     * user.
     */
    override fun login(context: Context, method: String, userId: String, eventId: String?) {
        setUserId(userId)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, method)
        bundle.putString("customEventId", eventId ?: UUID.randomUUID().toString())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    /**
     * This follows the same steps as login but logs SIGN_UP.
     */
    override fun signUp(context: Context, method: String, userId: String, eventId: String?) {
        setUserId(userId)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, method)
        bundle.putString("customEventId", eventId ?: UUID.randomUUID().toString())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    override fun search(context: Context, searchText: String, eventId: String?) {
        val be = Bundle()
        be.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchText)
        be.putString("customEventId", eventId ?: UUID.randomUUID().toString())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, be)
    }

    override fun viewContent(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        eventId: String?
    ) {
        // With no items the method returns early, so no VIEW_ITEM event is logged at all, whatever
        // the revenue.
        if (items.isEmpty()) return
        val be = Bundle()
        be.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        be.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
        be.putString("customEventId", eventId ?: UUID.randomUUID().toString())
        be.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            convertItem(items).toTypedArray()
        )
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, be)
    }

    override fun addToWishlist(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        eventId: String?
    ) {
        // An empty list logs nothing here either.
        if (items.isEmpty()) return
        val be = Bundle()
        be.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        be.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
        be.putString("customEventId", eventId ?: UUID.randomUUID().toString())
        be.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            convertItem(items).toTypedArray()
        )
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, be)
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
        // An empty list logs nothing here either.
        if (items.isEmpty()) return
        val be = Bundle()
        be.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        be.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
        be.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            convertItem(items).toTypedArray()
        )
        // The list id and list name are optional and are added only when they are non-null. A
        // missing value leaves the key out rather than sending an empty string.
        if (listId != null) {
            be.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
        }
        if (listName != null) {
            be.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        }
        be.putString("customEventId", eventId ?: UUID.randomUUID().toString())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, be)
    }

    /**
     * Checkout has no Firebase transaction-id parameter, so the order id goes only into the custom
     * keys.
     */
    override fun initCheckout(
        context: Context,
        orderId: String,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        coupon: String?,
        eventId: String?
    ) {
        if (items.isEmpty()) return
        val be = Bundle()
        // The order id is stored as the custom transaction id.
        be.putString("customTransactionId", orderId)
        be.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        be.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
        be.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            convertItem(items).toTypedArray()
        )
        if (coupon != null) {
            be.putString(FirebaseAnalytics.Param.COUPON, coupon)
        }
        // customEventId is the order id, and the eventId argument is ignored. Repeated checkouts
        // for one order therefore share an event id.
        be.putString("customEventId", orderId)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, be)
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
        // An empty item list is checked before the server-to-server flag, so either condition
        // alone stops the event.
        if (items.isEmpty()) return
        // When server-to-server reporting is enabled, the method returns before building the
        // Bundle, so this client logs no PURCHASE event.
        if (APPUtils.isAppS2sEnable()) {
            return
        }
        val be = Bundle()
        be.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
        be.putString("customTransactionId", orderId)
        be.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        be.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
        be.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            convertItem(items).toTypedArray()
        )
        if (coupon != null) {
            be.putString(FirebaseAnalytics.Param.COUPON, coupon)
        }
        // Tax and shipping are added only when they are non-null. A value of 0.0 is still sent.
        if (tax != null) {
            be.putDouble(FirebaseAnalytics.Param.TAX, tax)
        }
        if (shipping != null) {
            be.putDouble(FirebaseAnalytics.Param.SHIPPING, shipping)
        }
        // As in initCheckout, the order id serves as the event id, so purchases reported again for
        // one order carry the same id.
        be.putString("customEventId", orderId)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, be)
    }

    override fun openApp(context: Context, isFirstOpen: Boolean, eventId: String?) {
    }

    override fun customEvent(
        context: Context,
        eventName: String,
        properties: Map<String, Any>,
        eventId: String?
    ) {
    }

    /**
     * Builds one Bundle per item, keeping the list order. Index is added only when it is non-null,
     * and a null quantity becomes 0. For example, an item with index 2 and a null quantity yields
     * INDEX 2 and QUANTITY 0.
     */
    private fun convertItem(items: List<ConversionItemInfo>): List<Bundle> {
        val r = arrayListOf<Bundle>()
        for (item in items) {
            val b = Bundle()
            b.putString(FirebaseAnalytics.Param.ITEM_ID, item.itemId)
            b.putString(FirebaseAnalytics.Param.ITEM_NAME, item.itemName)
            b.putString(FirebaseAnalytics.Param.ITEM_BRAND, item.itemBrand)
            b.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.itemVariant)
            b.putDouble(FirebaseAnalytics.Param.PRICE, item.itemPrice)
            item.itemIndex?.let {
                b.putInt(FirebaseAnalytics.Param.INDEX, it)
            }
            b.putInt(FirebaseAnalytics.Param.QUANTITY, item.itemQuantity ?: 0)
            r.add(b)
        }
        return r
    }

    override fun configPrivacy(config: PrivacyConfig) {
        // One flag drives all four consent types and the collection switch together. There is no
        // mixed state, such as analytics granted while ads are denied.
        if (config.targetingCookie) {
            mFirebaseAnalytics.setConsent(
                mapOf(
                    FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED,
                    FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                )
            )
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
        } else {
            mFirebaseAnalytics.setConsent(
                mapOf(
                    FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.DENIED,
                    FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.DENIED,
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                )
            )
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(false)
        }
    }
}
