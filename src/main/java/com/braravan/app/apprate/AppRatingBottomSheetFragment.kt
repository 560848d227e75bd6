/*
 * Shows a rating prompt as a bottom sheet that cannot be cancelled, with three actions. Each
 * action gets its tracking data before its click listener is set. Rate asks the Play review API
 * for a ReviewInfo, and launchReview runs when that request completes: it either starts the in-app
 * review and dismisses afterwards, or opens the Play Store listing and dismisses right away.
 * Feedback dismisses the sheet and then sends the user either to login or to a feedback sheet,
 * while Not now only dismisses. Exposure tracking on the root view starts in initView and is
 * cancelled in onDestroy.
 */
package com.braravan.app.apprate

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalvedor.spmtrackbase.SPMExposure
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.braravan.store.RouterManager
import com.braravan.store.databinding.FragmentAppRatingSheetBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants

class AppRatingBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, then read by initView and onDestroy, so both depend on the view
     * having been created.
     */
    lateinit var binding: FragmentAppRatingSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the dialog window background so only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentAppRatingSheetBinding.inflate(inflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the sheet; it closes only through the dismiss
        // calls in the click handlers.
        isCancelable = false
        initView()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the exposureView call on the same root view in initView.
        SPMExposure.cancelExposureView(binding.getRoot(), false)
    }

    fun initView(){
        binding.getRoot().setSCM(
            Business(businessType = listOf("ctl_region"), businessId = listOf("APP-CtrlReg-88_6"), businessModel = "app-mod-00278", businessCategory = "6")
        )
        // The root gets its Business data before exposure tracking starts.
        SPMExposure.exposureView(binding.getRoot(), false)
        // ORs the underline flag into the existing paint flags so the other flags are kept.
        binding.tvNotNow.paintFlags = binding.tvNotNow.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        // Shared by the three buttons, whose Business values differ only in businessId; tvRate
        // reuses the root's id.
        val business = listOf<String>("ctl_region")
        val name = listOf<String>("APP-CtrlReg-88_6")
        binding.tvRate.setSCM(
            Business(businessType = business, businessId = name, businessModel = "app-mod-00278", businessCategory = "6")
        )
        binding.tvRate.setOnClickListener { view -> rateClick(
            this@AppRatingBottomSheetFragment,
            view
        ) }
        binding.tvFeedback.setSCM(
            Business(businessType = business, businessId = listOf("APP-CtrlReg-88_7"), businessModel = "app-mod-00278", businessCategory = "6")
        )
        binding.tvFeedback.setOnClickListener { view ->
            feedbackClick(
            this@AppRatingBottomSheetFragment,
            view
        ) }
        binding.tvNotNow.setSCM(
            Business(businessType = business, businessId = listOf("APP-CtrlReg-88_8"), businessModel = "app-mod-00278", businessCategory = "6")
        )
        binding.tvNotNow.setOnClickListener { view -> notNowClick(this, view) }
    }

    private fun rateClick(ratingFragment: AppRatingBottomSheetFragment, view: View){
        val activity = ratingFragment.activity
        // The review API needs a live activity; if the activity is missing or the fragment is
        // detached, the store listing is opened instead.
        if (activity != null && ratingFragment.isAdded) {
            val reviewManager = ReviewManagerFactory.create(activity)
            val request = reviewManager.requestReviewFlow()

            // requestReviewFlow is asynchronous, and launchReview handles the task once it
            // completes, whether it succeeded or failed.
            request.addOnCompleteListener { task ->
                launchReview(reviewManager, activity, ratingFragment, task)
            }
        } else {
            // 如果activity为空或者fragment未附加到activity，回退到应用商店
            ratingFragment.context?.let { ratingFragment.fallbackToPlayStore(it) }
        }
    }

    private fun launchReview(
        reviewManager: ReviewManager,
        activity: FragmentActivity,
        ratingFragment: AppRatingBottomSheetFragment,
        task: Task<ReviewInfo>
    ) {
        // task.result is read only on success, because a failed task carries no ReviewInfo.
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)

            // 评价流程结束后，若fragment仍附加则关闭
            flow.addOnCompleteListener {
                // Checked again because this callback arrives asynchronously, after the fragment
                // may have been removed.
                if (ratingFragment.isAdded) {
                    ratingFragment.dismiss()
                }
            }
        } else {
            // 如果获取reviewInfo失败，回退到应用商店
            ratingFragment.context?.let { ratingFragment.fallbackToPlayStore(it) }
            if (ratingFragment.isAdded) {
                ratingFragment.dismiss()
            }
        }
    }

    private fun feedbackClick(ratingFragment: AppRatingBottomSheetFragment, view: View){
        // Dismissed before either branch, so the sheet is gone whether login or feedback follows.
        ratingFragment.dismiss()
        if (!APPUtils.isLogin()){
            // Not logged in: opens the login deep link and passes the FEEDBACK deep link as the
            // login_finish_to_whether_success parameter.
            RouterManager.startUrl(
                Constants.DeepLink.DEEP_LINK_ACCOUNT_LOGIN,
                params = hashMapOf(
                    "login_finish_to_whether_success" to Constants.DeepLink.FEEDBACK
                )
            )
        }else{
            // Uses the manager that hosts this sheet rather than the fragment's child manager.
            FeedbackBottomSheet().show(ratingFragment.parentFragmentManager, "feedback_sheet")
        }

    }

    private fun notNowClick(ratingFragment: AppRatingBottomSheetFragment, view: View){
        ratingFragment.dismiss()
    }

    private fun fallbackToPlayStore(context: Context) {//回退到应用商店
        val packageName = context.packageName
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // Needed so the store activity can be started from a context that is not an Activity.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no installed app handles the market URI, nothing is launched.
        if (goToMarket.resolveActivity(context.packageManager) != null) {
            context.startActivity(goToMarket)
        }
    }
}
