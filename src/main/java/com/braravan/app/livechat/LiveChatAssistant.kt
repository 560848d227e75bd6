package com.braravan.app.livechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.RemoteMessage

/**
 * Customer-service live chat. The chat service (an SDK the checkout doesn't name) is a plain stand-in here:
 * the chat is open once the messaging channel is initialised, and opening a session is only counted
 * ([sessionsOpened], with the channel's language). Chat pushes are the FCM data messages with pushId
 * LiveChat_0x99999; each one adds to the unread badge until a session is opened.
 */
object LiveChatAssistant {
    private const val LIVE_CHAT_PUSH_ID = "LiveChat_0x99999"
    private const val NOTIFICATION_NORMAL = 0
    private const val NOTIFICATION_LIVE_CHAT = 1

    private val openLiveData = MutableLiveData(false)
    private val unreadLiveData = MutableLiveData(0)
    private var languageCode: String? = null
    private var pushToken: String? = null

    /** Unread chat messages; counted here, as pushes arrive on a worker thread before the LiveData posts land. */
    private var unread = 0

    /** Chat sessions opened so far (the stand-in service shows no chat screen). */
    var sessionsOpened = 0
        private set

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
     * Called once the main page is ready; the chat is open from then on.
     */
    fun initMessagingChannel(languageCode: String?) {
        this.languageCode = languageCode
        openLiveData.postValue(true)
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
        unreadLiveData.postValue(++unread)
        return NOTIFICATION_LIVE_CHAT
    }

    fun messageBody(remoteMessage: RemoteMessage): String? =
        remoteMessage.data["message"] ?: remoteMessage.notification?.body

    /**
     * Opens a chat session in the channel's language and clears the unread count.
     */
    fun openChatSession() {
        unread = 0
        unreadLiveData.postValue(0)
        sessionsOpened++
    }
}
