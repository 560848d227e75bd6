import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import backend.LocalBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration

/**
 * Start command (see README): the host's part only. Starts the local backend, lets Robolectric boot the
 * application of the manifest, starts the launcher activity (or sends -Dapp.uri as a VIEW intent), follows the
 * activities it starts as the system would, and prints what shows; the window goes to target/screen.png.
 */
@RunWith(LaunchApp.HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    /** The system installs the manifest's content providers before the application's onCreate; Robolectric can, when asked. */
    class HostRunner(test: Class<*>) : RobolectricTestRunner(test) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    @Test
    fun launch() {
        if (System.getProperty("app.log") != null) ShadowLog.stream = System.out
        LocalBackend.start()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("== uncaught in ${t.name}: $e") }
        // a device has an ANDROID_ID; Robolectric's has none until it is set
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = RuntimeEnvironment.getApplication()
        val uri = System.getProperty("app.uri").orEmpty()
        var intent = if (uri.isBlank()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        var activity: Activity? = null
        repeat(6) {
            val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
                .let { android.content.ComponentName(it.packageName, it.name) }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(component.className) as Class<Activity>
            println("== starting ${cls.name}")
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            show(activity!!)
            // the last activity started is the one on top
            intent = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull() ?: return screenshot(activity!!)
        }
        activity?.let { screenshot(it) }
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
    }

    private fun show(activity: Activity) {
        println("== activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) printFragments(activity.supportFragmentManager.fragments, "  ")
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        println("== texts: " + texts.joinToString(" | "))
    }

    private fun printFragments(fragments: List<Fragment>, indent: String) {
        for (f in fragments) {
            println("${indent}fragment: ${f.javaClass.name}${if (f.isVisible) "" else " (hidden)"}")
            printFragments(f.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: target/screen.png")
    }
}
