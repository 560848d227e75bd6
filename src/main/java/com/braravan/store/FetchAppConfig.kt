/*
 * Collects the app config flow from GlobalData.rep, logs any upstream error, and saves each
 * emitted map into APPUtils.
 */
package com.braravan.store

import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.KLog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun fetchAppConfig() = GlobalData.rep.getAppConfig()
    .catch { KLog.e(it.message) }
    .collect { saveAppConfig(it) }

private fun saveAppConfig(map: Map<String, Any?>?) {
    // The fetch time is stamped before parsing, so it updates even for a null map or a failed
    // cast.
    GlobalData.lastFetchTime = System.currentTimeMillis()
    try {
        map?.get("qr_white")?.let { APPUtils.saveQrWhitelist(it as List<String>) }
        map?.get("showNewCategory")?.let { APPUtils.saveCategoryShowType(it as Map<String, Int>) }
        map?.get("app_s2s_enable")?.let { APPUtils.setAppS2sEnable(it as Boolean) }
    } catch (e: Exception) {

    }
}
