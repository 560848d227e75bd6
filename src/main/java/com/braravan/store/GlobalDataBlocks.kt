/*
 * Each function only builds and returns a suspend lambda with a CoroutineScope receiver. Nothing
 * runs until a caller launches that lambda, and the arguments are captured when it is built, so a
 * later change to a passed list or map is seen only if it is the same object.
 */
package com.braravan.store

import com.braravan.app.api.bean.GoodsRecord
import kotlinx.coroutines.CoroutineScope

/*
 * Coroutine bodies that GlobalData launches in its scope, each running one of the sync steps
 * kept in their own files (FetchAppConfig.kt, ReqAdConfig.kt, ...).
 */

internal fun fetchAppConfigBlock(): suspend CoroutineScope.() -> Unit = { fetchAppConfig() }

internal fun getProMemberPipelinesBlock(): suspend CoroutineScope.() -> Unit = { syncProMemberPipelines() }

internal fun getTitleBarRuleBlock(): suspend CoroutineScope.() -> Unit = { syncTitleBarRule() }

internal fun reqAdConfigBlock(): suspend CoroutineScope.() -> Unit = { ReqAdConfig().run() }

internal fun reqCheckAddressBlock(): suspend CoroutineScope.() -> Unit = { ReqCheckAddress().run() }

internal fun reqLangMapBlock(needNotify: Boolean): suspend CoroutineScope.() -> Unit = { ReqLangMap(needNotify).run() }

internal fun languageMapBlock(newMap: HashMap<String, String>, needNotify: Boolean): suspend CoroutineScope.() -> Unit =
    { applyLanguageMap(newMap, needNotify) }

internal fun sendUserGoodsRecordBlock(list: List<GoodsRecord>): suspend CoroutineScope.() -> Unit = { sendUserGoodsRecord(list) }

internal fun updateUserInfoFromNetBlock(completion: (() -> Unit)?): suspend CoroutineScope.() -> Unit =
    { updateUserInfoFromNet(completion) }

/**
 * A null mCallback is absorbed by the safe call inside the wrapper lambda, so RefreshShipCountry
 * always gets a callback, and a null delivery country reaches it as an empty string.
 */
internal fun refreshShipCountryBlock(
    mCallback: ((Boolean) -> Unit)?,
    cdnCountryCode: String,
    deliveryToCountryCode: String?
): suspend CoroutineScope.() -> Unit = {
    RefreshShipCountry({ mCallback?.invoke(it) }, cdnCountryCode, deliveryToCountryCode ?: "").run()
}
