/*
 * Downloads a remote file over OkHttp and saves it as a PDF in the app cache directory. The
 * request is queued through the Firebase performance wrapper, so the result callbacks run on an
 * OkHttp worker thread, not the caller's thread. Any existing cache file with the same name is
 * overwritten.
 */
package com.braravan.store.utils.commonUtils

import com.facebook.FacebookSdk
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object FileUtils {
    /**
     * Downloads [url] into the cache directory as "[saveFile].pdf" and reports
     * the absolute path of the saved file, or the failure message, to [result].
     */
    fun dowLoadFileFromNet(
        url: String, saveFile: String, result: OnDownLoadResult
    ) {
        val request: Request = Request.Builder().url(url).build();

        val call: Call = OkHttpClient().newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                result.onFail(e.toString())
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var `len` = 0
                var fos: FileOutputStream? = null
                // 儲存下載檔案的目錄
                val file = File(FacebookSdk.getCacheDir(), "$saveFile.pdf")
                try {
                    inputStream = response.body!!.byteStream()
                    // A non-2xx status is raised as an exception so the catch reports it, for
                    // example "HTTP 404", through onFail.
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    response.body!!.contentLength()
                    fos = FileOutputStream(file)
                    // Copies up to 2048 bytes per read until read returns -1 at end of stream.
                    while (inputStream.read(buf).also { `len` = it } != -1) {
                        fos.write(buf, 0, `len`)
                    }
                    fos.flush()
                    // 下載完成
                    result.onSuccess(file.absolutePath)
                } catch (e: Exception) {
                    // A message-less exception produces the text "null" here.
                    result.onFail(e.message.toString())
                } finally {
                    // Each stream is closed in its own try, so a failed close of one still lets
                    // the other close.
                    try {
                        if (inputStream != null) inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        if (fos != null) fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        })

    }

    interface OnDownLoadResult {
        fun onSuccess(url: String)
        fun onFail(msg: String)
    }
}
