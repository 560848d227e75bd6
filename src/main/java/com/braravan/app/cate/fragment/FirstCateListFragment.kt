/*
 * Shows a first-level category list in a RecyclerView whose CateModuleAdapter gets the view model,
 * and shows a shimmering skeleton while the first load runs. initView wires the list, the refresh
 * layout and the go-to-top scrolling, and sizes the skeleton, the error and empty views and the
 * bottom margin from the header, app bar and tab bar heights. Reloads go through
 * viewModel.loadCateList, either from a refresh or from any non-null isRetry value. pageInfo and
 * onResume report the page to analytics under the type "categoryNavigation".
 */
package com.braravan.app.cate.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.vm.FirstCateListModuleViewModel
import com.braravan.app.ext.margin
import com.braravan.app.ext.observe
import com.braravan.app.widget.ShimmerLayout
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentBraravanCateList1Binding
import com.braravan.store.utils.commonUtils.UiUtil
import org.json.JSONObject

/**
 * 一级导航栏页面
 */
class FirstCateListFragment : BaseMVVMFragment<FragmentBraravanCateList1Binding, FirstCateListModuleViewModel>() {

    /**
     * Built lazily, so viewModel is first read when initView attaches the adapter rather than when
     * the fragment is constructed.
     */
    private val adapter by lazy { CateModuleAdapter(viewModel) }

    override fun initViewModelId() = 2

    override fun initLayoutRes() = R.layout.fragment_braravan_cate_list_1

    override fun showInitialLoading() {
        binding.skeleton.visibility = View.VISIBLE
        // The safe call means that if the skeleton has no shimmer_layout child, only its
        // visibility changes.
        binding.skeleton.findViewById<ShimmerLayout>(R.id.shimmer_layout)?.startShimmerAnimation()
    }

    override fun showInitialLoadingSuccess() {
        binding.skeleton.visibility = View.GONE
        binding.skeleton.findViewById<ShimmerLayout>(R.id.shimmer_layout)?.stopShimmerAnimation()
    }

    override fun initView() {
        super.initView()
        // Hands the refresh layout to the base class through its refresh field.
        refresh = binding.srlRefresh
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Both load-more and pull-to-refresh are turned off, so the listener below runs only if
        // refresh is later enabled or triggered from code.
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.setOnRefreshListener {
            viewModel.loadCateList()
        }
        // The lambda gives the current header height so that go-to-top scrolling can take the
        // header into account.
        addOnScrollListenerGoTopView(
            this.binding.recyclerView,
            adapter = adapter,
            refresh = binding.srlRefresh
        ) { getHeaderSpaceH(false, false) }
        // Each time the navigation bar size is published, the skeleton is reset to full size with
        // a top margin equal to the header height, so it starts below the header.
        navController?.observe<Any?>("navigation_bar_h_size_component") {
            binding.skeleton.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(0, getHeaderSpaceH(false,false), 0, 0)
            }
        }

        // Posting waits until layout has measured the views. Without it both heights could read 0.
        // For example, a 1600 px list with a 200 px app bar gives 1400 for both the error and
        // empty views.
        binding.recyclerView.post {
            viewModel.errorViewHeight.setValue(binding.recyclerView.height - binding.incAppBar.height)
            viewModel.emptyViewHeight.setValue(binding.recyclerView.height - binding.incAppBar.height)
        }
        // The bottom margin follows the tab bar height, so the last items stay above the tab bar.
        UiUtil.tabBarHeight.observe(viewLifecycleOwner) {
            binding.recyclerView.margin(
                bottomMargin = it
            )
        }
    }

    override fun initObservables() {
        super.initObservables()
        // A null value is ignored, and any other value reloads the list.
        viewModel.isRetry.observe(this) {
            it?.let {
                viewModel.loadCateList()
            }
        }
    }

    override fun loadLazyData() {
    }

    override fun pageInfo(): JSONObject {
        // The cast throws if the host is not MainActivity. A missing referrer map or missing key
        // falls back to an empty string.
        val list = (activity as MainActivity).referrerPageInfo()
        val url = list?.get("page_url") ?: ""
        val type = list?.get("page_type") ?: ""

        val maps = hashMapOf(
            "page_url" to pageUrl(),
            "page_type" to pageType(),
            "page_title" to "",
            "page_name" to pageName(),
            "page_referrer_url" to url,
            "page_referrer_type" to type
        )
        return JSONObject(maps)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a screen view is reported each time the page comes back to the
        // front.
        ConversionUtils.viewScreen(requireContext(), pageType())
    }

    override fun pageType(): String {
        return "categoryNavigation"
    }

    override fun pageName(): String {
        return "类目导航页"
    }
}
