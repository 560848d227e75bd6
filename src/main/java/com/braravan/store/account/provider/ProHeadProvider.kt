/*
 * Renders the pro-member account header: it binds the AccountAdapterItem, wires a paged tools
 * carousel and an optional banner, and refreshes the labels. Wiring happens only on the first bind
 * of a given view, which is detected by the tools RecyclerView still having no adapter. That first
 * pass attaches a PagerSnapHelper, subscribes the adapter and banner to the view model's LiveData,
 * and links scrolling to the page indicator. Every bind then returns the carousel to its start and
 * resets the indicator's page count. Banner clicks are reported to SPMTrack before the banner's
 * href is opened through RouterManager.
 */
package com.braravan.store.account.provider

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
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
import com.braravan.store.account.ProToolsAdapter
import com.braravan.store.databinding.ViewAccountProBinding
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.Glide.GlideUtil

class ProHeadProvider(val viewModel: AccountViewModel, var itemType: Int = 2) :
    BaseItemProvider<AccountAdapterItem>() {

    override val itemViewType: Int = itemType

    override val layoutId: Int = R.layout.view_account_pro

    override fun convert(helper: BaseViewHolder, item: AccountAdapterItem) {
        val binding = DataBindingUtil.bind<ViewAccountProBinding>(helper.itemView)
        binding?.setVariable(1, item)
        // The adapter stays on a recycled view, so this check stops observers and listeners from
        // being added again on each bind.
        if (binding?.toolsRecycler?.adapter == null) {
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding?.toolsRecycler)
            val adapter = ProToolsAdapter()
            binding?.toolsRecycler?.adapter = adapter
            // Without a lifecycle owner the tools list is never observed, and the carousel stays
            // empty.
            viewModel.lifecycleOwner?.let {
                viewModel.proToolsItems.observe(it, Observer {
                    adapter.setList(it)
                })
            }
            binding?.toolsRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // After each scroll, the snapped child's adapter position becomes the indicator
                // page; if no child is snapped, the page stays as it was. For example, settling on
                // the third card sets currentPage to 2.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val snapView = pagerSnapHelper.findSnapView(binding?.toolsRecycler?.layoutManager)
                    if (snapView != null) {
                        val currentPage = binding?.toolsRecycler?.layoutManager?.getPosition(snapView) ?: 0
                        binding?.indicator?.currentPage = currentPage
                    }
                }
            })
            // A banner with a null src hides the whole banner container. Otherwise the click
            // listener is replaced and the image is loaded, so each emission shows only the latest
            // banner.
            viewModel.banner.observe(viewModel.lifecycleOwner!!) {
                if (it?.src != null) {
                    binding?.clBanner?.visible()
                    binding?.bannerImage?.setOnClickListener { view -> onBannerClick(it, view) }
                    GlideUtil.loadImage(binding?.bannerImage, it.src)
                } else {
                    binding?.clBanner?.gone()
                }
            }
        }
        // Rebinding a recycled header starts the carousel again at its first page.
        binding?.toolsRecycler?.scrollToPosition(0)
        // The count comes from the list held at bind time, or 0 if none has arrived yet; for
        // example, five tools give five pages.
        binding?.indicator?.totalPage = viewModel.proToolsItems.value?.size ?: 0

        binding?.let { updateLanguage(it) }
    }

    /**
     * Sets twelve labels on every bind, including the six inside the included order view.
     */
    private fun updateLanguage(binding: ViewAccountProBinding) {
        binding.apply {
            tvSpendTitle.text = StringUtil.getString(R.string.user_pro_loyalty_spend)
            tvDiscountTitle.text = StringUtil.getString(R.string.user_existed_discount)
            tvQuote.text = StringUtil.getString(R.string.user_quote)
            tvCoupons.text = StringUtil.getString(R.string.user_coupons)
            orderView.tvOrderTitle.text = StringUtil.getString(R.string.user_orders)
            orderView.tvSeeAll.text = StringUtil.getString(R.string.base_see_all)
            orderView.tvPendingTitle.text = StringUtil.getString(R.string.user_pending)
            orderView.tvProcessingTitle.text = StringUtil.getString(R.string.user_processing)
            orderView.tvShippedTitle.text = StringUtil.getString(R.string.user_shipped)
            orderView.tvReviewTitle.text = StringUtil.getString(R.string.user_review)
            tvToolsTitle.text = StringUtil.getString(R.string.user_business_tools)
            tvToolsDetails.text = StringUtil.getString(R.string.base_details)
        }

    }
    /**
     * Notifies SPMTrack of the tapped view before routing to the banner's href.
     */
    private fun onBannerClick(bean: AccountBannerBean, view: View) {
        Log.d("SPMTrack", "View.onClick hook")
        SPMTrack.sharedInstance().notifyViewClick(view)
        openBannerHref(bean, view)
    }

    private fun openBannerHref(bean: AccountBannerBean, view: View) {
        RouterManager.startUrl(bean.href)
    }
}
