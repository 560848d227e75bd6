/*
 * Common base for the app's activities. onCreate installs a language-aware inflater factory and
 * inflates the layout from initLayoutRes, wrapped by a PendantManager for floating pendant items.
 * It then sets up the status bar, registers the activity in ActivityManager, and calls initView
 * and initData in that order. The class also supplies width-based AutoSize settings and tracking
 * page info built from its own and the previous page's url and type. It routes login results
 * through ActivityLogin, hides the keyboard on taps outside the focused EditText, and offers
 * helpers for bottom dialogs and loading states.
 */
package com.braravan.store.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import com.zalvedor.spmtrackbase.SPMExtension
import com.zalvedor.spmtrackbase.SPMPageReferrer
import com.gyf.immersionbar.ImmersionBar
import com.braravan.store.extensions.doActionNeedLogin
import com.braravan.store.suspendedPendant.PendantItem
import com.braravan.store.suspendedPendant.PendantManager
import com.braravan.store.suspendedPendant.hms.HmsManager
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.KeyBoardUtils
import com.braravan.store.utils.commonUtils.LangUtils
import com.braravan.store.utils.commonUtils.LoadingUtils
import com.braravan.store.utils.commonUtils.ScreenUtils
import com.braravan.store.utils.commonUtils.UiUtil
import me.jessyan.autosize.internal.CustomAdapt
import org.json.JSONObject
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity(),CustomAdapt,ActivityLogin,SPMPageReferrer.SPMPageInfo,
    HmsManager.HmsManagerDelegate {

    /**
     * Loading-state wrapper that stays null until registerHolder creates it, so the show calls on
     * it do nothing before then.
     */
    var mHolder: NLoading.Companion.Holder? = null

    /**
     * Created on first access with this activity and open for subclasses to replace. onDestroy
     * also reads it, so it exists by teardown even on pages with no layout.
     */
    open val mPendantManager: PendantManager by lazy {
        PendantManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The factory must be set before super.onCreate, because AppCompat installs its own
        // factory there and a LayoutInflater accepts only one.
        if (startResourcesSwitch()) {
            LayoutInflaterCompat.setFactory2(LayoutInflater.from(this), LanguageLayoutInflaterFactory())
        }

        super.onCreate(savedInstanceState)
        // Content is set right after super.onCreate, so initView below can find the inflated
        // views.
        initLayoutInflate(savedInstanceState)

        if (startStatusBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        }

        // The activity is added here and removed in finish, so the ActivityManager list covers
        // activities from creation until finish.
        ActivityManager.getInstance().addActivity(this)
        initView()
        initData()
    }

    /**
     * These forward to mPendantManager, the same instance that wrapped the content view in
     * initLayoutInflate.
     */
    fun addRightPendantItem(item :PendantItem) {
        mPendantManager.addRightPendantItem(item)
    }

    fun addLeftPendantItem(item :PendantItem) {
        mPendantManager.addLeftPendantItem(item)
    }

    fun addBottomPendantItem(item :PendantItem) {
        mPendantManager.addBottomPendantItem(item)
    }

    fun addTopPendantItem(item :PendantItem) {
        mPendantManager.addTopPendantItem(item)
    }

    fun removePendantItem(item :PendantItem){
        mPendantManager.removePendantItem(item)
    }

    open fun startShowPendant(): Boolean {
        return true
    }
    /**
     * Maps the login helper's two branches onto the three flags. The first branch gives (true, its
     * own flag, false) and the other gives (false, false, true).
     */
    override fun hmsDoLogin(result:(Boolean,Boolean,Boolean) -> Unit) {
        doActionNeedLogin(null ,{
            result.invoke(true,it,false)
        }, {
            result.invoke(false,false,true)
        })
    }

    override fun onResume() {
        super.onResume()

    }
    override fun onStop() {
        super.onStop()
    }
    open fun initLayoutInflate(savedInstanceState: Bundle?) {
        // -1 means the subclass sets its content itself. Any other id is inflated without a parent
        // and wrapped by the pendant layer.
        if (initLayoutRes() != -1) {
            val rootView = LayoutInflater.from(this).inflate(initLayoutRes(), null)
            setContentView(wrapContentViewWithPendent(rootView))
        }
    }

    fun wrapContentViewWithPendent(rootView: View) :View {
        // A missing tab-bar height is passed to wrapRootView as 0.
        val navHeight = UiUtil.tabBarHeight.value ?: 0
        return mPendantManager.wrapRootView(rootView, navHeight)
    }

    /**
     * 切换语言
     */
    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped in one carrying the app's chosen locale. If building it
        // fails, the unmodified context is attached instead.
        try {
            super.attachBaseContext(LangUtils.setLocal(WeakReference(newBase)));
            LangUtils.setAppLanguage(WeakReference(this))
        } catch (e: Exception) {
            super.attachBaseContext(newBase)
        }

    }

    abstract fun initLayoutRes(): Int
    open fun initData() {}
    abstract fun initView()

    override fun finish() {
        super.finish()
        ActivityManager.getInstance().removeActivity(this)
    }

    override fun onDestroy() {
        mPendantManager.onViewDestroy()
        super.onDestroy()
    }

    /**
     * 底弹框(Frgment)
     */
    fun showFrgmtDlg(frgmt: BaseBottomDialogFragment<*, *>) {
        try {
            // While a fragment tagged "dialog" is attached, further calls are ignored. Exceptions
            // from show, such as calling it after state is saved, are reported instead of
            // crashing.
            if (supportFragmentManager.findFragmentByTag("dialog") == null) {
                frgmt.show(supportFragmentManager, "dialog")
            }

        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * Same rule, but the tag is chosen by the caller, so dialogs with different tags can be open
     * together.
     */
    fun showFrgmtDlgNew(frgmt: BaseBottomDialogFragment<*, *>,tag :String ="dialog") {
        try {
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                frgmt.show(supportFragmentManager, tag)
            }

        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * 底部插件(DialogFragmetn)
     */
    fun showFrgmtDlg(frgmt: BaseDialogFragment) {
        try {
            val ft = supportFragmentManager.beginTransaction()
            // This overload checks only whether this fragment instance is added, not the tag.
            // Different BaseDialogFragment instances can stack, and show commits the transaction.
            if (!frgmt.isAdded) {
                frgmt.show(ft, "dialog")
            }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    //沉於状态栏
    open fun statusBarView(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(color)
            .init()
    }

    /**
     * AutoSize scales by screen width, using the design width from ScreenUtils.getAutoSizeWidth.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return ScreenUtils.getAutoSizeWidth()
    }

    override fun isRealPage(): Boolean {
        return true
    }


    /**
     * Subclasses return false to keep the default inflater and skip the language-aware factory.
     */
    open fun startResourcesSwitch(): Boolean {
        return true
    }

    /**
     * Every result is forwarded to ActivityLogin, so subclasses that override this must call super
     * for the login callback to fire.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onLoginActivityResult(requestCode, resultCode, data)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The focused view is passed only on ACTION_DOWN. For any other action null is passed, so
        // the keyboard is left alone.
        if (shouldHideKeyBoard(if (ev != null && ev!!.getAction() === MotionEvent.ACTION_DOWN) currentFocus else null, ev)) {
            KeyBoardUtils.hideKeyboard(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    private var lastClick :Long = 0
    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. A null event gives false.
     */
    private fun shouldHideKeyBoard(v: View?, event: MotionEvent?): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Take an EditText at window (100, 400) sized 300x80. A tap at (250, 430) is inside
            // (100<250<400, 400<430<480), so the result is false. A tap at (250, 500) is below it,
            // giving true. Touches exactly on an edge count as outside because the comparisons are
            // strict.
            return !(event?.let { it.x > left && it.x < right
                    && it.y > top && it.y < bottom
            } ?: true)

        }
        return false
    }

    /**
     * 默认显示有的加载
     */
    fun showInitialLoading() {

        // If getLoadingWrapView returns null, no holder is made and nothing is shown.
        var rootView = getLoadingWrapView()
        registerHolder(rootView)
        mHolder?.showLoading()
    }

    fun showInitialLoadingSuccess() {
        mHolder?.showLoadingSuccess()
    }

    /**
     * 注册有的暂存器，用于当支持有的显示异常等状态
     */
    fun registerHolder(view: View?) {
        if (view == null) return
        // Only the first view passed is wrapped, and later calls keep the existing holder.
        if (mHolder == null) {
            mHolder = NLoading.getInstance().wrap(view)
        }
    }

    /***
     * 显示有的加载弹框
     */
    open fun showFreeLoading() {
        LoadingUtils.getInstance().showIosLoading(this)
    }

    /**
     * 关闭有的加载弹框
     */
    fun showFreeLoadingSuc() {
        LoadingUtils.getInstance().disMissIosLoading()
    }

    /**
     * By default this is Class.toString, such as "class " plus the fully qualified name.
     * Subclasses override it, pageType and pageName for tracking.
     */
    open fun pageUrl(): String {
        return this.javaClass.toString()
    }

    open fun pageType(): String {
        return "Undefine page type: ${this.javaClass}"
    }

    open fun pageName(): String {
        return "Undefine page name: ${this.javaClass}"
    }

    override fun pageInfo(): JSONObject {
        // Referrer url and type come from the previous page's info, and are empty strings when
        // there is none.
        val prePageInfo = SPMExtension.prePageInfo(this);
        val map = hashMapOf(
            "page_url" to pageUrl(),
            "page_type" to pageType(),
            "page_title" to "",
            "page_name" to pageName(),
            "page_referrer_url" to (prePageInfo?.getString("page_url")?: ""),
            "page_referrer_type" to (prePageInfo?.getString("page_type")?: "")
        )
        return JSONObject(map as Map<*, *>)
    }

    open fun startStatusBar() = true
    /**
     * Starts null. onLoginActivityResult invokes it once and clears it.
     */
    override var loginNext: LoginCallback? = null
    /**
     * 在有的页面显示整体视图
     */
    open fun getLoadingWrapView(): View? {
        return null
    }
}
