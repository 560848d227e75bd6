/*
 * Fetches a new-user coupon in the background and, if one arrives, shows it in a dialog that
 * cannot be cancelled. The companion requests the coupon, retrying on failure, and receives the
 * result on the main thread. It then puts the coupon, as a JSON list, under the "coupons" argument
 * of a new dialog. The dialog parses that list into item view models in initData and hands them to
 * its screen view model. A companion flag blocks overlapping requests, and the dialog closes when
 * the view model's close value turns true.
 */
package com.braravan.store.account.newusercoupon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalvedor.spmtrackbase.SPMExposure
import com.google.gson.reflect.TypeToken
import com.braravan.app.api.ApiService
import com.braravan.app.api.bean.NewUserCoupon
import com.braravan.app.ext.dp
import com.braravan.store.R
import com.braravan.store.base.BaseDialogFragment
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.databinding.DialogNewUserCouponBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewUserCouponDialog : BaseDialogFragment() {

    var binding: DialogNewUserCouponBinding? = null
    var viewModel: NewUserCouponViewModel? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE) //通过去除Title来去除Dialog的基础样式
        binding = DialogNewUserCouponBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[NewUserCouponViewModel::class.java.toString(),NewUserCouponViewModel::class.java]
        // data-binding variable id of the view model
        binding?.setVariable(2, viewModel)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // Only true dismisses; false or null values are ignored.
        viewModel?.close?.observe(this) {
            if (it == true) {
                dismiss()
            }
        }
        binding?.let { b->
            //曝光优惠券弹窗
            b.root.setSCM(Business(businessType = listOf("ctl_region"), businessId = listOf("APP-CtrlReg-22_1"), businessCategory = "6", businessModel = "APP-mod-00320"))
            SPMExposure.exposureView(b.root, true)
        }
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        // Takes the smaller of the two widths, so the dialog is never wider than 380dp.
        attributes?.width = UiUtil.pixelRatioToScreen(350).coerceAtMost(380.dp())
        dialog?.window?.attributes = attributes
        // Back press and outside taps don't dismiss the dialog, so closing goes through the close
        // observer above.
        dialog?.setCancelable(false)
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables", "SetTextI18n")
    fun initData() {
        val allViewModel = arrayListOf<NewUserCouponItemViewModel>()
        // The title uses the last coupon's nickname; with no coupons or a failed parse it stays
        // empty.
        var name = ""
        arguments?.getString("coupons")?.let {
            try {
                val type =
                    object : TypeToken<List<NewUserCoupon>>() {}.type
                // Any exception here is swallowed; items added before the throw are still kept.
                val list: List<NewUserCoupon> = GsonUtil.gson.fromJson(it, type)
                list.forEach { newUserCoupon ->
                    name = newUserCoupon.userNickname
                    val tmp = NewUserCouponItemViewModel(viewModel!!)
                    tmp.apply {
                        saving.value = newUserCoupon.saveDesc
                        desc.value = newUserCoupon.saveConditionDesc
                        expireTime.value = newUserCoupon.endTimeDesc
                    }
                    allViewModel.add(tmp)
                }
            } catch (e : Exception) {
            }
        }

        if (allViewModel.size > 0) {
            // Only the final item is flagged; with three coupons, index 2 gets isLast.
            allViewModel.last().isLast.value = true
        }

        viewModel?.couponItems?.value = allViewModel
        // Posting waits for layout so the measured height is known; a 300dp list is cut to 255dp,
        // a shorter one keeps its height.
        binding?.recyclerView?.post {
            val layoutParams = binding!!.recyclerView.layoutParams
            layoutParams.height = binding!!.recyclerView.height.coerceAtMost(255.dp())
            binding!!.recyclerView.layoutParams = layoutParams
        }

        binding?.tvTitle?.text = StringUtil.getParameResourse(R.string.goods_new_user_coupon_dialog_welcome,name)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Shared by every caller in the process; it is set before the request and cleared only
         * when the callback fires, so a second call meanwhile is dropped.
         */
        private var isRequesting = false

        fun showNewUserCouponIfNeeded(activity: FragmentActivity,pageType: Int) {
            if (isRequesting) {
                return
            }
            isRequesting = true

            // The callback runs on Dispatchers.Main, because requestCoupons delivers every result
            // through withContext(Main).
            requestCoupons(pageType) { coupon ->
                isRequesting = false

                // Null means every attempt failed or came back empty, so no dialog is shown.
                coupon ?: return@requestCoupons

                val bundle = Bundle()
                // The coupon is wrapped in a one-element list because initData parses a List of
                // NewUserCoupon.
                bundle.putString("coupons", GsonUtil.objToString(listOf(coupon)))
                NewUserCouponDialog().also {
                    it.arguments = bundle
                }.show(activity.supportFragmentManager, "")
            }

        }

        private fun requestCoupons(
            pageType: Int,
            retryTimes: Int = 3,
            callback: (NewUserCoupon?) -> Unit
        ) {

            // Runs in the application-wide scope rather than the activity's.
            APPUtils.applicationScope.launch {
                try {
                    val response = RetrofitClient.instance.create(ApiService::class.java)
                        .getNewUserCoupon(pageType = pageType)
                    if (response.isSuccess()) {
                        // A successful response without data is retried just like an error.
                        if (response.data == null) {
                            retryIfNeeded(pageType, retryTimes, callback)
                        } else {
                            withContext(Dispatchers.Main) {
                                callback(response.data)
                            }
                        }
                    } else {
                        retryIfNeeded(pageType, retryTimes, callback)
                    }
                } catch (e: Exception) {
                    retryIfNeeded(pageType, retryTimes, callback)
                }
            }
        }

        /**
         * Each failure or null body lowers the count once here. From 3, the fourth failed or
         * empty response ends in null.
         */
        private suspend fun retryIfNeeded(pageType: Int, retryTimes: Int, callback: (NewUserCoupon?) -> Unit) {
            if (retryTimes <= 0) {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            } else {
                // Each retry starts a new launch at once, with no delay between attempts.
                requestCoupons(pageType, retryTimes - 1, callback)
            }
        }


    }

}
