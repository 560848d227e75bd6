/*
 * Builds a CameraX analysis use case that feeds camera frames to an ML Kit barcode scanner and
 * reports the first code found. For each frame, the code found is mapped from image coordinates
 * into the overlay view's coordinates, then padded and enlarged before reaching the callback.
 * Frames are scanned asynchronously, and only the latest waiting frame is kept. Each frame is
 * closed once its scan completes so the next one can arrive. A public overload scans a still
 * bitmap and reports its box unmapped, in bitmap pixels.
 */
package com.braravan.app.qrscan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

class QRImageAnalysis(
    private val context: Context,
    private val scanner: BarcodeScanner,
    private val overlayView: QROverlay,
    private val callBack: QRCodeCallback
) {
   

    /**
     * For camera frames onQrCode gets overlay coordinates; for a bitmap it gets bitmap
     * coordinates, and value may be null.
     */
    interface QRCodeCallback{
        fun onFailed()
        fun onQrCode(rect: Rect, value: String?)
    }
    lateinit var imageAnalysis: ImageAnalysis
    init {
        // Prefers 16:9 and a size near 1280x720, using the given fallback rule when that size is
        // unavailable.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
            .setResolutionStrategy(
                ResolutionStrategy(
                    Size(1280, 720),  //please note width > height
                    2
                )
            )
            .build()
        imageAnalysis = ImageAnalysis.Builder()
            .setResolutionSelector(resolutionSelector)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // The main executor runs analysis and its listeners on the main thread, where
        // overlayView's width and height are read.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
            analyze(imageProxy)
        }
    }

    /**
     * Detaches the analyzer; resumeAnalyzer reattaches the same analyze path, so calls can
     * alternate.
     */
    fun stopAnalyzer() {
        imageAnalysis.clearAnalyzer()
    }

    fun resumeAnalyzer() {
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
            analyze(imageProxy)
        }
    }

    // Function to calculate the scale and offset for rotated images
    private fun calculateScaleAndOffset(imageSize: Size, overlaySize: Size, rotationDegrees: Int): Pair<Pair<Float, Float>, Pair<Float, Float>> {
        // At 90 or 270 degrees the upright box space has the image's width and height swapped, so
        // the height is paired with the overlay width.
        val isRotated = rotationDegrees == 90 || rotationDegrees == 270

        return if (isRotated) {
            // Taking the larger ratio fills the overlay and crops the other axis. Example: a
            // 1280x720 image at 90 degrees on a 1080x2400 overlay gives max(1.5, 1.875) = 1.875,
            // offsetX = (1080 - 1350) / 2 = -135, and offsetY = 0.
            val scale = maxOf(overlaySize.width.toFloat() / imageSize.height.toFloat(),
                overlaySize.height.toFloat() / imageSize.width.toFloat())
            val offsetX = (overlaySize.width - (imageSize.height * scale)) / 2
            val offsetY = (overlaySize.height - (imageSize.width * scale)) / 2
            Pair(Pair(scale, scale), Pair(offsetX, offsetY))
        } else {
            val scale = maxOf(overlaySize.width.toFloat() / imageSize.width.toFloat(),
                overlaySize.height.toFloat() / imageSize.height.toFloat())
            val offsetX = (overlaySize.width - (imageSize.width * scale)) / 2
            val offsetY = (overlaySize.height - (imageSize.height * scale)) / 2
            Pair(Pair(scale, scale), Pair(offsetX, offsetY))
        }
    }

    // Function to map a bounding box from image coordinates to overlay coordinates
    private fun mapRectToOverlay(qrCodeRect: Rect, imageSize: Size, overlaySize: Size, rotationDegrees: Int): Rect {
        val (scale, offset) = calculateScaleAndOffset(imageSize, overlaySize, rotationDegrees)
        val (scaleX, scaleY) = scale
        val (offsetX, offsetY) = offset

        // Each edge becomes coordinate * scale + offset, and toInt truncates the fraction.
        return Rect(
            (qrCodeRect.left * scaleX + offsetX).toInt(),
            (qrCodeRect.top * scaleY + offsetY).toInt(),
            (qrCodeRect.right * scaleX + offsetX).toInt(),
            (qrCodeRect.bottom * scaleY + offsetY).toInt()
        )
    }

    /**
     * Example on a 1080x2400 overlay: (100,100,140,130) pads to (90,90,150,140); the height is 50,
     * so it grows by 5 each side to (90,85,150,145). The growth step is not rechecked against the
     * overlay, so the result can extend past its edges.
     */
    private fun adjustRect(rect: Rect, overlaySize: Size): Rect {
        // First, expand the rectangle by padding, but ensure it stays within the overlay bounds
        val paddedRect = Rect(
            (rect.left - FORCE_PADDING).toInt(),
            (rect.top - FORCE_PADDING).toInt(),
            (rect.right + FORCE_PADDING).toInt(),
            (rect.bottom + FORCE_PADDING).toInt()
        )

        // If the padded rectangle exceeds the overlay bounds, revert to the original rect
        val overlayRect = Rect(0, 0, overlaySize.width, overlaySize.height)
        // A copy is taken because the size steps below mutate adjustedRect, which would otherwise
        // change the caller's rect.
        val adjustedRect = if (overlayRect.contains(paddedRect)) paddedRect else Rect(rect)

        // Now, ensure width and height are at least the minimum size
        if (adjustedRect.width() < FORCE_MIN_SIZE) {
            val extraWidth = FORCE_MIN_SIZE - adjustedRect.width()
            adjustedRect.left -= (extraWidth / 2)
            adjustedRect.right += (extraWidth / 2)
        }
        if (adjustedRect.height() < FORCE_MIN_SIZE) {
            val extraHeight = FORCE_MIN_SIZE - adjustedRect.height()
            adjustedRect.top -= (extraHeight / 2)
            adjustedRect.bottom += (extraHeight / 2)
        }

        return adjustedRect
    }

    @SuppressLint("UnsafeOptInUsageError", "UnsafeExperimentalUsageError")
    private fun analyze(imageProxy: ImageProxy) {
        // Without a media image the proxy must still be closed, or no further frames would be
        // delivered.
        val image = imageProxy.image?.let {
            InputImage.fromMediaImage(it, imageProxy.imageInfo.rotationDegrees)
        } ?: run {
            imageProxy.close()
            return
        }
        // The scan runs asynchronously; the proxy stays open until the complete listener closes
        // it.
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                val sacredRects = mutableListOf<Rect>()
                for (barcode in barcodes) {
                    // Barcodes without a bounding box cannot be placed on the overlay and are
                    // skipped.
                    val qrCodeRect = barcode.boundingBox ?: continue
                    // Map the QR Code's bounding box to the overlay's coordinate system
                    val transformedRect = mapRectToOverlay(
                        qrCodeRect,
                        Size(image.width, image.height),
                        Size(overlayView.width, overlayView.height),
                        imageProxy.imageInfo.rotationDegrees
                    )
                    // Only pick the first one which is on screen
                    if (Rect(0, 0, overlayView.width, overlayView.height).contains(transformedRect)) {
                        // Only a box lying entirely inside the overlay counts, and the loop stops
                        // there. Each frame therefore triggers at most one callback, and none if
                        // no box fits.
                        val adjustRect = adjustRect(transformedRect, Size(overlayView.width,overlayView.height))
                        sacredRects.add(adjustRect)
                        callBack.onQrCode(adjustRect,barcode.displayValue)
                        break
                    }
                }
            }
            .addOnFailureListener { e -> e.printStackTrace() }
            .addOnCompleteListener {
                // The complete listener runs after either success or failure, so each frame is
                // released exactly once.
                imageProxy.close()
            }
    }

    /**
     * This path uses rotation 0 and the callBack passed in, not the one given at construction. It
     * calls onFailed only on an empty result or a scan error; if barcodes exist but none has a
     * box, no callback runs.
     */
    fun analyze(bitmap: Bitmap,callBack: QRCodeCallback) {
        val image = InputImage.fromBitmap(bitmap, 0)
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                if (barcodes.isEmpty()){
                    callBack.onFailed()
                }else{
                    for (barcode in barcodes) {
                        val qrCodeRect = barcode.boundingBox ?: continue
                        callBack.onQrCode(qrCodeRect,barcode.displayValue)
                        break
                    }
                }
            }
            .addOnFailureListener { e ->
                callBack.onFailed()
                e.printStackTrace()
            }
    }

    /**
     * Both values are in overlay pixels and are used only by adjustRect.
     */
    companion object {
        const val FORCE_PADDING = 10
        const val FORCE_MIN_SIZE = 60
    }
}
