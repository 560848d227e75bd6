/*
 * Runs a barcode scanning screen. CameraX binds a back-camera preview and an ML Kit analysis use
 * case, and values decoded from live frames or from a picked gallery image all reach handleQrCode.
 * handleQrCode sends URLs to the in-app router when their host's second-to-last label equals a
 * fixed name or the URL matches a whitelist pattern. It offers other URLs for the browser, and
 * asks the view model to map non-URL codes to a URL. The shared isProcessing flag blocks a second
 * decode while one is being handled; routing and the dialog callbacks clear it and restart the
 * camera. initQrAnalysis must run before startCamera because the camera binding uses
 * qrAnalysis.imageAnalysis.
 */
package com.braravan.app.qrscan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraAccessException
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.zalvedor.spmtrackbase.SPMExposure
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.gyf.immersionbar.ImmersionBar
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.navUp
import com.braravan.app.ext.setLiveData
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentQrScanBinding
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.CommonItemDecoration
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.PhotoUploadUtil
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.showFrgmtDlg
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * 扫码页(有个按隐藏底部tabbar)
 */
@Suppress("DEPRECATION")
class QRScanFragment : BaseMVVMFragment<FragmentQrScanBinding, QRScanViewModel>() {

    /**
     * Set in startCamera once the provider future completes; null before that, so the torch button
     * and the onResume/onPause hooks do nothing until binding has succeeded.
     */
    private var camera: Camera? = null
    /**
     * Torch state chosen by the user; it is kept across onPause so onResume can switch the torch
     * back on.
     */
    private var isLightOn = false
    /**
     * Assigned asynchronously in startCamera; resumeCamera returns early while it is null, but
     * stopCamera and resumeCameraAnalysis dereference it with !!.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var preview: Preview
    /**
     * Created in initView and shut down in onDestroy.
     */
    private var cameraExecutor: ExecutorService? = null
    private lateinit var cameraSelector: CameraSelector
    /**
     * Built in initQrAnalysis; processImage checks isInitialized before using it.
     */
    private lateinit var qrAnalysis: QRImageAnalysis

    override fun initData() {
        super.initData()
        viewModel.initData()
    }

    override fun initView() {
        super.initView()
        // Transparent status bar with light icons, so the camera preview shows behind the system
        // bar.
        ImmersionBar.with(this.context as Activity)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .statusBarColor(R.color.colorTransParent)
            .init()
        val navController = this.navController
        // Sets the SHOW_MAIN_TABBAR entry to false through the nav controller; skipped when there
        // is no controller.
        navController?.let {
            it.setLiveData<Boolean>("SHOW_MAIN_TABBAR", false)
        }
        this.cameraExecutor = Executors.newSingleThreadExecutor()

        // Initialize QR scan analysis
        initQrAnalysis()

        // Setup button listeners
        binding.btBack.setOnClickListener {
            this@QRScanFragment.navController?.navUp()
        }
        binding.btLight.setOnClickListener {
            toggleFlashlight()
        }
        // 打开相册
        binding.btImage.setOnClickListener {
            // The system photo picker needs no storage permission; without it the code falls back
            // to a permission request and an ACTION_PICK gallery intent.
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext()))
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            else
                requestPhotoPermission { result ->
                    if (result) {
                        // The flag is set and live analysis stopped before the gallery opens, so
                        // no frame decoded behind the gallery is handled; the launcher callback
                        // clears the flag if the user cancels.
                        if (isProcessing) return@requestPhotoPermission
                        isProcessing = true
                        stopCameraAnalysis()
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        imagePickerLauncher.launch(intent)
                    }
                }
        }

        // Check camera permission
        if (hasCameraPermission()) {
            // Safe to bind here only because initQrAnalysis has already assigned qrAnalysis.
            startCamera()
        } else {
            requestCameraPermission {
                startCamera()
            }
        }

        // 初始化 RecyclerView 和间距
        val spacing = 20.dp()
        // Adds spacing of 20 dp converted to pixels between items of the recent list.
        binding.recyclerView.addItemDecoration(CommonItemDecoration(0, 0, spacing))

        // Pads the recent block's bottom by the navigation bar inset so its items are not hidden
        // under the bar; the insets are returned unconsumed so other views still receive them.
        binding.llRecent.setOnApplyWindowInsetsListener { view, insets ->
            val compatInsts = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val inset = compatInsts.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, inset.bottom)
            insets
        }

        // Track exposure of the recent items block
        viewModel.recentItems.observe(this) {
            // Reattaches tracking data on each emission, carrying the current count as JSON, e.g.
            // 3 items give {"history_item_count":3}, then reports the block as exposed.
            binding.llRecent.setSCM(Business(listOf("good_region"), listOf("APP-GdReg-40"), emptyList(), emptyList(), emptyList(), listOf(
                GsonUtil.objToString(mapOf("history_item_count" to it.size))), "APP-mod-00320", "1"))
            SPMExposure.exposureView(binding.llRecent, true)
        }
    }

    /**
     * Register for the Photo Picker
     * 使用 Photo Picker（照片选择器）来访问设备的媒体库。
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            // A non-null uri is the image the user chose; it is decoded and scanned like the
            // ACTION_PICK result.
            processImage(uri)
        } else {
            // A null uri means the picker was closed without a choice.
            isProcessing = false
        }
    }

    /**
     * 使用 Intent.ACTION_PICK（图片选择器）来获取图片。
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Callback is invoked after the user selects an image or closes the
        // gallery.
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no data Intent falls through to the run block and clears the flag.
            result.data?.let {
                // Resolves the content URI to a path through PhotoUploadUtil and parses that path
                // back into a Uri for processImage.
                val selectedImageUri = Uri.parse(PhotoUploadUtil.getPath(requireContext(), it.data))
                // Scan the QR code in the selected image
                processImage(selectedImageUri)
            } ?: run {
                isProcessing = false
            }
        } else {
            isProcessing = false
        }
    }

    // QR code scan from selected image
    private fun processImage(imageUri: Uri) {
        try {
            // `use` closes the stream once the bitmap is decoded, whether or not decoding throws.
            val inputStream = requireActivity().contentResolver.openInputStream(imageUri)
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            // Loading indicators are shown only when an analysis object exists to hide them again
            // in its callbacks.
            if (::qrAnalysis.isInitialized) {
                binding.overlayView.showLoading()
                binding.loading.visible()
                // A found value goes through the same handleQrCode path as live scans, but without
                // the 250 ms delay; a failure shows the retry dialog, whose buttons resume the
                // camera and clear the flag.
                qrAnalysis.analyze(bitmap, object : QRImageAnalysis.QRCodeCallback {
                    override fun onQrCode(rect: Rect, value: String?) {
                        binding.loading.gone()
                        binding.overlayView.stopLoading()
                        handleQrCode(value)
                    }

                    override fun onFailed() {
                        binding.loading.gone()
                        binding.overlayView.stopLoading()
                        showFailedDialog(StringUtil.getString(R.string.base_scan_unsuccessful_msg))
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception while opening or decoding the image lands here: the flag is cleared
            // and the spinner is hidden before the retry dialog is shown.
            isProcessing = false
            e.printStackTrace()
            binding.loading.gone()
            binding.overlayView.stopLoading()
            showFailedDialog(StringUtil.getString(R.string.base_scan_unsuccessful_msg))
        }
    }

    /**
     * Builds an ML Kit scanner limited to the listed format constants and wraps it, with the
     * overlay view, in a QRImageAnalysis that reports results for live camera frames.
     */
    private fun initQrAnalysis() {
        // Configure barcode scanner options:
        // QR, Code 128/39/93, EAN-13/8, UPC-A/E, Data Matrix, PDF417, Aztec
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                256, 1, 2, 4, 32, 64, 512, 1024, 16, 2048, 4096
            ).build()

        // Get scanner instance
        val scanner = BarcodeScanning.getClient(options)

        // Initialize QrCodeAnalysis
        qrAnalysis = QRImageAnalysis(
            requireContext(),
            scanner,
            binding.overlayView,
            object : QRImageAnalysis.QRCodeCallback {
                // Several frames can decode the same code, so only the first one is acted on. The
                // overlay is pinned to the detected rectangle, the camera is unbound, and
                // handleQrCode runs with delay=true so the highlight stays visible before
                // navigation.
                override fun onQrCode(rect: Rect, value: String?) {
                    if (isProcessing) return
                    isProcessing = true
                    binding.overlayView.force(RectF(rect))
                    binding.overlayView.invalidate()
                    stopCamera()
                    handleQrCode(value, true)
                }

                // Live-frame failures are ignored, so analysis simply continues with the next
                // frame.
                override fun onFailed() {
                }
            }
        )
    }

    /**
     * Does nothing while the camera is unbound or has no flash unit; the button's selected state
     * mirrors isLightOn.
     */
    private fun toggleFlashlight() {
        camera?.let {
            if (it.cameraInfo.hasFlashUnit()) {
                isLightOn = !isLightOn
                it.cameraControl.enableTorch(isLightOn)
                binding.btLight.isSelected = isLightOn
            }
        }
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * The provider future's listener runs on the main executor. unbindAll clears earlier bindings
     * so repeated calls do not stack use cases. The preview is bound first so its Camera can be
     * checked for a flash unit; the analysis use case is bound in a second call with the same
     * lifecycle and selector. Any exception is only printed, which leaves camera null and the
     * torch button not made visible.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()

                // 预览 Preview
                preview = Preview.Builder().build().apply {
                    setSurfaceProvider(binding.previewView.surfaceProvider)
                }

                // 选择后置摄像头
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // 解绑所有用例
                cameraProvider!!.unbindAll()

                // 绑定预览用例
                camera = cameraProvider!!.bindToLifecycle(
                    this, cameraSelector, preview
                )

                // 有闪光灯时显示灯光按钮
                if (camera!!.cameraInfo.hasFlashUnit()) {
                    // The torch button is made visible only when the bound camera reports a flash
                    // unit.
                    binding.btLight.visibility = View.VISIBLE
                }

                // 绑定图像分析用例
                cameraProvider!!.bindToLifecycle(this, cameraSelector, qrAnalysis.imageAnalysis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Stops the analyzer but leaves the preview bound; used before opening the gallery.
     */
    private fun stopCameraAnalysis() {
        qrAnalysis.stopAnalyzer()
    }

    /**
     * Rebinds the analysis use case after 1000 ms, unless the fragment has been destroyed in the
     * meantime.
     */
    private fun resumeCameraAnalysis() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (lifecycle.currentState != Lifecycle.State.DESTROYED)
                cameraProvider!!.bindToLifecycle(this, cameraSelector, qrAnalysis.imageAnalysis)
        }, 1000)
    }

    /**
     * Unbinding all use cases stops both preview and analysis; resumeCamera rebinds them.
     */
    private fun stopCamera() {
        cameraProvider!!.unbindAll()
        qrAnalysis.stopAnalyzer()
    }

    /**
     * Rebinds the preview only if it is unbound and clears the overlay highlight. It schedules the
     * analysis rebind one second later when analysis is unbound, and resumes the analyzer
     * immediately.
     */
    private fun resumeCamera() {
        if (cameraProvider == null) return
        if (!cameraProvider!!.isBound(preview))
            cameraProvider!!.bindToLifecycle(this, cameraSelector, preview)
        binding.overlayView.unforce()
        binding.overlayView.invalidate()
        if (!cameraProvider!!.isBound(qrAnalysis.imageAnalysis)) resumeCameraAnalysis()
        qrAnalysis.resumeAnalyzer()
    }

    /**
     * delay is true only for live camera results, giving the pinned overlay 250 ms on screen
     * before the page is left. A null or blank value restarts scanning at once.
     */
    private fun handleQrCode(code: String?, delay: Boolean = false) {
        if (code.isNullOrBlank()) {
            resumeCamera()
            isProcessing = false
            return
        }
        val urlPattern = "^^[a-zA-Z][a-zA-Z0-9+.-]*://(([a-zA-Z0-9\\-]+\\.)+[a-zA-Z]{2,6})(:[0-9]{1,5})?(/\\S*)?$"
        if (Pattern.compile(urlPattern).matcher(code).matches()) {
            val uri = Uri.parse(code)
            val domain = uri.host
            // The host is split on dots and its second-to-last label is compared, e.g.
            // "m.name.com" gives [m, name, com] and "name" is checked. A single-label host fails
            // the size test. Otherwise the whole URL must match a whitelist pattern.
            if (domain?.split('.')?.let { it.size >= 2 && it[it.size - 2] == "braravan" } == true || qrWhitelist(code)) {
                TrackManager.trackEvent("qrScanSuccess", mapOf("ext" to mapOf("business_item" to code)))
                TrackManager.trackEvent("qrScanOpen", mapOf("ext" to mapOf("business_item" to code)))
                if (delay) {
                    binding.previewView.postDelayed({
                        navController?.navUp()
                        // The scanner page is popped before routing, so the opened page is not
                        // stacked on top of it.
                        RouterManager.startUrl(code)
                        isProcessing = false
                    }, 250)
                } else {
                    navController?.navUp()
                    RouterManager.startUrl(code)
                    isProcessing = false
                }
            } else {
                // A URL with a non-matching host is logged as a failure and offered for the
                // browser; isProcessing stays true until a dialog button is pressed.
                TrackManager.trackEvent("qrScanFailed", mapOf("ext" to mapOf("business_item" to code)))
                showViewInBrowser(code)
            }
        } else {
            // Non-URL codes are resolved by the view model into a URL and an isInternal flag; a
            // blank URL shows the retry dialog.
            viewModel.matchCodeUrl(code) { url, isInternal ->
                if (url.isNullOrBlank()) {
                    TrackManager.trackEvent("qrScanFailed", mapOf("ext" to mapOf("business_item" to code)))
                    showFailedDialog(StringUtil.getString(R.string.base_scan_unsuccessful_msg))
                } else {
                    TrackManager.trackEvent("qrScanSuccess", mapOf("ext" to mapOf("business_item" to code, "business_content" to url)))
                    TrackManager.trackEvent("qrScanOpen", mapOf("ext" to mapOf("business_item" to code, "business_content" to url)))
                    if (delay) {
                        binding.previewView.postDelayed({
                            val uri1 = "$url".toUri()
                            // An internal URL that does not match the current pipeline is opened
                            // with forceSwitchSite without popping the scanner; all other URLs pop
                            // first. A null isInternal counts as false.
                            if (isInternal == true) {
                                if (!RouterManager.isUrlMatchCurrentPipeline(uri1)) {
                                    RouterManager.startUrl("$url", forceSwitchSite = isInternal ?: false)
                                    isProcessing = false
                                    return@postDelayed
                                }
                            }
                            navController?.navUp()
                            RouterManager.startUrl("$url", forceSwitchSite = isInternal ?: false)
                            isProcessing = false
                        }, 250)
                    } else {
                        val uri2 = "$url".toUri()
                        if (isInternal == true) {
                            if (!RouterManager.isUrlMatchCurrentPipeline(uri2)) {
                                RouterManager.startUrl("$url", forceSwitchSite = isInternal ?: false)
                                isProcessing = false
                                // Leaves only the matchCodeUrl callback, skipping the
                                // pop-and-route steps below.
                                return@matchCodeUrl
                            }
                        }
                        navController?.navUp()
                        RouterManager.startUrl("$url", forceSwitchSite = isInternal ?: false)
                        isProcessing = false
                    }
                }
            }
        }
    }

    /**
     * Each pattern from APPUtils.qrWhitelist must match the entire URL, because matches() is used
     * rather than find(). The first hit returns true, and an empty list returns false.
     */
    private fun qrWhitelist(url: String): Boolean {
        val list = APPUtils.qrWhitelist()
        list.forEach { str ->
            if (Pattern.compile(str).matcher(url).matches()) return true
        }
        return false
    }

    /**
     * Pressing the browser button clears the flag, restarts the camera, pops the page and fires
     * ACTION_VIEW. Exceptions from that block, such as having no activity that can handle the
     * intent, are dropped.
     */
    private fun showViewInBrowser(url: String) {
        showFrgmtDlg(this, QRViewInBrowserDialog(url, object : QRViewInBrowserDialog.Callback {
            override fun onViewInBrowser() {
                isProcessing = false
                resumeCamera()
                try {
                    navController?.navUp()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }

            override fun onClose() {
                resumeCamera()
                isProcessing = false
            }
        }))
    }

    /**
     * Retry and close both restart scanning the same way; the dialog only differs in its buttons.
     */
    private fun showFailedDialog(content: String) {
        showFrgmtDlg(this, QRRetryDialog(content, object : QRRetryDialog.Callback {
            override fun onRetry() {
                resumeCamera()
                isProcessing = false
            }

            override fun onClose() {
                resumeCamera()
                isProcessing = false
            }
        }))
    }

    /**
     * camera is still null on the first resume because binding is asynchronous, so this only
     * restores later resumes, re-enabling the torch if the user had it on.
     */
    override fun onResume() {
        super.onResume()
        try {
            camera?.let {
                if (it.cameraInfo.hasFlashUnit() && isLightOn) {
                    it.cameraControl.enableTorch(true)
                }
                resumeCamera() // Ensure camera is active when fragment is resumed
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * The torch is turned off without clearing isLightOn, so onResume can turn it back on.
     */
    override fun onPause() {
        super.onPause()
        try {
            camera?.let {
                if (it.cameraInfo.hasFlashUnit() && isLightOn) {
                    it.cameraControl.enableTorch(false)
                }
                stopCamera() // Release camera resources
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
    }

    /**
     * Shared by the camera, gallery and dialog callbacks above; it is true from the moment a code
     * or picked image is accepted until handling ends.
     */
    private var isProcessing = false

    override fun shouldShowLiveChat(): Boolean {
        return false
    }

    /**
     * Fixed page identifiers returned to the base fragment.
     */
    override fun pageType(): String {
        return "scanCode"
    }

    override fun pageName(): String {
        return "APP扫码页"
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_qr_scan
    }

    override fun initViewModelId(): Int {
        return 2
    }

    override fun loadLazyData() {

    }

}
