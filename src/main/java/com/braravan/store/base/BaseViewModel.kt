/*
 * Base ViewModel that pages extend: it owns a repository model and talks to the screen only
 * through LiveData fields and callbacks. Requests run in viewModelScope and collect a Flow from
 * the model, with each Flow's catch block reporting failure. Shared flags such as startPage,
 * arguments, isLoading and pullRefresh carry navigation and loading state to the screen, and
 * arguments must be filled before startPage changes. Login-gated actions are parked in loginNext
 * until login finishes.
 */
package com.braravan.store.base

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braravan.app.api.bean.AddCartRequest
import com.braravan.app.api.bean.AddCartRequestBean
import com.braravan.app.api.bean.AddWishRequestBean
import com.braravan.app.api.bean.CartNumResponse
import com.braravan.app.api.bean.DeleteWishRequestBean
import com.braravan.app.base.BaseItem
import com.braravan.app.home.exception.ErrorNetProvider
import com.braravan.app.home.exception.NoResultProvider
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.suspendedPendant.hms.HmsManager
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * M is the repository type; the subclass supplies it through initModel.
 */
abstract class BaseViewModel<M : BaseRepository> : ViewModel() {
    lateinit var model: M
        protected set
    var lifecycleOwner: LifecycleOwner? = null

    // 跳转到指定界面时传递的参数
    var arguments: HashMap<String, Any?>? = null
    var startPage = MutableLiveData<String>()

    //正在开启dialog业务
    var startDialog = MutableLiveData<String>()

    //界面销毁
    var finish = MutableLiveData<Boolean>()
    var isLoading: MutableLiveData<Int> = MutableLiveData()
    var isLoadingMore = false
    var isFirstLoading = true
    var scrollCountH = 0
    var pullRefresh = MutableLiveData<String>()

    //华为相关
    var hmsManager: HmsManager? = null

    /**
     * Built once from APPUtils when the ViewModel is created, so it does not follow later login or
     * logout.
     */
    var jwt: JWTData? = JWTData(null, null, null, APPUtils.getUserJwt(), null, APPUtils.isVisitor())
    var deliveryString = ""
    var currentTranslateHashMap = GlobalData.languageTranslate.value as HashMap<String, String>?
    var startDialogSpmExtra: String? = null //开启Dialog页面额外参数
    var loginNext: LoginCallback? = null
    var showTab = true
    var hasTab = true
    //异常提示布局高度
    var errorViewHeight = MutableLiveData(0)
    //空页面高度
    var emptyViewHeight = MutableLiveData(0)
    //重试请求
    var isRetry = MutableLiveData<Boolean?>()

    /**
     * Runs while the base class is being built, so initModel must not read properties declared in
     * the subclass, since they are not set yet.
     */
    init {
        model = initModel()
    }

    /**
     * Hands cleanup to the model and drops the HmsManager reference when the ViewModel is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        model.onCleared()
        hmsManager = null
    }

    abstract fun initModel(): M
    abstract fun initData()

    /**
     * Both values are dispatched one after the other, since setValue notifies observers at once;
     * like every setValue call here, it must run on the main thread.
     */
    fun exceptionLoadingFinish() {
        isLoading.value = 4
        isLoading.value = 14
        pullRefresh.value = "refresh_new_data_finish"
    }

    fun successLoadingFinish(hasMore: Boolean) {
        isLoading.value = 2
        isLoading.value = 12
        // hasMore decides whether the refresh layout may still load more or shows that there is no
        // more data.
        pullRefresh.value =
            if (hasMore) "refresh_new_data_finish" else "refresh_new_data_no_more_data"
    }

    //获取用户信息
    fun getUserInfo() {
        if (APPUtils.isLogin().not()) {
            return
        }
        viewModelScope.launch {
            model.getUserInfo().catch {
                KLog.e(it)
                KLog.i("getUserInfo: $it")
                //未登录设置非vip
                if (APPUtils.isLogin().not()) {
                    APPUtils.setVipPro(false) //非vip
                }
            }.collect {
                // A response that comes back after logout is dropped, so it cannot restore stale
                // user data.
                if (APPUtils.isLogin()) {
                    APPUtils.setUserInfo(it)
                    // A missing accountType counts as 0, so the VIP flag is set only when the
                    // value is exactly 2.
                    val accountType = it?.accountType ?: 0
                    APPUtils.setVipPro(accountType == 2)
                    GlobalData.userInfoData.value = it
                }
            }
        }
    }

    fun addCart(
        context: Context,
        goodsInfo: List<AddCartRequestBean>,
        onAddCartCallback: OnAddCartResult?
    ) {
        viewModelScope.launch {
            val addCartRequest = AddCartRequest(goodsInfo)
            // On failure the user sees a toast and the callback gets false; no cart refresh event
            // is posted.
            model.addCart(addCartRequest).catch {
                KLog.e(it)
                Toast.makeText(context, R.string.base_add_to_cart_fail, Toast.LENGTH_SHORT).show()
                onAddCartCallback?.onAddCartFinish(false)
            }.collect {
                // Runs once for each value the Flow emits, so a Flow that emits several values
                // sends the event, toast and callback that many times.
                EventBus.getDefault().post(BaseEvent<Any?>("refreshBottomCartNum", null))

                Toast.makeText(
                    context,
                    StringUtil.getString(R.string.base_add_cart_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                onAddCartCallback?.onAddCartFinish(true)
            }
        }
    }

    /**
     * 加入心愿列表
     * @param request AddWishRequestBean
     */
    fun addWish(request: AddWishRequestBean, callback: (success: Boolean) -> Unit) {
        viewModelScope.launch {
            // If the Flow completes without emitting and without an error, the callback is never
            // called.
            model.addWish(request).catch {
                KLog.e(it.message)
                callback.invoke(false)
            }.collect {
                callback.invoke(true)
            }
        }
    }

    fun deleteWish(request: DeleteWishRequestBean, callback: (success: Boolean) -> Unit) {
        viewModelScope.launch {
            model.deleteWish(request).catch {
                callback.invoke(false)
            }.collect {
                callback.invoke(true)
            }
        }
    }

    suspend fun getCartNum(): Flow<CartNumResponse?> {
        return model.getCartNum()
    }

    open fun itemClick(url: String?, position: Int) {
        if (StringUtil.isEmptyStr(url)) {
            return
        }
        // A new map replaces any old arguments before startPage changes, so whoever handles the
        // navigation reads this URL.
        arguments = HashMap()
        arguments?.put("enterType", "common")
        arguments?.put("extra_url", url)
        startPage.value = Constants.DeepLink.DEEPLINK_SIMPLE_WEB_VIEW
    }

    /**
     * Example: with type "categories", "a/list-x-cate-55-page-2.html" becomes "list-x-cate-55" and
     * then "cate-55", and 55 is returned. With "detail", "a/abc-123.html" gives "123". Types not
     * listed return the URL unchanged.
     */
    private fun getTypeStr(type: String, url: String): String {
        when (type) {
            "categories" -> {}
            "activity" -> {}
            "detail" -> {}
            else -> {
                return url
            }
        }
        //spma: list-xms-categories-gternWyP
        var result = url
        if (result.contains("/")) {
            result = result.substring(result.lastIndexOf("/") + 1, result.length)
        }
        result = result.split(".html")[0]
        if (result.contains("-page-")) {
            result = result.split("-page-")[0]
        }

        if (type == "categories") {
            // If "-cate-" is missing, lastIndexOf gives -1, so the substring starts at 0 and keeps
            // the whole string.
            result = result.substring(result.lastIndexOf("-cate-") + 1, result.length)
            val split = result.split("cate-")
            if (split.size > 1) return split[1]
        }
        if (result.contains("-")) {
            result = result.substring(result.lastIndexOf("-") + 1, result.length)
        }
        return result

    }

    /**
     * Reads top_ids from the parsed query first. If that fails, it scans key=value pairs and
     * returns the text after the first "=" in the first pair that contains top_ids. Returns ""
     * when nothing is found.
     */
    private fun getTopId(url: String): String {
        val uri = Uri.parse(url)
        val topId = uri.getQueryParameter("top_ids")
        if (!TextUtils.isEmpty(topId)) {
            return topId!!
        }

        if (url.split("\\?").size > 1) {
            val param0 = url.split("\\?")[1]
            val split = param0.split("&")
            for (str in split) {
                if (str.contains("top_ids")) {
                    if (str.split("=").size > 1) {
                        return str.split("=")[1]
                    }
                }
            }
        }

        return ""
    }

    /**
     * Returns a one-item list holding the network error row, so an adapter can show it in place of
     * data.
     */
    fun createExceptionList(viewType: Int = 2147483637): ArrayList<BaseItem> {
        val list = arrayListOf<BaseItem>()
        list.add(ErrorNetProvider.Item(this, viewType = viewType))
        return list
    }

    fun createEmptyList(viewType: Int = 2147483636): ArrayList<BaseItem> {
        val list = arrayListOf<BaseItem>()
        list.add(NoResultProvider.Item(this, viewType = viewType))
        return list
    }

    //仅重试数据请求
    fun onRetry() {
        // Resetting to null straight away keeps the true value from being delivered again to
        // observers that attach later.
        isRetry.value = true
        isRetry.value = null
    }

    /**
     * 先判断是否登录再进行操作
     * 未登录时跳转登录页，登录成功后自动执行后续操作
     */
    fun doActionWithLoginNeeded(action: () -> Unit) {
        if (APPUtils.isLogin()) {
            action.invoke()
        } else {
            loginNext = object : LoginCallback {
                override fun onLoginResult(result: Boolean, isRegister: Boolean) {
                    if (result) {
                        // Runs only after a successful login; after a 400 ms delay the action runs
                        // on the main thread. A failed login drops the action.
                        viewModelScope.launch {
                            delay(400)
                            withContext(Dispatchers.Main) {
                                action.invoke()
                            }
                        }
                    }
                }
            }
            startPage.value = Constants.DeepLink.DEEP_LINK_ACCOUNT_LOGIN
        }
    }
}
