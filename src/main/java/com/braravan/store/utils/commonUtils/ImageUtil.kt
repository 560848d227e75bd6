package com.braravan.store.utils.commonUtils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.net.URL

object ImageUtil {
    /**
     * JPEG bytes of the image file at [path], quality lowered step by step until they fit in
     * [maxKb] KB (or quality reaches 10); null when the file can't be decoded.
     */
    @JvmStatic
    fun compress(path: String, maxKb: Int): ByteArray? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return out.toByteArray()
    }

    /**
     * Width / height of the image at [url], read from its header only (blocking network call);
     * 1f when it can't be read.
     */
    @JvmStatic
    fun getImageRatio(url: String): Float {
        return try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            URL(url).openStream().use { BitmapFactory.decodeStream(it, null, options) }
            if (options.outWidth > 0 && options.outHeight > 0) options.outWidth.toFloat() / options.outHeight else 1f
        } catch (e: Exception) {
            KLog.e("ImageUtil", e)
            1f
        }
    }
}
