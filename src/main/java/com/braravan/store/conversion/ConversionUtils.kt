/*
 * Fans each conversion event and user setting out to AppsFlyerConversion, GoogleAdsConversion and
 * MetaAdsConversion, in that order, behind one shared ConversionClient object. Typed calls go
 * straight to every client. customEvent first unpacks known event names and their property maps
 * into those typed calls, and forwards any other name unchanged. Instance ids are captured when
 * the object is first used. initCheckout then adds one server-to-server order report, built from
 * those ids and the Firebase session id, on the application scope.
 */
package com.braravan.store.conversion

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.braravan.app.privacy.PrivacyConfig
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.utils.commonUtils.APPUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object ConversionUtils : ConversionClient {

    /**
     * Filled only in init, so every loop below sees the same three clients in a fixed order.
     */
    private val clients = ArrayList<ConversionClient>()

    /**
     * Holds the last Firebase session id fetched by s2sReport. It is null until a report has
     * collected, and Firebase may itself return null.
     */
    var sessionId: Long? = null


    /**
     * Firebase app instance id sent in every s2s report. It stays empty until the listener
     * registered in init fires.
     */
    var firebaseInstanceId = ""

    var appsFlyerInstanceId = ""

    init {
        clients.add(AppsFlyerConversion)
        clients.add(GoogleAdsConversion)
        clients.add(MetaAdsConversion)

        // Asynchronous: only a successful task updates the field. On failure the field keeps its
        // empty value, and a null id is also stored as empty.
        FirebaseAnalytics.getInstance(APPUtils.getContext())
            .appInstanceId
            .addOnSuccessListener { firebaseInstanceId = it ?: "" }

        // Read synchronously, unlike the Firebase id, so it is already set before any report is
        // built.
        appsFlyerInstanceId = AppsFlyerLib.getInstance().getAppsFlyerUID(APPUtils.getContext()) ?: ""
    }

    override fun setUserId(userId: String) {
        for (client in clients) {
            client.setUserId(userId)
        }
    }

    override fun setDeviceId(deviceId: String) {
        for (client in clients) {
            client.setDeviceId(deviceId)
        }
    }

    override fun setSuperProperties(superProperties: Map<String, Any>) {
        for (client in clients) {
            client.setSuperProperties(superProperties)
        }
    }

    override fun setUserProperties(userProperties: Map<String, Any>) {
        for (client in clients) {
            client.setUserProperties(userProperties)
        }
    }

    /**
     * When eventId is null, the fallback sits inside the loop, so each client gets its own random
     * UUID rather than one shared id. Passing an id ties the three reports together.
     */
    override fun openApp(context: Context, isFirstOpen: Boolean, eventId: String?) {
        for (client in clients) {
            client.openApp(context, isFirstOpen, eventId ?: UUID.randomUUID().toString())
        }
    }

    override fun viewScreen(context: Context, pageName: String, eventId: String?) {
        for (client in clients) {
            client.viewScreen(context, pageName, eventId ?: UUID.randomUUID().toString())
        }
    }

    override fun login(context: Context, method: String, userId: String, eventId: String?) {
        for (client in clients) {
            client.login(context, method, userId, eventId ?: UUID.randomUUID().toString())
        }
    }

    override fun signUp(context: Context, method: String, userId: String, eventId: String?) {
        for (client in clients) {
            client.signUp(context, method, userId, eventId ?: UUID.randomUUID().toString())
        }
    }

    override fun search(context: Context, searchText: String, eventId: String?) {
        for (client in clients) {
            client.search(context, searchText, eventId ?: UUID.randomUUID().toString())
        }
    }

    override fun viewContent(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        eventId: String?
    ) {
        for (client in clients) {
            client.viewContent(context, revenue, currency, items, eventId ?: UUID.randomUUID().toString())
        }
    }

    override fun addToWishlist(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        eventId: String?
    ) {
        for (client in clients) {
            client.addToWishlist(context, revenue, currency, items, eventId ?: UUID.randomUUID().toString())
        }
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
        for (client in clients) {
            client.addToCart(context, revenue, currency, items, listId, listName, eventId ?: UUID.randomUUID().toString())
        }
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
        // Here a missing eventId falls back to orderId, so all clients share one id per order.
        for (client in clients) {
            client.initCheckout(context, orderId, revenue, currency, items, coupon, eventId ?: orderId)
        }
        // Runs after the client loop. The report itself goes out later, once the coroutine has the
        // Firebase session id.
        s2sReport(orderId)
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
        // Purchases use the same orderId fallback but send no s2s report.
        for (client in clients) {
            client.purchase(context, orderId, revenue, currency, items, coupon, tax, shipping, eventId ?: orderId)
        }
    }

    override fun customEvent(
        context: Context,
        eventName: String,
        properties: Map<String, Any>,
        eventId: String?
    ) {
        // Names are matched case-sensitively. Each known name is unpacked into a typed call, which
        // then reaches every client through the methods above. Any other name goes to every client
        // with its raw map.
        when (eventName) {
            "initCheckout" -> {
                // Required keys are orderId, revenue and currency. A missing or wrongly typed
                // value throws here, before any client is called. revenue may be any Number, so an
                // Int 20 becomes 20.0.
                val orderId = properties["orderId"] as String
                // A missing itemInfoList yields an empty item list rather than an error.
                val itemList = properties["itemInfoList"] as List<Map<String, Any>>?
                val items: ArrayList<ConversionItemInfo> = ArrayList()
                val revenue = (properties["revenue"] as Number).toDouble()
                val currency = properties["currency"] as String
                val coupon = properties["coupon"] as String?
                itemList?.let {
                    for (item in it) {
                        items.add(convertItemInfo(item))
                    }
                }
                // Routing through initCheckout also triggers the s2s order report.
                initCheckout(context, orderId, revenue, currency, items, coupon, eventId ?: orderId)
            }
            "purchase" -> {
                val orderId = properties["orderId"] as String
                val itemList = properties["itemInfoList"] as List<Map<String, Any>>?
                val items: ArrayList<ConversionItemInfo> = ArrayList()
                val revenue = (properties["revenue"] as Number).toDouble()
                val currency = properties["currency"] as String
                val coupon = properties["coupon"] as String?
                val tax = (properties["tax"] as Number?)?.toDouble()
                val shipping = (properties["shipping"] as Number?)?.toDouble()
                itemList?.let {
                    for (item in it) {
                        items.add(convertItemInfo(item))
                    }
                }
                purchase(context, orderId, revenue, currency, items, coupon, tax, shipping, eventId ?: orderId)
            }
            "viewContent" -> {
                val itemList = properties["itemInfoList"] as List<Map<String, Any>>?
                val items: ArrayList<ConversionItemInfo> = ArrayList()
                val revenue = (properties["revenue"] as Number).toDouble()
                val currency = properties["currency"] as String
                itemList?.let {
                    for (item in it) {
                        items.add(convertItemInfo(item))
                    }
                }
                viewContent(context, revenue, currency, items, eventId ?: UUID.randomUUID().toString())
            }
            "screenView" -> {
                // toString on a missing key gives the text "null" instead of throwing.
                val pageName = properties["pageName"].toString()
                viewScreen(context, pageName, eventId ?: UUID.randomUUID().toString())
            }
            "login" -> {
                val method = properties["loginMethod"].toString()
                val userId = properties["userId"].toString()
                login(context, method, userId, eventId ?: UUID.randomUUID().toString())
            }
            "signUp" -> {
                val method = properties["loginMethod"].toString()
                val userId = properties["userId"].toString()
                signUp(context, method, userId, eventId ?: UUID.randomUUID().toString())
            }
            "addToWishList" -> {
                // The case key is "addToWishList" with a capital L, while the called method is
                // addToWishlist. Senders must use the key exactly as written.
                val itemList = properties["itemInfoList"] as List<Map<String, Any>>?
                val items: ArrayList<ConversionItemInfo> = ArrayList()
                val revenue = (properties["revenue"] as Number).toDouble()
                val currency = properties["currency"] as String
                itemList?.let {
                    for (item in it) {
                        items.add(convertItemInfo(item))
                    }
                }
                addToWishlist(context, revenue, currency, items, eventId ?: UUID.randomUUID().toString())
            }
            "addToCart" -> {
                val itemList = properties["itemInfoList"] as List<Map<String, Any>>?
                val items: ArrayList<ConversionItemInfo> = ArrayList()
                // listId and listName are optional and passed through as null when absent.
                val listId = properties["listId"] as String?
                val listName = properties["listName"] as String?
                val revenue = (properties["revenue"] as Number).toDouble()
                val currency = properties["currency"] as String
                itemList?.let {
                    for (item in it) {
                        items.add(convertItemInfo(item))
                    }
                }
                addToCart(context, revenue, currency, items, listId, listName, eventId ?: UUID.randomUUID().toString())
            }
            "search" -> {
                val searchText = properties["searchText"].toString()
                search(context, searchText, eventId ?: UUID.randomUUID().toString())
            }
            else -> {
                for (client in clients) {
                    // Unrecognised events keep their property map untouched, and each client
                    // decides what to do with it.
                    client.customEvent(context, eventName, properties, eventId ?: UUID.randomUUID().toString())
                }
            }
        }
    }

    /**
     * Turns one item map into ConversionItemInfo. itemId and itemPrice are required and throw if
     * missing or wrongly typed. Name, brand, variant, index and quantity may be absent. Index and
     * quantity are truncated by toInt, so 2.7 becomes 2.
     */
    private fun convertItemInfo(item: Map<String, Any>): ConversionItemInfo {
        val itemId = item["itemId"] as String
        val itemName = item["itemName"] as String?
        val itemBrand = item["itemBrand"] as String?
        val itemVariant = item["itemVariant"] as String?
        val itemPrice = (item["itemPrice"] as Number).toDouble()
        val itemIndex = (item["itemIndex"] as Number?)?.toInt()
        val itemQuantity = (item["itemQuantity"] as Number?)?.toInt()
        return ConversionItemInfo(itemId, itemName, itemBrand, itemVariant, itemPrice, itemIndex, itemQuantity)
    }

    /**
     * Forwards consent settings to each client. s2sReport reads consent separately, from APPUtils.
     */
    override fun configPrivacy(config: PrivacyConfig) {
        for (client in clients) {
            client.configPrivacy(config)
        }
    }

    // Reports the created order server-to-server once the Firebase session id is known.
    fun s2sReport(orderId: String) {
        // The work runs in a coroutine, so s2sReport returns at once and the caller never waits on
        // Firebase.
        APPUtils.applicationScope.launch {
            flow {

                // Tasks.await blocks the coroutine's thread until Firebase returns the session id.
                // If the task fails, the exception leaves the flow and no report is built.
                val l = Tasks.await(FirebaseAnalytics.getInstance(APPUtils.getContext()).sessionId)
                // The flow emits once, so the collect body below builds and sends exactly one
                // report.
                emit(l)
            }.collect {
                // Cached in the shared field, then read back below, where a null session id is
                // sent as 0.
                sessionId = it
                val s2sData: MutableMap<String, Any?> = HashMap()
                s2sData["type"] = "order_create"
                s2sData["app_name"] = "com.braravan.store"
                s2sData["app_id"] = mapOf(
                    "firebase" to "YOUR_FIREBASE_APP_ID",
                    "meta" to FacebookSdk.getApplicationId(),
                    "appsflyer" to "YOUR_APPSFLYER_APP_ID"
                )
                s2sData["instance_id"] = mapOf(
                    "firebase" to firebaseInstanceId,
                    "meta" to "",
                    "appsflyer" to appsFlyerInstanceId
                )
                //configPrivacy里的targetingCookie 同意状态为true
                s2sData["application_tracking_enabled"] = APPUtils.getPrivacyConfig()?.let { it.targetingCookie } ?: false
                // A null oaid is sent as an empty string.
                s2sData["madid"] = APPUtils.oaid() ?: ""
                s2sData["app_version_name"] = "v2.0.1"
                s2sData["third_version"] = mapOf(
                    "meta" to "a2"
                )
                s2sData["os"] = Build.VERSION.RELEASE
                s2sData["device_timezone"] = TimeZone.getDefault().getID()
                // getSystemService may return null. The carrier then falls back to an empty
                // string.
                val tm =
                    ContextCompat.getSystemService(
                        APPUtils.getContext(),
                        TelephonyManager::class.java
                    )

                val carrier = tm?.networkOperatorName ?: ""

                s2sData["carrier"] = carrier
                s2sData["timezone_abbr"] = APPUtils.getTimeZone()
                s2sData["device_model_name"] = Build.MODEL
                s2sData["device_locale"] = Locale.getDefault().toString()

                // A missing user info yields an empty user_id rather than skipping the report.
                s2sData["user_id"] = APPUtils.getUserInfo()?.userId ?: ""
                s2sData["session_id"] = sessionId ?: 0L
                s2sData["transaction_id"] = orderId
                s2sData["app_s2s_enable"] = APPUtils.isAppS2sEnable()
                // The whole map is nested under event_data and handed to TrackManager as the
                // s2s_report event.
                val params: MutableMap<String, Any> = HashMap()
                params["event_data"] = s2sData
                TrackManager.trackEvent("s2s_report", params)
            }
        }

    }


}
