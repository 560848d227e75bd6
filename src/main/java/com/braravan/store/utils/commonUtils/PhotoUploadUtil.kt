package com.braravan.store.utils.commonUtils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object PhotoUploadUtil {
    /**
     * A path or URI string for a picked image: the file path for file URIs and for media rows that
     * expose one, else a copy in the cache directory (as a file path); "" when the URI is null.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(index)
                    if (!path.isNullOrEmpty()) return path
                }
            }
        } catch (e: Exception) {
            KLog.e("PhotoUploadUtil", e)
        }
        return try {
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return uri.toString()
            file.absolutePath
        } catch (e: Exception) {
            uri.toString()
        }
    }
}
