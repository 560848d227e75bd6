import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.LocalBackend
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.time.Duration

/** The system installs the manifest's content providers before the application's onCreate; Robolectric can, when asked. */
class HostRunner(test: Class<*>) : RobolectricTestRunner(test) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** The host's part of a run (with @LazyApplication): the backend, the device, the activity stack. */
object Host {
    fun boot(): Application {
        LocalBackend.start()
        // a device has an ANDROID_ID; Robolectric's has none until it is set
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // SDK threads that fail under Robolectric are reported, not allowed to end the JVM
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("== uncaught in ${t.name}: $e") }
        val app = RuntimeEnvironment.getApplication()
        // this device has no Google Play services: their ad-id service (which AppsFlyer asks for) does not bind
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // so Firebase's measurement runs in the app's own service (declared in the manifest), which binds as on a device
        val measurement = Intent("com.google.android.gms.measurement.START")
            .setComponent(android.content.ComponentName(app, "com.google.android.gms.measurement.AppMeasurementService"))
        val service = Robolectric.buildService(com.google.android.gms.measurement.AppMeasurementService::class.java, measurement).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(measurement, measurement.component, service.onBind(measurement))
        return app
    }

    fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(100)
    }

    /** Starts [intent]'s activity as the system would and (unless [settle] is false) lets it settle. */
    fun start(app: Application, intent: Intent, settle: Boolean = true): Activity {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        if (settle) settle()
        return activity
    }

    /** The last activity started since the previous call: the one on top. */
    fun nextStarted(app: Application): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    fun viewWithText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) viewWithText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * What a page's script does with WebViewJavascriptBridge.callHandler([handler], [data], cb): a prompt() that the
     * page's WebChromeClient receives. Returns the last script the app then ran in the page (e.g. its reply).
     */
    fun pageCalls(webView: android.webkit.WebView, handler: String, data: String): String? {
        val msg = com.google.gson.JsonObject().apply { addProperty("handlerName", handler); addProperty("callbackId", "js_cb_1"); addProperty("data", data) }
        shadowOf(webView).webChromeClient!!.onJsPrompt(webView, webView.url, msg.toString(), "", android.webkit.JsPromptResult { })
        val reply = shadowOf(webView).lastEvaluatedJavascript
        shadowOf(Looper.getMainLooper()).idle()
        return reply
    }

    /**
     * Storage as on a fresh install, before [boot]: the app's preference store is cached by the process-wide SPUtils
     * singleton, which outlives a test in this JVM; dropping the cached store makes the booted app open its own (empty) one.
     */
    fun freshInstall() {
        val sp = com.braravan.store.utils.commonUtils.SPUtils.getInstance()
        sp.javaClass.getDeclaredField("kvUtil").apply { isAccessible = true }.set(sp, null)
    }

    /** First launch as a user makes it: launcher, region selection, "Go Shopping"; returns the main screen. */
    fun enterMain(app: Application): com.braravan.store.MainActivity {
        start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val region = start(app, nextStartedHere(app)!!)
        tap(region.window.decorView, "Go Shopping")
        return start(app, nextStartedHere(app)!!) as com.braravan.store.MainActivity
    }

    /** Like [nextStarted], but only this app's activities: intents to other apps (the permission controller, Settings) are skipped. */
    fun nextStartedHere(app: Application): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.packageName == app.packageName }

    /** Taps what shows [text] as a finger would: the nearest view (it or a parent) with a click listener; then settles. */
    fun tap(root: View, text: String) {
        fun shown(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it)) }
            else -> null
        }
        var v: View = shown(root) ?: throw AssertionError("no '$text' in ${texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: throw AssertionError("'$text' is not clickable")
        v.performClick()
        settle()
    }

    /** The first added fragment of [cls] anywhere in [activity] (nested fragment managers included). */
    fun <T : androidx.fragment.app.Fragment> fragment(activity: androidx.fragment.app.FragmentActivity, cls: Class<T>): T? {
        fun find(fm: androidx.fragment.app.FragmentManager): T? = fm.fragments.filter { it.isAdded }
            .firstNotNullOfOrNull { f -> if (cls.isInstance(f)) cls.cast(f) else find(f.childFragmentManager) }
        return find(activity.supportFragmentManager)
    }

    /** The page shown under [root] (an activity's decor view or a fragment's view): its first BridgeWebView, level by level. */
    fun webViewIn(root: View): com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView =
        generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView>().firstOrNull()
            ?: throw AssertionError("no BridgeWebView under $root")
}
