/*
 * Hosts the app's main screen, which is a navigation host with four top-level destinations driven
 * by a custom tab-button group laid over a bottom navigation view. On creation it either sends a
 * user with no region setting to region selection, or loads global data, the cart badge and the
 * chat channel. initView requests runtime permissions, wires the nav host and tab group, and
 * adapts the tab bar to window insets. A tab tap goes from TabButtonGroup through switchTab to
 * navigatePos, which clicks the matching bottom-nav item (or opens the cart through a deep link)
 * and then re-syncs the checked tab from currentPageId. Launch intents and new intents are read
 * for push bundles and UTM query strings, and the EventBus registration made in initView is paired
 * with the unregister in onDestroy.
 */
package com.braravan.store

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.findNavController
import com.appsflyer.AppsFlyerLib
import com.zalvedor.spmtrackbase.SPMPageReferrer
import com.zalvedor.spmtrackbase.SPMTrack
import com.elvishew.xlog.XLog
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.braravan.app.apprate.AppRatingBottomSheetFragment
import com.braravan.app.cart.BraravanCartFragment
import com.braravan.app.cate.fragment.CategoriesFragment
import com.braravan.app.ext.animationBottomMargin
import com.braravan.app.ext.dp
import com.braravan.app.ext.isCartHomePage
import com.braravan.app.ext.isCateHomePage
import com.braravan.app.ext.isHomePage
import com.braravan.app.ext.isMeHomePage
import com.braravan.app.ext.navPopBackStack
import com.braravan.app.ext.navUp
import com.braravan.app.ext.observe
import com.braravan.app.ext.printRootResId
import com.braravan.app.ext.show
import com.braravan.app.home.BraravanHomeFragment
import com.braravan.app.livechat.LiveChatAssistant
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.account.AccountFragment
import com.braravan.store.account.gift.LoginGiftDialog
import com.braravan.store.address.AddressManager
import com.braravan.store.base.BaseEvent
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.databinding.ActivityMainBinding
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.remotepush.NotificationPermissionDialog
import com.braravan.store.remotepush.RemoteNotificationManager
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.utils.AndroidBug5497Workaround
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.NotifyRouterHelper
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.PermissionUtils
import com.braravan.store.utils.commonUtils.SPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.widgets.Glide.GlideUtil
import com.braravan.store.widgets.Tab
import com.braravan.store.widgets.TabButtonGroup
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.max

class MainActivity : BaseMVVMActivity<ActivityMainBinding, MainViewModel>(),
    View.OnClickListener {
    /**
     * Time of the last back press that showed the exit toast; finish compares the current time
     * against it with a 2000 ms window.
     */
    private var exitTime: Long = 0 //按两次退出
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Guards hideBottomTab and showBottomTab, so each slide animation runs only when the visible
     * state actually changes.
     */
    private var isTabHide: Boolean = false
    /**
     * Built once in initViewPager, and it must be set before getTabButtonGroup first runs, because
     * the group is constructed with this list.
     */
    private var mTabs: ArrayList<Tab>? = null
    private var tabGroup: TabButtonGroup? = null
    /**
     * Holds one of the INDEX_* positions, not a view id; navigatePos updates it, and switchTab
     * pushes it back into the tab group as the checked tab.
     */
    var currentPageId: Int = 0 //默认为第一个Fragment（首页）
    var cartNumTextView: View? = null
    override fun initLayoutRes(): Int = R.layout.activity_main

    override fun initViewModelId(): Int = 2

    override fun startStatusBar(): Boolean {
        return false
    }

    /**
     * 动态权限申请
     */
    private fun initPermission() {
        // On API 33 and above the notification permission is requested on every call, and location
        // is requested only once because a stored flag is set as soon as it is queued. Below 33
        // the notification prompt is run on a stored schedule instead.
        val permission: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= 33) {
            permission.add(Manifest.permission.POST_NOTIFICATIONS)
            if (!APPUtils.hasRequestLocationPermission()) {
                permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
                APPUtils.updateRequestLocationPermission(true)
            }
        } else {
            /**
             * 合规逻辑
             * 通知权限未开启时：首次只记录7天后的时间戳，
             * 到期后弹一次通知权限提示，之后不再弹出
             */
            if (!RemoteNotificationManager.getInstance().isNotificationEnable()) {
                // The stored timestamp has three states: 0 means not yet scheduled, -1 means the
                // prompt was already shown, and any other value is the time the prompt becomes
                // due.
                val nextPopt = APPUtils.getNotificationNextPopTimestamp()
                if (nextPopt == 0L) {
                    //设置7天以后的时间戳
                    APPUtils.updateNotificationNextPopTimestamp(System.currentTimeMillis() + 7*24*60*60*1000)
                    return
                } else if (nextPopt == -1L) {
                    //更新过就不再更新
                } else {
                    // Once the due time has passed the dialog is shown, and -1 is stored so the
                    // prompt never appears again.
                    if (System.currentTimeMillis() > nextPopt) {
                        showFrgmtDlg(NotificationPermissionDialog())
                        APPUtils.updateNotificationNextPopTimestamp(-1L)
                    }
                }
            }
            if (!APPUtils.hasRequestLocationPermission()) {
                permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
                APPUtils.updateRequestLocationPermission(true)
            }
        }
        if (permission.isNotEmpty()) {
            // Request code 1000 is used and both callbacks are empty; the grant results are
            // handled in onRequestPermissionsResult.
            PermissionUtils.checkAndRequestMorePermissions(
                this,
                permission.toTypedArray(), 1000,
                object : PermissionUtils.PermissionRequestSuccessCallBack {
                    override fun onHasPermission() {}
                    override fun onPermissinUnauthorized() {
                    }
                })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty permissions array, which occurs when the request is interrupted, carries no
        // results, so nothing is handled.
        if (permissions.isEmpty()) return
        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // grantResults is parallel to permissions, so the index of the permission picks its
            // result; location updates start only on a grant.
            if (grantResults[permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)] == PackageManager.PERMISSION_GRANTED) {
                AddressManager.startLocationUpdates(this)
            }
        }
        if (Build.VERSION.SDK_INT >= 33) {
            if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                val permissionResult = grantResults[permissions.indexOf(Manifest.permission.POST_NOTIFICATIONS)]
                RemoteNotificationManager.getInstance().updateGrantedResult(
                    permissionResult == PackageManager.PERMISSION_GRANTED
                )
                /**
                 * 合规逻辑：用户拒绝通知权限后的再次提示
                 */
                if (permissionResult!=PackageManager.PERMISSION_GRANTED) {
                    // A denied notification permission follows the same 0 / -1 / due-time schedule
                    // as in initPermission. The early return below also skips the PermissionUtils
                    // call at the end.
                    val nextPopt = APPUtils.getNotificationNextPopTimestamp()
                    if (nextPopt == 0L) {
                        //设置7天以后的时间戳
                        APPUtils.updateNotificationNextPopTimestamp(System.currentTimeMillis() + 7*24*60*60*1000)
                        return
                    } else if (nextPopt == -1L) {
                        //更新过就不再更新
                    } else {
                        if (System.currentTimeMillis() > nextPopt) {
                            showFrgmtDlg(NotificationPermissionDialog())
                            APPUtils.updateNotificationNextPopTimestamp(-1L)
                        }
                    }
                }
                
            }
        }
        // Only the first requested permission is passed on, together with the full grantResults
        // array.
        PermissionUtils.onRequestPermissionResult(this, permissions[0], grantResults,
            object : PermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                }

            })
    }

    override fun startNewDialog() {
        // Only resets startDialog to an empty value when it holds a non-blank one. Because
        // initObservables calls this on every change, the reset fires the observer again, and that
        // second call finds a blank value and stops.
        if (!viewModel.startDialog.value.isNullOrBlank()) {
            viewModel.startDialog.value = ""
        }
    }

    override fun initView() {
        // Order matters: the nav host and its navController must exist before initViewPager
        // selects the first tab. Because currentPageId already starts at INDEX_HOME, that first
        // setIndex returns early inside navigatePos and only marks the home tab checked.
        initPermission()
        initNavHostFragment()
        initViewPager()
        EventBus.getDefault().register(this)

        // 适配 底部Tabbar 高度
        val defaultHeight = UiUtil.dip2Pixel(52) //52dp
        // The bar is 6.4% of the screen height, but never less than 52dp. For example, a 2400 px
        // screen gives 153.6, while 52dp at density 3 is 156, so the result is 156.
        val calHeight = max(UiUtil.getScreenHeight() * 0.064f, defaultHeight.toFloat()).toInt()
        // This first value uses the legacy safe-area height; the insets listener below replaces it
        // with the real navigation-bar inset once insets are dispatched.
        UiUtil.tabBarHeight.value = calHeight + UiUtil.getBottomSafeAreaHeightLegacy(binding.root)
        // Because onCreate draws the content edge to edge, the tab bar pads itself by the
        // navigation-bar inset and publishes the bar height and both safe-area sizes for other
        // screens to use.
        ViewCompat.setOnApplyWindowInsetsListener(binding.nvBottom) { v, insets ->
            // Set padding for the system window insets
            val bottomSafeHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.updatePadding(bottom = bottomSafeHeight)
            UiUtil.tabBarHeight.value = calHeight + bottomSafeHeight
            UiUtil.bottomSafe.value = bottomSafeHeight
            UiUtil.topSafe.value = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            insets
        }
        // The root listener returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            insets
        }

        // The rating sheet is shown at most once for each time the launch condition holds, because
        // setAutoAppRate is recorded right after it is shown.
        if(APPUtils.shouldShowAppRateWithLaunch()){
            AppRatingBottomSheetFragment().show(supportFragmentManager, "appRate")
            APPUtils.setAutoAppRate()
        }

        // Whenever notifyChangeDataType fires, the four tab labels are re-read from string
        // resources, so they follow whatever those resources currently resolve to.
        GlobalData.notifyChangeDataType.observe(
            this,
            {
                val home =
                    StringUtil.getString(R.string.base_navigationbar_home)
                binding.tabHome.text.text = home

                val category =
                    StringUtil.getString(R.string.base_navigationbar_category)
                binding.tabCategory.text.text = category
                val cart =
                    StringUtil.getString(R.string.base_navigationbar_cart)
                binding.tabCart.text.text = cart
                val account =
                    StringUtil.getString(R.string.base_navigationbar_account)
                binding.tabAccount.text.text = account
            }
        )
    }

    override fun onChangeKeyboard(showKeyboard: Boolean) {
        // Hides the whole bottom area while the soft keyboard is up and shows it again when the
        // keyboard closes.
        binding.bottomLayout.show(!showKeyboard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 内容延伸到系统栏下方
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val intent = intent
        // Any extras on the launch intent are forwarded to the attribution SDK as possible push
        // data.
        if (intent.extras != null) {
            AppsFlyerLib.getInstance().sendPushNotificationData(this)
        }
        val isRegionSetting = APPUtils.isRegionSetting()
        // NEW_TASK together with CLEAR_TASK replaces this task with region selection, and all the
        // setup in the else branch is skipped.
        if (!isRegionSetting) {
            startActivity(
                Intent(this, RegionSelectActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } else {
            GlobalData.initDataFromNet()
            AndroidBug5497Workaround.assistActivity(this)
            updateCartNum()
            try {
                // If parsing the previous page info fails, the error is ignored and
                // referrerPageInfo stays null.
                referrerPageInfo = GsonUtil.jsonObjectToMap(SPMPageReferrer.prePageInfo())
            } catch (e: Exception) {

            }
            LiveChatAssistant.initMessagingChannel(APPUtils.getLanguageCode())
        }
    }

    /**
     * Stays null until onCreate parses the previous page info successfully.
     */
    private var referrerPageInfo: Map<String, Any?>? = null

    fun referrerPageInfo(): Map<String, Any?>? = referrerPageInfo

    override fun onLogout(jwtData: JWTData) {
        super.onLogout(jwtData)
        // Clears the cached user info so observers see a logged-out state.
        GlobalData.userInfoData.value = null
    }


    override fun initObservables() {
        super.initObservables()
        viewModel.startDialog.observe(this) {
            // Skips dialog handling once the activity is destroyed, and reports exceptions rather
            // than rethrowing them.
            if (GlideUtil.isActivityDestory(this@MainActivity)) {
                return@observe
            }
            try {
                startNewDialog()
            } catch (e: Exception) {
                ErrorReport.report(e)
            }
        }

        // Every login token change refetches user info and re-checks the login gift.
        GlobalData.loginJwtLiveData.observe(this) {
            viewModel.getUserInfo()
            LoginGiftDialog.showLoginGiftIfNeeded(this)
        }
    }

    override fun startNewActivity() {
        // A null startPage means there is nothing to open. The destination name, its arguments and
        // the nav controller are handed to startActivityWithName.
        if (viewModel.startPage.value == null) return
        startActivityWithName(
            viewModel.startPage.value ?: "",
            viewModel.arguments,
            navController
        )
    }

    override fun onResume() {
        super.onResume()

        // The gift check runs on every resume, in addition to every login change;
        // showLoginGiftIfNeeded decides whether anything appears.
        LoginGiftDialog.showLoginGiftIfNeeded(this)

    }

    private fun initNavHostFragment() {
        val fragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_container
        )
        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment: NavHostFragment = fragment as NavHostFragment
        val navController = navHostFragment.navController
        this.navController = navController
        binding.bottomNav.let {
            // Binding bottomNav to the controller is what makes navigatePos's programmatic item
            // clicks change the destination.
            NavigationUI.setupWithNavController(
                it,
                navController,
            )
        }

        // On every destination change the checked tab is re-synced and the tab-bar visibility
        // observer is registered again for the new entry.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            updateTabBarSelected()
            observeShowHideTabbar()
        }
        // 4个顶级目的地
        appBarConfiguration =
            AppBarConfiguration(
                setOf(
                    R.id.homeIndex,
                    R.id.cateHome,
                    R.id.cartHome,
                    R.id.meHome
                )
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a nav destination navigates there; otherwise the item falls
        // through to the default handling.
        return item.onNavDestinationSelected(findNavController(R.id.nav_host_container))
                || super.onOptionsItemSelected(item)
    }

    /**
     * 底部按钮选中
     */
    private fun updateTabBarSelected() {
        // The cart root leaves the current selection unchanged, and destinations that are not tab
        // roots change nothing.
        if (navController?.isHomePage() == true) {
            tabGroup?.setChecked(INDEX_HOME)
        } else if (navController?.isCateHomePage() == true) {
            tabGroup?.setChecked(INDEX_CATE)
        } else if (navController?.isCartHomePage() == true) {
            // 购物车页不改变选中状态
        } else if (navController?.isMeHomePage() == true) {
            tabGroup?.setChecked(INDEX_ME)
        }
    }


    private fun initViewPager() {
        mTabs = tabButtons(false)
        getTabButtonGroup()
        setIndex(INDEX_HOME)
    }

    /**
     * Creates the group lazily on first use. A second tap on the already selected tab passes true,
     * so navigatePos pops back to that tab's root.
     */
    internal fun getTabButtonGroup(): TabButtonGroup {
        if (tabGroup == null) {
            tabGroup = TabButtonGroup(binding.nvBottom, mTabs,
                object : TabButtonGroup.OnTabClick {
                    override fun onTabClick(index: Int) {
                        switchTab(index)
                    }

                    override fun onSelectedClickAgain(index: Int) {
                        switchTab(index, true)
                    }
                })
        }
        return tabGroup!!
    }

    /**
     * 底部Tabbar 文案
     */
    private fun tabButtons(isAr: Boolean): ArrayList<Tab> {
        // The order home, category, cart, account must match INDEX_* 0 to 3, because the cart
        // badge and navigatePos's bottom-nav child clicks both use these positions.
        val tabButtons = ArrayList<Tab>()
        tabButtons.add(
            Tab(
                R.id.tab_home, R.drawable.braravan_main_home_selector,
                BraravanHomeFragment::class.java, StringUtil.getString(R.string.base_navigationbar_home), true
            )
        )
        tabButtons.add(
            Tab(
                R.id.tab_category, R.drawable.braravan_main_category_selector,
                CategoriesFragment::class.java, StringUtil.getString(R.string.base_navigationbar_category), true
            )
        )
        tabButtons.add(
            Tab(
                R.id.tab_cart, R.drawable.braravan_main_cart_selector,
                BraravanCartFragment::class.java, StringUtil.getString(R.string.base_navigationbar_cart), true
            )
        )
        tabButtons.add(
            Tab(
                R.id.tab_account, R.drawable.braravan_main_account_selector,
                AccountFragment::class.java, StringUtil.getString(R.string.base_navigationbar_account), true
            )
        )
        return tabButtons
    }

    fun setIndex(index: Int, isSelectedBefore: Boolean = false) {
        // Maps an INDEX_* position to its tab view id; any other value does nothing.
        when (index) {
            INDEX_HOME -> switchTab(R.id.tab_home, isSelectedBefore)
            INDEX_CATE -> switchTab(R.id.tab_category, isSelectedBefore)
            INDEX_CART -> switchTab(R.id.tab_cart, isSelectedBefore)
            INDEX_ME -> switchTab(R.id.tab_account, isSelectedBefore)
        }
    }

    private fun switchTab(id: Int, isSelectedBefore: Boolean = false) {
        when (id) {
            R.id.tab_home -> {
                navigatePos(INDEX_HOME, isSelectedBefore)
            }

            R.id.tab_category -> {
                navigatePos(INDEX_CATE, isSelectedBefore)
            }

            R.id.tab_cart -> {
                navigatePos(INDEX_CART, isSelectedBefore)
            }

            R.id.tab_account -> {
                navigatePos(INDEX_ME, isSelectedBefore)
            }
        }
        // After a cart tap, navigatePos returns without changing currentPageId, so the previous
        // tab stays checked. For example, tapping cart while on home routes to the cart and then
        // re-checks index 0.
        this.tabGroup?.setChecked(this.currentPageId)
    }


    private fun navigatePos(pos: Int, isSelectedTabBefore: Boolean = false) {
        if (pos == INDEX_CART) {
            // The cart is opened through the router deep link instead of through the bottom
            // navigation.
            RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_CART)
            return
        }//购物车通过路由打开
        // A repeated tap on the current tab is ignored unless it is flagged as a reselect.
        if (pos == currentPageId && !isSelectedTabBefore) {
            return
        }
        // The !! requires the tab group and its buttons to exist when this runs, and it sits
        // outside the try block.
        if (pos <= this.tabGroup?.buttons?.size!!) {
            this.currentPageId = pos
        }
        try {
            val childAt = binding.bottomNav.getChildAt(0)

            // 在子 View 是 BottomNavigationMenuView 时
            if (childAt is BottomNavigationMenuView) {
                // The first child of bottomNav is its menu view; clicking the item at pos lets
                // NavigationUI switch to that destination.
                childAt.getChildAt(pos).performClick()
            }
            //单独再重Tab中再次点击，需要popbackstack到根位置
            if (isSelectedTabBefore) {
                // On a reselect, the back stack is popped to that tab's root destination, keeping
                // the root itself because the flag is false; an unknown index falls back to the
                // home root.
                val menuItemId = when (currentPageId) {
                    INDEX_HOME -> R.id.homeIndex
                    INDEX_CATE -> R.id.cateHome
                    INDEX_CART -> R.id.cartHome
                    INDEX_ME -> R.id.meHome
                    else -> {
                        R.id.homeIndex
                    }
                }
                navController?.navPopBackStack(menuItemId, false)
            }
        } catch (e: Exception) {
            // Navigation failures are only logged, so a tap never crashes the activity.
            KLog.e("navigatePos error: ${e.message}")
        }
        navController?.printRootResId()
    }

    /**
     * 返回上一个页面
     */
    override fun finish() {
        // Back first navigates up within the nav graph and closes the activity only when there is
        // nothing left to pop.
        if (navController?.navUp() == true) {
            return
        }
        // The activity closes only on a second press within 2000 ms. For example, a press at t =
        // 10,000 shows the toast, and a press at 11,500 (1,500 ms later) closes the activity.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(
                applicationContext,
                StringUtil.getString(R.string.base_press_back_button_again),
                Toast.LENGTH_SHORT
            ).show()
            exitTime = System.currentTimeMillis()
        } else {
            super.finish()
            // Logs the class name of every activity still on the stack.
            ActivityManager.mActivityStack.map {
                KLog.e("---->${it.javaClass.simpleName}")
            }
        }
    }

    override fun initData() {
        viewModel.initData()
        RemoteNotificationManager.getInstance().launch()
        // Launch extras are checked for a push payload before the deferred app link and the UTM
        // query are processed.
        initNotification(intent.extras)
        DeeplinkProcessor.handleFacebookDeferredAppLink(this)
        handleUTMInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes handleUTMInfo read the new intent's data instead of the launch intent's.
        setIntent(intent)
        // A "cart" extra whose value is "cart" opens the cart through the deep link in
        // navigatePos.
        if ("cart" == intent?.getStringExtra("cart")) {
            setIndex(INDEX_CART)
        }
        initNotification(intent?.extras)
        if (intent?.extras != null) {
            AppsFlyerLib.getInstance().sendPushNotificationData(this)
        }
        handleUTMInfo()
    }

    fun handleUTMInfo() {
        val uri = intent.data
        uri?.let {
            // Only a non-empty query is recorded. The still-encoded query string is stored both as
            // the page_utm super property and as the saved UTM.
            if ((it.encodedQuery ?: "").isNotEmpty()) {
                TrackManager.registerSuperProperties(
                    "TrackKeySelf", mapOf("page_utm" to (it.encodedQuery ?: ""))
                )
                APPUtils.updateUTM(it.encodedQuery ?: "")
            }
        }
    }

    private fun initNotification(bundle: Bundle?) {
        XLog.d("NotificationBundle======$bundle")
        // A bundle carrying a non-null pushId is handled directly; otherwise a persisted
        // notificationBundle is used.
        if (bundle != null && bundle.containsKey("pushId")
            && bundle.getString("pushId") != null
        ) {
            dealBundleData(bundle)
        } else {
            val notificationBundle = SPUtils.getInstance()
                .getParcelableData("notificationBundle", Bundle::class.java)
            if (notificationBundle == null) {
                return
            }
            if (notificationBundle.containsKey("pushId")
                && notificationBundle.getString("pushId") != null
            ) {
                dealBundleData(notificationBundle)
                // The persisted bundle is removed after handling, so a stored push is processed
                // only once; a stored bundle without a pushId is kept.
                SPUtils.getInstance().remove("notificationBundle")

            }
        }
    }

    private fun dealBundleData(bundle: Bundle) {
        val url = bundle.getString("url")
        val pushId = bundle.getString("pushId", "")

        val afPushLink = bundle.getString("af_push_link", "")
        // The query of the push link is recorded as UTM, just as in handleUTMInfo; parse errors
        // are reported and do not stop the rest of the handling.
        if (afPushLink.isNotEmpty()) {
            try {
                val uri = Uri.parse(afPushLink)
                val utmStr = uri.encodedQuery
                TrackManager.registerSuperProperties(
                    "TrackKeySelf", mapOf("page_utm" to (utmStr ?: ""))
                )
                APPUtils.updateUTM(utmStr ?: "")
            } catch (e: Exception) {
                ErrorReport.report(e)
            }
        }

        // This one pushId opens the chat session and skips both the open report and URL routing.
        if (pushId == "LiveChat_0x99999") {
            LiveChatAssistant.openChatSession()
        } else {
            // Reports the open for pushId and then routes by url, which may be null.
            viewModel.sendNotificationOpen(pushId)
            NotifyRouterHelper.dealNotifyClick(url)
        }
    }

    @Subscribe
    fun onCartNumChangeEvent(event: BaseEvent<Int>) {
        // Only events whose state is "refreshBottomCartNum" refresh the badge; other states
        // carried by BaseEvent<Int> are ignored.
        if ("refreshBottomCartNum" == event.state) {
            updateCartNum()
        }
    }

    private fun updateCartNum() {
        // The fetch runs in viewModelScope. Errors are only logged, and each emitted value sets
        // the cart badge, with a null result shown as 0.
        viewModel.viewModelScope.launch {
            viewModel.getCartNum()
                .catch { e ->
                    KLog.e("getCartNum err $e")
                }
                .collect { data ->
                    getTabButtonGroup().showRedTips(INDEX_CART, data?.cartNum ?: 0)
                }
        }
    }

    override fun onDestroy() {
        // 释放对View的引用
        cartNumTextView?.apply {
            // Drops the stored view reference so the destroyed activity's views are not retained
            // through it.
            this@MainActivity.cartNumTextView = null
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // getTabButtonGroup creates a group if none exists, so dispose always has a target.
        getTabButtonGroup().dispose()
    }

    //返回上一页栈
    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no nav controller has been set.
        return navController?.navigateUp(appBarConfiguration) ?: false
    }

    private fun observeShowHideTabbar() {
        // Reads the SHOW_MAIN_TABBAR flag for the current destination, with true passed as the
        // default, and slides the tab bar in or out to match.
        navController?.observe("SHOW_MAIN_TABBAR", true) {
            if (it) {
                showBottomTab()
            } else {
                hideBottomTab()
            }
        }
    }

    fun hideBottomTab() {
        if (isTabHide) return
        isTabHide = true
        // Posting waits for layout so the height is measured. A 180 px bar with 10dp equal to 30
        // px gets a margin of -210, which moves it fully off-screen over 300 ms.
        binding.bottomLayout.post {
            binding.bottomLayout.animationBottomMargin(
                -binding.bottomLayout.height - 10.dp(),
                300L
            )
        }
    }

    fun showBottomTab() {
        if (!isTabHide) return
        isTabHide = false
        binding.bottomLayout.post {
            // Slides the bar back by animating the bottom margin to 0 over 300 ms.
            binding.bottomLayout.animationBottomMargin(0, 300L)
        }
    }

    companion object {
        /**
         * These positions match the order of the tab list and the order of the bottom-nav menu
         * children.
         */
        val INDEX_HOME = 0 // 首页
        val INDEX_CATE = 1 // 分类
        val INDEX_CART = 2 // 购物车
        val INDEX_ME = 3 // 账户
    }

    override fun onClick(v: View?) {
        Log.d("SPMTrack", "View.onClick hook")
        // Forwards every click delivered to this listener to the SPM click tracker.
        SPMTrack.sharedInstance().notifyViewClick(v)
    }

    override fun isRealPage(): Boolean = false

}
