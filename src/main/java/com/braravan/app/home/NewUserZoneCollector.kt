/*
 * Reads the JSON result of the new-user zone request and copies its goods, maximum discount and
 * countdown end time into every NewUserZoneProvider.Item in the view model's module list. It then
 * schedules the next refresh for when that countdown ends.
 */
package com.braravan.app.home

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.braravan.app.api.bean.NewUserGoods
import com.braravan.app.home.newuserzone.NewUserZoneProvider
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 新人专享接口结果收集器。
 */
private class NewUserZoneCollector<T>(private val viewModel: BraravanHomeViewModel) : FlowCollector<JsonElement?> {
    override suspend fun emit(value: JsonElement?) {
        val jo = if (value != null && value.isJsonObject) value.asJsonObject else {
            KLog.w("refreshNewUserZoneInfo: expected JsonObject but got: $value")
            return
        }
        val goods = mutableListOf<NewUserGoods>()
        // Goods are parsed only from a non-empty "top3" array. Otherwise the list stays empty and
        // each item's previous goods are replaced with nothing.
        jo.get("top3")?.takeIf { it.isJsonArray }?.asJsonArray?.takeIf { !it.isEmpty }?.let {
            goods.addAll(GsonUtil.fromJsons(it, NewUserGoods::class.java)!!)
        }
        val maxDiscounts = jo.get("maxDiscounts")?.asString
        val countdownTime = jo.get("countdownTime")?.asLong
        viewModel.moduleList.value?.forEach { baseItem ->
            if (baseItem is NewUserZoneProvider.Item) {
                baseItem.goodsList = goods
                baseItem.maxDiscount = maxDiscounts.orEmpty()
                // countdownTime is read as seconds and stored as milliseconds, so 120 becomes
                // 120000. A missing value gives 0.
                baseItem.endTime = (countdownTime ?: 0L) * 1000L
                baseItem.update()
            }
        }
        if ((countdownTime ?: 0L) <= 0L) return
        // This is the time left until the end moment. If that moment has already passed, the
        // refresh runs at once instead of being delayed.
        val diff = (countdownTime ?: 0L) * 1000L - System.currentTimeMillis()
        if (diff > 0L) {
            viewModel.refreshNewUserJob = viewModel.viewModelScope.launch {
                delay(diff)
                viewModel.refreshNewUserZoneInfo()
            }
        } else {
            viewModel.refreshNewUserZoneInfo()
        }
    }
}
