/*
 * Drives the QR scan page end to end: each test boots the app and opens the page through the same
 * deep link as the search bar's scan icon. It then feeds the page a frame by pointing the
 * camera.image system property at a generated PNG, or hands a file back through the photo picker's
 * result. Outcomes are read from the navigation controller's current destination and its
 * arguments, from dialogs added to the scan page's child fragment manager, and from stored app
 * state. The property has to be cleared after each test, and main has to be read again after the
 * activity is recreated.
 */
package com.braravan.app.qrscan

import Host
import HostRunner
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.app.dialog.ForceSwitchSiteDialog
import com.braravan.app.privacy.PrivacySheetFragment
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.SPUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import javax.imageio.ImageIO

/** The scan page on the camera stand-in (frames from the file in "camera.image") and the photo picker. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class QRScanTest {
    /**
     * Set by boot or by the site-switch test, and replaced after recreate because the old instance
     * is then destroyed.
     */
    private lateinit var main: MainActivity

    /**
     * Runs after every test, so a frame left in front of the camera is not scanned by the next
     * test's page.
     */
    @After
    fun cameraOff() {
        System.clearProperty("camera.image")
    }

    @Test
    fun cameraScanOpensOwnLinksInTheAppAndOffersOtherLinksToTheBrowser() {
        boot(cameraAllowed = true)
        openScanPage()
        // An outside link neither closes the page nor navigates; it raises a dialog whose text
        // ends with the link.
        camera(code("https://www.example.com/manual"))
        val browser = dialog<QRViewInBrowserDialog>()
        // The message is the dialog's text list, so a failure shows what was displayed instead.
        assertTrue(Host.texts(browser.requireView()).toString(), Host.texts(browser.requireView()).any { it.endsWith("https://www.example.com/manual") })

        // a host that only contains the brand word is not the app's own
        camera(code("https://notbraravan.com/x"))
        // The lookalike frame is already set, and it only brings up its own dialog once the first
        // dialog is closed.
        browser.requireView().findViewById<View>(R.id.btn_close)!!.performClick()
        Host.settle()
        assertTrue("the link opened in the app", scanPage() != null)
        val lookalike = dialog<QRViewInBrowserDialog>()
        assertTrue(Host.texts(lookalike.requireView()).toString(), Host.texts(lookalike.requireView()).any { it.endsWith("https://notbraravan.com/x") })

        // This own-domain frame is queued while the lookalike dialog is still up, and it is read
        // once that dialog is closed.
        camera(code("https://www.braravan.com/tools-c_10"))
        lookalike.requireView().findViewById<View>(R.id.btn_close)!!.performClick()
        Host.settle()
        // An own-domain link leaves the scan page and opens the in-app web view, with the scanned
        // link as extra_url.
        assertNull(scanPage())
        assertEquals(R.id.simpleWebView, main.navController!!.currentDestination!!.id)
        assertEquals("https://www.braravan.com/tools-c_10", args()["extra_url"])
    }

    @Test
    fun blankCodeKeepsTheCameraScanning() {
        boot(cameraAllowed = true)
        openScanPage()
        // A code holding only a space is not acted on, and the next frame is still scanned and
        // routed.
        camera(code(" "))
        camera(code("https://www.braravan.com/tools-c_10"))
        assertNull(scanPage())
        assertEquals(R.id.simpleWebView, main.navController!!.currentDestination!!.id)
        assertEquals("https://www.braravan.com/tools-c_10", args()["extra_url"])
    }

    @Test
    fun pickedImageFollowsTheServersWhitelist() {
        boot(cameraAllowed = true)
        openScanPage()
        pick(code("https://www.example.com/manual"))
        Host.tap(dialog<QRViewInBrowserDialog>().requireView(), "View in Browser")
        // The link reaches the browser as an ACTION_VIEW intent carrying it as data, and the scan
        // page closes.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/manual", browser.dataString)
        assertNull(scanPage())

        // the app-config whitelist (qr_white) admits this host, which is not one of the app's own
        openScanPage()
        pick(code("https://club.partner.test/deals"))
        assertNull(scanPage())
        assertEquals(R.id.simpleWebView, main.navController!!.currentDestination!!.id)
        assertEquals("https://club.partner.test/deals", args()["extra_url"])
    }

    @Test
    fun barcodeIsLookedUpOnTheServerAndTheGoodsStayInTheRecentStrip() {
        boot(cameraAllowed = true)
        openScanPage()
        // A CODE_128 barcode is not a URL, so the goods are looked up and the detail page opens
        // with that skuId in its route.
        camera(code("0840001001", BarcodeFormat.CODE_128))
        assertNull(scanPage())
        assertEquals(R.id.flutterPage, main.navController!!.currentDestination!!.id)
        assertTrue(args().toString(), args()["initRoute"]!!.contains("skuId=1001"))
        // Recent goods are stored as a map from region to SN; boot removed the stored list, so
        // this is the only entry.
        assertEquals(mapOf("US" to "SN1001"), APPUtils.scanGoodsRecent())

        // Cleared so that the reopened page does not scan the barcode again and leave at once.
        System.clearProperty("camera.image")
        openScanPage()
        val strip = scanPage()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // With one stored goods, the recent row is visible and its list holds exactly one item.
        assertEquals(View.VISIBLE, scanPage()!!.requireView().findViewById<View>(R.id.ll_recent)!!.visibility)
        assertEquals(1, strip.adapter!!.itemCount)
        assertTrue(Host.texts(strip).contains("4.6"))
        strip.getChildAt(0).performClick()
        Host.settle()
        assertEquals(R.id.flutterPage, main.navController!!.currentDestination!!.id)
        assertTrue(args()["initRoute"]!!.contains("skuId=1001"))
    }

    @Test
    fun deniedCameraAsksForTheSettingsAndUnreadableCodesOfferARetry() {
        boot(cameraAllowed = false)
        // the app asked for the camera before and was refused; now it is refused again
        SPUtils.getInstance().putBoolean("PERMISSION_CAMERA_HAS_REQUEST", true)
        openScanPage()
        // Answers the camera request that the page made when it opened.
        deny()
        val permission = dialog<QRPermissionDialog>()
        assertTrue(Host.texts(permission.requireView()).containsAll(listOf("Camera Permission", "Allow camera access to scan QR codes.")))
        Host.tap(permission.requireView(), "No Thanks")

        // An all-white 300x300 image holds no code, so decoding it fails.
        val blank = File.createTempFile("blank", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).apply { graphics.apply { color = Color.WHITE }.fillRect(0, 0, 300, 300) }, "png", blank)
        pick(blank)
        val retry = dialog<QRRetryDialog>()
        assertTrue(Host.texts(retry.requireView()).contains("Scan unsuccessful, please try again."))
        Host.tap(retry.requireView(), "Retry")
        assertFalse(retry.isAdded)

        // not a URL, and the server knows no such code
        pick(code("NO-SUCH-CODE-42"))
        // A text that is neither a link nor known to the server ends in the same retry dialog, and
        // the page stays open.
        assertTrue(dialog<QRRetryDialog>().isAdded)
        assertTrue(scanPage() != null)
        // turned sideways while it shows: the scan page comes back without the dialog, whose callback is gone
        main.recreate(); Host.settle()
        // recreate builds a new MainActivity, so the top activity is fetched again before its
        // fragments are checked.
        main = ActivityManager.getInstance().topActivity() as MainActivity
        assertTrue(scanPage()!!.childFragmentManager.fragments.none { it is QRRetryDialog && it.isAdded })
    }

    @Test
    fun codeOfAnotherSiteSwitchesToThatSiteAndOpensItsPage() {
        Host.freshInstall()
        val app = Host.boot()
        // Granted before MainActivity starts, so the page does not ask for the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        main = Host.enterMain(app)
        Host.fragment(main, PrivacySheetFragment::class.java)!!.requireView().findViewById<View>(R.id.tv_accept_all)!!.performClick()
        openScanPage()
        // a store code printed for the DE site: the server answers with a link on the DE domain
        camera(code("STORE-BER-01"))
        // Cleared before the restart, so the relaunched app does not scan this frame again.
        System.clearProperty("camera.image")
        // The region is already DE when the scan returns, before any relaunch.
        assertEquals("DE", APPUtils.getRegionCode())

        // the app restarts on DE, opens the page and says why
        val launch = Host.nextStartedHere(app)!!
        // The relaunch clears the task, so the old activities are not kept under the new one.
        assertTrue(launch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        Host.start(app, launch)
        // The first started activity starts another in turn, and that one is the new MainActivity
        // on the DE site.
        val main2 = Host.start(app, Host.nextStartedHere(app)!!) as MainActivity
        val told = Host.fragment(main2, ForceSwitchSiteDialog::class.java)!!
        assertEquals("This QR code belongs to the DE site. You have been switched from the US site.", told.binding.message.text.toString())
        assertEquals("11", Host.fragment(main2, GoodsListByCategoryFragment::class.java)!!.arguments?.get("cate_id")?.toString())
        // The page's search request carries the new region in its pipeline header.
        assertEquals("DE", LocalBackend.requests.last { it.path == "/app/search-result" }.header("pipeline"))
    }

    /**
     * Removes the recent goods and the camera-asked flag, and sets the camera grant, all before
     * MainActivity starts, so each test begins from a known state.
     */
    private fun boot(cameraAllowed: Boolean) {
        val app = Host.boot()
        listOf("SCAN_GOODS_LIST", "PERMISSION_CAMERA_HAS_REQUEST").forEach { SPUtils.getInstance().remove(it) }
        if (cameraAllowed) shadowOf(app).grantPermissions(Manifest.permission.CAMERA) else shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        main = Host.start(app, Intent(app, MainActivity::class.java)) as MainActivity
    }

    /** What the scan icon of the search bar does. */
    private fun openScanPage() {
        main.startActivityWithName(Constants.DeepLink.DEEPLINK_QR_SCAN)
        Host.settle()
        // the screen shows the page (Robolectric lays windows out but does not draw them)
        val root = main.window.decorView
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Returns null once the page has been popped or removed, which is how the tests tell that the
     * scan page closed.
     */
    private fun scanPage(): QRScanFragment? = main.navHostChildren().filterIsInstance<QRScanFragment>().firstOrNull { it.isAdded }

    /**
     * Goes one level down from each activity-level fragment, which reaches the pages inside the
     * navigation host.
     */
    private fun MainActivity.navHostChildren(): List<Fragment> = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

    /**
     * Turns every argument of the current back stack entry into a string, while a null value stays
     * null.
     */
    private fun args(): Map<String, String?> = main.navController!!.currentBackStackEntry!!.arguments!!.let { b -> b.keySet().associateWith { b.get(it)?.toString() } }

    /**
     * Takes the newest added dialog of type T among the scan page's children; when there is none,
     * the error lists the screen's texts.
     */
    private inline fun <reified T : DialogFragment> dialog(): T = scanPage()!!.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }
        ?: throw AssertionError("no ${T::class.simpleName}; page shows ${Host.texts(main.window.decorView)}")

    /** [image] comes in front of the camera. */
    private fun camera(image: File) {
        System.setProperty("camera.image", image.path)
        Host.settle()
    }

    /** The user picks [image] in the system photo picker the page opened (Album). */
    private fun pick(image: File) {
        // The Album button starts the picker for a result, and that pending request is taken and
        // answered below.
        Host.tap(scanPage()!!.requireView(), "Album")
        val request = shadowOf(main).nextStartedActivityForResult
        // The last segment is the file name's hash masked to 0..65535, so files with different
        // names usually get different URIs.
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/${image.name.hashCode() and 0xffff}")
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(image) }
        // Delivers RESULT_OK with the URI as data, the way the picker would.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        Host.settle()
    }

    /** The system's permission screen answers "Don't allow". */
    private fun deny() {
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Host.settle()
    }

    /** A 720x1280 picture with [text] encoded in its middle. */
    private fun code(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): File {
        // QR codes get a square 400x400 area, and other formats get a 500x200 strip.
        val (w, h) = if (format == BarcodeFormat.QR_CODE) 400 to 400 else 500 to 200
        val matrix = MultiFormatWriter().encode(text, format, w, h)
        val img = BufferedImage(720, 1280, BufferedImage.TYPE_INT_RGB).apply { graphics.apply { color = Color.WHITE }.fillRect(0, 0, 720, 1280) }
        // Each set cell becomes a black pixel, offset so the matrix is centred: a 400x400 matrix
        // starts at column 360-200=160 and row 640-200=440.
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) if (matrix[x, y]) img.setRGB(360 - matrix.width / 2 + x, 640 - matrix.height / 2 + y, 0)
        return File.createTempFile("code", ".png").apply { deleteOnExit(); ImageIO.write(img, "png", this) }
    }
}
