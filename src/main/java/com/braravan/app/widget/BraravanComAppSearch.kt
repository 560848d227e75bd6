package com.braravan.app.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.gyf.immersionbar.ImmersionBar
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.ext.getLiveDataValue
import com.braravan.app.ext.gone
import com.braravan.app.ext.isCateGoodsListPage
import com.braravan.app.ext.isHomePage
import com.braravan.app.ext.isSearchHomePage
import com.braravan.app.ext.observe
import com.braravan.app.ext.setLiveData
import com.braravan.app.ext.visible
import com.braravan.store.GlobalData
import com.braravan.store.databinding.IncBraravanComHeaderBinding
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.extensions.startFlutterActivityLocationSetting
import com.braravan.store.utils.commonUtils.Constants
import java.io.Serializable

/**
 * Top bar of the pages (inc_braravan_com_header): status-bar space, delivery location row, logo row
 * and the search box, or a plain title bar (normalBar) with back and right actions.
 *
 * On the search page the box is editable and its text / IME actions go to the page through the back
 * stack entry (SEARCH_INPUT, SEARCH_BAR_ACTION); elsewhere a tap on the box opens the search page.
 * The measured heights are published as BarComponentHSize under "navigation_bar_h_size_component"
 * so lists can leave room for the bar, which folds its upper rows away while the list scrolls.
 */
class BraravanComAppSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: IncBraravanComHeaderBinding? = null
    var pageName: String? = null

    private var navController: NavController? = null
    private var isNormalBar = false
    private var showLogo = true
    private var lastHSize: BarComponentHSize? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private val locationObserver = Observer<String> {
        binding?.tvLocationDelivery?.text = it
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (isSearchPage()) navController?.setLiveData(SEARCH_INPUT, s?.toString() ?: "")
        }
    }

    var searchText: String?
        get() = binding?.etSearch?.text?.toString()
        set(value) {
            binding?.etSearch?.setText(value ?: "")
            binding?.etSearch?.setSelection(value?.length ?: 0)
        }

    init {
        val b = IncBraravanComHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        binding = b
        b.spaceStatusBarTop.layoutParams?.let {
            it.height = statusBarHeight(context)
            b.spaceStatusBarTop.layoutParams = it
        }
        val back = OnClickListener {
            notifyClick(it)
            (context as? Activity)?.onBackPressed()
        }
        b.imgGoBack.setOnClickListener(back)
        b.normalTitleBack.setOnClickListener(back)
        b.tvCancel.setOnClickListener(back)
        b.tvInterceptClick.setOnClickListener {
            notifyClick(it)
            (context as? Activity)?.startActivityWithName(
                Constants.DeepLink.DEEPLINK_START_SEARCH,
                mapOf(Constants.ParamKey.SEARCH_PARAM to (searchText ?: "")),
                navController
            )
        }
        b.ivQrScan.setOnClickListener {
            notifyClick(it)
            (context as? Activity)?.startActivityWithName(Constants.DeepLink.DEEPLINK_QR_SCAN, null, navController)
        }
        b.layoutLocationSetting.setOnClickListener {
            notifyClick(it)
            (context as? Activity)?.startFlutterActivityLocationSetting()
        }
        b.etSearch.addTextChangedListener(textWatcher)
        b.etSearch.setOnEditorActionListener { _, actionId, _ ->
            navController?.setLiveData(SEARCH_BAR_ACTION, actionId)
            true
        }
        updateAppBarUI()
    }

    fun bindingNavController(navController: NavController) {
        this.navController = navController
        updateAppBarUI()
    }

    /**
     * Takes the text a page put under SEARCH_INIT_TEXT (e.g. the keyword of a goods list).
     */
    fun observeNavController() {
        navController?.observe<String>(SEARCH_INIT_TEXT) {
            if (!it.isNullOrEmpty() && it != searchText) searchText = it
        }
    }

    fun onResume() {
        GlobalData.locationTxt.observeForever(locationObserver)
        updateAppBarUI()
    }

    fun onStop() {
        GlobalData.locationTxt.removeObserver(locationObserver)
    }

    /**
     * Publishes the bar heights after each layout in which they changed.
     */
    fun addOnGlobalLayoutListen() {
        if (globalLayoutListener != null) return
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val hSize = measureHSize()
            if (hSize != lastHSize) {
                lastHSize = hSize
                // A bar re-created with its page's view (back on a tab) doesn't publish the heights the entry
                // already holds: that would make the page's list replace its header row once more.
                if (hSize != navController?.getLiveDataValue<BarComponentHSize?>(Constants.NavigationBar.NAVIGATION_BAR_H_SIZE_COMPONENT, null))
                    navController?.setLiveData(Constants.NavigationBar.NAVIGATION_BAR_H_SIZE_COMPONENT, hSize)
            }
        }
        globalLayoutListener = listener
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        globalLayoutListener?.let {
            viewTreeObserver.removeOnGlobalLayoutListener(it)
            viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        globalLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        super.onDetachedFromWindow()
    }

    /**
     * Shows the rows the current page needs: logo and location on home, location on the goods
     * list, an editable box with cancel on the search page.
     */
    fun updateAppBarUI() {
        val b = binding ?: return
        if (isNormalBar) return
        val nav = navController
        val home = nav != null && runCatching { nav.isHomePage() }.getOrDefault(false)
        val goodsList = nav != null && runCatching { nav.isCateGoodsListPage() }.getOrDefault(false)
        val search = isSearchPage()
        b.containNormalTitleLayout.gone()
        b.logoSearchLayout.visible()
        b.searchLayout.visible()
        if (home || goodsList) b.layoutLocationSetting.visible() else b.layoutLocationSetting.gone()
        if (home && showLogo) b.logoLayout.visible() else b.logoLayout.gone()
        if (search) {
            b.tvInterceptClick.gone()
            b.tvCancel.visible()
            b.ivQrScan.gone()
            b.etSearch.isFocusable = true
            b.etSearch.isFocusableInTouchMode = true
        } else {
            b.tvInterceptClick.visible()
            b.tvCancel.gone()
            b.ivQrScan.visible()
        }
        if (home) b.imgGoBack.gone() else b.imgGoBack.visible()
    }

    /**
     * Plain bar with a centred title instead of the search rows.
     */
    fun normalBar(title: String?) {
        val b = binding ?: return
        isNormalBar = true
        b.logoSearchLayout.gone()
        b.layoutLocationSetting.gone()
        b.containNormalTitleLayout.visible()
        b.tvNormalTitle.text = title ?: ""
    }

    fun showGoBackIcon() {
        binding?.normalTitleBack?.visible()
        binding?.imgGoBack?.visible()
        binding?.spaceHideBack?.gone()
    }

    fun hideGoBackIcon() {
        binding?.normalTitleBack?.gone()
        binding?.imgGoBack?.gone()
        binding?.spaceHideBack?.visible()
    }

    fun hideLogo() {
        showLogo = false
        binding?.logoLayout?.gone()
    }

    fun setRightAction(@DrawableRes iconResId: Int, action: ((View) -> Unit)?) {
        setRightAction(0, iconResId, action)
    }

    /**
     * @param index 0 for the outer icon, 1 for the inner one; icon 0 hides it
     */
    fun setRightAction(index: Int, @DrawableRes iconResId: Int, action: ((View) -> Unit)?) {
        val b = binding ?: return
        val icon: ImageView = if (index == 1) b.imgRightIcon2 else b.imgRightIcon1
        if (iconResId == 0) {
            icon.gone()
            icon.setOnClickListener(null)
            return
        }
        icon.setImageResource(iconResId)
        icon.visible()
        icon.setOnClickListener { v -> action?.invoke(v) }
    }

    /**
     * White bar with dark text and icons, for the region pages.
     */
    fun whiteTitleBarUI() {
        val b = binding ?: return
        b.rootView.setBackgroundColor(Color.WHITE)
        b.tvNormalTitle.setTextColor(Color.BLACK)
        b.normalTitleBack.setColorFilter(Color.BLACK)
        b.imgGoBack.setColorFilter(Color.BLACK)
        (context as? Activity)?.let { ImmersionBar.with(it).statusBarDarkFont(true).init() }
    }

    /**
     * Moves the bar up with the list, by at most the height of its location and logo rows.
     */
    fun scrollCountH(scrollY: Int) {
        val b = binding ?: return
        val foldable = visibleHeight(b.layoutLocationSetting) + visibleHeight(b.logoLayout)
        translationY = -scrollY.coerceIn(0, foldable).toFloat()
    }

    private fun measureHSize(): BarComponentHSize {
        val b = binding ?: return BarComponentHSize()
        return BarComponentHSize(
            statusBarH = b.spaceStatusBarTop.height,
            locationH = b.layoutLocationSetting.height,
            logoH = b.logoLayout.height,
            searchH = if (isNormalBar) b.containNormalTitleLayout.height else b.searchLayout.height
        )
    }

    private fun isSearchPage(): Boolean {
        val nav = navController ?: return false
        return runCatching { nav.isSearchHomePage() }.getOrDefault(false)
    }

    private fun visibleHeight(view: View): Int = if (view.visibility == View.VISIBLE) view.height else 0

    private fun notifyClick(view: View) {
        Log.d("SPMTrack", "View.onClick hook")
        SPMTrack.sharedInstance().notifyViewClick(view)
    }

    /**
     * Heights (px) of the bar rows; the list header of a page is the sum of the rows it shows.
     */
    data class BarComponentHSize(
        val statusBarH: Int = 0,
        val locationH: Int = 0,
        val logoH: Int = 0,
        val searchH: Int = 0
    ) : Serializable {
        fun getAppSearchTitleH(hasLocation: Boolean, hasLogo: Boolean): Int =
            statusBarH + searchH + (if (hasLocation) locationH else 0) + (if (hasLogo) logoH else 0)
    }

    companion object {
        const val SEARCH_INPUT = "search_bar_input"
        const val SEARCH_BAR_ACTION = "search_bar_action"
        const val SEARCH_INIT_TEXT = "search_bar_init_text"

        /**
         * Colours the status bar of the activity behind context.
         */
        fun statusColor(context: Context, @ColorRes colorRes: Int, darkFont: Boolean) {
            val activity = context as? Activity ?: return
            ImmersionBar.with(activity).statusBarColor(colorRes).statusBarDarkFont(darkFont).init()
        }

        private fun statusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }
}
