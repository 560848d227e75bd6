/*
 * Shows server-provided marketing events for one page type, one at a time, through a
 * PendantManager as a dialog, a top notification or a left-side floating entry. requestData
 * fetches the events, each SharedTimer tick raises stayDuration, and showNextEvent takes the head
 * of events once enough ticks have passed. It then filters that event through the do-not-disturb
 * window, the per-event next-allowed time and the per-day fatigue counter, and showEventView picks
 * a view by resourceType. Close and action handlers remove their pendant item and either call
 * showNextEvent or collapse the dialog into a floating entry. The companion keeps timing and
 * fatigue state in SPUtils, so all instances share it and it survives restarts.
 */
package com.braravan.store.suspendedPendant.hms

import android.content.Context
import android.view.View
import com.google.gson.reflect.TypeToken
import com.braravan.app.api.ApiService
import com.braravan.app.api.bean.HmsRequest
import com.braravan.app.ext.gone
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.marketing.MarketingBannerDialogView
import com.braravan.store.marketing.MarketingCouponDialogView
import com.braravan.store.marketing.MarketingCouponGetFailedDialogView
import com.braravan.store.marketing.MarketingCouponUsageReminderDialogView
import com.braravan.store.marketing.MarketingFloatingEntryView
import com.braravan.store.marketing.MarketingImageDialogView
import com.braravan.store.marketing.MarketingNotificationDialogView
import com.braravan.store.marketing.MarketingTurnTableDialogView
import com.braravan.store.marketing.MarketingTurntableCouponEntryView
import com.braravan.store.marketing.MarketingTurntableEntryView
import com.braravan.store.suspendedPendant.PendantItem
import com.braravan.store.suspendedPendant.PendantManager
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.SPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.shareTimerView.SharedTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * type is the page type sent with every request and can be replaced through updatePageType; scope
 * runs the event request, coupon collection and the notification delay.
 */
class HmsManager(val context: Context, var type:String, val scope:CoroutineScope): SharedTimer.SharedTimerHandler {
    var delegate:HmsManagerDelegate? = null
    /**
     * Login hook called before coupons are collected. Only the callback's first flag is read here:
     * true lets collection proceed. If delegate is null, collect clicks do nothing.
     */
    interface  HmsManagerDelegate {
        fun hmsDoLogin(result:(Boolean, Boolean, Boolean) -> Unit)
    }

    /**
     * Must be assigned before any method that adds or removes pendant items, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendantManager:PendantManager
    /**
     * The running event request, cancelled by clearAll and onPause.
     */
    var job: Job? = null
    /**
     * Pending events in display order. showNextEvent only ever looks at index 0 and removes an
     * event as soon as it is chosen.
     */
    val events = mutableListOf<HmsEvent>()
    var currentShowEvent:HmsEvent? = null
    var currentHmsPendentItem: PendantItem? = null
    /**
     * Slot that currentHmsPendentItem was added to, so onResume can re-add it there: 1 top, 2
     * left, 3 right, 4 bottom, 5 dialog.
     */
    var currentHmsPendentStyle = 2
    /**
     * Counts onTick calls. It is compared with the head event's stayDurationInSecond and with the
     * 60 * 60 * 1000 limit.
     */
    var stayDuration = 0
    /**
     * Starts true, so nothing is shown until onResume has run.
     */
    var isPause = true

    /**
     * Called by SharedTimer on each tick. It either tries to start the next event or ends one that
     * has been visible too long.
     */
    override fun onTick() {
        this.stayDuration += 1
        if (this.events.isEmpty()) {
            return
        }
        if (this.currentShowEvent == null) {
            // resetDuration is false so the waiting count keeps growing until the head event's
            // threshold is reached.
            showNextEvent(resetDuration = false)
        } else {
            // 60 * 60 * 1000 is 3,600,000 ticks of stayDuration. Past that, the visible item is
            // removed and the queue moves on.
            if (this.stayDuration > 60 * 60 * 1000) {
                this.currentHmsPendentItem?.let {
                    pendantManager.removePendantItem(it)
                }
                // The positional false is isCurrentDone, so this event gets no next-allowed time.
                // resetDuration keeps its default of true, which restarts the count.
                showNextEvent(false)
            }
        }
    }

    /**
     * Switching the page drops the queue and the visible item, then fetches events for the new
     * type.
     */
    fun updatePageType(type:String) {
        this.type = type
        clearAll()
        requestData()
    }

    /**
     * Resets local state only. The event being shown is not marked done, and companion timing and
     * fatigue data are left as they are.
     */
    fun clearAll() {
        this.stayDuration = 0
        this.events.clear()
        this.job?.cancel()
        this.currentHmsPendentItem?.let {
            pendantManager.removePendantItem(it)
        }
        this.currentShowEvent = null
        this.currentHmsPendentItem = null
        this.currentHmsPendentStyle = 2
    }

    /**
     * Re-attaches an item detached by onPause to the slot recorded in currentHmsPendentStyle, then
     * fetches events if nothing is queued or showing.
     */
    fun onResume() {
        this.isPause = false
        this.currentHmsPendentItem?.let {
            // Detaches the item before re-adding it, so it is not attached to two parents.
            it.removeFromParent()
            when(currentHmsPendentStyle) {
                1 ->  {
                    pendantManager.addTopPendantItem(it)
                }
                2 ->  {
                    pendantManager.addLeftPendantItem(it)
                }
                3 ->  {
                    pendantManager.addRightPendantItem(it)
                }
                4 ->  {
                    pendantManager.addBottomPendantItem(it)
                }
                5 ->  {
                    pendantManager.addDialogPendantItem(it)
                }
            }
        }
        // Does nothing while events are queued or one is showing, so resuming mid-queue does not
        // refetch.
        requestData()
    }

    fun requestData() {
        // Fetching only when the queue is empty and nothing is shown keeps a new response from
        // replacing events still waiting to be shown.
        if (this.events.isNotEmpty() || this.currentShowEvent != null) {
            return
        }
        // Page types containing Undefine are never requested.
        if (this.type.contains("Undefine")) {
            return
        }

        this.job = scope.launch {
            try {
                val request = HmsRequest(pageType = this@HmsManager.type, adsUrl = APPUtils.UTM())
                val response = RetrofitClient.instance.create(ApiService::class.java)
                    .getHmsEvents(request)
                if (response.isSuccess()) {
                    // requestDataBlock receives the response on the main dispatcher. An
                    // unsuccessful response is dropped silently. Exceptions, including the
                    // CancellationException from a cancelled job, only print a stack trace.
                    withContext(Dispatchers.Main) {
                        this@HmsManager.requestDataBlock(response)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.job?.start()
    }

    /**
     * Cancels any pending request and detaches the visible item. currentHmsPendentItem is kept so
     * onResume can put it back.
     */
    fun onPause() {
        this.isPause = true
        this.job?.cancel()
        this.currentHmsPendentItem?.let {
            it.removeFromParent()
        }
    }

    /**
     * Ends the current event and tries to show the next one. isCurrentDone marks the ending event
     * with a 24-hour next-allowed time. resetDuration restarts the tick count. Candidates blocked
     * by do-not-disturb, next-allowed time or fatigue are dropped, and the method recurses without
     * marking or resetting until one is shown or the queue is empty.
     */
    fun showNextEvent(isCurrentDone: Boolean = true, resetDuration: Boolean = true) {
        this.currentShowEvent?.let {
            if (isCurrentDone) {
                // Only a finished event gets a next time: the current time plus 86,400,000 ms,
                // stored per id in the companion.
                Companion.updateEventNextTime(it)
            }
        }
        this.currentShowEvent = null
        // Cleared before the pause check, so a paused manager ends with nothing current.
        this.currentHmsPendentItem = null
        if (resetDuration) {
            this.stayDuration = 0
        }
        // While paused, no event is picked. onTick keeps calling back here, and each call returns
        // until onResume clears isPause.
        if (this.isPause) {
            return
        }

        if (this.events.isEmpty()) {
            return
        }

        // Example: the head needs 5 and stayDuration is 3, so nothing is chosen and
        // currentShowEvent stays null. onTick retries on every tick, and at 5 the head is taken.
        if (this.stayDuration >= this.events[0].stayDurationInSecond()) {
            this.currentShowEvent = this.events[0]
        }
        // The chosen event leaves the queue immediately, so an event skipped below is gone until
        // the next fetch.
        this.currentShowEvent?.let { currentEvent ->
            this.events.remove(currentEvent)

            // Each skip passes resetDuration = false, so the new head can show at once if the
            // accumulated count already meets its threshold.
            if (System.currentTimeMillis() < Companion.notDisturbLastTime) {
                showNextEvent(isCurrentDone = false, resetDuration = false)
                return
            }
            if (System.currentTimeMillis() < Companion.eventNextTime(this.currentShowEvent)) {
                showNextEvent(isCurrentDone = false, resetDuration = false)
                return
            }
            // This check also updates and saves the fatigue counter, so any event that reaches it
            // counts as one display for the day.
            if (!Companion.isEventFatigueAvailable(this.currentShowEvent)) {
                showNextEvent(isCurrentDone = false, resetDuration = false)
                return
            }
            currentShowEvent?.let { e ->
                if (e.undisturbEnabled == 1) {
                    Companion.notDisturbLastTime = System.currentTimeMillis() + e.notDisturbInSecond() * 1000L
                }
            }

            // resourcePositionInfoDto is parsed as HmsData only to read priorityDisplayStyle. Each
            // view parses it again into its own type.
            val data = GsonUtil.gson.fromJson(
                this.currentShowEvent!!.resourcePositionInfoDto,
                HmsData::class.java
            )
            showEventView(this.currentShowEvent!!, data.priorityDisplayStyle)
        }
    }

    fun showEventView(event: HmsEvent, priorityDisplayStyle: Int = 1) {
        // For resource types 1, 2, 3, 5 and 8, style 1 opens the full dialog and any other style
        // opens a left floating entry with tracking data for that type. Type 6 chooses between the
        // turntable dialog and entry, and type 7 always shows the notification.
        when(event.resourceType) {
            1 -> { // coupon
                if (priorityDisplayStyle == 1) {
                    this.showCouponDialog(event)
                } else {
                    this.showFloatingEntry(event,
                        mainData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-97_1"),
                            businessCategory = "3",
                            businessModel = "APP-mod-00332"
                        ),
                        closeTrackData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-26_1"),
                            businessCategory = "2",
                            businessModel = "APP-mod-00332"
                        )
                    )
                }
            }
            2 -> {
                if (priorityDisplayStyle == 1) {
                    this.showCouponReminder(event, isExpire = false)
                } else {
                    this.showFloatingEntry(
                        event,
                        mainData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-97_1"),
                            businessCategory = "3",
                            businessModel = "APP-mod-00338"
                        ),
                        closeTrackData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-26_1"),
                            businessCategory = "2",
                            businessModel = "APP-mod-00338"
                        )
                    )
                }
            }
            3 -> {
                if (priorityDisplayStyle == 1) {
                    this.showBannerDialog(event)
                } else {
                    this.showFloatingEntry(
                        event,
                        mainData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-97_1"),
                            businessCategory = "3",
                            businessModel = "APP-mod-00336"
                        ),
                        closeTrackData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-26_1"),
                            businessCategory = "2",
                            businessModel = "APP-mod-00336"
                        )
                    )
                }
            }
            5 -> {
                if (priorityDisplayStyle == 1) {
                    this.showImageDialog(event)
                } else {
                    this.showFloatingEntry(
                        event,
                        mainData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-97_1"),
                            businessCategory = "3",
                            businessModel = "APP-mod-00334"
                        ),
                        closeTrackData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-26_1"),
                            businessCategory = "2",
                            businessModel = "APP-mod-00334"
                        )
                    )
                }
            }
            6 -> {
                if (priorityDisplayStyle == 1) {
                    this.showTurntableDialog(event)
                } else {
                    this.showTurntableEntry(event)
                }
            }
            7 -> {// notify
                this.showNotification(event)
            }
            8 -> {
                if (priorityDisplayStyle == 1) {
                    this.showCouponReminder(event, isExpire = true)
                } else {
                    this.showFloatingEntry(
                        event,
                        mainData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-97_1"),
                            businessCategory = "3",
                            businessModel = "APP-mod-00340"
                        ),
                        closeTrackData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-26_1"),
                            businessCategory = "2",
                            businessModel = "APP-mod-00340"
                        )
                    )
                }
            }
            9 -> { // account
                // The account prompt is skipped for logged-in users and for devices with a login
                // history, without marking the event done.
                if (APPUtils.isDeviceLoginHistory() || APPUtils.isLogin()) {
                    this.showNextEvent(isCurrentDone = false, resetDuration = false)
                    return
                }
                this.showLeadToLogin(event)
            }
            else -> {
                // Unknown resource types are skipped without being marked done.
                this.showNextEvent(isCurrentDone = false, resetDuration = false)
            }
        }
    }

    /**
     * Shows a left-side entry built from the event's simple text and icon. Tapping the entry
     * reopens the full dialog; closing it finishes the event.
     */
    fun showFloatingEntry(event: HmsEvent, mainData: Business?, closeTrackData: Business?) {
        val data = GsonUtil.gson.fromJson(event.resourcePositionInfoDto, HmsData::class.java)
        // With neither simple text nor an icon, there is nothing to put in the entry, so the full
        // dialog is shown instead.
        if ((data.simpleText.isNullOrBlank()) && (data.simpleIconUrl.isNullOrBlank())) {
            this.showEventView(event, priorityDisplayStyle = 1)
            return
        }
        val entryView = MarketingFloatingEntryView(
            context = this.context,
            message = data.simpleText,
            iconUrl = data.simpleIconUrl,
            trackMainData = mainData,
            trackCloseData = closeTrackData
        )
        val item = PendantItem(entryView, 0, 0, 0, -2, -1)
        entryView.setCloseClick(View.OnClickListener {
            this.onFloatingEntryClose(item)
        })
        entryView.setOnClickListener(View.OnClickListener {
            this.onFloatingEntryClick(item, event)
        })
        pendantManager.addLeftPendantItem(item)
        this.currentHmsPendentItem = item
        // Style 2 makes onResume re-add the entry to the left slot.
        this.currentHmsPendentStyle = 2
    }

    private fun onFloatingEntryClose(item: PendantItem) {
        pendantManager.removePendantItem(item)
        showNextEvent()
    }

    /**
     * currentShowEvent is unchanged here, so the event is marked done only when the reopened
     * dialog finishes.
     */
    private fun onFloatingEntryClick(item: PendantItem, event: HmsEvent) {
        pendantManager.removePendantItem(item)
        showEventView(event, priorityDisplayStyle = 1)
    }

    /**
     * Shows the coupon dialog for the event. Closing it either collapses it into a floating entry
     * or finishes the event; collecting goes through the delegate login first.
     */
    fun showCouponDialog(event: HmsEvent) {
        val hmsData = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsCoupons::class.java
        )
        val view = MarketingCouponDialogView(context, hmsData)
        val item = PendantItem(view, 0, 0, 0, -1, -1)
        pendantManager.addDialogPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 5
        view.setCloseOnClick {
            pendantManager.removePendantItem(item)
            // If coupons were not collected and the event has simple text or an icon, closing
            // collapses the dialog into a floating entry. Otherwise the event is marked done.
            if (!view.isDone()) {
                if ((hmsData.simpleText.isNullOrEmpty()) && (hmsData.simpleIconUrl.isNullOrEmpty())) {
                    showNextEvent()
                } else {
                    this.showFloatingEntry(
                        event,
                        mainData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-97_1"),
                            businessCategory = "3",
                            businessModel = "APP-mod-00332"
                        ),
                        closeTrackData = Business(
                            businessType = listOf("ctl_region"),
                            businessId = listOf("APP-CtrlReg-26_1"),
                            businessCategory = "2",
                            businessModel = "APP-mod-00332"
                        )
                    )
                }
            } else {
                showNextEvent()
            }
        }
        view.setCollectOnClick {
            // Collection starts only after the delegate reports a successful login. The collect
            // button is swapped for a looping loading animation until the callback restores it.
            delegate?.hmsDoLogin { success, isEmailNotSubscribed, emptyProfile ->
                if (success) {
                    view.binding.collectBtn.inVisible()
                    view.binding.loading.visible()
                    view.binding.loading.playAnimation()
                    // All coupon codes go in one comma-joined string; for example, codes A and B
                    // become "A,B".
                    this.getCoupons(hmsData.coupons.map{ it.code }.joinToString(","), callback = { reusltCodes, errorCode, errorMsg ->
                        view.binding.loading.cancelAnimation()
                        view.binding.loading.gone()
                        view.binding.collectBtn.visible()
                        if (!reusltCodes.isNullOrEmpty()) {
                            TrackManager.trackEvent(
                                "event_click",
                                Business(
                                    businessType = listOf("ctl_region"),
                                    businessId = listOf("APP-CtrlReg-11_2"),
                                    businessCategory = "3",
                                    businessContent = listOf(hmsData.coupons.map{ it.code }.joinToString(",")),
                                    businessModel = "APP-mod-00329"
                                ).properties()
                            )
                            // Only coupons whose codes came back are shown as collected. A null
                            // nickname becomes an empty string.
                            view.getCouponSuccess(hmsData.coupons.filter{ reusltCodes.contains(it.code) }, APPUtils.getUserInfo()?.nickName?:"")
                        } else {
                            // An empty or null result closes the coupon dialog and replaces it
                            // with the failure dialog. A null errorCode becomes -1, which falls
                            // into the generic branch.
                            pendantManager.removePendantItem(item)
                            showGetCouponFailed(errorCode?: -1, errorMsg, Business(
                                businessType = listOf("ctl_region"),
                                businessId = listOf("APP-CtrlReg-22_1"),
                                businessCategory = "3",
                                businessModel = "APP-mod-00331"
                            )
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Builds the title and subtitle from errorCode and shows a failure dialog in the dialog slot.
     * Closing it finishes the current event.
     */
    fun showGetCouponFailed(errorCode: Int, errorMsg: String?, trackData: Business?) {
        val title: String
        var subTitle = errorMsg
        when(errorCode) {
            52097 -> {
                title = StringUtil.getString(R.string.base_coupon_received_err_title3)
                subTitle = StringUtil.getString(R.string.base_coupon_received_err_sub03)
            }
            52136, 52144 -> {
                title = StringUtil.getString(R.string.base_coupon_received_err_title2)
                subTitle = StringUtil.getString(R.string.base_coupon_received_err_sub02)
            }
            10050008 -> {
                title = StringUtil.getString(R.string.base_coupon_received_err_title)
                subTitle = StringUtil.getString(R.string.base_coupon_received_err_sub01)
            }
            else -> {
                // unknown codes keep the server message as subtitle
                title = StringUtil.getString(R.string.base_coupon_received_err_title3)
            }
        }
        // A null subtitle, possible only in the else branch when errorMsg is null, is shown as an
        // empty string.
        val failedView = MarketingCouponGetFailedDialogView(context, title, subTitle?:"", trackData)
        val item = PendantItem(failedView, 0, 0, 0, -1, -1)
        pendantManager.addDialogPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 5
        failedView.setCloseOnClick {
            onCouponFailedClose(item)
        }
    }

    private fun onCouponFailedClose(item: PendantItem) {
        pendantManager.removePendantItem(item)
        showNextEvent()
    }

    /**
     * Shows the notification in the top slot, with style 1 recorded for onResume. Its action opens
     * buttonLink and finishes the event.
     */
    fun showNotification(event:HmsEvent) {
        val data = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsNotification::class.java
        )
        val view = MarketingNotificationDialogView(context, data)

        val item = PendantItem(view, 0, 0, 0, -2, -1)
        pendantManager.addTopPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 1

        view.setActionOnClick {
            this@HmsManager.onNotificationAction(data, item)
        }

        // The delay helper gets the same item that the action handler removes.
        scope.launch {
            this@HmsManager.showNotificationAfterDelay(data, item)
        }
    }

    private fun onNotificationAction(data:HmsNotification, item: PendantItem) {
        RouterManager.startUrl(data.buttonLink)
        pendantManager.removePendantItem(item)
        showNextEvent()
    }

    /**
     * Shows the turntable dialog. It spins only the first time it is shown for this event object
     * and shows the coupon directly afterwards.
     */
    fun showTurntableDialog(event: HmsEvent) {
        val data = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsTurntable::class.java
        )
        // With no coupons, the event is marked done and skipped, and the tick count is kept.
        if (data.coupons.isEmpty()) {
            showNextEvent(isCurrentDone = true, resetDuration = false)
            return
        }
        val view = MarketingTurnTableDialogView(context, data)
        val item = PendantItem(view, 0, 0, 0, -1, -1)
        pendantManager.addDialogPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 5
        view.setCloseOnClick {
            onTurntableDialogClose(view, item, event)
        }
        view.setCollectOnClick {
            onTurntableDialogCollect(view, item, data)
        }

        // A null showAnimation counts as true. It is set to false after the first play, so
        // reopening from an entry shows the coupon without spinning.
        if (event.showAnimation ?: true) {
            // animationDuration is in seconds; for example, 3 becomes 3,000 ms.
            view.play(data.animationDuration * 1000L)
            event.showAnimation = false
        } else {
            view.showCoupon(isPlay = false)
        }
    }

    /**
     * Closing after the turntable has finished ends the event. Closing earlier collapses it into
     * the left coupon entry for the same event.
     */
    private fun onTurntableDialogClose(view: MarketingTurnTableDialogView, item: PendantItem, event: HmsEvent) {
        if (view.isFinish) {
            pendantManager.removePendantItem(item)
            showNextEvent()
        } else {
            pendantManager.removePendantItem(item)
            showTurntableCouponEntry(event)
        }
    }

    private fun onTurntableDialogCollect(view: MarketingTurnTableDialogView, item: PendantItem, data: HmsTurntable) {
        delegate?.hmsDoLogin { success, isEmailNotSubscribed, isProfileEmpty ->
            if (success) {
                view.binding.collectBtn.inVisible()
                view.binding.loading.visible()
                view.binding.loading.playAnimation()
                // Only the first coupon's code is requested, while the tracking call below reports
                // every coupon code.
                this.getCoupons(data.coupons[0].code, callback = { reusltCodes, errorCode, errorMsg ->
                    view.binding.collectBtn.visible()
                    view.binding.loading.cancelAnimation()
                    view.binding.loading.gone()
                    if (!reusltCodes.isNullOrEmpty()) {
                        TrackManager.trackEvent(
                            "event_click",
                            Business(
                                businessType = listOf("ctl_region"),
                                businessId = listOf("APP-CtrlReg-11_2"),
                                businessCategory = "3",
                                businessContent = listOf(data.coupons.map{ it.code }.joinToString(",")),
                                businessModel = "APP-mod-00342"
                            ).properties()
                        )
                        view.collectSuccess()
                    } else {
                        pendantManager.removePendantItem(item)
                        // The failure dialog gets null tracking data on this path.
                        showGetCouponFailed(errorCode?: -1,errorMsg, null)
                    }
                })
            }
        }
    }

    /**
     * Left entry for the turntable. It falls back to the full dialog when there is no simple text
     * or icon, and it skips the event when there are no coupons.
     */
    fun showTurntableEntry(event:HmsEvent) {
        val data = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsTurntable::class.java
        )
        if (data.coupons.isEmpty()) {
            showNextEvent(isCurrentDone = true, resetDuration = false)
            return
        }

        // Going through showEventView with style 1 leads back to showTurntableDialog for type 6.
        if ((data.simpleText.isNullOrBlank()) && (data.simpleIconUrl.isNullOrBlank())) {
            this.showEventView(event, priorityDisplayStyle = 1)
            return
        }

        val entryView = MarketingTurntableEntryView(
            context = this.context,
            imageUrl = data.simpleIconUrl,
            title = data.simpleText
        )
        val item = PendantItem(entryView, 0, 0, 0, -2, -2)
        entryView.setCloseClick(View.OnClickListener {
            onTurntableEntryClose(item)
        })
        entryView.setOnClickListener(View.OnClickListener {
            onTurntableEntryClick(event, item)
        })
        pendantManager.addLeftPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 2
    }

    private fun onTurntableEntryClose(item: PendantItem) {
        pendantManager.removePendantItem(item)
        showNextEvent()
    }

    /**
     * The dialog is added, and becomes currentHmsPendentItem, before the entry is removed.
     */
    private fun onTurntableEntryClick(event: HmsEvent, item: PendantItem) {
        showTurntableDialog(event)
        pendantManager.removePendantItem(item)
    }

    /**
     * Entry shown when the turntable dialog is closed before it finishes. It displays the first
     * coupon and reopens the dialog on tap.
     */
    fun showTurntableCouponEntry(event:HmsEvent) {
        val data = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsTurntable::class.java
        )
        if (data.coupons.isEmpty()) {
            showNextEvent(isCurrentDone = true, resetDuration = false)
            return
        }
        val entryView = MarketingTurntableCouponEntryView(context, data.coupons[0])
        val item = PendantItem(entryView, 0, 0, 0, -2, -2)
        entryView.setCloseClick(View.OnClickListener {
            onTurntableCouponEntryClose(item)
        })
        entryView.setOnClickListener(View.OnClickListener {
            onTurntableCouponEntryClick(event, item)
        })
        pendantManager.addLeftPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 2
    }

    private fun onTurntableCouponEntryClose(item:PendantItem) {
        pendantManager.removePendantItem(item)
        showNextEvent()
    }

    private fun onTurntableCouponEntryClick(event: HmsEvent, item: PendantItem) {
        showTurntableDialog(event)
        pendantManager.removePendantItem(item)
    }

    fun showCouponReminder(event:HmsEvent, isExpire: Boolean) {
        val data = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsCouponReminder::class.java
        )
        // dailogType is 1 for an expiry reminder (type 8) and 0 for a usage reminder (type 2).
        val dialogView = MarketingCouponUsageReminderDialogView(context, data.coupons, dailogType =  if (isExpire) {1} else {0}, dialogBtnCtaText = data.buttonText, dailogTitle = data.title, dailogSubTitle = data.subTitle, dailogDesc = data.desc)
        val item = PendantItem(dialogView, 0, 0, 0, -1, -1)
        pendantManager.addDialogPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 5
        dialogView.setCloseOnClick {
            this@HmsManager.onCouponReminderClose(item, data, isExpire, event)
        }
        dialogView.setShopNowClick {
            this@HmsManager.onCouponReminderShopNow(data, item)
        }
    }

    /**
     * Closing collapses the reminder into a floating entry when it has simple text or an icon. The
     * tracking model is chosen by isExpire to match what showEventView uses for types 8 and 2.
     */
    private fun onCouponReminderClose(item: PendantItem, data: HmsCouponReminder, isExpire: Boolean, event: HmsEvent) {
        this.pendantManager.removePendantItem(item)
        if ((data.simpleText.isNullOrBlank()) && (data.simpleIconUrl.isNullOrBlank())) {
            showNextEvent()
            return
        }
        this.showFloatingEntry(event,
            mainData = if (isExpire) {
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-97_1"),
                    businessCategory = "3",
                    businessModel = "APP-mod-00340"
                )
            } else {
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-97_1"),
                    businessCategory = "3",
                    businessModel = "APP-mod-00338"
                )
            },
            closeTrackData =  if (isExpire) {
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-26_1"),
                    businessCategory = "2",
                    businessModel = "APP-mod-00340"
                )
            } else {
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-26_1"),
                    businessCategory = "2",
                    businessModel = "APP-mod-00338"
                )
            }
        )
    }

    /**
     * Opens buttonLink, or the first coupon's useLink when buttonLink is null or empty, then
     * finishes the event.
     */
    private fun onCouponReminderShopNow(data: HmsCouponReminder, item: PendantItem) {
        if (!data.buttonLink.isNullOrEmpty()) {
            RouterManager.startUrl(data.buttonLink)
        } else {
            RouterManager.startUrl(data.coupons[0].useLink)
        }
        this.pendantManager.removePendantItem(item)
        this.showNextEvent()
    }

    /**
     * Reuses the coupon dialog as a login prompt. Collecting opens the account login deep link
     * instead of claiming coupons.
     */
    fun showLeadToLogin(event:HmsEvent) {
        val data = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsCoupons::class.java
        )
        // Every coupon is flagged app-only on the parsed copy before the dialog is built from it.
        data.coupons.forEach {
            it.isAppOnly = true
        }
        val view = MarketingCouponDialogView(context, data)
        val item = PendantItem(view, 0, 0, 0, -1, -1)
        pendantManager.addDialogPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 5
        view.setCloseOnClick {
            this@HmsManager.onLeadToLoginClose(item)
        }
        view.setCollectOnClick {
            this@HmsManager.onLeadToLoginCollect(item)
        }
    }

    private fun onLeadToLoginClose(item: PendantItem) {
        this.pendantManager.removePendantItem(item)
        this.showNextEvent()
    }

    private fun onLeadToLoginCollect(item: PendantItem) {
        RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_ACCOUNT_LOGIN)
        this.pendantManager.removePendantItem(item)
        this.showNextEvent()
    }

    /**
     * Banner dialog: continue opens bannerLink and finishes the event; closing collapses it into a
     * floating entry when it has simple text or an icon.
     */
    fun showBannerDialog(event: HmsEvent) {
        val data = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsBanner::class.java
        )
        val view = MarketingBannerDialogView(context, data)
        val item = PendantItem(view, 0, 0, 0, -1, -1)
        pendantManager.addDialogPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 5
        view.setContinueOnClick {
            this@HmsManager.onBannerContinue(data, item)
        }
        view.setCloseOnClick {
            this@HmsManager.onBannerClose(item, data, event = event)
        }
    }

    private fun onBannerClose(item: PendantItem, data: HmsBanner, event: HmsEvent) {
        this.pendantManager.removePendantItem(item)
        if ((data.simpleText.isNullOrBlank()) && (data.simpleIconUrl.isNullOrBlank())) {
            showNextEvent()
            return
        }
        this.showFloatingEntry(event,
            mainData = Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-97_1"),
                businessCategory = "3",
                businessModel = "APP-mod-00336"
            ),
            closeTrackData = Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-26_1"),
                businessCategory = "2",
                businessModel = "APP-mod-00336"
            )
        )
    }

    private fun onBannerContinue(data: HmsBanner, item: PendantItem) {
        RouterManager.startUrl(data.bannerLink)
        // Removes the item through its own parent rather than pendantManager. If the item has no
        // parent, nothing is removed but the event still finishes.
        item.parent?.removePendantItem(item)
        this.showNextEvent()
    }

    /**
     * Image dialog with the same pattern as the banner: collect opens bannerLink, and closing
     * collapses into an entry or finishes the event.
     */
    fun showImageDialog(event: HmsEvent) {
        val data = GsonUtil.gson.fromJson(
            event.resourcePositionInfoDto,
            HmsImage::class.java
        )
        val view = MarketingImageDialogView(context, data)
        val item = PendantItem(view, 0, 0, 0, -1, -1)
        pendantManager.addDialogPendantItem(item)
        this.currentHmsPendentItem = item
        this.currentHmsPendentStyle = 5
        view.setCollectOnClick {
            this@HmsManager.onImageCollect(data, item)
        }
        view.setCloseOnClick {
            this@HmsManager.onImageClose(item, data, event = event)
        }
    }

    private fun onImageCollect(data: HmsImage, item: PendantItem) {
        RouterManager.startUrl(data.bannerLink)
        this.pendantManager.removePendantItem(item)
        this.showNextEvent()
    }

    private fun onImageClose(item: PendantItem, data: HmsImage, event: HmsEvent) {
        this.pendantManager.removePendantItem(item)
        if ((data.simpleText.isNullOrBlank()) && (data.simpleIconUrl.isNullOrBlank())) {
            showNextEvent()
            return
        }
        this.showFloatingEntry(event,
            mainData = Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-97_1"),
                businessCategory = "3",
                businessModel = "APP-mod-00334"
            ),
            closeTrackData = Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-26_1"),
                businessCategory = "2",
                businessModel = "APP-mod-00334"
            )
        )
    }

    /**
     * Starts collection in scope. The callback receives the collected codes, an error code and an
     * error message; the handlers above treat null or empty codes as failure.
     */
    fun getCoupons(couponListStr:String, callback: (List<String>?, Int?, String?) -> Unit) {
        scope.launch {
            getCouponsCoroutine(couponListStr, callback)
        }
    }

    /**
     * State shared by all instances and stored in SPUtils: per-event next-allowed times, per-event
     * daily fatigue counters and the global do-not-disturb deadline.
     */
    companion object {

        /**
         * Returns 0 for a null event or an unknown id, so showNextEvent never blocks them.
         */
        fun eventNextTime(event: HmsEvent?) : Long {
            event?.let {
                return@eventNextTime cacheEventNextTime[it.id] ?: 0L
            }
            return 0L
        }

        /**
         * Loaded once from SPUtils on first use and copied into a mutable map. With nothing
         * stored, it starts empty.
         */
        private val cacheEventNextTime: MutableMap<Int, Long> by lazy {
            val content = SPUtils.getInstance().getString("HMS_EVENT_NEXT_TIME", null)
            content?.let {
                val map: Map<Int, Long> = GsonUtil.stringToObj<Map<Int, Long>>(it, object : TypeToken<Map<Int, Long>>(){}.type)
                val new = mutableMapOf<Int, Long>()
                new.putAll(map)
                return@lazy new
            }
            mutableMapOf<Int, Long>()
        }

        /**
         * Sets the event's next-allowed time to now + 24 * 3600 * 1000 ms and saves the whole map.
         */
        fun updateEventNextTime(event: HmsEvent?) {
            event?.let {
                cacheEventNextTime[it.id] = (System.currentTimeMillis() + 24 * 3600 * 1000)
                SPUtils.getInstance().putString("HMS_EVENT_NEXT_TIME", GsonUtil.objToString(cacheEventNextTime))
            }
        }

        /**
         * Counts one display for the event within a 24-hour window and saves the counters. With
         * maxPerDay 2, the first call creates count 1, the second raises it to 2, and the third in
         * the same window reaches the limit and returns false. A null event returns true.
         */
        fun isEventFatigueAvailable(event: HmsEvent?): Boolean {
            var result = true
            event?.let {
                var reachedLimit = false
                var eventFatigue = cacheEventFatigue[it.id]
                val now = System.currentTimeMillis()
                if (eventFatigue != null) {
                    // maxPerDay is refreshed from the event each time, so a server change applies
                    // to the current window.
                    eventFatigue.maxPerDay = it.maxPerDay
                    // An expired window restarts at now with count 1.
                    if (now > eventFatigue.endTime) {
                        eventFatigue.startTime = now
                        eventFatigue.endTime = now + 24 * 3600 * 1000
                        eventFatigue.count = 1
                    } else {
                        if (eventFatigue.count >= it.maxPerDay) {
                            reachedLimit = true
                        } else {
                            eventFatigue.count = eventFatigue.count + 1
                        }
                    }
                } else {
                    eventFatigue = FatigueItem(
                        id = it.id,
                        maxPerDay = it.maxPerDay,
                        startTime = now,
                        endTime = now + 24 * 3600 * 1000,
                        count = 1
                    )
                    cacheEventFatigue[it.id] = eventFatigue
                }
                SPUtils.getInstance().putString("HMS_EVENT_FATIGUE", GsonUtil.objToString(cacheEventFatigue))
                // The counter still advances when fatigueEnabled is not 1, but the result is then
                // true. now is never at or past endTime here, so that term does not change the
                // result.
                result = now >= eventFatigue.endTime || !reachedLimit || it.fatigueEnabled != 1
            }
            return result
        }

        /**
         * Loaded from SPUtils the same way as cacheEventNextTime.
         */
        private val cacheEventFatigue: MutableMap<Int, FatigueItem> by lazy {
            val content = SPUtils.getInstance().getString("HMS_EVENT_FATIGUE", null)
            content?.let {
                val map: Map<Int, FatigueItem> = GsonUtil.stringToObj<Map<Int, FatigueItem>>(it, object : TypeToken<Map<Int, FatigueItem>>(){}.type)
                val new = mutableMapOf<Int, FatigueItem>()
                new.putAll(map)
                return@lazy new
            }
            mutableMapOf<Int, FatigueItem>()
        }

        /**
         * Backed directly by SPUtils on every read and write, with 0 meaning no do-not-disturb
         * window.
         */
        var notDisturbLastTime:Long
            get() {
                return SPUtils.getInstance().getLong("HMS_NOT_DISTURB_TIME", 0L) ?: 0L
            }
            set(value) {
                SPUtils.getInstance().putLong("HMS_NOT_DISTURB_TIME", value)
            }
    }
}
