import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * Start command (see README): the host's part only. Starts the local backend, lets Robolectric boot the
 * application of the manifest, starts the launcher activity (or sends -Dapp.uri as a VIEW intent), follows the
 * activities it starts as the system would, and prints what shows; the window goes to target/screen.png.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = Host.boot()
        val uri = System.getProperty("app.uri").orEmpty()
        var intent: Intent? = if (uri.isBlank()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        var activity: Activity? = null
        var steps = 0
        while (intent != null && steps++ < 6) {
            if (intent.component == null && app.packageManager.resolveActivity(intent, 0) == null) {
                println("== leaves the app: $intent")
                break
            }
            activity = Host.start(app, intent)
            show(activity)
            intent = Host.nextStarted(app)
        }
        activity?.let { screenshot(it) }
    }

    private fun show(activity: Activity) {
        println("== activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) printFragments(activity.supportFragmentManager.fragments, "  ")
        println("== texts: " + Host.texts(activity.window.decorView).joinToString(" | "))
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
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: target/screen.png")
    }
}
