package com.braravan.app.livechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.RemoteMessage
import com.braravan.store.RouterManager
import com.braravan.store.utils.commonUtils.APPUtils

/**
 * Customer-service live chat. The channel comes from the config kept by APPUtils.putLiveChatChannel;
 * without one the chat is closed and the pendant stays hidden. Chat pushes are the FCM data messages
 * with pushId LiveChat_0x99999; each one adds to the unread badge until a session is opened.
 */
object LiveChatAssistant {
    private const val LIVE_CHAT_PUSH_ID = "LiveChat_0x99999"
    private const val NOTIFICATION_NORMAL = 0
    private const val NOTIFICATION_LIVE_CHAT = 1

    private val openLiveData = MutableLiveData(false)
    private val unreadLiveData = MutableLiveData(0)
    private var languageCode: String? = null
    private var pushToken: String? = null

    // Read both as properties (observe) and as calls; the JVM getters are renamed so the forms do
    // not clash.
    @get:JvmName("openLiveData")
    val isOpenLiveData: LiveData<Boolean>
        get() = openLiveData

    fun isOpenLiveData(): LiveData<Boolean> = openLiveData

    @get:JvmName("unreadNumber")
    val unreadNumberLiveData: LiveData<Int>
        get() = unreadLiveData

    fun getUnreadNumberLiveData(): LiveData<Int> = unreadLiveData

    /**
     * Called once the main page is ready; opens the chat when a channel is configured.
     */
    fun initMessagingChannel(languageCode: String?) {
        this.languageCode = languageCode
        openLiveData.postValue(!channelUrl().isNullOrEmpty())
    }

    /**
     * Latest FCM token, so chat replies can be pushed to this device.
     */
    fun updatePushToken(token: String?) {
        pushToken = token
    }

    /**
     * @return 1 for a live chat message (counted as unread), 0 for any other push
     */
    fun isLiveChatNotification(remoteMessage: RemoteMessage): Int {
        if (remoteMessage.data["pushId"] != LIVE_CHAT_PUSH_ID) return NOTIFICATION_NORMAL
        unreadLiveData.postValue((unreadLiveData.value ?: 0) + 1)
        return NOTIFICATION_LIVE_CHAT
    }

    fun messageBody(remoteMessage: RemoteMessage): String? =
        remoteMessage.data["message"] ?: remoteMessage.notification?.body

    /**
     * Opens the chat page of the channel (with the app language) and clears the unread count.
     */
    fun openChatSession() {
        unreadLiveData.postValue(0)
        val url = channelUrl()
        if (url.isNullOrEmpty()) return
        val lang = languageCode
        RouterManager.startUrl(if (lang.isNullOrEmpty()) url else appendLang(url, lang))
    }

    private fun channelUrl(): String? = APPUtils.liveChatChannel()?.get("url")

    private fun appendLang(url: String, lang: String): String =
        url + (if (url.contains("?")) "&" else "?") + "lang=" + lang
}
