/*
 * Registers this device for remote push and keeps the app server told whether notifications can be
 * shown. setup stores the context, creates the notification channel and then checks permission;
 * launch gets a Firebase token, passes it to live chat and turns it into an endpoint ARN through
 * RegistrationUtil on an IO coroutine. Both configToken and a change in permission state lead to
 * refreshNotificatonV2, which posts device details, the ARN and both notification flags. setup
 * must run before launch, since most methods dereference mContext. Nothing is posted until the ARN
 * is non-empty, so an earlier permission change reaches the server only with the later configToken
 * report.
 */
package com.braravan.store.remotepush

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.braravan.app.livechat.LiveChatAssistant
import com.braravan.store.R
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.ParamsUtils
import com.braravan.store.utils.sdkUtils.RegistrationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import java.util.HashMap

/**
 * Used as one shared instance; its fields are read and written from both the main thread and IO
 * coroutines.
 */
class RemoteNotificationManager {
    var firebaseToken = ""
    private var mContext: Context? = null

    /**
     * Endpoint ARN from RegistrationUtil, or empty when that came back null.
     */
    private var awsToken = ""

    /**
     * Starts false, so a first check that finds notifications allowed triggers a report, while one
     * that finds them blocked does not.
     */
    private var isGranted = false

    /**
     * Taken once, when the shared instance is created, and sent as runTime in every report.
     */
    private var startTime = System.currentTimeMillis()

    companion object {
        const val notificationChannelId = "com.shop.braravan"

        // SYNCHRONIZED makes concurrent first accesses share a single instance.
        val instance: RemoteNotificationManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RemoteNotificationManager() }
        // The instance property already yields a JVM getter named getInstance, so this function
        // needs another JVM name to avoid a clash.
        @JvmName("instanceOf") fun getInstance(): RemoteNotificationManager = instance
    }

    /**
     * The channel is created before the check because isNotificationEnable treats a missing
     * channel as closed.
     */
    fun setup(context: Context) {
        this.mContext = context
        createNotificationChannel()
        checkNotificationEnable()
    }

    /**
     * Throws NullPointerException if setup has not been called first.
     */
    fun launch() {
        KLog.i("Notification", "RemoteNotificationManager launch")
        launchAWS(mContext!!)
    }

    /**
     * Any failure here is reported through ErrorReport and not rethrown, so setup still goes on to
     * the permission check.
     */
    private fun createNotificationChannel() {
        try {
            val notificationManager = mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name = mContext!!.resources.getString(R.string.app_name)
            val descriptionText = mContext!!.resources.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(notificationChannelId, name, importance).apply {
                description = descriptionText
                enableLights(true)
                lightColor = Color.RED
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                enableLights(true)
                setShowBadge(true)
                setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
            }
            notificationManager.createNotificationChannel(channel)
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    fun isNotificationEnable(): Boolean {
        // 1.判断 android 版本，适配 Android 13，判断是否已经申请了通知权
        val permissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only Android 13 and later need the runtime permission; older versions count as
            // granted.
            ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

        // 2.判断是否开启了系统通知，或者是否给 app 的指定 channel 关闭了通知
        val notificationManager =
            mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationManager.getNotificationChannel(notificationChannelId)
        // A missing channel or one the user set to importance NONE counts as closed.
        val channelOpened =
            channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE

        // 3.以上条件都满足才能发送通知
        val systemNotificationEnable = NotificationManagerCompat.from(mContext!!).areNotificationsEnabled()

        // For example, permission granted and channel at HIGH but app notifications off in system
        // settings gives false.
        return permissionGranted && channelOpened && systemNotificationEnable
    }


    fun checkNotificationEnable() {
        // Does nothing before setup.
        if (mContext == null) return
        // 1.更新通知的授权状态
        val isGranted = isNotificationEnable()
        updateGrantedResult(isGranted)
    }

    // 2.更新appserver上保存的通知状态
    fun updateGrantedResult(isGranted: Boolean) {
        // Only a changed value reaches the server, so repeated checks with the same result cost no
        // request.
        if (isGranted == this.isGranted) return
        this.isGranted = isGranted
        refreshNotificationInfo()
    }


    private fun launchAWS(context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token fetch is only logged; nothing here retries it.
                KLog.e("Notification", "Firebase get token failed: ${task.exception}")
                return@addOnCompleteListener
            }
            firebaseToken = task.result
            KLog.i("Notification", "Firebase Get Token: $firebaseToken")
            // Pass the Firebase push token on to live chat.
            LiveChatAssistant.updatePushToken(firebaseToken)
            // Registration runs on the IO dispatcher, off the thread that delivers the token
            // result.
            APPUtils.applicationScope.launch(Dispatchers.IO) {
                //注册 AWS
                val registrationUtil = RegistrationUtil(firebaseToken, context)
                registrationUtil.registerWithSNS()
                // A null ARN becomes empty, which keeps refreshNotificatonV2 from posting.
                val aws = registrationUtil.endpointArn ?: ""
                KLog.i("Notification", "AWSToken:$aws")
                configToken(aws)
            }.start()
        }
    }

    /**
     * Synchronized serializes callers that set the ARN and start a report.
     */
    @Synchronized
    fun configToken(token: String) {
        awsToken = token
        refreshNotificatonV2()
    }

    fun refreshNotificationInfo() {
        refreshNotificatonV2()
    }


    private fun refreshNotificatonV2() {
        // Without an ARN the server has nothing to link the device to, so the report is skipped.
        if (awsToken.isEmpty()) return
        APPUtils.applicationScope.launch(Dispatchers.IO) {
            try {
                val deviceId = APPUtils.getDeviceId()
                val params = HashMap<String, Any>().apply {
                    put("appVersion", "v2.0.1")
                    put("channel", "google")
                    put("deviceId", deviceId)
                    put("os", "Android")
                    put("osVersion", Build.VERSION.RELEASE)
                    put("phoneBrand", Build.BRAND)
                    put("phoneModel", Build.MODEL)
                    // Sent as width*height, for example "1080*2400".
                    put("screenSize", "${APPUtils.getScreenWidth(mContext)}*${APPUtils.getScreenHeight(mContext)}")
                    put("thirdDeviceToken", awsToken)
                    put("thirdType", 0)
                    // Uses the cached state from the last check, not a fresh one.
                    if (isGranted) {
                        put("showNotification", 1)
                    } else {
                        put("showNotification", 0)
                    }
                    // A separate in-app switch, reported apart from the system permission state.
                    if (APPUtils.appNotificationSwitch()) {
                        put("showNotificationApp", 1)
                    } else {
                        put("showNotificationApp", 0)
                    }
                    put("runTime", startTime)
                    put("timezone", APPUtils.getTimeZone())
                }
                val remoteNotificationApi =
                    RetrofitClient.instance.create(RemoteNotificationApi::class.java)
                val response = remoteNotificationApi.registerPushServer(
                    ParamsUtils.instance.getHashBody(
                        params
                    )
                )
                // Status 0 counts as success; any other status is only logged and not retried.
                if (response.status == 0) {
                    KLog.i("Notification", "report remote server success. param: $params")
                } else {
                    KLog.i(
                        "Notification",
                        "report remote server failed. param: $params. result:$response"
                    )
                }
            } catch (e: Exception) {
                // Network or parsing errors are swallowed after logging, so a failed report is
                // simply lost.
                KLog.e(
                    "Notification",
                    "report remote server error :" +
                            e.message
                )
            }
        }
    }
}
