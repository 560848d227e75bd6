package com.braravan.store.trackPoint.provider

import android.view.View
import com.zalvedor.spmtrackbase.setScm
import com.braravan.store.utils.commonUtils.GsonUtil
import org.json.JSONObject

fun View.setSCM(bean: Business) {
    try {
        // The JSONObject given to setScm follows Gson's field names for bean.
        val parseJson = GsonUtil.objToString(bean)
        setScm(JSONObject(parseJson))
    } catch (e: Exception) {
        // Serialization failures are ignored; the view simply keeps no SCM data.
    }
}
