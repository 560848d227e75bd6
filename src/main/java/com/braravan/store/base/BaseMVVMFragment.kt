/*
 * Base fragment that inflates a data-bound layout, resolves its view model from the subclass's
 * generic type arguments, and turns that view model's LiveData signals into overridable hooks. It
 * also reacts to global login, language and location LiveData. The lifecycle sets the order:
 * onCreate picks the view model, initLayoutInflate builds the binding and wraps it with the
 * pendant manager, onViewCreated binds it, starts observing and attaches an HmsManager, and
 * onResume registers that manager with SharedTimer before choosing between loadLazyData and
 * onNotFristData. The scroll helpers keep a running scroll height in the view model. That height
 * decides when the go-top pendant appears and is published through navController saved-state keys
 * for the tab bar and navigation bar.
 */
package com.braravan.store.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.braravan.app.ext.dp
import com.braravan.app.ext.findBraravanComAppSearch
import com.braravan.app.ext.getLiveDataValue
import com.braravan.app.ext.gone
import com.braravan.app.ext.navUp
import com.braravan.app.ext.observe
import com.braravan.app.ext.remove
import com.braravan.app.ext.removeKey
import com.braravan.app.ext.setLiveData
import com.braravan.app.ext.showHeaderView
import com.braravan.app.ext.visible
import com.braravan.app.livechat.LiveChatAssistant
import com.braravan.app.qrscan.QRPermissionDialog
import com.braravan.app.widget.BraravanComAppSearch
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.suspendedPendant.PendantItem
import com.braravan.store.suspendedPendant.PendantManager
import com.braravan.store.suspendedPendant.hms.HmsManager
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.SPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.utils.showFrgmtDlg
import com.braravan.store.widgets.Glide.GlideUtil
import com.braravan.store.widgets.marqueen.util.Util
import com.braravan.store.widgets.shareTimerView.SharedTimer
import java.lang.reflect.ParameterizedType
import java.util.UUID
import kotlin.math.abs

abstract class BaseMVVMFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseFragment() {

    /**
     * Filled by findAppCommAppSearchBar during initView; when the layout has no such bar it stays
     * null and every appBar call below is skipped.
     */
    var appBar: BraravanComAppSearch? = null
    /**
     * Target of the pullRefresh states and of getLoadingWrapView; nothing here assigns it, so
     * those calls do nothing unless a subclass sets it.
     */
    var refresh: SmartRefreshLayout? = null
    var navController: NavController? = null
    /**
     * The first onResume calls loadLazyData and clears this flag; every later onResume calls
     * onNotFristData instead.
     */
    var isFirstResume = true
    var who = UUID.randomUUID().toString()
    lateinit var binding: V
    lateinit var viewModel: VM
    /**
     * Keyed by the view model's canonical class name; onCreate reuses an entry found here and
     * otherwise asks ViewModelProvider.
     */
    private val mViewModelStores = mutableMapOf<String, VM>()
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none. onAdapterHeaderAdded uses it to debounce reloads.
     */
    var mHandler = Handler(Looper.myLooper()!!)
    /**
     * Inflated on first access, so it needs an attached context (requireContext throws otherwise);
     * its level 10000 is above the go-top item's 5000.
     */
    val liveChatItem: PendantItem by lazy {
        val chatCustomView =
            LayoutInflater.from(requireContext()).inflate(R.layout.pendant_item_live_chat, null)
        chatCustomView.setOnClickListener { view ->
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(view)
            LiveChatAssistant.openChatSession()
        }
        PendantItem(
            chatCustomView,
            level = 10000,
            width = dp(44),
            height = dp(44)
        )
    }

    /**
     * Fallback used by onCreate when no parameterized superclass is found within the allowed
     * climb.
     */
    open fun getDefaultViewModel(): Class<out BaseViewModel<*>> = BaseViewModel::class.java
    open fun findAppCommAppSearchBar() {
        appBar = binding.root.findBraravanComAppSearch()
    }

    /**
     * The emitted string is ignored; startNewActivity reads startPage.value itself.
     */
    private val startActivityObserver =
        Observer<String> {
            startNewActivity()
        }

    /**
     * Skips the dialog once the hosting activity is destroyed, and reports any exception from
     * startNewDialog instead of letting it crash the observer.
     */
    private val startDialogObserver =
        Observer<String> {
            if (GlideUtil.isActivityDestory(mContext)) return@Observer
            try {
                startNewDialog()
            } catch (e: Exception) {
                ErrorReport.report(e)
            }
        }
    /**
     * Only a true value triggers a back press; false is ignored.
     */
    private val finishObserver = Observer<Boolean> {
        if (it)
            activity?.onBackPressed()
    }
    private val loginWhetherSuccessObserver = Observer<String> {
        RouterManager.startUrl(it)
    }
    // 1..4 drive the initial loading view, 11..14 the free loading view
    private val isLoadingObserver =
        Observer<Int> {
            // Unlisted values do nothing. Example: 13 first hides the free loading view and then
            // calls onLoadingError.
            when (it) {
                1 -> {
                    showInitialLoading()
                }
                2 -> {
                    showInitialLoadingSuccess()
                }
                3, 4 -> {
                    showInitialLoadingSuccess()
                    onLoadingError()
                }
                11 -> {
                    showFreeLoading()
                }
                12 -> {
                    showFreeLoadingSuc()
                }
                13, 14 -> {
                    showFreeLoadingSuc()
                    onLoadingError()
                }
            }
        }
    private val pullRefresh = Observer<String> {
        pullRefresh()
    }
    private val jWTDataObserver = Observer<JWTData> {
        onJWTChange(it)
    }
    /**
     * The first value after an empty deliveryString is stored silently. Example: "" then "A"
     * stores A with no callback, "A" then "B" calls onDeliveryChanged, and "B" again does nothing.
     */
    private val deliveryObserver = Observer<String> {
        if (viewModel.deliveryString.isEmpty()) {
            viewModel.deliveryString = it
            return@Observer
        }
        if (viewModel.deliveryString != it) {
            viewModel.deliveryString = it
            onDeliveryChanged()
        }
    }
    private val languageTranslateObserver = Observer<HashMap<String, String>> {
        KLog.i("languageTranslate: ${it?.equals(viewModel.currentTranslateHashMap)} ${it?.hashCode() ?: 0} === ${viewModel.currentTranslateHashMap?.hashCode() ?: 0}")
        onLanguageTranslateChange(it)
    }
    /**
     * The layout is inflated without attaching to container; the returned view is the pendant
     * wrapper around binding.root, with a bottom offset of the tab bar height or 0 when unset.
     */
    override fun initLayoutInflate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, initLayoutRes(), container, false)
        return mPendantManager.wrapRootView(binding.root, UiUtil.tabBarHeight.value ?: 0)
    }

    /**
     * The binding observes with the activity as owner, while the view model gets the view's
     * lifecycle owner; this needs both the binding and viewModel to exist already.
     */
    private fun initViewModel() {
        binding.setVariable(initViewModelId(), viewModel)
        binding.lifecycleOwner = activity
        viewModel.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Every step runs inside one try, so an exception such as a missing NavHost or a null
     * navController at the !! stops the remaining steps without any report.
     */
    override fun initView() {
        try {
            navController = findNavController()
            navController?.currentBackStackEntry?.savedStateHandle?.let {
                // A non-empty searchText argument is copied into the current back-stack entry's
                // saved state under the search bar's initial-text key.
                val searchText = arguments?.getString("searchText")
                if (searchText?.isNotEmpty() == true) {
                    it.getLiveData<String>(BraravanComAppSearch.SEARCH_INIT_TEXT).value = searchText
                }
            }
            findAppCommAppSearchBar()
            appBar?.pageName = this.toString()
            appBar?.bindingNavController(navController!!)
            appBar?.addOnGlobalLayoutListen()
            // Only inside MainActivity: the pendant bottom offset follows both the
            // SHOW_MAIN_TABBAR flag and changes to the tab bar height, and drops to 0 whenever the
            // tab bar is hidden.
            if (requireActivity() is MainActivity) {
                navController?.observe<Boolean>("SHOW_MAIN_TABBAR") {
                    if (it) {
                        mPendantManager.setMarginBottomOffset(UiUtil.tabBarHeight.value ?: 0,true)
                    } else {
                        mPendantManager.setMarginBottomOffset(0,true)
                    }
                }
                UiUtil.tabBarHeight.observe(
                    viewLifecycleOwner,
                    Observer {
                        if (navController?.getLiveDataValue("SHOW_MAIN_TABBAR", false) == true) {
                            mPendantManager.setMarginBottomOffset(it, true)
                        } else {
                            mPendantManager.setMarginBottomOffset(0, true)
                        }
                    })
            }
            navController?.remove("login_finish_to_whether_success", "", loginWhetherSuccessObserver)
            navController?.observe("login_finish_to_whether_success",loginWhetherSuccessObserver)
        } catch (e: Exception) {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KLog.i("${this::class.java.simpleName}---->onActivityCreated $this")
    }

    /**
     * HmsManager is created only when the view model has none, so it outlives view recreation;
     * pendantManager and delegate are reassigned each time because they belong to this fragment
     * instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initObservables()
        if (viewModel.hmsManager == null) {
            viewModel.hmsManager = HmsManager(
                requireContext(),
                pageType(),
                viewModel.viewModelScope
            )
        }
        viewModel.hmsManager?.pendantManager = mPendantManager
        viewModel.hmsManager?.delegate = this
        KLog.i("${this::class.java.simpleName}---->onViewCreated $this")
    }

    /**
     * The view model and global observers were registered with the activity as owner, which
     * outlives this fragment, so they are removed explicitly here; the go-top item is dropped with
     * them.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeObserver()
        _goTopItem = null
    }

    /**
     * Scoped to the given fragment's ViewModelStore; the same key and class return the same
     * instance for as long as that store lives.
     */
    open fun <VM : BaseViewModel<*>> createViewModel(
        fragment: Fragment,
        cls: Class<VM>,
        key: String
    ): VM {
        val controller = ViewModelProvider(fragment)[key, cls]
        return controller
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolve the view model class from the generic type arguments
        val javaClass = javaClass
        var type = javaClass.genericSuperclass
        KLog.i("ParameterizedType first: $type")
        var i = 0
        var isParameterizedType = type is ParameterizedType
        // Every pass climbs one more superclass, up to three levels, before falling back to
        // getDefaultViewModel.
        while (!isParameterizedType && i < 3) {
            // If a superclass step yields something that is not a Class, type becomes null and the
            // loop ends without a match.
            type = (type as? Class<*>)?.genericSuperclass
            KLog.i("ParameterizedType looper: $type")
            i++
            isParameterizedType = type is ParameterizedType
        }
        val vmClass = if (isParameterizedType) {
            (type as ParameterizedType).let {
                it.actualTypeArguments[1]
            }
        } else {
            getDefaultViewModel()
        } as Class<VM>
        // canonicalName is null for anonymous or local classes, which makes the key the text
        // "null".
        val key = vmClass.canonicalName.toString()
        KLog.i("view Model key: $key")
        var viewModel = mViewModelStores[key]
        if (viewModel == null) {
            viewModel = createViewModel(this, vmClass, key)
        }
        this.viewModel = viewModel
        KLog.i("view Model key: viewModel ${this.viewModel} this fragment $this")
        mViewModelStores[key] = this.viewModel
        KLog.i("${this::class.java.simpleName}---->onCreate $this")
    }

    /**
     * The !! requires onViewCreated to have set hmsManager; pausing before that throws.
     */
    override fun onPause() {
        super.onPause()
        SharedTimer.unregister(viewModel.hmsManager!!)
        viewModel.hmsManager?.onPause()
        KLog.i("${this::class.java.simpleName}---->onPause $this")
    }

    override fun onStop() {
        super.onStop()
        appBar?.onStop()
        KLog.i("${this::class.java.simpleName}---->onStop $this")
    }

    /**
     * Registration with SharedTimer must come after onViewCreated, for the same reason as in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        SharedTimer.register(viewModel.hmsManager!!)
        viewModel.hmsManager?.onResume()
        KLog.i("${this::class.java.simpleName}---->onResume $this ${arguments}")
        if (isFirstResume) {
            loadLazyData()
            isFirstResume = false
        } else {
            onNotFristData()
        }
        appBar?.onResume()
        appBar?.observeNavController()
        // After a login result is handled, the key is cleared so the same result is not delivered
        // again on a later resume.
        navController?.observe<Boolean>("LOGIN_RESULT") {

            onLoginResult(it, navController?.getLiveDataValue("LOGIN_RESULT_ISREGISTER", false) ?: false)
            navController?.removeKey<Boolean>("LOGIN_RESULT")
        }
    }

    /**
     * Both the view model's and the fragment's loginNext callbacks receive the result once and are
     * then cleared, so each callback fires at most once.
     */
    private fun onLoginResult(loginSuccess: Boolean, isRegister: Boolean) {
        viewModel.loginNext?.onLoginResult(loginSuccess,isRegister)
        viewModel.loginNext = null
        loginNext?.onLoginResult(loginSuccess,isRegister)
        loginNext = null
    }

    /**
     * The comparison with viewModel.jwt happens before the assignment. Example: the stored token
     * is A and a visitor token B arrives, so onLogout(B) runs and B is stored. A repeat of B
     * triggers neither callback but still reaches initData.
     */
    open fun onJWTChange(jwtData: JWTData?) {
        if (jwtData?.isVisitor == true && viewModel.jwt != jwtData) {
            onLogout(jwtData)
        }
        if (jwtData?.isVisitor == false && viewModel.jwt != jwtData) {
            onLogin(jwtData)
        }
        viewModel.jwt = jwtData
        if (!viewModel.isFirstLoading) initData()
    }

    open fun onLogin(jwtData: JWTData) {
        KLog.i("JWTData","onLogin JWTData $jwtData $this")
    }

    open fun onLogout(jwtData: JWTData) {
        KLog.i("JWTData","onLogout JWTData $jwtData $this")
    }

    /**
     * A null map or one equal to the current map is ignored; a new map marks the view model as
     * first loading and reloads its data.
     */
    open fun onLanguageTranslateChange(it: HashMap<String,String>?) {
        if (it != null && it != viewModel.currentTranslateHashMap){
            viewModel.currentTranslateHashMap = it
            viewModel.isFirstLoading = true
            viewModel.initData()
        }
    }
    /**
     * Called from both onDestroy and initObservables; the check keeps it from touching viewModel
     * before onCreate has assigned it. The LiveChat observers use viewLifecycleOwner, so LiveData
     * removes them when the view is destroyed.
     */
    open fun removeObserver() {
        if (viewModelIsInit()) {
            viewModel.startPage.removeObserver(startActivityObserver)
            viewModel.startDialog.removeObserver(startDialogObserver)
            viewModel.finish.removeObserver(finishObserver)
            viewModel.isLoading.removeObserver(isLoadingObserver)
            viewModel.pullRefresh.removeObserver(pullRefresh)
            GlobalData.loginJwtLiveData.removeObserver(jWTDataObserver)
            GlobalData.languageTranslate.removeObserver(languageTranslateObserver)
            GlobalData.locationTxt.removeObserver(deliveryObserver)
        }
    }
    /**
     * Reads the current pullRefresh value rather than an argument; unrecognized strings leave the
     * refresh layout untouched.
     */
    open fun pullRefresh() {
        when (viewModel.pullRefresh.value) {
            "refresh_new_data_start" -> {
                refresh?.setEnableLoadMore(true)
                refresh?.autoRefresh()
            }
            "refresh_new_data_finish" -> {
                refresh?.finishRefresh()
                refresh?.finishLoadMore()
            }
            "refresh_new_data_no_more_data" -> {
                refresh?.finishRefresh()
                refresh?.finishLoadMore()
                refresh?.setNoMoreData(true)
            }
            "refresh_new_data_has_more_data" -> {
                refresh?.setNoMoreData(false)
            }
            "refresh_new_data_to_top" -> {
                refresh?.setNoMoreData(false)
            }
            "refresh_new_data_set_no_loading_more" -> {
                refresh?.setEnableLoadMore(false)
            }
            "push_load_more_finish" -> {
                refresh?.finishRefresh()
                refresh?.finishLoadMore()
            }
        }
    }
    /**
     * Existing registrations are cleared first so that a recreated view does not stack a second
     * set on the activity-scoped LiveData.
     */
    open fun initObservables() {
        removeObserver()
        viewModel.startPage.observe(activity!!, startActivityObserver)
        viewModel.startDialog.observe(activity!!, startDialogObserver)
        viewModel.finish.observe(activity!!, finishObserver)
        viewModel.isLoading.observe(requireActivity(), isLoadingObserver)
        viewModel.pullRefresh.observe(requireActivity(), pullRefresh)
        GlobalData.loginJwtLiveData.observe(requireActivity(), jWTDataObserver)
        GlobalData.languageTranslate.observe(requireActivity(),languageTranslateObserver)
        GlobalData.locationTxt.observe(requireActivity(),deliveryObserver)
        LiveChatAssistant.isOpenLiveData.observe(viewLifecycleOwner) { isOpen ->
            if (isOpen && shouldShowLiveChat()) {
                addRightPendantItem(liveChatItem)
            } else {
                removePendantItem(liveChatItem)
            }
        }
        // The badge is hidden for counts of 0 or less, shows the number from 1 to 99, and shows
        // "99+" above that, so 150 displays as 99+. Reading liveChatItem here forces its
        // inflation.
        LiveChatAssistant.unreadNumberLiveData.observe(viewLifecycleOwner) { number ->
            val unReadNum = liveChatItem.pendantView.findViewById<TextView>(R.id.unread_number)!!
            if (number <= 0) {
                unReadNum.gone()
            } else if (number > 99) {
                unReadNum.visible()
                unReadNum.text = "99+"
            } else {
                unReadNum.visible()
                unReadNum.text = number.toString()
            }
        }
    }

    open fun shouldShowLiveChat() = true

    abstract fun initViewModelId(): Int

    open fun onLoadingError() {

    }

    open fun onDeliveryChanged() {

    }

    override fun getLoadingWrapView(): View? {
        return refresh
    }

    /**
     * The value is reset to "" after launching, so a replay of the last LiveData value to a
     * re-attached observer hits the empty check and starts nothing.
     */
    open fun startNewActivity() {
        if (viewModel.startPage.value.isNullOrEmpty()) return
        startActivityWithName(viewModel.startPage.value!!,viewModel.arguments)
        viewModel.startPage.value = ""
    }

    open fun startNewDialog() {

    }

    open fun onNotFristData() {

    }
    abstract fun loadLazyData()
    fun viewModelIsInit(): Boolean {
        return this::viewModel.isInitialized
    }

    override fun initData() {
    }

    private var _goTopItem: PendantItem? = null

    /**
     * Built on first access and cached until onDestroy; returns null while the fragment has no
     * context, which is why callers go through ?.let.
     */
    val goTopItem: PendantItem? get() {
        if (_goTopItem == null) {
            val context = context ?: return null
            val goTopCustomView =
                LayoutInflater.from(context).inflate(R.layout.pendant_item_to_top, null)
            _goTopItem = PendantItem(
                goTopCustomView,
                level = 5000,
                width = dp(44),
                height = dp(44)
            )
        }
        return _goTopItem
    }

    /**
     * Nothing happens until the navigation bar size key emits. The scroll listener is added at
     * most once per call, but the spacer header and the delayed reload run on every emission.
     */
    fun addOnScrollListenerGoTopView(
        recyclerView: RecyclerView?,
        showGoTop: Boolean = true,
        adapter: BaseProviderMultiAdapter<*>? = null,
        refresh: SmartRefreshLayout? = null,
        needHideTabbar: Boolean = false,
        headerSpace: (() -> Int)? = null) {
        var scrollListenerAdded = false
        navController?.observe<BraravanComAppSearch.BarComponentHSize>("navigation_bar_h_size_component") {
            if (!scrollListenerAdded) addScrollListener(refresh, recyclerView, showGoTop, needHideTabbar)
            scrollListenerAdded = true
            addSpaceHeader(adapter,refresh, headerSpace?.invoke() ?: 0)
            onAdapterHeaderAdded()
        }
    }

    private fun addScrollListener(refresh: SmartRefreshLayout?,
                                  recyclerView: RecyclerView?,
                                  showGoTop: Boolean,
                                  needHideTabbar: Boolean = false) {
        // One window height of accumulated scroll is the threshold for showing the go-top pendant.
        val screenH: Int = Util.getWindowHeight(activity)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        actionOffsetView()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        actionOffsetView()
                    }
                }
            }

            // Shared by the idle and settling states, so the tab bar and navigation bar catch up
            // with the final offset.
            private fun actionOffsetView() {
                if (needHideTabbar)
                    actionBottomTabView(viewModel.showTab)
                actionNavigationBar()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A zero dy arrives without real movement, for example after a layout pass. It
                // only re-applies state, resetting the counters when the list is at its top.
                if (dy == 0) {
                    if (recyclerView.computeVerticalScrollOffset() == 0) {
                        viewModel.scrollCountH = 0
                        viewModel.showTab = true
                    }
                    // 0 and 8 match View.VISIBLE and View.GONE: the refresh header is visible only
                    // within the first 20 pixels of scroll.
                    refresh?.showHeaderView(if (viewModel.scrollCountH <= 20) 0 else 8)
                    if (showGoTop && viewModel.scrollCountH > screenH) {
                        goTopItem?.let { addRightPendantItem(it) }
                    } else {
                        goTopItem?.let { removePendantItem(it) }
                    }
                    if (needHideTabbar)
                        actionBottomTabView(viewModel.showTab)
                    actionNavigationBar()
                    return
                }
                // Only jumps larger than 20 pixels flip tab visibility. Example: dy -30 shows the
                // tab bar, dy 25 hides it, and dy 10 leaves it unchanged.
                if (abs(dy) > 20) viewModel.showTab = dy < 0
                // Running total of dy. Example: with screenH 2000, a total of 1200 keeps the
                // go-top item hidden and 2100 shows it.
                viewModel.scrollCountH += dy
                // The total is reset when the list reports offset 0, so drift in the summed dy
                // cannot leave the go-top item shown at the top.
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    viewModel.scrollCountH = 0
                }
                refresh?.showHeaderView(if (viewModel.scrollCountH <= 20) 0 else 8)
                if (showGoTop && viewModel.scrollCountH > screenH) {
                    goTopItem?.let { addRightPendantItem(it) }
                } else {
                    goTopItem?.let { removePendantItem(it) }
                }
                if (needHideTabbar) {
                    actionBottomTabView(viewModel.showTab)
                }
                actionNavigationBar()
            }
        })
        if (showGoTop) {
            // Tapping go-top smooth-scrolls to the first position; scrolling then brings
            // scrollCountH back down and hides the item.
            goTopItem?.pendantView?.setOnClickListener { view ->
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)
                recyclerView?.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * The !! throws when navController is null; otherwise a default size object is used when the
     * key has no value.
     */
    val barComponentHSize: BraravanComAppSearch.BarComponentHSize
        get() {
            return navController?.getLiveDataValue(
                "navigation_bar_h_size_component",
                BraravanComAppSearch.BarComponentHSize()
            )!!
        }
    /**
     * Cancels every pending callback and message on mHandler, not only earlier reloads, then
     * reloads the view model 500 ms later, so bursts of header changes collapse into one load.
     */
    open fun onAdapterHeaderAdded() {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({viewModel.initData()},500)
    }
    fun getHeaderSpaceH(hasLogo: Boolean, hasLocation: Boolean): Int {
        return barComponentHSize.getAppSearchTitleH(hasLocation,hasLogo)
    }
    /**
     * Replaces all existing adapter headers with one blank TextView of the given minimum height;
     * the refresh header inset is set 500 ms later to the same height.
     */
    private fun addSpaceHeader(
        adapter: BaseProviderMultiAdapter<*>? = null,
        refresh: SmartRefreshLayout? = null,
        headerSpace: Int
    ) {
        val spaceHeader = TextView(activity as Context?)
        spaceHeader.minHeight = headerSpace
        adapter?.removeAllHeaderView()
        adapter?.addHeaderView(spaceHeader)
        refresh?.postDelayed({ refresh.setHeaderInsetStartPx(headerSpace) },500)
    }

    /**
     * Publishes tab visibility through the SHOW_MAIN_TABBAR key, which initView observes to move
     * the pendants.
     */
    fun actionBottomTabView(showTab: Boolean) {
        KLog.i("scroll: actionBottomTabView $showTab  fragment: $this")
        navController?.setLiveData("SHOW_MAIN_TABBAR",showTab)
    }

    fun actionNavigationBar() {
        appBar?.scrollCountH(viewModel.scrollCountH)
        navController?.setLiveData("NAVIGATION_BAR_OFFSET",viewModel.scrollCountH)
    }

    /**
     * Navigates up when possible; otherwise it finishes the activity, and the cast throws if
     * context is null or not an Activity.
     */
    open fun closePage() {
        if (navController?.navUp() == true) return
        (context as Activity).finish()
    }

    private var cameraPermissionCallback: ((granted: Boolean) -> Unit)? = null
    /**
     * Only one callback is kept, so a second request before the result arrives replaces the first
     * completion.
     */
    fun requestCameraPermission(completion: (granted: Boolean) -> Unit) {
        cameraPermissionCallback = completion
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The launcher is created as a field initializer, which registers it during construction as
     * the Activity Result API requires, before the fragment reaches STARTED.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        val hasChecked = SPUtils.getInstance().getBoolean("PERMISSION_CAMERA_HAS_REQUEST", false)
        // The explanation dialog appears only when permission is denied after an earlier request
        // was recorded; the first denial shows nothing, and the flag is then set after every
        // result.
        if (!granted && hasChecked) {
            showVideoPermissionDialog()
        }
        SPUtils.getInstance().putBoolean("PERMISSION_CAMERA_HAS_REQUEST", true)
        cameraPermissionCallback?.invoke(granted)
    }

    private var photoPermissionCallback: ((granted: Boolean) -> Unit)? = null
    fun requestPhotoPermission(completion: (granted: Boolean) -> Unit) {
        photoPermissionCallback = completion
        requestPhotoPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private val requestPhotoPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        val hasChecked = SPUtils.getInstance().getBoolean("PERMISSION_MEDIA_IMAGE_HAS_REQUEST", false)
        // Same rule as the camera launcher, but with its own preference flag, so camera and photo
        // history are tracked separately.
        if (!granted && hasChecked) {
            showPhotoPermissionDialog()
        }
        SPUtils.getInstance().putBoolean("PERMISSION_MEDIA_IMAGE_HAS_REQUEST", true)
        photoPermissionCallback?.invoke(granted)
    }

    private fun showVideoPermissionDialog() {
        showFrgmtDlg(
            QRPermissionDialog(
                StringUtil.getString(R.string.base_camera_permission_for_qr_title),
                StringUtil.getString(R.string.base_camera_permission_for_qr_msg),
                R.mipmap.camera_permission_tmp
            )
        )
    }

    private fun showPhotoPermissionDialog() {
        showFrgmtDlg(
            QRPermissionDialog(
                StringUtil.getString(R.string.base_photo_permission_for_qr_title),
                StringUtil.getString(R.string.base_photo_permission_for_qr_msg),
                R.mipmap.image_permission_tmp
            )
        )
    }
}
