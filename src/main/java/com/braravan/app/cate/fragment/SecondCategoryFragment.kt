/*
 * Shows a second-level category navigation page: a RecyclerView fed by a CateModuleAdapter over
 * SecondListModuleViewModel, with skeleton loading and a scroll-to-top helper. initView reads
 * "cate_id" from the arguments into both the fragment and the view model. Pull-to-refresh and the
 * view model's retry signal both reload that id through listCateById. initView also places the
 * skeleton below the header, passes the list's usable height to the view model for its error and
 * empty views, and keeps the list above the tab bar. onResume reports a screen view tagged with
 * the page type and category id.
 */
package com.braravan.app.cate.fragment

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.vm.SecondListModuleViewModel
import com.braravan.app.ext.margin
import com.braravan.app.ext.observe
import com.braravan.app.widget.ShimmerLayout
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentBraravanCateList2Binding
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.UiUtil

/**
 * 二级类目导航页
 */
class SecondCategoryFragment : BaseMVVMFragment<FragmentBraravanCateList2Binding, SecondListModuleViewModel>() {

    /**
     * Lazy, so the adapter is built on first access in initView, once viewModel is available.
     */
    private val adapter: CateModuleAdapter by lazy { CateModuleAdapter(viewModel) }

    override fun getLoadingWrapView(): View = binding.srlRefresh

    private var cateId: String? = null

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.srlRefresh.setEnableAutoLoadMore(false)
        binding.srlRefresh.setEnableLoadMore(false)
        refresh = binding.srlRefresh
        addOnScrollListenerGoTopView(
            binding.recyclerView,
            adapter = adapter,
            refresh = binding.srlRefresh,
            headerSpace = { getHeaderSpaceH(false, false) }
        )

        // A missing argument becomes an empty string, so cateId is non-null from here on, which
        // the later !! calls rely on.
        cateId = arguments?.getString("cate_id") ?: ""
        viewModel.cateId = cateId ?: ""
        // Refresh is switched off here, so the listener below only fires if refresh is later
        // enabled.
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.setOnRefreshListener { viewModel.listCateById(cateId!!, fullLoading = false) }

        viewModel.isRetry.observe(this) {
            // A null retry value is ignored; any other value triggers a reload without the
            // full-screen loader.
            if (it == null) return@observe
            viewModel.listCateById(cateId!!, fullLoading = false)
        }

        // Each navigation-bar height event resets the skeleton to full size, with a top margin
        // equal to the header space.
        navController?.observe<Any?>("navigation_bar_h_size_component") {
            binding.skeleton.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).also { layoutParams ->
                layoutParams.setMargins(0, getHeaderSpaceH(false, false), 0, 0)
            }
        }

        // Posted so it runs after layout, once the heights are measured; e.g. a 1800 px list under
        // a 150 px app bar gives 1650 px to both the error and empty views.
        binding.recyclerView.post {
            //可用高度 = RecyclerView 高度 - 顶部栏高度
            viewModel.errorViewHeight.value = binding.recyclerView.height - binding.incAppBar.height
            viewModel.emptyViewHeight.value = binding.recyclerView.height - binding.incAppBar.height
        }

        UiUtil.tabBarHeight.observe(viewLifecycleOwner) {
            binding.recyclerView.margin(bottomMargin = it)
        }

    }

    /**
     * The skeleton layout must contain shimmer_layout, since the lookup is forced non-null.
     */
    override fun showInitialLoading() {
        binding.skeleton.visibility = View.VISIBLE
        val shimmer: ShimmerLayout = binding.skeleton.findViewById(R.id.shimmer_layout)!!
        shimmer.startShimmerAnimation()
    }

    override fun showInitialLoadingSuccess() {
        binding.skeleton.visibility = View.GONE
        val shimmer: ShimmerLayout = binding.skeleton.findViewById(R.id.shimmer_layout)!!
        shimmer.stopShimmerAnimation()
    }

    override fun startNewActivity() {
        super.startNewActivity()
        KLog.i("action_open_goods_list_2:$this")
        val startPage = viewModel.startPage.value
        TextUtils.isEmpty(startPage)
    }

    override fun onResume() {
        super.onResume()
        // The screen name is pageType, an underscore and the id, e.g. categoryNavigationL2_123 for
        // cate_id 123.
        ConversionUtils.viewScreen(requireContext(), pageType() + "_" + cateId)
    }


    //二级目录导航
    override fun pageType(): String = "categoryNavigationL2"
    override fun pageName(): String = "二级类目导航页"

    override fun initLayoutRes(): Int = R.layout.fragment_braravan_cate_list_2
    override fun initViewModelId(): Int = 2
    override fun loadLazyData() {}

}
