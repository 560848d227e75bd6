/*
 * Shows a category or search result list in a RecyclerView fed by a view model, with a sticky copy
 * of the filter bar laid over the list and popup panels for sorting and filtering. initView copies
 * the arguments into the view model, attaches the adapter and registers observers and scroll
 * listeners. Each scroll runs hoverFilterLayout, which decides whether the overlay bar shows.
 * startNewDialog reacts to the view model's startDialog value. It first brings the filter bar to
 * its sticky place and then opens a CatePopView in a PopupWindow. Login, logout, delivery changes,
 * retries and applied filters all reset paging with toFirstPage before calling loadData(true).
 */
package com.braravan.app.cate.fragment

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.braravan.app.api.bean.cate.CategoryTree
import com.braravan.app.api.bean.cate.CommentLevelUrl
import com.braravan.app.api.bean.cate.DealsTypesUrl
import com.braravan.app.api.bean.cate.HideOutOfStockUrl
import com.braravan.app.api.bean.cate.InStoreUrl
import com.braravan.app.api.bean.cate.PickupUrl
import com.braravan.app.api.bean.cate.PriceInterval
import com.braravan.app.api.bean.cate.SortUrl
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.subitem.GoodsItemProvider
import com.braravan.app.cate.vh.FilterBarProvider
import com.braravan.app.cate.vm.GoodsListModuleViewModel
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.margin
import com.braravan.app.ext.marginTop
import com.braravan.app.ext.observe
import com.braravan.app.ext.visible
import com.braravan.app.widget.ShimmerLayout
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentBraravanGoodsByCateBinding
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil

class GoodsListByCategoryFragment :
    BaseMVVMFragment<FragmentBraravanGoodsByCateBinding, GoodsListModuleViewModel>() {

    /**
     * Lazy, so the adapter is built with the view model on first use in initView.
     */
    private val adapter by lazy {
        CateModuleAdapter(viewModel)
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_braravan_goods_by_cate
    }

    override fun initViewModelId(): Int {
        return 2
    }

    override fun pullRefresh() {
        super.pullRefresh()
        // Only "refresh_new_data_to_top" jumps to the first item; any other value, null included,
        // keeps the current scroll position.
        when (viewModel.pullRefresh.value) {
            "refresh_new_data_to_top" -> {
                binding.recyclerView.scrollToPosition(0)
            }
            else -> {
                //keep current position
            }
        }
    }

    override fun loadLazyData() {
    }

    override fun onResume() {
        super.onResume()
        appBar?.scrollCountH(viewModel.scrollCountH)
        // The screen-view name joins pageType with the query when searching, otherwise with the
        // entry category id, for example "search_shoes" or "category_123"; a null initCate gives
        // "category_null" through the string template.
        if (viewModel.queryString?.isNotEmpty() == true) {
            ConversionUtils.viewScreen(requireContext(), "${pageType()}_${viewModel.queryString}")
        } else ConversionUtils.viewScreen(requireContext(), "${pageType()}_${viewModel.initCate?.categoryId}")
    }

    override fun onDetach() {
        super.onDetach()
        // Passing null removes every pending callback and message from mHandler.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onLogout(jwtData: JWTData) {
        super.onLogout(jwtData)
        // Paging is reset before loadData(true) so the reload starts from the first page.
        viewModel.toFirstPage()
        viewModel.loadData(true)
    }

    override fun onLogin(jwtData: JWTData) {
        super.onLogin(jwtData)
        viewModel.toFirstPage()
        viewModel.loadData(true)
    }

    override fun onDeliveryChanged() {
        super.onDeliveryChanged()
        viewModel.toFirstPage()
        viewModel.loadData(true)
    }

    override fun initView() {
        super.initView()
        KLog.i("search key arg: ${arguments} viewModel ${viewModel.moduleList.value.toString()}")

        // searchText defaults to an empty string, so a category page gets an empty, non-null
        // queryString and pageType returns "category".
        arguments?.let {
            val string = it.getString("searchText", "")
            binding.incAppBar.searchText = string
            viewModel.queryString = string
            viewModel.sourceUrl = arguments?.getString("cate_url")
        }

        // The category is built from the arguments only on the first load. A recreated view keeps
        // whatever curCate the view model already holds. cate_id goes through getDouble and is
        // truncated, so "123" becomes 123.0 and then 123; a missing id falls back to "0".
        if (viewModel.isFirstLoading) {
            viewModel.curCate = CategoryTree(
                categoryId = StringUtil.getDouble(arguments?.getString("cate_id", "0")).toLong(),
                categoryName = arguments?.getString("cate_title"),
                url = arguments?.getString("cate_url"),
                urlTitle = arguments?.getString("cate_title")
            )
            // initCate starts as the same object as curCate, and onResume reports its id.
            viewModel.initCate = viewModel.curCate
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The current moduleList is shown at once, so a recreated view displays data already
        // loaded.
        adapter.setList(viewModel.moduleList.value)

        // Any non-null retry emission reloads from page one.
        viewModel.isRetry.observe(this) {
            it?.let {
                viewModel.toFirstPage()
                viewModel.loadData(true)
            }
        }

        addOnScrollListenerGoTopView(binding.recyclerView, adapter = adapter) {
            getHeaderSpaceH(false, true)
        }
        // The overlay bar starts at the top; hoverFilterLayout moves it later.
        binding.filterLayout.root.marginTop(0)

        // Posted so the overlay is laid out again after the navigation-bar height changes and the
        // views have been measured.
        navController?.observe<Any?>("navigation_bar_h_size_component") {
            binding.recyclerView.post {
                hoverFilterLayout(FilterBarProvider.Item(viewModel))
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step recomputes whether the overlay filter bar shows.
                hoverFilterLayout(FilterBarProvider.Item(viewModel))
            }
        })

        // Rows cannot take focus.
        binding.recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // Posted so the header height is measured; -1 is MATCH_PARENT, so the skeleton fills the
        // area below the header space.
        binding.skeleton.post {
            binding.skeleton.layoutParams = ConstraintLayout.LayoutParams(-1, -1).apply {
                setMargins(0, getHeaderSpaceH(false, true), 0, 0)
            }
        }

        //底部导航站位
        if (requireActivity() is MainActivity) {
            // Inside MainActivity the list's bottom margin tracks the tab bar height; elsewhere it
            // is zero.
            UiUtil.tabBarHeight.observe(viewLifecycleOwner) {
                binding.recyclerView.margin(bottomMargin = it)
            }
        } else {
            binding.recyclerView.margin(bottomMargin = 0)
        }


        // The flag is reset to null after scrolling, so a later observation does not scroll again.
        viewModel.loadScrollToTop.observe(this) {
            if (it == true) {
                binding.recyclerView.scrollToPosition(0)
                viewModel.loadScrollToTop.value = null
            }
        }
    }

    override fun initData() {
        super.initData()
        // goodsList holds nested lists; each goods item's bean syncs its wish state with the
        // cache, then the whole adapter redraws.
        viewModel.goodsList.value?.forEach { list ->
            //同步收藏状态
            list?.forEach {
                if (it is GoodsItemProvider.Item) {
                    it.bean?.syncWishStateWithCache()
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun hoverFilterLayout(filterBar: FilterBarProvider.Item) {
        // The target top is the search-title height plus 50, capped at the app bar height; a title
        // of 120 with a 150 app bar gives 170, which is capped to 150.
        var marginTop = barComponentHSize.getAppSearchTitleH(false, false) + 50
        KLog.i("hoverFilterLayout marginTop : $marginTop")
        marginTop = marginTop.coerceAtMost(binding.incAppBar.height)
        // The margin is applied only when the adapter holds more than three items.
        if ((binding.recyclerView.adapter?.itemCount ?: 0) > 3) {
            binding.filterLayout.root.marginTop(marginTop)
        }
        KLog.i("count item child: ${binding.recyclerView.adapter?.itemCount}")
        // Takes the last attached row that contains tvFilter, which is the in-list filter bar.
        val filterState =
            binding.recyclerView.children.lastOrNull { it.findViewById<View>(R.id.tvFilter) != null }
        // With no filter row on screen the position is 0, which is at or below any non-negative
        // margin, so the overlay counts as shown.
        val filterPos = filterState?.top ?: 0

        // Stored in the view model because scrollFilterSticky reads it to decide whether to scroll
        // first.
        viewModel.isShowFilterLayout = filterPos <= marginTop
        // The overlay is drawn with the same renderUI used for the in-list bar, so both show the
        // same state.
        if (viewModel.needFilterBar() && viewModel.isShowFilterLayout) {
            binding.filterLayout.root.visible()
            FilterBarProvider.VH.renderUI(binding.filterLayout, viewModel, filterBar)
        } else {
            binding.filterLayout.root.inVisible()
        }
    }

    override fun startNewDialog() {
        // Only "popSort" and "popFilter" open a panel, and the value picks the panel's starting
        // type.
        if (viewModel.startDialog.value == "popSort" || viewModel.startDialog.value == "popFilter") {
            val type = viewModel.startDialog.value
            scrollFilterSticky {
                CatePopView(
                    requireContext(),
                    initType = if (type == "popSort") {
                        CatePopView.sortByType
                    } else {
                        CatePopView.filterType
                    },
                ).apply {
                    setCurrentCate(this@GoodsListByCategoryFragment.viewModel.curCate)
                    // The popup starts with the total result count and the number of selected
                    // filters, each 0 when null.
                    setFilterResultCount(this@GoodsListByCategoryFragment.viewModel.totalCount.value ?: 0)
                    setFilterCount(this@GoodsListByCategoryFragment.viewModel.filterSelectArrFilterList.value?.size ?: 0)
                    // Filter data is set only when a filterModel exists, and curSortUrl must then
                    // be non-null because of the forced unwrap.
                    this@GoodsListByCategoryFragment.viewModel.filterModel?.let { filterModel ->
                        setFilterData(filterModel, this@GoodsListByCategoryFragment.viewModel.curSortUrl.value!!)
                    }
                    val popupWindow = PopupWindow(
                        this,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    // With clipping off, the popup may extend past the screen edges.
                    popupWindow.isClippingEnabled = false
                    listener = object : CatePopView.FilterListener {
                        override fun onClose() {
                            popupWindow.dismiss()
                        }

                        override fun onSortBy(item: SortUrl) {
                            this@GoodsListByCategoryFragment.viewModel.updateSortBy(item)
                            popupWindow.dismiss()
                        }

                        override fun onFilter(
                            cate: CategoryTree,
                            dealsTypes: DealsTypesUrl?,
                            starsLevel: CommentLevelUrl?,
                            priceRange: List<PriceInterval>?,
                            available: HideOutOfStockUrl?,
                            pickup: PickupUrl?,
                            inStore: InStoreUrl?,
                            callback: () -> Unit
                        ) {
                            // Applies the chosen parameters, restarts paging and reloads. On
                            // success the popup's counters refresh, and the callback runs whether
                            // or not the load succeeded.
                            this@GoodsListByCategoryFragment.viewModel.updateRequestParam(
                                cate,
                                dealsTypes,
                                starsLevel,
                                priceRange,
                                available,
                                pickup,
                                inStore
                            )
                            this@GoodsListByCategoryFragment.viewModel.toFirstPage()
                            this@GoodsListByCategoryFragment.viewModel.loadData(true) { isSuccess ->
                                if (isSuccess) {
                                    setFilterResultCount(this@GoodsListByCategoryFragment.viewModel.totalCount.value ?: 0)
                                    setFilterCount(
                                        this@GoodsListByCategoryFragment.viewModel.filterSelectArrFilterList.value?.size ?: 0)
                                }
                                callback.invoke()
                            }
                        }
                    }
                    // A transparent background together with outside touch lets a tap outside the
                    // popup dismiss it.
                    popupWindow.setBackgroundDrawable(ColorDrawable(0))
                    popupWindow.isOutsideTouchable = true
                    popupWindow.isFocusable = true
                    popupWindow.animationStyle = R.style.updownpopwindow_anim_style
                    // Anchored directly under the app bar's search layout.
                    popupWindow.showAsDropDown(this@GoodsListByCategoryFragment.binding.incAppBar.binding?.searchLayout, 0, 0)
                }
            }
        }
        // Any non-empty request is cleared to "" after handling, so a later call does not act on
        // the same value again.
        if (!TextUtils.isEmpty(viewModel.startDialog.value)) {
            viewModel.startDialog.value = ""
        }
    }

    /**
     * 过滤条粘性之后再切换面板
     */
    private fun scrollFilterSticky(completion: () -> Unit) {
        // If the overlay bar already shows, the panel opens at once; otherwise the list scrolls
        // first.
        if (viewModel.isShowFilterLayout) {
            completion()
            return
        }
        val linearLayoutManager = (binding.recyclerView.layoutManager as LinearLayoutManager)
        // Index of the last FilterBarProvider.Item in moduleList; if there is none, nothing
        // scrolls and completion is not called.
        val count = viewModel.moduleList.value?.mapIndexed { index, any -> index to any }
            ?.filter { it.second is FilterBarProvider.Item }?.map { it.first }?.lastOrNull()
        count?.let {
            val linearSmoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(this.context) {
                    override fun getVerticalSnapPreference(): Int {
                        // SNAP_TO_START aligns the target's top with the list's top.
                        return SNAP_TO_START
                    }

                    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                        val offsetTo = super.calculateDyToMakeVisible(view, snapPreference)
                        // Adding the search-title height makes the target settle that much below
                        // the top edge, clear of the title.
                        return offsetTo + barComponentHSize.getAppSearchTitleH(false, false)
                    }

                    override fun onStop() {
                        super.onStop()
                        // Completion waits 100 ms after scrolling stops, giving onScrolled time to
                        // update the overlay state.
                        binding.filterLayout.root.postDelayed({
                            completion()
                        }, 100)
                    }
                }
            // Targets the row just after the filter bar; a bar at index 2 gives position 3.
            linearSmoothScroller.targetPosition = it + 1
            linearLayoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    override fun showInitialLoading() {
        // The app bar's scroll count is reset to 0 while the skeleton shows.
        appBar?.scrollCountH(0)
        binding.skeleton.visibility = View.VISIBLE
        binding.skeleton.findViewById<ShimmerLayout>(R.id.shimmer_layout)
            ?.startShimmerAnimation()
    }

    override fun showInitialLoadingSuccess() {
        binding.skeleton.visibility = View.GONE
        binding.skeleton.findViewById<ShimmerLayout>(R.id.shimmer_layout)
            ?.stopShimmerAnimation()
        // After layout, adds the app bar height to the heights of the attached rows at positions 1
        // through size-1; rows without a holder add nothing. The remaining height goes to the
        // error and empty views, so a 1800 list with a 150 bar and rows of 300 and 200 gives 1150.
        binding.recyclerView.post {
            var headerH = binding.incAppBar.height
            for (i in 0 until (viewModel.moduleList.value?.size ?: 0) - 1) {
                (binding.recyclerView.findViewHolderForAdapterPosition(i + 1))?.let {
                    headerH += it.itemView.height
                }
            }
            viewModel.errorViewHeight.value = binding.recyclerView.height - headerH
            viewModel.emptyViewHeight.value = binding.recyclerView.height - headerH
        }
    }

    override fun getLoadingWrapView(): View? {
        return binding.recyclerView
    }

    override fun pageType(): String {
        // A non-empty query means a search page; a null or empty one means a category page.
        return if (viewModel.queryString?.isNotEmpty() == true) "search"
        else "category"
    }

    override fun pageName(): String {
        return if (viewModel.queryString?.isNotEmpty() == true) "搜索页"
        else "类目列表页"
    }
}
