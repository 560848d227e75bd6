/*
 * Fetches title-bar rules, caches them in GlobalData.titleBarRule keyed by regex, and saves the
 * whole map as JSON.
 */
package com.braravan.store

import com.braravan.app.api.bean.TitleBarRule
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.SPUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun syncTitleBarRule() {
    GlobalData.rep.getTitleBarRule()
        .catch { KLog.e("BraravanHomeViewModel getTitleBarRule catch $it") }
        .collect {
            (it ?: emptyList<TitleBarRule>()).forEach { titleBarRule ->
                if (!titleBarRule.regex.isNullOrEmpty() && !titleBarRule.title.isNullOrEmpty()) {
                    // Rules with no regex or title are skipped, and a repeated regex replaces the
                    // earlier rule.
                    GlobalData.titleBarRule[titleBarRule.regex!!] = titleBarRule
                    KLog.i("title = ${titleBarRule.title} regex = ${titleBarRule.regex}")
                }
            }

            // The whole map is saved, including entries from earlier syncs, even when the list is
            // null.
            SPUtils.getInstance().putString("WEB_TITLE_REGIX", GsonUtil.objToString(GlobalData.titleBarRule))
        }
}
