/*
 * Plays the Dart side of the engines the app creates and puts in FlutterEngineCache, talking over
 * each engine's dartSideMessenger on a JSON message channel and a method channel. openFlutterPage
 * starts the address picker from a bare activity, reads the engineId from the intent that was
 * started, attaches Dart and then builds NewNavActivity from that intent. Every page built is kept
 * in pages, and closePages destroys the ones still open after each test. Each test sends what Dart
 * would send and checks the replies, the intents started, the app state or what the app sent back,
 * with Host.settle between steps so posted work runs.
 */
package com.braravan.app

import Host
import HostRunner
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import backend.LocalBackend
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.extensions.startFlutterActivityLocationSetting
import com.braravan.store.flutteradapter.NewNavActivity
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.widgets.TakePhotoDialog
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The test plays the Dart side of the engines the app creates (stand-in engine's dartSideMessenger). */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FlutterBridgeTest {
    /**
     * Controllers of the pages this test opened; closePages walks them afterwards and skips any
     * the test already destroyed.
     */
    private val pages = mutableListOf<ActivityController<NewNavActivity>>()

    /** The system destroys what a test left open (the app keeps the showing engine in a static). */
    @After
    fun closePages() = pages.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    /** What the Dart program of one engine sends and receives on the communite plugin's channels. */
    private class Dart(val engineId: String) {
        /**
         * The engine must already be cached under engineId; get returns null otherwise and reading
         * dartExecutor throws, so Dart is built only after the app created the engine.
         */
        private val messenger = FlutterEngineCache.getInstance().get(engineId).dartExecutor.dartSideMessenger
        /**
         * The channel name and the JSON codec must match the app's plugin on the other side, or no
         * message arrives here.
         */
        private val messages = BasicMessageChannel<Any>(messenger, "com.brivivik.messagechannel", JSONMessageCodec.INSTANCE)
        val received = mutableListOf<JSONObject>()
        var handlesBack = false

        init {
            // Every message the app sends is recorded, and the reply's data is handlesBack as it
            // is at reply time, which tells the app whether Dart took the back press.
            messages.setMessageHandler { m, reply ->
                received += m as JSONObject
                reply.reply(JSONObject().put("isResponse", true).put("data", handlesBack))
            }
        }

        /**
         * The result goes into the returned list, not a return value: an empty list means the app
         * has not answered yet, which the login check relies on. Errors and notImplemented are
         * stored as strings, so an assertion prints them.
         */
        fun call(method: String, data: Any? = null): MutableList<Any?> = mutableListOf<Any?>().also { out ->
            MethodChannel(messenger, "com.brivivik.methodchannel").invokeMethod(method, mapOf("engineId" to engineId, "data" to data),
                object : MethodChannel.Result {
                    override fun success(result: Any?) { out += result }
                    override fun error(code: String, message: String?, details: Any?) { out += "error $code $message" }
                    override fun notImplemented() { out += "notImplemented" }
                })
        }

        /**
         * The list stays empty until the app replies; a null reply is stored as null.
         */
        fun send(type: Int, data: Any?): MutableList<Any?> = mutableListOf<Any?>().also { out ->
            messages.send(JSONObject().put("type", type).put("engineId", engineId).put("data", data)) { out += it?.toString() }
        }

        /**
         * The data of every recorded message of one type, in arrival order; for example, of(16)
         * gives the tab bar payloads.
         */
        fun of(type: Int) = received.filter { it.getInt("type") == type }.map { it.get("data") }
    }

    /** Starts the address picker as the app does from a plain activity; returns the Flutter page and its engine's Dart side. */
    private fun openFlutterPage(app: Application): Pair<ActivityController<NewNavActivity>, Dart> {
        // Starting from a bare Activity opens the page from outside MainActivity, which the first
        // test expects to hide Flutter's tab bar.
        Robolectric.buildActivity(Activity::class.java).setup().get().startFlutterActivityLocationSetting()
        val intent = Host.nextStarted(app)!!
        assertEquals(NewNavActivity::class.java.name, intent.component!!.className)
        // Dart is attached before setup, so its handler is already registered when the page sends
        // its first messages; of(16).single() in the first test depends on that.
        val dart = Dart(intent.getStringExtra("engineId")!!)
        val page = Robolectric.buildActivity(NewNavActivity::class.java, intent).setup().also { pages += it }
        Host.settle()
        return page to dart
    }

    @Test
    fun nativeStartedPageHostsFlutterOnItsEngineAndOffersBackToDart() {
        val app = Host.boot()
        val (controller, dart) = openFlutterPage(app)
        val page = controller.get()
        assertTrue(Host.texts(page.window.decorView).toString(),
            Host.texts(page.window.decorView).contains("Flutter /choose_your_address_location (texture)"))
        // The engine is started with exactly one entry point argument, a JSON string; single()
        // fails if there are none or more than one.
        val args = JSONObject(FlutterEngineCache.getInstance().get(dart.engineId).dartEntrypointArgs.single())
        assertEquals(Domain.URL, args.getString("baseUrl"))
        assertEquals(Domain.appH5BaseUrl, args.getString("H5BaseUrl"))
        assertEquals(dart.engineId, args.getString("engineId"))
        assertEquals(APPUtils.getLanguageCode(), args.getJSONObject("localInfo").getString("language"))
        assertEquals(APPUtils.getCurrencyCode(), args.getJSONObject("localInfo").getString("currencyCode"))
        assertTrue(args.getJSONObject("userInfo").getBoolean("isVisitor"))
        // a page outside MainActivity hides Flutter's tab bar; keyboard and translations follow
        assertEquals("{\"isShow\":false}", dart.of(16).single().toString())
        GlobalData.notifyKeyBoardChangeDataType.value = 1
        GlobalData.languageTranslate.value = hashMapOf("Cart" to "Warenkorb")
        Host.settle()
        assertEquals("{\"isShow\":true}", dart.of(15).last().toString())
        assertEquals("Warenkorb", (dart.of(20).last() as JSONObject).getString("Cart"))
        // back is offered to Flutter first: kept when Dart handles it, otherwise the page closes
        dart.handlesBack = true
        page.onBackPressedDispatcher.onBackPressed()
        Host.settle()
        // The back press reaches Dart as a type 2 message with url @back; with handlesBack true
        // the reply's data is true and the page stays open.
        assertEquals("@back", (dart.of(2).last() as JSONObject).getString("url"))
        assertFalse(page.isFinishing)
        dart.handlesBack = false
        page.onBackPressedDispatcher.onBackPressed()
        Host.settle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun routeMessageOpensNativePagesWithParsedParameters() {
        val app = Host.boot()
        val (page, dart) = openFlutterPage(app)
        // Type 2 carries a route: /shopcart maps to the native cart destination, whose
        // redirect_url is the H5 cart path with the same query.
        dart.send(2, JSONObject().put("url", "/shopcart?isPickup=true&isShipToStore=false"))
        Host.settle()
        val cart = page.get().navController!!.currentBackStackEntry!!
        assertEquals(R.id.cartHome, cart.destination.id)
        assertEquals(Domain.appH5BaseUrl + "/cart?isPickup=true&isShipToStore=false", cart.arguments!!.getString("redirect_url"))
        // goods fields come from "extra"; goodsInfo overrides the top-level ones
        dart.send(2, JSONObject().put("url", "/add_quote?skuId=ignored").put("extra",
            JSONObject().put("skuId", "SKU-9").put("goodsTitle", "old").put("goodsInfo", JSONObject().put("goodsTitle", "Cordless Drill"))))
        Host.settle()
        val quote = Host.nextStarted(app)!!
        assertEquals(NewNavActivity::class.java.name, quote.component!!.className)
        val route = android.net.Uri.parse(quote.getStringExtra("initRoute"))
        assertEquals("/add_quote", route.path)
        assertEquals("SKU-9", route.getQueryParameter("skuId"))
        assertEquals("Cordless Drill", route.getQueryParameter("goodsTitle"))
        // The new page's engine is already cached when its intent is started, as Dart would be
        // attached to it.
        assertTrue(FlutterEngineCache.getInstance().contains(quote.getStringExtra("engineId")))
    }

    @Test
    fun appWideMethodCallsAnswerWhatDartExpects() {
        val app = Host.boot()
        val (_, dart) = openFlutterPage(app)
        APPUtils.updateUTM("utm_source=newsletter")
        assertEquals(mapOf("isResponse" to true, "result" to "utm_source=newsletter"), dart.call("utmResource").single())
        assertEquals(mapOf("isResponse" to true, "result" to false), dart.call("isDeviceLoginHistory").single())
        // Set and then get with the same type and key read the stored 7 back; the set itself
        // replies true.
        assertEquals(mapOf("isResponse" to true, "result" to true), dart.call("SpInvokeSet", mapOf("type" to "int", "key" to "flutter_n", "value" to 7)).single())
        assertEquals(mapOf("isResponse" to true, "result" to 7), dart.call("SpInvokeGet", mapOf("type" to "int", "key" to "flutter_n")).single())
        // a method nobody on the page takes is still answered, without a result
        assertEquals(mapOf("isResponse" to true), dart.call("noSuchMethod").single())
    }

    @Test
    fun pageMethodCallsAreAnsweredByTheirPage() {
        val app = Host.boot()
        val (page, dart) = openFlutterPage(app)
        assertEquals(mapOf("isResponse" to true, "result" to true), dart.call("showNewUserCouponDialog", 1).single())
        // The permission is granted beforehand, so the request is answered true without a system
        // prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(mapOf("isResponse" to true, "result" to true), dart.call("requestPermission", "PermissionLocation").single())
        // pickImage: the photo dialog, then the album's or the camera's picture reaches Dart as bytes; a cancelled pick as null
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val picture = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)
        // Starts the call, taps a button in the last shown TakePhotoDialog, then answers the
        // activity the page started for result with answer's intent. The result is read only after
        // settle, since the call is answered once the picture has been read.
        fun pick(button: String, resultCode: Int = Activity.RESULT_OK, answer: (Intent) -> Intent?): Any? {
            val call = dart.call("pickImage")
            Host.settle()
            Host.tap(ShadowDialog.getShownDialogs().last { it is TakePhotoDialog }.window!!.decorView, button)
            val started = shadowOf(page.get()).nextStartedActivityForResult.intent
            shadowOf(page.get()).receiveResult(started, resultCode, answer(started))
            Host.settle()
            return (call.single() as Map<*, *>)["result"]
        }
        val album = Uri.parse("content://media/external/images/media/7")
        // The album uri is given a stream of the picture, so the app can read the bytes after the
        // pick.
        shadowOf(app.contentResolver).registerInputStreamSupplier(album) { picture.inputStream() }
        assertArrayEquals(picture, pick("Choose from Album") { Intent().setData(album) } as ByteArray)
        // For the camera the app supplies an output uri; the test writes the picture there and
        // returns no data intent, so the bytes must come from that uri.
        assertArrayEquals(picture, pick("Take Photo") {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, it.action)
            @Suppress("DEPRECATION") val out = it.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            app.contentResolver.openOutputStream(out)!!.use { o -> o.write(picture) }
            null
        } as ByteArray)
        assertNull(pick("Choose from Album", Activity.RESULT_CANCELED) { null })
        // a visitor is sent to sign in first; the call waits, and is answered with null when the page goes away
        val login = dart.call("login")
        Host.settle()
        assertEquals(R.id.meLogin, page.get().navController!!.currentDestination!!.id)
        assertTrue(login.isEmpty())
        // Destroying the page answers the pending call without a result.
        page.pause().stop().destroy()
        Host.settle()
        assertEquals(mapOf("isResponse" to true), login.single())
    }

    @Test
    fun messagesFromFlutterChangeTheAppState() {
        val app = Host.boot()
        val (_, dart) = openFlutterPage(app)
        // Type 11 carries the chosen delivery address; after settle it is cached under its country
        // code US and used as the delivery location.
        dart.send(11, JSONObject().put("addressId", "77").put("city", "Austin").put("country", "United States")
            .put("countryCode", "US").put("province", "Texas").put("zipCode", "73301"))
        // Type 22 sets the wish state of every listed goods number, here SN-1 to true.
        dart.send(22, JSONObject().put("list", org.json.JSONArray().put("SN-1")).put("newState", true))
        // Type 8 opens the url as a VIEW intent; the reply holds no result.
        assertEquals("{\"isResponse\":true}", dart.send(8, "https://www.example.com/manual").single())
        Host.settle()
        assertTrue(APPUtils.isUserSelectAddress())
        assertEquals("77", GlobalData.deliverAddressCacheMap.value!!["US"]!!.id)
        assertEquals("Austin", APPUtils.getDeliverLocationDeliverAddress().city)
        assertTrue(APPUtils.wishStateCache["SN-1"]!!.state)
        val view = Host.nextStarted(app)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.example.com/manual", view.dataString)
        // the changes are pushed back to every engine
        assertEquals("Austin", (dart.of(1).last() as JSONObject).getJSONObject("delivery").getString("city"))
        assertEquals("SN-1", (dart.of(22).last() as org.json.JSONArray).getJSONObject(0).getString("goodsSn"))
    }

    @Test
    fun uploadImageStoresTheBytesWithTheBackendsPolicy() {
        val app = Host.boot()
        val (_, dart) = openFlutterPage(app)
        val bytes = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)
        // The raw bytes go as the call's data; the answer is the uploaded object's url.
        val answer = dart.call("uploadImage", bytes)
        Host.settle()
        @Suppress("UNCHECKED_CAST")
        val url = (answer.single() as Map<String, Any?>)["result"] as String
        val path = android.net.Uri.parse(url).path!!
        assertTrue(url, path.startsWith("/oss/uploads/") && path.endsWith(".jpg"))
        // The local backend kept the object under the url's path; its bytes must equal what Dart
        // sent.
        assertArrayEquals(bytes, LocalBackend.objects[path])
    }

    @Test
    fun pluginOnEveryEngineRepliesWithHandlerResult() {
        val app = Host.boot()
        val (_, dart) = openFlutterPage(app)
        // messages a handler takes are answered {isResponse:true, result}
        assertEquals("{\"isResponse\":true}", dart.send(3, JSONObject().put("eventName", "click_banner").put("eventData", JSONObject().put("id", 1))).single())
        // sendMessage hands Dart {type, data} with non-primitive data round-tripped through Gson
        com.braravan.store.flutteradapter.FlutterAdapter.sendMessage(dart.engineId, 9, mapOf("count" to 1), null)
        Host.settle()
        assertEquals(1.0, (dart.of(9).single() as JSONObject).getDouble("count"), 0.0)
        // a disposed engine is destroyed after 5 s and its channels answer nothing any more
        com.braravan.store.flutteradapter.FlutterAdapter.disposeEngine(dart.engineId)
        // The cache check after settle expects the delayed destroy to have run and the engine to
        // be removed.
        Host.settle()
        assertNull(FlutterEngineCache.getInstance().get(dart.engineId))
    }
}
