/*
 * Shows a splash screen with a cached ad image, then moves on to region selection or the main
 * screen. initData reads the cached ad JSON and sets the countdown from its stay value. It then
 * either leaves at once or loads the image with Glide, whose listener stops the timeout ticker and
 * starts the countdown ticker. All timing runs through one main-looper Handler keyed by message
 * codes, and every exit goes through nextPage. The handler and binding are lateinit, so initView
 * has to run before initData or loadAdImage touch them.
 */
package com.braravan.app

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elvishew.xlog.XLog
import com.braravan.app.ad.AdRepository
import com.braravan.app.api.bean.Ad
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseActivity
import com.braravan.store.databinding.ActivityWelcomeBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.SPUtils
import com.braravan.store.utils.commonUtils.StringUtil

/** Welcome screen */
class WelcomeActivity : BaseActivity() {

    private lateinit var binding: ActivityWelcomeBinding
    lateinit var handler: Handler
    var adRepository: AdRepository = AdRepository()
    /**
     * Message codes the handler tells apart; only the what field differs between the countdown,
     * click and timeout paths.
     */
    var sendWhat = 1
    var itemClickWhat = 2
    var timeOutWhat = 3
    /**
     * Countdown seconds; initData replaces it with the ad's stay value, or 2 when the ad or stay
     * is null.
     */
    var second = 2
    /**
     * Timeout ticks: the first timeout message drops this from 1 to 0 and reschedules, the second
     * drops it to -1 and leaves, so a stalled image load ends after about 2 seconds.
     */
    var secondReqTimeOut = 1


    /**
     * Lives as long as the process, so a second WelcomeActivity in the same process skips straight
     * to nextPage in onCreate.
     */
    companion object {
        // Is this the first time the startup page has been entered? Prevent entering the contained page multiple times.
        //是否第一次进入启动页，防止多次进入里面页面
        private var firstInit = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!firstInit) {
            nextPage(null)
        }
        firstInit = false
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, initLayoutRes())
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == sendWhat) {
                    // Clears any other queued countdown tick, so a duplicate send cannot make the
                    // countdown run twice as fast.
                    removeMessages(sendWhat)
                    second -= 1
                    // With second = 2 the ticks show (1), then (0), then reach -1 and leave, so
                    // the ad stays about stay + 1 seconds after the tick starts.
                    if (second < 0) {
                        nextPage(msg)
                    } else {
                        binding.tvSkip.text = StringUtil.getString(R.string.base_ad_skip) + "($second)"
                        handler.sendEmptyMessageDelayed(sendWhat,1000)
                    }
                } else if (msg.what == itemClickWhat) {
                    removeMessages(itemClickWhat)
                    nextPage(msg)
                } else if (msg.what == timeOutWhat) {
                    XLog.i("timeOutWhat")
                    removeMessages(timeOutWhat)
                    secondReqTimeOut -= 1
                    if (secondReqTimeOut < 0) {
                        nextPage(msg)
                    } else {
                        handler.sendEmptyMessageDelayed(timeOutWhat,1000)
                    }
                }
            }
        }
    }

    /**
     * Can be reached several times, from skip, click, countdown or timeout; the isFinishing check
     * makes every call after the first finish() do nothing.
     */
    private fun nextPage(msg: Message?) {
        if (isFinishing) return
        if (!APPUtils.isRegionSetting()) {
            startActivity(Intent(this, RegionSelectActivity::class.java))
            finish()
            return
        }

        val intent = Intent(this, MainActivity::class.java)
        // Only messages built by startClick carry a String obj, which is passed on as the
        // welcome_from extra.
        if (msg?.obj is String && !StringUtil.isEmptyStr(msg.obj as String)) {
            intent.putExtra("welcome_from", msg.obj as String)
        }
        startActivity(intent)
        finish()
    }


    override fun initData() {
        //try req api first
        GlobalData.initDataFromNet()

        //try current cache
        val adKey = GlobalData.adKey()
        val adJson = SPUtils.getInstance().getString(adKey)
        val ad: Ad? = GsonUtil.stringToObj(adJson,Ad::class.java)
        val imageJson = ad?.contentUrl
        KLog.i("ad url imageJson: $imageJson")
        second = ad?.stay?:2
        // Hidden until onResourceReady shows it, so the skip button never appears when the image
        // fails to load.
        binding.tvSkip.visibility = View.GONE
        binding.tvSkip.text = StringUtil.getString(R.string.base_ad_skip) + "($second)"
        binding.tvSkip.setOnClickListener {
            nextPage(null)
        }
        // With no image URL the screen leaves at once; the timeout tick queued below still fires,
        // but nextPage then returns early.
        if (TextUtils.isEmpty(imageJson)) {
            nextPage(null)
        } else {
            loadAdImage(imageJson)
        }
        binding.ivWelcome.setOnClickListener {
            // An absent jumpUrl is passed on as an empty string.
            RouterManager.startUrl(ad?.jumpUrl ?: "")
        }
        handler.sendEmptyMessageDelayed(timeOutWhat,1000)
        cacheNotificationExtraIfNeeded(intent?.extras)
        // Tags the image and the skip button with tracking data, so exposure and clicks can be
        // reported with the ad's jump and image URLs.
        binding.ivWelcome.setSCM(
            Business(
                arrayListOf("mkt_region"),
                arrayListOf("APP-OBS-MktReg-23_1"),
                arrayListOf(ad?.jumpUrl ?: ""),
                arrayListOf(imageJson ?: ""),
                emptyList(),
                emptyList(),
                "APP-mod-00259",
                "6"
            )
        )
        SPMExposure.exposureView(binding.ivWelcome, false)
        binding.tvSkip.setSCM(
            Business(
                arrayListOf("ctl_region"),
                arrayListOf("APP-CtrlReg-89_1"),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                "APP-mod-00259",
                "6"
            )
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        cacheNotificationExtraIfNeeded(intent?.extras)
    }

    private fun loadAdImage(imagUrl: String?) {
        // Glide gives up after 1000 ms, which keeps the load within the handler's own timeout
        // window.
        Glide.with(this).load(imagUrl)
            .timeout(1000)
            .listener(object : RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load still runs the countdown and shows the blank screen until it
                    // ends, with the skip button left hidden.
                    handler.removeMessages(timeOutWhat)
                    handler.sendEmptyMessageDelayed(sendWhat,1000)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    handler.removeMessages(timeOutWhat)
                    binding.tvSkip.visibility = View.VISIBLE
                    handler.sendEmptyMessageDelayed(sendWhat,1000)
                    return false
                }
            })
            .into(binding.ivWelcome)
    }

    fun startClick(path: String) {
        binding.ivWelcome.setOnClickListener {
            // Kotlin evaluates && before ||, so this reads as (non-empty and starts with "http")
            // or starts with "https".
            if (!StringUtil.isEmptyStr(path) && path.startsWith("http") || path.startsWith("https")) {
                val msg = Message()
                msg.what = itemClickWhat
                // The path rides in obj so nextPage can forward it to MainActivity.
                msg.obj = path
                handler.sendMessage(msg)
            }
        }
    }

    fun cacheNotificationExtraIfNeeded(bundle: Bundle?) {
        // The == true comparison treats a null bundle like one without pushId, so nothing is
        // stored.
        if (bundle?.containsKey("pushId") == true) {
            SPUtils.getInstance().putParcelableData("notificationBundle", bundle)
        }
    }

   override fun pageType(): String {
        return "appBoot"
    }

    override fun pageName(): String {
        return "APP启动页"
    }

   override fun getLoadingWrapView(): View? {
        return null
    }

    override fun initLayoutRes(): Int {
        return R.layout.activity_welcome
    }

    override fun startShowPendant(): Boolean {
        return false
    }
}
