/*
 * Shows a category screen with a side list (firstCateRecycler) and a three-column content grid
 * (recyclerView), both fed by adapters over the same view model. Pulling up past the grid's end
 * does not page data; it finishes the footer and, after 300 ms, asks the view model to select the
 * next index. The selectIndex observer then resets the grid to the top, turns load-more off on the
 * last entry, and smooth-scrolls the side list so the selected row is centred. Margins follow the
 * navigation-bar and tab-bar heights, and the skeleton's shimmer is started and stopped by the
 * base class's loading hooks.
 */
package com.braravan.app.cate.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.braravan.app.cate.CateCollectionAdapter
import com.braravan.app.cate.vm.CateCollectionViewModel
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.margin
import com.braravan.app.ext.observe
import com.braravan.app.ext.visible
import com.braravan.app.widget.ShimmerLayout
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentBraravanCateCollectionBinding
import com.braravan.store.utils.commonUtils.UiUtil
import org.json.JSONObject

class CateCollectionFragment : BaseMVVMFragment<FragmentBraravanCateCollectionBinding, CateCollectionViewModel>() {
    private val collectionAdapter by lazy { CateCollectionAdapter(viewModel) }
    private val firstCateAdapter by lazy { CateCollectionAdapter(viewModel) }
    var startY = -1f
    var loadMore = true
    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, tagged with the "categoryNavigation" page type.
        ConversionUtils.viewScreen(requireContext(), pageType())
    }

    override fun initView() {
        super.initView()
        // Each row has three spans, so most items fill one third of a row. For example, three
        // type-3 items share a row, while a type-1 item takes the whole row.
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 1, 2 and 5 take the full row width
                return when (collectionAdapter.getItemViewType(position)) {
                    1 -> 3
                    2 -> 3
                    5 -> 3
                    else -> 1
                }
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = collectionAdapter
        binding.firstCateRecycler.adapter = firstCateAdapter
        binding.firstCateRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        // Spacing is chosen by view type, read from collectionAdapter at the child's adapter
        // position.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                when (collectionAdapter.getItemViewType(position)) {
                    2 -> {
                        // A type-2 item gets a 4dp gap above it, except at position 1, where it
                        // sits flush with the item above.
                        if (position != 1) {
                            outRect.top = dp(4)
                        }
                    }
                    // Types 3 and 4 both get 12dp of space below.
                    3 -> {
                        outRect.bottom = dp(12)
                    }
                    4 -> {
                        outRect.bottom = dp(12)
                    }

                    5 -> {
                        outRect.left = dp(12)
                        outRect.right = dp(12)
                        // Type-5 items are inset 12dp on each side. They get 16dp above at
                        // position 0 and 8dp above elsewhere.
                        if (position == 0) {
                            outRect.top = dp(16)
                        } else {
                            outRect.top = dp(8)
                        }
                        // Only the item at the last index of showCateLiveDate gets 16dp below it.
                        // A null list gives -1, which no position matches.
                        if (position == (viewModel.showCateLiveDate.value?.size ?: 0) - 1) {
                            outRect.bottom = dp(16)
                        }
                    }
                }
            }
        })
        // Only a deliberate pull-up triggers load-more, since auto load-more and pull-to-refresh
        // are both off.
        binding.srlRefresh.setEnableLoadMore(true)
        binding.srlRefresh.setEnableAutoLoadMore(false)
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.apply {
            setOnLoadMoreListener {
                // The footer closes at once, then after 300 ms the next index is selected. A null
                // selectIndex counts as 0, so index 1 is chosen.
                binding.srlRefresh.finishLoadMore()
                binding.srlRefresh.postDelayed({
                    viewModel.selectFirstCate((viewModel.selectIndex.value?:0) + 1)
                }, 300)
            }
        }
        viewModel.selectIndex.observe(this) {
            binding.srlRefresh.finishLoadMore()
            // On the last index of firstCateList, load-more is disabled so the user cannot pull
            // past the final entry. A null list gives -1 and keeps load-more on.
            if (it == (viewModel.firstCateList.value?.size?: 0) -1) {
                binding.srlRefresh.setEnableLoadMore(false)
            } else {
                binding.srlRefresh.setEnableLoadMore(true)
            }
            // Each new selection starts the grid from its first item.
            layoutManager.scrollToPositionWithOffset(0,0)
            // Posting lets the side list finish layout before the scroller measures child
            // positions.
            binding.firstCateRecycler.post{
                val leftScroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                    // 重写该方法来设置平滑滑动的速度
                    override fun calculateTimeForScrolling(dx: Int): Int {
                        // The value is fixed at 100 ms whatever the distance dx.
                        return 100
                    }
                    // The scroller centres the target instead of snapping it to the start, and the
                    // snap preference is ignored. For example, with a list height of 800 and a
                    // view top of 500 with height 100, it returns 400 - 550 = -150.
                    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                        val m: Int = binding.firstCateRecycler.height / 2
                        val d: Int = view.top + view.height / 2
                        return m - d
                    }
                }
                leftScroller.targetPosition = it
                binding.firstCateRecycler.layoutManager?.startSmoothScroll(leftScroller)
            }
        }
        // When the navigation-bar size event fires, the skeleton, refresh layout and side list are
        // pushed below the header space.
        navController?.observe<Any?>("navigation_bar_h_size_component") {
            val navHeight = getHeaderSpaceH(false, false)
            binding.skeleton.setLayoutParams(ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                setMargins(0, navHeight, 0, 0)
            })
            binding.srlRefresh.margin(topMargin = navHeight)
            binding.firstCateRecycler.margin(topMargin = navHeight)
        }
    // After layout, the error and empty views are sized to the grid height minus the app bar. For
    // example, 1600 - 200 = 1400.
    binding.recyclerView.post {
        viewModel.errorViewHeight.value = binding.recyclerView.height - binding.incAppBar.height
        viewModel.emptyViewHeight.value = binding.recyclerView.height - binding.incAppBar.height
    }
        // Bottom margins track the tab-bar height, and the error view sits an extra 40 above it.
        UiUtil.tabBarHeight.observe(viewLifecycleOwner) { height ->
            binding.srlRefresh.margin(bottomMargin = height)
            binding.firstCateRecycler.margin(bottomMargin = height)
            binding.error.margin(bottomMargin = height + 40)
        }
    }





    override fun initData() {
        super.initData()
        viewModel.initData()
    }

    override fun initObservables() {
        super.initObservables()
        // Null emissions are skipped, and any non-null value reloads the category list.
        viewModel.isRetry.observe(this) {
            if (it == null) {
                return@observe
            }
            viewModel.loadCateList()

        }
    }


    override fun showInitialLoading() {

        binding.skeleton.isVisible = true
        binding.skeleton.findViewById<ShimmerLayout>(R.id.shimmer_layout)
            ?.startShimmerAnimation()

    }

    override fun showInitialLoadingSuccess() {
        binding.skeleton.isVisible = false
        binding.skeleton.findViewById<ShimmerLayout>(R.id.shimmer_layout)
            ?.stopShimmerAnimation()

    }

    override fun onLoadingError() {
        super.onLoadingError()
        binding.error.visible()
        // Retry hides the error view and sets isFirstLoading back to true before rerunning
        // initData.
        binding.error.retryAgainFresh {
            binding.error.gone()
            viewModel.isFirstLoading = true
            viewModel.initData()
        }
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_braravan_cate_collection
    }

    override fun initViewModelId(): Int = 2

    override fun loadLazyData() {

    }

    override fun pageInfo(): JSONObject {
        // Assumes the host activity is MainActivity. Missing referrer fields become empty strings.
        val referrerPageInfo = (activity as MainActivity).referrerPageInfo()
        val map = hashMapOf(
            "page_url" to pageUrl(),
            "page_type" to pageType(),
            "page_title" to "",
            "page_name" to pageName(),
            "page_referrer_url" to (referrerPageInfo?.get("page_url") ?: ""),
            "page_referrer_type" to (referrerPageInfo?.get("page_type") ?: "")
        )
        return JSONObject(map as Map<*, *>)
    }

    override fun pageType(): String {
        return "categoryNavigation"
    }

    override fun pageName(): String {
        return "类目导航页"
    }
}
