/*
 * Describes a warehouse and chooses the pickup-time label shown for it. Warehouses that are not
 * store pickup always get the 24-hour label. Store pickups look up today's hours in businessTime,
 * keyed by ISO day number (Monday 1 to Sunday 7), and compare the current minute of day with
 * closing time.
 */
package com.braravan.app.api.bean

import com.braravan.store.R
import com.braravan.store.utils.commonUtils.StringUtil

import java.time.LocalDateTime

data class WarehouseInfo(
    val warehouseId: Int?,
    val name: String?,
    val longitude: String?,
    val latitude: String?,
    val address: String?,
    val provinceCode: String?,
    val countryCode: String?,
    val countryName: String?,
    val city: String?,
    val zipCode: String?,
    val phone: String?,
    val pickupTime: String?,
    val storageSubType: String?,
    val businessTime: Map<Int, BusinessTime>
) {
    /**
     * 是否为门店自提
     */
    fun isStorePickup(): Boolean {
        return storageSubType == "shopTd"
    }

    /**
     * Store pickup时间提示：
     * 如果当前时间早于当天营业结束前2小时，显示[Today]，其他显示[Tomorrow]。
     */
    fun pickupTimeStr(): String {
        return if (isStorePickup()) {
            val now = LocalDateTime.now()
            val dayOfWeek = now.dayOfWeek
            val businessTime = businessTime.get(dayOfWeek.value)
            if (businessTime != null) {
                val end = businessTime.end
                // Minutes since midnight, e.g. 17:30 gives 1050.
                val nowTime = now.hour * 60 + now.minute
                // With end 1200, the cutoff is 1080: 18:01 shows tomorrow, while 18:00 exactly
                // still shows today.
                if (nowTime > end - 120) { // tomorrow
                    StringUtil.getString(R.string.goods_tomorrow)
                } else { // today
                    StringUtil.getString(R.string.user_today)
                }
            } else {
                // A day with no business hours entry falls back to today.
                StringUtil.getString(R.string.user_today)
            }
        } else { // 24 hour
            StringUtil.getString(R.string.goods_ready_in_24h)
        }
    }
}
