/*
 * Shows a one-time login coupon dialog: a companion entry point checks a stored flag, fetches the
 * login gift from the API with retries, and on success passes the coupon list as JSON arguments to
 * a new dialog. The dialog parses those arguments back into item view models, shows them in a
 * height-capped list, and closes only when its view model's close value becomes true. The static
 * isRequesting flag and the stored login-gift flag together keep the request from running twice.
 */
package com.braravan.store.account.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.braravan.app.api.ApiService
import com.braravan.app.api.bean.LoginGiftBean
import com.braravan.app.ext.dp
import com.braravan.store.base.BaseActivity
import com.braravan.store.base.BaseDialogFragment
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.databinding.DialogLoginGiftBinding
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.UiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginGiftDialog : BaseDialogFragment() {

    companion object {
        // 检查并显示登录礼券对话框(并发只允许一个业务请求)
        private var isRequesting = false

        /**
         * Must be called with an activity whose fragment manager can still show a dialog when the
         * callback arrives, because the request is asynchronous.
         */
        fun showLoginGiftIfNeeded(activity: BaseActivity) {
            if (isRequesting) {
                return
            }
            if (APPUtils.hasLoginGift() == false) {
                return
            }
            // The only reset is inside the callback, which every request path eventually calls on
            // the main thread.
            isRequesting = true
            requestFirstLogin { coupon ->
                isRequesting = false
                // Cleared on every outcome, including failure after all retries, so the gift is
                // requested at most once per stored flag.
                APPUtils.setHasLoginGift(false)
                if (null == coupon || coupon.isEmpty()) {
                    return@requestFirstLogin
                }
                val bundle = Bundle().apply {
                    // The list crosses the fragment boundary as a JSON string under "coupons",
                    // which initData reads back with the same key.
                    putString("coupons", GsonUtil.objToString(coupon))
                }
                val dialog = LoginGiftDialog().apply{
                    this.arguments = bundle
                }
                dialog.show(activity.supportFragmentManager, "")
            }
        }

        // 请求首次登录, 3 次重试
        private fun requestFirstLogin(retryTimes: Int = 3, callback: (List<LoginGiftBean>?) -> Unit) {
            APPUtils.applicationScope.launch {
                try {
                    val apiService =
                        RetrofitClient.instance.create(ApiService::class.java)
                    val res = apiService.getLoginGift()
                    if (res.isSuccess) {
                        // Only firstLoginApp equal to 1 counts as first login. A missing data
                        // object gives 0, which is not first, so the callback gets null and no
                        // retry happens.
                        val isFirst = (res.data?.firstLoginApp ?: 0) == 1
                        val coupons = res.data?.lists
                        if (isFirst == true && coupons?.isNotEmpty() == true) {
                            // 打开优惠券
                            withContext(Dispatchers.Main) {
                                callback(coupons)
                            }
                        } else {
                            // 不显示
                            if (isFirst == false) {
                                withContext(Dispatchers.Main) {
                                    callback(null)
                                }
                            } else {
                                // First login with no coupons is treated like a failure and
                                // retried.
                                retryIfNeeded(retryTimes, callback)
                            }
                        }
                    } else {
                        retryIfNeeded(retryTimes, callback)
                    }
                } catch (e: Exception) {
                    // 3次机会重请求
                    retryIfNeeded(retryTimes, callback)
                }
            }
        }

        /**
         * Each retry launches a fresh request with one less retry. With the default of 3, the
         * tries run with counts 3, 2, 1 and 0, so up to four requests are made before
         * callback(null).
         */
        private suspend fun retryIfNeeded(retryTimes: Int, callback: (List<LoginGiftBean>?) -> Unit) {
            if (retryTimes <= 0) {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
                return
            }
            requestFirstLogin(retryTimes - 1, callback)
        }

    }

    var binding: DialogLoginGiftBinding? = null
    var viewModel: LoginGiftViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the content view is created, or the title feature cannot be removed.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogLoginGiftBinding.inflate(inflater, container, false)
        // The view model is keyed by the class string, so this fragment's store keeps one
        // instance.
        viewModel = ViewModelProvider(this).get(
            LoginGiftViewModel::class.java.toString(),
            LoginGiftViewModel::class.java
        )
        binding?.setVariable(2, viewModel)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the close observer is attached, and it fills couponItems.
        initData()
        viewModel?.close?.observe(this) { shouldClose ->
            if (shouldClose == true) {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            // The width is capped at 380dp. It is set in onStart because the dialog window exists
            // by then, and the attributes are assigned back so the change applies.
            this.width = UiUtil.pixelRatioToScreen(350).coerceAtMost(380.dp())
            dialog?.window?.attributes = this
        }
        // Back presses and outside taps do not close the dialog, so the close observer is the only
        // way out.
        this.dialog?.setCancelable(false)
    }

    fun initData() {
        val itemViewModels: MutableList <LoginCouponItemViewModel> = mutableListOf()
        arguments?.getString("coupons")?.let { content ->
            try {
                val type = object : TypeToken<List<LoginGiftBean>>() {}.type
                val coupons = GsonUtil.gson.fromJson<List<LoginGiftBean>>(content, type )
                coupons.forEach { coupon ->
                    itemViewModels.add(LoginCouponItemViewModel(viewModel!!).apply {
                        title.value = coupon.saveDesc
                        desc.value = coupon.saveConditionDesc
                    })
                }
            } catch (e: Exception) {}
        }
        if (itemViewModels.size > 0) {
            // Only the final item is flagged, so the layout can treat it differently.
            itemViewModels.last().isLast.value = true
        }
        viewModel?.couponItems?.value = itemViewModels
        // Posting waits for layout so the RecyclerView has a measured height. A 400dp list is cut
        // to 255dp, and a 180dp list stays at 180dp.
        binding?.recyclerView?.post {
            val maxHeight = 255.dp()
            val targetHeight = maxHeight.coerceAtMost(binding!!.recyclerView.height)
            binding!!.recyclerView.layoutParams = binding!!.recyclerView.layoutParams.apply {
                this.height = targetHeight
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
