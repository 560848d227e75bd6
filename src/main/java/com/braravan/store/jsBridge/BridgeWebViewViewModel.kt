/*
 * Holds observable state for a web container screen (title, share, header and back visibility,
 * content height) plus plain loading and login flags. The view watches isClickBack for back
 * presses and can park its binding in cacheBinding, whose WebView this class destroys when
 * cleared. Page-tracking pause and resume are passed to an optional TrackPointResponseInterceptor.
 */
package com.braravan.store.jsBridge

import android.view.View
import androidx.lifecycle.MutableLiveData

import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.EmptyRepository
import com.braravan.store.databinding.IncludeWebContainerBinding
import com.braravan.store.foundation.hybrid.offline.TrackPointResponseInterceptor
import com.braravan.store.utils.commonUtils.UiUtil

open class BridgeWebViewViewModel() : BaseViewModel<EmptyRepository>() {
    var title = MutableLiveData("")

    var lineVisibility = MutableLiveData(false)

    var share = MutableLiveData(true)       //分享功能是否显示
    var headVisibility = MutableLiveData(View.VISIBLE) //标题头是否显示
    var backVisibility = MutableLiveData(View.VISIBLE) //返回键是否显示
    var isClickBack = MutableLiveData<Boolean>()
    /**
     * The WebView in this binding is destroyed in onCleared, so no view may keep using it after
     * the ViewModel is cleared.
     */
    var cacheBinding: IncludeWebContainerBinding? = null
    // 网页高度（屏幕高度的 60%）
    var htmlHeight = MutableLiveData(
        (UiUtil.getScreenHeight() * 0.6).toInt()
    )

    /**
     * These flags are plain fields, not LiveData, so setting them notifies no observer.
     */
    var isWebLoading = false  // 网页是否正在加载中
    var isWebViewHasContent = false // 是否加载过
    var isLogout = false //  是否已退出登录
    var trackPointInterceptor : TrackPointResponseInterceptor?=null

    override fun initModel(): EmptyRepository {
        return EmptyRepository()
    }

    fun backClick() {
        isClickBack.value = true
    }

    override fun initData() {

    }

    override fun onCleared() {
        super.onCleared()
        // Destroying before dropping the reference stops the cleared ViewModel from holding a live
        // WebView.
        cacheBinding?.webView?.destroy()
        cacheBinding = null
    }

    fun cancelTrack(){
        // Does nothing when no interceptor has been set.
        trackPointInterceptor?.pageStop()
    }
    fun resumeTrack(){
        trackPointInterceptor?.pageResume()
    }


}
