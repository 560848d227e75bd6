/*
 * Keeps a local disk cache of offline web resources, one cache folder per environment, with files
 * named after their URLs. webResUrlLocalFileNameMapping turns a URL into a flat file name, and
 * webResUrlLocalFileMapping places that name in the cache folder. handleConfigs downloads every
 * config entry into a temp folder on an IO coroutine, then empties the real folder, copies the
 * temp files into it and clears the temp folder. localConfigs reads the saved config JSON from
 * MMKV under a key suffixed with the environment.
 */
package com.braravan.store.foundation.hybrid.offline

import android.net.Uri
import android.text.TextUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.tencent.mmkv.MMKV
import com.braravan.store.MyApplication
import com.braravan.store.base.netWork.HeadInterceptor
import com.braravan.store.base.netWork.SignInterceptor
import com.braravan.store.utils.ValueCallback
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.sdkUtils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request

class LocalCacheFileManager {

    companion object {
        const val TAG = "LocalCacheFileManager"

        private const val KEY_LOCAL_CONFIG_KEY = "__hibobi_web_res_configs_" // 本地保存配置的key(需要这样处理确保不同环境隔离)
        private const val LOCAL_FOLDER_NAME = "hibobi_web_res_cache"

        const val FILE_SCHEMA = "file://"

        /**
         * Builds the folder under the app cache dir and creates it if it is absent; the mkdirs
         * result is not checked, and a null application or context gives a relative path, because
         * a null parent File is ignored by the File constructor.
         */
        internal fun localCachesFolder(): File {
            val folderName = "${LOCAL_FOLDER_NAME}_${WebResourceResponseCacheManager.getInstance().env}"
            val dir = File(MyApplication.app?.applicationContext?.cacheDir, folderName)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }

        /**
         * The same name with a leading underscore, so the temp folder sits beside the real one in
         * the same cache dir.
         */
        internal fun localCachesFolderTemp(): File {
            val folderName = "_${LOCAL_FOLDER_NAME}_${WebResourceResponseCacheManager.getInstance().env}"
            val dir = File(MyApplication.app?.applicationContext?.cacheDir, folderName)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }

        /**
         * Returns null, after printing the exception, when url is null or no file name can be
         * derived from it.
         */
        fun webResUrlLocalFileMapping(url: String?): File? {
            try {
                if (url == null) throw NullPointerException("")
                val mappingName: String? = webResUrlLocalFileNameMapping(url)
                if (mappingName.isNullOrEmpty()) throw NullPointerException("Local cache filename cannot be empty!")
                return File(localCachesFolder(), mappingName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Joins the host and path segments with underscores and drops the scheme, query and
         * fragment, so URLs that differ only by query share a file. For example, host "h" with
         * path "/a/b.js" gives "h_", then "h_a_", then "h_a_b.js". Returns null when the host is
         * empty or there are no path segments.
         */
        fun webResUrlLocalFileNameMapping(url: String): String? {
            var name: String? = null
            try {
                val uri = Uri.parse(url)
                val mapping = uri.pathSegments
                val host = uri.host
                if (!TextUtils.isEmpty(host) && mapping != null && mapping.isNotEmpty()) {
                    name = "${host}_"
                    mapping.forEachIndexed { index, s ->
                        name += s
                        if (index != mapping.size - 1) {
                            name += "_"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return name
        }

        /**
         * Returns at once; the work runs in the application scope on Dispatchers.IO, and the
         * callback fires from that coroutine.
         */
        fun handleConfigs(data: HibobiResOfflineConfigsEntity, callback: ValueCallback<Boolean>? = null) {
            APPUtils.applicationScope.launch(Dispatchers.IO) {
                val dirTemp = localCachesFolderTemp()
                val dir = localCachesFolder()
                FileUtils.clearDir(dirTemp.path)
                // Caps idle pooled connections at the core count, up to 5: 8 cores gives 5 and 4
                // cores gives 4.
                val numPro = Math.min(Runtime.getRuntime().availableProcessors(), 5)
                val downloadClient = OkHttpClient.Builder()
                    .addInterceptor(HeadInterceptor())
                    .addInterceptor(SignInterceptor())
                    .writeTimeout(8, TimeUnit.SECONDS)
                    .readTimeout(8, TimeUnit.SECONDS)
                    .connectTimeout(6, TimeUnit.SECONDS)
                    .connectionPool(ConnectionPool(numPro, 5, TimeUnit.MINUTES))
                    .build()
                // Entries download one after another, and a failed entry is logged and skipped, so
                // a partial set can still replace the cache.
                data.list?.forEach {
                    val savedPath = File(dirTemp, it._localCacheFileName).path
                    try {
                        KLog.i(TAG, "${it.url} pre ....download!!!")
                        downloadSth(downloadClient, savedPath, it.url)
                        // downloadSth swallows body read and write errors and deletes the file, so
                        // checking that the file exists is how those failures show up here.
                        if (File(savedPath).exists()) {
                            KLog.i(TAG, "${it.url} download success!!!")
                        } else {
                            throw IOException("File download failed!")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        KLog.e(TAG, "${it.url} download failed!!!")
                    }
                }
                // The old cache is cleared only after all downloads finish; until the copy
                // completes, the real folder holds none or only some of the files.
                FileUtils.clearDir(dir.path)
                KLog.i(TAG, "delete all old files success!")
                // A file that fails to copy is logged and left out of the cache.
                dirTemp.listFiles()?.forEach {
                    try {
                        FileUtils.copyFile(it.path, File(dir, it.name).path)
                    } catch (e: Exception) {
                        KLog.e(TAG, "copy filed: $e")
                    }
                }
                KLog.i(TAG, "copy all temp files to real cache folder success!")
                FileUtils.clearDir(dirTemp.path)
                KLog.i(TAG, "temp files all clear")
                KLog.i(TAG, "all config handle finish")
                // Reports true whatever happened to the individual downloads and copies.
                callback?.onResult(true)
            }
        }

        /**
         * Streams the body into savedPath in 4 KB chunks and closes both streams in finally.
         */
        internal fun downloadSth(downloadClient: OkHttpClient, savedPath: String?, url: String?) {
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                // Null arguments, failures from execute and error statuses propagate to the
                // caller. Errors while reading or writing the body do not.
                if (savedPath == null || url == null) throw NullPointerException()
                val response = FirebasePerfOkHttpClient.execute(downloadClient.newCall(Request.Builder().url(url).build()))
                if (!response.isSuccessful) {
                    // The response is closed because its body will not be read; the status code is
                    // still readable for the message.
                    response.close()
                    throw IOException("HTTP ${response.code}")
                }
                val buf = ByteArray(4 * 1024)
                try {
                    inputStream = response.body?.byteStream()
                    val file = File(savedPath)
                    fileOutputStream = FileOutputStream(file)
                    var len = -1
                    // read gives -1 at the end of the stream; a null stream gives null, which is
                    // mapped to -1, so the loop stops either way.
                    while (inputStream?.read(buf).also { len = it ?: -1 } != -1) {
                        fileOutputStream.write(buf, 0, len)
                    }
                    fileOutputStream.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Removes any partly written file so that the caller's existence check treats
                    // it as failed.
                    File(savedPath).delete()
                }
            } finally {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    fileOutputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        const val PERSONAL_AGREEMENT_URL = "/agreement/person-agreement"//个人客户协议
        const val PRO_AGREEMENT_URL = "/agreement/pro-agreement"//专业客户协议
        const val DELIVERY_RETURN_AGREEMENT_URL = "/agreement/return_policy-agreement"//退货政策 /en/agreement/return_policy-agreement
        const val DELIVERY_POLICY_AGREEMENT_URL = "/agreement/delivery_policies-agreement"//送货政策 /en/agreement/delivery_policies-agreement
        const val REGISTRATION_PRICE_AGREEMENT_URL = "/agreement/registration_price-agreement"//注册获得折扣 /en/agreement/registration_price-agreement
        const val FREE_SHIPPING_AGREEMENT_URL = "/agreement/free_shipping-agreement"//满减运费免减 /en/agreement/free_shipping-agreement
    }

    private var callback: ValueCallback<HibobiResOfflineConfigsEntity>? = null

    /**
     * Only stores the callback and replaces any earlier one; it starts no work.
     */
    fun startRefresh(callback: ValueCallback<HibobiResOfflineConfigsEntity>?) {
        this.callback = callback
    }

    fun localConfigs(): HibobiResOfflineConfigsEntity {
        // Reads the "spName" MMKV instance; a missing key yields "{}" and so an empty entity, and
        // a null conversion result falls back to a new empty entity.
        return (GsonUtil.stringToObj(MMKV.mmkvWithID("spName")?.getString(KEY_LOCAL_CONFIG_KEY + WebResourceResponseCacheManager.getInstance().env, "{}"), HibobiResOfflineConfigsEntity::class.java) ?: HibobiResOfflineConfigsEntity())
    }

    fun checkConfigs(data: HibobiResOfflineConfigsEntity) {
    }
}
