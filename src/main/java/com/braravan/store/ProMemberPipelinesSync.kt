/*
 * Collects pro-member pipelines from GlobalData.rep, logs each emission as JSON, and stores it
 * through APPUtils. Errors raised upstream of collect go to ErrorReport.
 */
package com.braravan.store

import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun syncProMemberPipelines() {
    GlobalData.rep.getProMemberPipelines()
        .catch { ErrorReport.report(it) }
        .collect {
            KLog.i("getProMemberPipelines:  ${GsonUtil.objToString(it)}")
            APPUtils.putProMemberPipelines(it)
        }
}
