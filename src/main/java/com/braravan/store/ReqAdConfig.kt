/*
 * Stores the open-screen ad config: each emitted value is serialized with GsonUtil into SPUtils
 * under GlobalData.adKey(), and failures go to ErrorReport.
 */
package com.braravan.store

import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.SPUtils
import kotlinx.coroutines.flow.catch

internal class ReqAdConfig {

    /** 开屏广告 **/
    suspend fun run() {
        GlobalData.rep.getIndexOpenAd().catch { ErrorReport.report(it) }.collect {
            val adStr = GsonUtil.objToString(it)
            SPUtils.getInstance().putString(GlobalData.adKey(),adStr)
        }
    }

}
