/*
 * Holds the string keys used with TrackManager: names of super-property groups, event names, and a
 * map from each event name to a Chinese display label.
 */
package com.braravan.store.trackPoint

/**
 * 全局属性定义
 */
object TrackDefine {
    /**
     * Group keys for registerSuperProperties; some constant names differ from their string values,
     * so match on the value.
     */
    const val TrackKeyVcr = "TrackKeySelf" //技术维度属性
    const val TrackKeyS2S = "TrackKeyS2S" //技术维度属性
    const val TrackKeyVcApp = "TrackKeySensors" //神策采集属性
    const val TrackKeyAll = "TrackKeyAll" //全部维度属性

    // 专用事件
    const val EventViewPage = "event_view"
    const val EventViewClick = "event_click"
    const val EventViewExposure = "event_show"
    const val EventLaunch = "launch" // app启动采集
    const val EventSwitchAppActive = "bg_switch" // 前后台切换采集
    const val EventVersionUpgrade = "upgrade" // 产品版本升级，系统采集事件
    const val EventS2SReport = "s2s_report" // S2S主动上报数据采集
    const val EventQrScanSuccess = "qrScanSuccess" //扫一扫
    const val EventQrScanFailed = "qrScanFailed" //扫一扫
    const val EventQrScanOpen = "qrScanOpen" //扫一扫跳转
    /**
     * Covers all ten event constants above, keyed by their string values, for display labels only.
     */
    val eventNameMap: Map<String, String> = hashMapOf(
        EventViewClick to "点击事件",
        EventViewExposure to "曝光事件",
        EventViewPage to "浏览事件",
        EventLaunch to "app启动",
        EventSwitchAppActive to "前后台切换",
        EventVersionUpgrade to "版本升级",
        EventS2SReport to "S2S上报",
        EventQrScanSuccess to "扫码成功",
        EventQrScanFailed to "扫码失败",
        EventQrScanOpen to "扫描跳转"
    )
}
