/*
 * Reports goods records remotely, and clears visitor records only if that call returns normally.
 */
package com.braravan.store

import com.braravan.app.api.bean.GoodsRecord
import com.braravan.store.utils.commonUtils.APPUtils

suspend fun sendUserGoodsRecord(list: List<GoodsRecord>) {
    GlobalData.rep.reportUserGoodsRecord(list)
    APPUtils.clearVisitorGoodsRecord()
}
