/*
 * Process-wide singleton that owns the offline web-resource cache configuration. `init(env)` must
 * run first. It builds a fixed list of agreement page URLs under `Domain.appH5BaseUrl`, records
 * each one's local cache file, and hands the set to `LocalCacheFileManager.handleConfigs`.
 * `refreshWebRespCache` runs `handleConfigs` again and keeps `refreshing` true until its callback
 * fires. `WebResourceResponseInterceptor` reads `webRespConfigs` and `isRefreshing` to decide
 * whether to serve local copies. A lazily created `MimeTypesMap` answers MIME lookups by URL.
 */
package com.braravan.store.foundation.hybrid.offline

import com.braravan.store.utils.ValueCallback
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.KLog
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class WebResourceResponseCacheManager private constructor() {

    /**
     * Stays "release" until `init` sets it, and only `init` can change it.
     */
    var env: String = "release"
        private set

    private var configs: HibobiResOfflineConfigsEntity? = null


    private var mimeTypesMap: MimeTypesMap? = null

    /**
     * Before `init`, each read returns a newly constructed entity rather than a stored one, so
     * changes made to that result are not kept.
     */
    val webRespConfigs: HibobiResOfflineConfigsEntity
        @Synchronized get() {
            return configs ?: HibobiResOfflineConfigsEntity();
        }

    companion object {

        const val TAG: String = "WebResCache"

        /**
         * The synchronized lazy block builds the single instance on first access, even if several
         * threads ask at once.
         */
        @JvmStatic
        val instance: WebResourceResponseCacheManager by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { WebResourceResponseCacheManager() }
        /**
         * Gives Java callers a static-style `instanceOf()` that returns the same lazy instance.
         */
        @JvmName("instanceOf") fun getInstance(): WebResourceResponseCacheManager = instance
    }


    /**
     * Must be called before `refreshWebRespCache`, which dereferences `configs` with `!!` and
     * would throw if `configs` were still null.
     */
    fun init(env: String) {
        this.env = env

        this.configs = initConfigsEntity();
        LocalCacheFileManager.handleConfigs(configs!!)


    }

    /**
     * Builds one entry per intercepted URL, six in all. Each entry records the URL and the name
     * and path of its mapped local file. When `webResUrlLocalFileMapping` returns null, the name
     * and path are stored as "".
     */
    private fun initConfigsEntity(): HibobiResOfflineConfigsEntity {
        val configsEntity = HibobiResOfflineConfigsEntity()

        configsEntity.needInterceptUrls.add(Domain.appH5BaseUrl + "/agreement/free_shipping-agreement");
        configsEntity.needInterceptUrls.add(Domain.appH5BaseUrl + "/agreement/delivery_policies-agreement");
        configsEntity.needInterceptUrls.add(Domain.appH5BaseUrl + "/agreement/return_policy-agreement");
        configsEntity.needInterceptUrls.add(Domain.appH5BaseUrl + "/agreement/registration_price-agreement");
        configsEntity.needInterceptUrls.add(Domain.appH5BaseUrl + "/agreement/person-agreement");
        configsEntity.needInterceptUrls.add(Domain.appH5BaseUrl + "/agreement/pro-agreement");
        configsEntity.list = arrayListOf()
        configsEntity.needInterceptUrls.forEach {


            val configEntity = HibobiResOfflineConfigEntity()
            configEntity.url = it
            val webResUrlLocalFile =
                LocalCacheFileManager.webResUrlLocalFileMapping(it)

            configEntity._localCacheFileName = webResUrlLocalFile?.name ?: ""
            configEntity._localCacheFilePath = webResUrlLocalFile?.path ?: ""

            configsEntity.list?.add(configEntity)

        }

        return configsEntity;
    }


    private val refreshing = AtomicBoolean(false)

    private val latestRefreshTime = AtomicLong(0)

    /**
     * The flag is set before `handleConfigs` starts and cleared in its callback whatever Boolean
     * result comes back. While the flag is set, the interceptor serves no local files.
     */
    fun refreshWebRespCache() {

        val canRefresh = canRefresh()
        if (!canRefresh) {
            KLog.w(TAG, "WebRespCache CDing Cannot refresh now!")
        }

        if (isRefreshing()) {
            KLog.w(TAG, "WebRespCache isRefreshing, Cannot refresh now!")
        }

        if (isRefreshing() || !canRefresh) {
            return;
        }

        refreshing.set(true)

        LocalCacheFileManager.handleConfigs(configs!!, object : ValueCallback<Boolean> {
            override fun onResult(data: Boolean) {
                refreshing.set(false)
            }
        })

    }

    private fun canRefresh(): Boolean {
        return true;
    }

    @Synchronized
    fun isRefreshing(): Boolean {
        return refreshing.get();
    }

    /**
     * Creates the map on the first call and reuses it afterwards. A null or empty URL is returned
     * unchanged.
     */
    fun getWebResMimeType(url: String?): String? {
        if (mimeTypesMap == null) {
            mimeTypesMap = MimeTypesMap()
        }

        return mimeTypesMap?.getMimeTypeFromUrl(url);
    }

}
