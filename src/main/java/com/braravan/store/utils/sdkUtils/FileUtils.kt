package com.braravan.store.utils.sdkUtils

import com.braravan.store.utils.commonUtils.APPUtils
import java.io.File

object FileUtils {
    /** Deletes everything inside the directory at [path]; the directory itself stays. */
    @JvmStatic
    fun clearDir(path: String) {
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }

    @JvmStatic
    fun copyFile(srcPath: String, destPath: String) {
        File(srcPath).copyTo(File(destPath), overwrite = true)
    }

    /** The sub-directory [name] of the app's (external, else internal) files dir, created if missing. */
    @JvmStatic
    fun getLogSubDir(name: String): File {
        val context = APPUtils.getContext()
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
