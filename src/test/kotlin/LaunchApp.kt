import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.braravan.app.WelcomeActivity
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration

/**
 * Start command (see README): the host's part only. Starts the local backend, lets Robolectric boot the
 * application of the manifest and follows the activities it starts as the system would, printing what shows; each
 * screen goes to target/screen-<n>-<activity>.png, the last one also to target/screen.png.
 * Without -Dapp.uri it is a fresh install's first launch (the user taps "Go Shopping" on the region selection),
 * then a next launch in a new process, whose splash shows the open-screen ad that the first launch stored.
 * With -Dapp.uri it sends that VIEW intent instead.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    private var shots = 0

    @Test
    fun launch() {
        val app = Host.boot()
        val uri = System.getProperty("app.uri").orEmpty()
        if (uri.isNotBlank()) return follow(app, Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName))
        println("== first launch")
        follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        println("== next launch (a new process)")
        WelcomeActivity::class.java.getDeclaredField("firstInit").apply { isAccessible = true }.setBoolean(null, true)
        follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun follow(app: Application, first: Intent) {
        var intent: Intent? = first
        var steps = 0
        while (intent != null && steps++ < 6) {
            if (intent.component == null && app.packageManager.resolveActivity(intent, 0) == null) {
                println("== leaves the app: $intent")
                break
            }
            val activity = Host.start(app, intent, settle = false)
            if (activity is WelcomeActivity) {
                // the splash: while its ad shows (the image comes from the server in real time), or until it moves on
                var left = 8000
                while (activity.findViewById<View>(R.id.tv_skip)!!.visibility != View.VISIBLE && !activity.isFinishing && left > 0) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); left -= 50
                }
            } else Host.settle()
            show(activity)
            if (activity is RegionSelectActivity) {
                // the country row opens the list of the server's sites
                val texts = Host.texts(activity.window.decorView)
                println("== the user opens the country list")
                Host.tap(activity.window.decorView, texts[texts.indexOf(activity.getString(R.string.user_address_country)) + 1])
                Host.start(app, Host.nextStartedHere(app)!!).also { show(it) }.finish()
                println("== the user taps Go Shopping")
                Host.tap(activity.window.decorView, "Go Shopping")
            } else Host.settle()
            intent = Host.nextStarted(app)
        }
    }

    private fun show(activity: Activity) {
        println("== activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) printFragments(activity.supportFragmentManager.fragments, "  ")
        println("== texts: " + Host.texts(activity.window.decorView).joinToString(" | "))
        screenshot(activity)
    }

    private fun printFragments(fragments: List<Fragment>, indent: String) {
        for (f in fragments) {
            println("${indent}fragment: ${f.javaClass.name}${if (f.isVisible) "" else " (hidden)"}")
            printFragments(f.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        val file = File("target/screen-${++shots}-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.copyTo(File("target/screen.png"), overwrite = true)
        println("== screenshot: $file")
    }
}
