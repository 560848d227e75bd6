/*
 * Routes analytics events to track modules grouped by key, holding them back until the app-open
 * "launch" event has been sent. trackAppOpen builds the launch event and arms a three-second
 * timeout on the main looper. While waiting, trackEvent queues events. The timeout or
 * trackAppEnterBackground then sends the launch event first, then the queued events in order, to
 * every module. trackAppOpenReferrer patches launch_channel on the pending launch event, and none
 * of this state is synchronized.
 */
package com.braravan.store.trackPoint

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.braravan.store.remotepush.RemoteNotificationManager
import com.braravan.store.trackPoint.trackModule.AbstractTrackModule
import com.braravan.store.utils.commonUtils.APPUtils

/**
 * Desc: 管理track事件的注册、埋点数据整理 打包发送
 */
object TrackManager {

    //埋点配置容器
    private val mTrackContainer = hashMapOf<String, ArrayList<AbstractTrackModule>>()
    /**
     * Pending launch event: set by trackAppOpen, rebuilt by trackAppOpenReferrer, and nulled once
     * sendAppOpenEvent has dispatched it.
     */
    private var cacheAppOpenEvent:TrackEvent?=null
    /**
     * Cleared on entering background, so a later launch gets an empty launch_channel unless a new
     * referrer arrives.
     */
    private var openAppReferrer:String ?=null

    private val mCacheEvent = mutableListOf<TrackEvent>()
    /**
     * Starts true, so events tracked before the first trackAppOpen are also queued until a timeout
     * or a background switch flushes them.
     */
    private var isWaitSendOpen = true //是否正在等待App open打点
    private const val handleMsgWaitTimeout = 1
    private val mWaiteHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The flag is cleared before flushing, so events tracked from now on go straight
                // to the modules instead of the queue.
                handleMsgWaitTimeout -> {
                    //执行超时
                    isWaitSendOpen = false
                    sendAppOpenEvent()
                    sendCacheEvent()
                }

            }
        }
    }


    /**
     * 增加埋点处理
     * key: 注册该处理器的子对象名 容器区分模块
     * module: 埋点处理模块
     */
    fun addTrackModule(key:String, module:AbstractTrackModule){
        // Creates the list for a key on first use. Adding the same module twice under one key
        // makes it receive every event twice.
        val moduleArray = if (mTrackContainer.containsKey(key)){
            mTrackContainer[key]
        }else{
            val moduleArray = arrayListOf<AbstractTrackModule>()
            mTrackContainer[key] = moduleArray
            moduleArray
        }
        moduleArray?.add(module)
    }

    /**
     * 从所有key下移除该埋点处理模块
     */
    fun removeTrackModule(module:AbstractTrackModule){
        // ArrayList.remove drops only the first matching entry in each list.
        for (value in mTrackContainer.values) {
            value.remove(module)
        }
    }

    /**
     * 获取指定key 的 router处理器
     */
    fun trackModuleForKey(key: String):ArrayList<AbstractTrackModule>?{
        // Returns a copy, so callers cannot change the registered modules through it; an unknown
        // key gives null.
        return mTrackContainer[key]?.let { ArrayList(it) }
    }


    fun registerSuperProperties(key: String, properties: Map<String, Any>){
        // "TrackKeyAll" reaches every module under every key, while an unregistered key does
        // nothing.
        if (key == "TrackKeyAll"){
            mTrackContainer.forEach { t, u ->
                u.forEach {
                    it.registerSuperProperties(properties)
                }
            }
        }else{
            mTrackContainer[key]?.forEach {
                it.registerSuperProperties(properties)
            }
        }

    }

    fun registerUserProperties(key: String, properties: Map<String, Any>){
        if (key == "TrackKeyAll"){
            mTrackContainer.forEach { t, u ->
                u.forEach {
                    it.registerUserProperties(properties)
                }
            }
        }
        else{
            mTrackContainer[key]?.forEach {
                it.registerUserProperties(properties)
            }
        }

    }

    /**
     * 埋点事件接口
     */
    fun trackEvent(eventName: String, properties: Map<String, Any>?){
        // The timestamp is taken now, so queued events keep their original time even when
        // delivered later.
        val event = TrackEvent(eventName, properties, System.currentTimeMillis())
        if (isWaitSendOpen){
            mCacheEvent.add(event)
        }else{
            mTrackContainer.values.forEach {
                it.forEach {router->
                    router.trackEvent(event)
                }
            }
        }
    }

    /**
     *  isFirstLaunch :是否是第一次安装本App
     *  isWarmBoot：热启动标识
     */
    fun trackAppOpen(isFirstLaunch:Boolean, isWarmBoot:Boolean){
        isWaitSendOpen = true
        // The 3000 ms delay bounds how long events wait if no background switch comes first.
        mWaiteHandler.sendEmptyMessageDelayed(handleMsgWaitTimeout, 3*1000)
        //1.获取公用公参信息
        val publicProperties = mutableMapOf<String, Any>()
        publicProperties["is_first_launch"] = if (isFirstLaunch) 1 else 0
        publicProperties["launch_type"] = if (isWarmBoot) "hot" else "cold"
        publicProperties["currency_code"] = APPUtils.getCurrencyCode()
        publicProperties["app_push_enabled"] = if (APPUtils.appNotificationSwitch()) 1 else 0
        publicProperties["os_push_enabled"] = if (RemoteNotificationManager.instance.isNotificationEnable()) 1 else 0
        // Uses a referrer only if it already arrived; a later one is patched in by
        // trackAppOpenReferrer.
        publicProperties["launch_channel"] = openAppReferrer?:""
        val currentTimeMillis = System.currentTimeMillis()
        cacheAppOpenEvent = TrackEvent("launch", publicProperties, currentTimeMillis)

        //如果是热启动 打上切换台标
        if (isWarmBoot){
            // The waiting flag is set, so this event is queued and delivered after the launch
            // event.
            trackEvent("bg_switch", mapOf("switch_type" to "g2f"))
        }
    }

    /**
     *App 隐藏在后台
     */
    fun trackAppEnterBackground(){
        // Cancels the pending timeout so the flush below is not repeated by the handler.
        mWaiteHandler.removeCallbacksAndMessages(null)
        // Tracked before the flag clears, so while waiting it becomes the last queued event, sent
        // after launch.
        trackEvent("bg_switch", mapOf("switch_type" to "f2g"))
        if (isWaitSendOpen){
            isWaitSendOpen = false
            sendAppOpenEvent()
            sendCacheEvent()
        }
        openAppReferrer = null
    }


    fun trackAppOpenReferrer(url:String){
        openAppReferrer = url
        // The launch event is rebuilt with a copied property map and its original timestamp, since
        // TrackEvent is immutable.
        cacheAppOpenEvent?.let {
            val properties = mutableMapOf<String, Any>()
            it.properties?.let { old -> properties.putAll(old) }
            properties["launch_channel"] = openAppReferrer?:""
            cacheAppOpenEvent = TrackEvent(it.eventName, properties, it.timestamp)
        }
    }

    private fun sendAppOpenEvent(){
        if (cacheAppOpenEvent != null){
            mTrackContainer.values.forEach {
                it.forEach {router->
                    router.trackEvent(cacheAppOpenEvent!!)
                }
            }
        }
        // Nulled unconditionally so the launch event is delivered at most once.
        cacheAppOpenEvent = null
    }

    private fun sendCacheEvent(){

        mCacheEvent.forEach { t ->
            mTrackContainer.values.forEach {
                it.forEach {router->
                    router.trackEvent(t)
                }
            }
        }
        // Events are sent in the order they were queued, and the queue is emptied only after all
        // are delivered.
        mCacheEvent.clear()
    }
}
