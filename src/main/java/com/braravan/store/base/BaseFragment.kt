/*
 * Base fragment that inflates its layout through PendantManager so floating items can be added on
 * any side, then runs initParam, initView and initData once the activity is created. It also
 * lazily wraps a view in an NLoading holder for first-load states and shows a shared LoadingUtils
 * indicator. For SPM tracking it reports page info built from overridable url, type and name plus
 * the previous page. onDestroyView notifies the PendantManager before the view goes away.
 */
package com.braravan.store.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvedor.spmtrackbase.SPMExtension
import com.zalvedor.spmtrackbase.SPMPageReferrer
import com.braravan.store.extensions.doActionNeedLogin
import com.braravan.store.suspendedPendant.PendantItem
import com.braravan.store.suspendedPendant.PendantManager
import com.braravan.store.suspendedPendant.hms.HmsManager
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.LoadingUtils
import com.braravan.store.utils.commonUtils.ScreenUtils
import me.jessyan.autosize.internal.CustomAdapt
import org.json.JSONObject

/**
 * Fragment 基类
 */
abstract class BaseFragment : Fragment(), CustomAdapt, ActivityLogin, SPMPageReferrer.SPMPageInfo, HmsManager.HmsManagerDelegate {
    /**
     * Null until registerHolder receives a non-null view; registerHolder never replaces it after
     * that.
     */
    var mHolder: NLoading.Companion.Holder? = null
    protected var mContext: Context? = null
    var mRootView: View? = null
    override var loginNext: LoginCallback? = null

    /**
     * 需要自定义布局时，重写[initLayoutInflate]
     */
    @LayoutRes
    abstract fun initLayoutRes(): Int


    override fun onLoginActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLoginActivityResult(requestCode, resultCode, data)
    }

    abstract fun initData()

    abstract fun initView()

    open fun initParam() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = initLayoutInflate(inflater, container, savedInstanceState)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Uses the attached activity, otherwise the top activity from ActivityManager, which must then
     * be a FragmentActivity for the cast to succeed.
     */
    val myActivity: FragmentActivity
        get() = if (activity != null) {
            activity!!
        } else {
            ActivityManager.getInstance().topActivity() as FragmentActivity
        }


    /**
     * Created on first access with requireContext, so that access must happen while attached;
     * initLayoutInflate is normally the first.
     */
    val mPendantManager: PendantManager by lazy {
        PendantManager(requireContext())
    }

    /**
     * 添加右边浮层
     */
    fun addRightPendantItem(item: PendantItem) {
        mPendantManager.addRightPendantItem(item)
    }

    /**
     * 添加左边浮层
     */
    fun addLeftPendantItem(item: PendantItem) {
        mPendantManager.addLeftPendantItem(item)
    }

    /**
     * 添加底部浮层
     */
    fun addBottomPendantItem(item: PendantItem) {
        mPendantManager.addBottomPendantItem(item)
    }

    /**
     * 添加顶部浮层
     */
    fun addTopPendantItem(item: PendantItem) {
        mPendantManager.addTopPendantItem(item)
    }

    /**
     * 移除浮层
     */
    fun removePendantItem(item: PendantItem) {
        mPendantManager.removePendantItem(item)
    }

    override fun hmsDoLogin(result: (Boolean, Boolean, Boolean) -> Unit) {
        // Reports (true, value passed to action, false) when the action branch of
        // doActionNeedLogin runs, and (false, false, true) when the other branch runs.
        doActionNeedLogin(action = { result(true, it, false) }) { result(false, false, true) }
    }

    /**
     * 初始化布局设置，结合[PendantManager.wrapRootView]
     */
    open fun initLayoutInflate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the PendantManager wrapper returned below
        // becomes the fragment's root view.
        val view = inflater.inflate(initLayoutRes(), container, false)
        return mPendantManager.wrapRootView(view, 0)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subclasses can rely on initParam having run before initView, and initView before
        // initData.
        initParam()
        initView()
        initData()
    }

    override fun getSizeInDp(): Float {
        // The AutoSize design width comes from ScreenUtils instead of a fixed value.
        return ScreenUtils.getAutoSizeWidth()
    }

    override fun isBaseOnWidth(): Boolean = true

    /**
     * 重写返回loading 包裹的view
     */
    abstract fun getLoadingWrapView(): View?

    open fun showInitialLoading() {
        // Only the first non-null view is wrapped. If getLoadingWrapView returns null and no
        // holder exists, nothing is shown.
        registerHolder(getLoadingWrapView())
        mHolder?.showLoading()
    }

    open fun showInitialLoadingSuccess() {
        // Does nothing when no holder was registered.
        mHolder?.showLoadingSuccess()
    }

    /**
     * 注册LoadingHolder
     *
     * @param view wrap view
     */
    fun registerHolder(view: View?) {
        if (view == null) {
            return
        }
        if (mHolder == null) {
            mHolder = NLoading.getInstance().wrap(view)
        }
    }

    open fun showFreeLoading() {
        LoadingUtils.getInstance().showIosLoading(requireContext())
    }

    open fun showFreeLoadingSuc() {
        LoadingUtils.getInstance().disMissIosLoading()
    }

    /**
     * Default page identifiers are built from the class name; subclasses override them for
     * tracking.
     */
    open fun pageUrl() = javaClass.toString()

    open fun pageType() = "Undefine page type: ${javaClass}"

    open fun pageName() = "Undefine page name: ${javaClass}"

    override fun isRealPage(): Boolean = true

    override fun pageInfo(): JSONObject {
        val referrerInfo = SPMExtension.prePageInfo(this)
        // Without previous page info, both referrer fields become empty strings.
        val referrerUrl = referrerInfo?.getString("page_url") ?: ""
        val referrerType = referrerInfo?.getString("page_type") ?: ""
        return JSONObject(
            hashMapOf(
                "page_url" to pageUrl(),
                "page_type" to pageType(),
                "page_title" to "",
                "page_name" to pageName(),
                "page_referrer_url" to referrerUrl,
                "page_referrer_type" to referrerType
            )
        )
    }

    override fun onDestroyView() {
        // Accesses mPendantManager, which creates it here if no earlier call did.
        mPendantManager.onViewDestroy()
        super.onDestroyView()
    }

}
