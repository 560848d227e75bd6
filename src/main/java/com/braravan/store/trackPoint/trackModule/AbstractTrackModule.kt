/*
 * Base class for tracking modules. trackEvent drops any event whose name is in the subclass's
 * blackEvent list and passes every other event to doTrack. Subclasses also accept three groups of
 * extra properties through the register methods and decide how those groups reach the report.
 */
package com.braravan.store.trackPoint.trackModule

import android.content.Context
import com.braravan.store.trackPoint.TrackEvent

abstract class AbstractTrackModule(protected var mContext: Context,
                                   protected var mServerUrl: String) {

    protected abstract val blackEvent: ArrayList<String>

    /**
     * 注册本次应用启动时全局动态属性，这些属性会追加到SDK采集的事件属性上
     *
     * @param properties
     */
    abstract fun registerSuperProperties(properties: Map<String, Any>)

    /**
     * 注册全局动态属性，这些属性会追加到SDK采集的事件属性上
     *
     * @param properties
     */
    abstract fun registerUserProperties(properties: Map<String, Any>)

    /**
     * 注册全局动态属性，这些属性会追加到SDK采集的事件属性上
     *
     * @param properties
     */
    abstract fun registerSDKProperties(properties: Map<String, Any>)

    /**
     * track 统计事件
     *
     * @param event
     */
    fun trackEvent(event: TrackEvent) {
        // The name must match exactly, including case. A blocked event never reaches doTrack.
        if (blackEvent.contains(event.eventName)) {
            return
        }
        doTrack(event)
    }

    /**
     * track 统计事件
     *
     * @param event
     */
    protected abstract fun doTrack(event: TrackEvent)
}
