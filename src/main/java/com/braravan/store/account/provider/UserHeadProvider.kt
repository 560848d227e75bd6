/*
 * Renders the user header row of the account list (view type 1 by default). On each bind it sets
 * the localized labels in code and hands the item to data binding. It then re-subscribes to the
 * view model's banner LiveData, which shows or hides a clickable banner image. A click first
 * reports the view to the tracking singleton, then routes to the banner's href through
 * RouterManager.
 */
package com.braravan.store.account.provider

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.AccountBannerBean
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.account.AccountAdapterItem
import com.braravan.store.account.AccountViewModel
import com.braravan.store.databinding.ViewAccountUserBinding
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.Glide.GlideUtil

/**
 * 用户信息显示
 */
class UserHeadProvider(val  viewModel:AccountViewModel,var itemType: Int = 1):BaseItemProvider<AccountAdapterItem>() {
    override val itemViewType: Int = this.itemType
    override val layoutId: Int = R.layout.view_account_user
    /**
     * This is the single observer currently attached to viewModel.banner. It is kept so the next
     * bind can detach it, which means only the most recently bound header view gets banner
     * updates.
     */
    private var bannerObserver: Observer<AccountBannerBean?>? = null

    override fun convert(helper: BaseViewHolder, item: AccountAdapterItem) {
        val binding =  DataBindingUtil.bind<ViewAccountUserBinding>(helper.itemView)
        binding?.setVariable(1, item)
        // Labels are set in code on every bind, so a rebind after a language change shows the new
        // strings.
        binding?.let { updateLanguage(it) }

        // The previous observer is detached before a new one is made. Without this, each rebind
        // would add another observer that keeps writing to an older binding.
        bannerObserver?.let { old -> viewModel.banner.removeObserver(old) }
        bannerObserver = Observer<AccountBannerBean?> {
            // The banner container is shown only when src is non-null. A null banner or a null src
            // hides it.
            if (it?.src != null){
                binding?.clBanner?.visible()
                // The listener is replaced on each emission, so a click always uses the latest
                // banner's href.
                binding?.bannerImage?.setOnClickListener{ view -> onBannerClick(it, view) }

                GlideUtil.loadImage(binding?.bannerImage,it?.src)
            }else{
                binding?.clBanner?.gone()
            }
        }
        // lifecycleOwner must already be set on the view model when this row is bound. LiveData
        // delivers the current banner right away once that owner is active and stops when it is
        // destroyed.
        viewModel.banner.observe(viewModel.lifecycleOwner!!, bannerObserver!!)
    }

    private fun updateLanguage(binding: ViewAccountUserBinding){
        binding.tvRewardTitle.text = StringUtil.getString(R.string.user_reward_points)
        binding.tvCouponsTitle.text = StringUtil.getString(R.string.user_coupons)

        binding.orderView.tvOrderTitle.text = StringUtil.getString(R.string.user_orders)
        binding.orderView.tvSeeAll.text = StringUtil.getString(R.string.base_see_all)

        binding.orderView.tvPendingTitle.text = StringUtil.getString(R.string.user_pending)
        binding.orderView.tvProcessingTitle.text = StringUtil.getString(R.string.user_processing)
        binding.orderView.tvShippedTitle.text = StringUtil.getString(R.string.user_shipped)
        binding.orderView.tvReviewTitle.text = StringUtil.getString(R.string.user_review)
    }

    private fun onBannerClick(it: AccountBannerBean, view: View){
        // The click is reported to tracking before routing, so it is recorded even when the route
        // leaves this screen.
        Log.d("SPMTrack", "View.onClick hook");
        SPMTrack.sharedInstance().notifyViewClick(view);
        openBannerHref(it, view)
    }

    private fun openBannerHref(it: AccountBannerBean, view: View){
        RouterManager.startUrl(it.href)
    }
}
