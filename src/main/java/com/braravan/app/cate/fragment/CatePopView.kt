/*
 * Shows a sort list and a filter panel in one pop-up over a dimmed mask, with two top tabs that
 * switch between them. The view is its own LifecycleOwner: it is INITIALIZED at construction,
 * STARTED on attach and DESTROYED on detach. Observers of the FilterViewModel's LiveData,
 * registered against it, therefore deliver only while it is attached. The host passes data in
 * through setCurrentCate and setFilterData and gets choices back through FilterListener. The side
 * selector and the flexbox filter list stay in sync both ways, and clickToPosition stops scroll
 * events from overriding a side tap during its smooth scroll.
 */
package com.braravan.app.cate.fragment

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zalvedor.spmtrackbase.SPMTrack
import com.google.android.flexbox.FlexboxLayoutManager
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.cate.CategoryFilterResult
import com.braravan.app.api.bean.cate.CategoryTree
import com.braravan.app.api.bean.cate.CommentLevelUrl
import com.braravan.app.api.bean.cate.DealsTypesUrl
import com.braravan.app.api.bean.cate.HideOutOfStockUrl
import com.braravan.app.api.bean.cate.InStoreUrl
import com.braravan.app.api.bean.cate.PickupUrl
import com.braravan.app.api.bean.cate.PriceInterval
import com.braravan.app.api.bean.cate.SortUrl
import com.braravan.app.cate.subitem.FilterBaseItem
import com.braravan.app.cate.subitem.FilterSubAdapter
import com.braravan.app.cate.subitem.SideSelectorAdapter
import com.braravan.app.cate.vm.FilterViewModel
import com.braravan.app.dialog.BottomListDialogAdapter
import com.braravan.app.dialog.vh.SelectItemProvider
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.visible
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.databinding.DialogBraravanCatePopwindowBinding
import com.braravan.store.utils.commonUtils.DividerDecoration
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import java.util.ArrayList

/**
 * initType is passed straight to showView: sortByType (0) opens the sort list, and any other value
 * opens the filter panel.
 */
class CatePopView constructor(context: Context, attrs: AttributeSet? = null, initType: Int) : FrameLayout(context, attrs), LifecycleOwner {

    /**
     * Inflates with attachToRoot set to true, so the layout becomes this frame's child as soon as
     * the field initializes, before init runs.
     */
    val binding = DataBindingUtil.inflate<DialogBraravanCatePopwindowBinding>(LayoutInflater.from(context), R.layout.dialog_braravan_cate_popwindow, this, true)

    /**
     * Assigned in initSortView, which init calls, so it is set before any public method can be
     * reached.
     */
    lateinit var sortAdapter: BottomListDialogAdapter
    lateinit var filterAdapter: FilterSubAdapter

    var sideAdapter: SideSelectorAdapter = SideSelectorAdapter()

    /**
     * Set true when a side tap starts a smooth scroll, so onScrolled does not re-highlight
     * sections as they pass by. It is cleared once scrolling goes idle or the user starts
     * dragging.
     */
    var clickToPosition = false

    val viewModel: FilterViewModel = FilterViewModel()

    interface FilterListener {
        // cate must be non-null. The listener must invoke callback when it finishes, because only
        // the callback hides the loading animation and shows the results button again.
        fun onFilter(
            cate: CategoryTree,
            dealsTypes: DealsTypesUrl? = null,
            starsLevel: CommentLevelUrl? = null,
            priceRange: List<PriceInterval>? = null,
            available: HideOutOfStockUrl? = null,
            pickup: PickupUrl? = null,
            inStore: InStoreUrl? = null,
            callback: () -> Unit
        )

        fun onSortBy(item: SortUrl)

        fun onClose()
    }

    var listener: FilterListener? = null

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Adapters are created in initView before initObserve registers observers that call
     * filterAdapter. showView runs last so the initial panel choice is applied to views that
     * already exist.
     */
    init {
        viewModel.lifecycleOwner = this
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED

        initView()
        initObserve()
        showView(initType)

    }

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    /**
     * The count is bucketed before formatting: 1500 gives "1000+", 500 gives "100+", and 100 or
     * less is shown exactly. This replaces the Apply label set in initFilterView.
     */
    fun setFilterResultCount(count: Int) {
        val txt = when {
            count > 1000 -> {
                StringUtil.getParameResourse(R.string.goodslist_show_results, "1000+")
            }
            count > 100 -> {
                StringUtil.getParameResourse(R.string.goodslist_show_results, "100+")
            }
            else -> {
                StringUtil.getParameResourse(R.string.goodslist_show_results, count)
            }
        }
        binding.filterLayout.tvViewResults.text = txt
    }

    fun setCurrentCate(cate: CategoryTree?) {
        viewModel.curCate = cate
    }

    /**
     * initFilter has to run first, because filterNavData and sortData are read from the view model
     * right after it.
     */
    fun setFilterData(data: CategoryFilterResult,
        currentSort: SortUrl
    ) {
        viewModel.initFilter(data, currentSort)
        sideAdapter.setList(viewModel.filterNavData)
        sortAdapter.setList(viewModel.sortData)

        binding.topMenu.tvShortBy.text = SpannableStringUtils.getSortBySpannable(currentSort.labelTxt)
    }

    /**
     * A count of 0 shows the bare label, and a count of 3 shows the label followed by "(3)".
     */
    fun setFilterCount(count: Int) {
        if (count == 0) {
            binding.topMenu.tvFilter.text = StringUtil.getString(R.string.base_filters)
        } else {
            binding.topMenu.tvFilter.text = StringUtil.getString(R.string.base_filters) + "(${count})"
        }
    }


    /**
     * Only the tvFilter tab changes weight: it is bold while the filter panel is shown and normal
     * while the sort list is shown.
     */
    fun showView(type: Int) {
        if (type == sortByType) {
            binding.sortLayout.root.visible()
            binding.filterLayout.root.gone()
            binding.topMenu.tvFilter.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.sortLayout.root.gone()
            binding.filterLayout.root.visible()
            binding.topMenu.tvFilter.setTypeface(null, Typeface.BOLD)
        }
    }

    fun initView() {
        binding.topMenu.filterHisLayout.gone()
        binding.topMenu.filterHisSplitLine.gone()
        initSortView()
        initFilterView()
        binding.maskView.setOnClickListener {
            trackViewClick(it)
            listener?.onClose()
        }

        binding.topMenu.tvShortBy.setOnClickListener {
            trackViewClick(it)
            // 0 is sortByType and 1 is filterType, so these two taps switch tabs without closing
            // the pop-up.
            showView(0)
        }
        binding.topMenu.tvFilter.setOnClickListener {
            trackViewClick(it)
            showView(1)
        }
    }

    fun initSortView() {
        sortAdapter = BottomListDialogAdapter(viewModel)
        binding.sortLayout.recyclerView.adapter = sortAdapter
        // Marks only the tapped entry as selected and hands its SortUrl to the listener. The cast
        // requires every sortData entry to be a SelectItemProvider.Item.
        sortAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.sortData.forEachIndexed { index, item ->
                (item as SelectItemProvider.Item).isSelected = position == index

            }
            listener?.onSortBy((viewModel.sortData[position] as SelectItemProvider.Item).bean)
        }

        // The hex literal is too large for Int, so Kotlin types it as Long, and toInt is needed
        // for the colour parameter.
        binding.maskView.setBackgroundColor(0x80000000.toInt())

        // 添加底部padding
        binding.sortLayout.recyclerView.setPadding(0, 0, 0, 4.dp())

        // 添加decoration
        DividerDecoration(
            dividerHeight = 1.dp(),
            dividerColor = 0xfff0f2f5L.toInt(),
            dividerPaddingStart = 16.dp(),
            dividerPaddingEnd = 16.dp()
        ).let {
            binding.sortLayout.recyclerView.addItemDecoration(it)
        }
    }

    fun initFilterView() {
        binding.filterLayout.sideRecyclerView.adapter = sideAdapter
        // Draws a 1dp divider between side selector rows with no inset at either end.
        binding.filterLayout.sideRecyclerView.addItemDecoration(DividerDecoration(1.dp(), 0xffe8eaed.toInt(), 0, 0))

        filterAdapter = FilterSubAdapter(viewModel)
        binding.filterLayout.recyclerView.adapter = filterAdapter
        // 关闭动画
        binding.filterLayout.recyclerView.itemAnimator = null

        // Reset applies at once, so the host re-queries with the cleared selections without
        // waiting for another tap.
        binding.filterLayout.tvClearAll.setOnClickListener {
            trackViewClick(it)
            viewModel.reset()
            applyFilter()
        }

        binding.filterLayout.tvViewResults.text = StringUtil.getString(R.string.base_apply)
        binding.filterLayout.tvClearAll.text = StringUtil.getString(R.string.base_reset)
        // This button only closes the pop-up. Filters reach the host through applyFilter, which
        // Reset and the viewModel.applyFilter flag trigger.
        binding.filterLayout.tvViewResults.setOnClickListener {
            trackViewClick(it)
            listener?.onClose()
        }

        // The panel height is fixed at 65% of the screen, so a 2000px screen gives a 1300px panel.
        val height = UiUtil.getScreenHeight() * 0.65
        binding.filterLayout.root.layoutParams.height = height.toInt()


        // A side tap highlights the tapped section, finds the first list item in that section and
        // smooth-scrolls the list to it.
        sideAdapter.setOnItemClickListener { adapter, view, position ->
            clickToPosition = true
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                // For every section except the first, the stopping point moves by 8dp. The first
                // section scrolls by the unadjusted distance.
                override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                    val dy = super.calculateDyToMakeVisible(view, snapPreference)
                    if (position == 0) {
                        return dy
                    }
                    return dy - 8.dp()
                }
            }

            sideAdapter.data.forEachIndexed { index, item ->
                (item as SideSelectorAdapter.Item).isSelect = index == position
            }
            sideAdapter.notifyDataSetChanged()

            // If no item belongs to the tapped section, targetIndex stays 0 and the list scrolls
            // to the top.
            var targetIndex = 0
            // filterItems must already hold a list, which it does after setFilterData. Otherwise
            // the !! throws.
            val filterItems = viewModel.filterItems.value!!
            for (index in filterItems.indices) {
                if (filterItems[index].section == position) {
                    targetIndex = index
                    break
                }
            }
            smoothScroller.targetPosition = targetIndex
            (binding.filterLayout.recyclerView.layoutManager)?.startSmoothScroll(smoothScroller)
        }

        binding.filterLayout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The highlight only follows scrolls the user makes. During a tap-driven scroll
                // the tapped section stays selected.
                if (!clickToPosition) {
                    val topItemIndex = topItemIndex()
                    // getOrNull covers both NO_POSITION (-1) and a position + 1 that runs past the
                    // end; in either case the method returns without changing the highlight.
                    val section = viewModel.filterItems.value!!.getOrNull(topItemIndex)?.section ?: return

                    sideAdapter.data.forEachIndexed { index, item ->
                        (item as SideSelectorAdapter.Item).isSelect = index == section
                    }
                    sideAdapter.notifyDataSetChanged()

                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // IDLE means the tap-driven scroll has ended, and DRAGGING means the user has
                // taken over; either way the list can drive the highlight again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    clickToPosition = false
                }
            }
        })

    }

    /**
     * Returns the first visible position unless that item shows too little of itself. For example,
     * in a 1000px list whose first view spans top -90 to bottom 30 (height 120), the visible part
     * is min(1000, 30) - max(0, -90) = 30. That is at most 0.25 * 120, so the next position is
     * returned.
     */
    fun topItemIndex(): Int {
        val flexboxLayoutManager = binding.filterLayout.recyclerView.layoutManager as FlexboxLayoutManager
        val position = flexboxLayoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) {
            return position
        }
        val firstVisibleView = flexboxLayoutManager.findViewByPosition(position)
            ?: return position

        val bottom = firstVisibleView.bottom

        val minOf = kotlin.math.min(binding.filterLayout.recyclerView.height, bottom)
        val maxOf = kotlin.math.max(0, firstVisibleView.top)

        val headVisibleHeight = (minOf - maxOf)

        if (headVisibleHeight <= firstVisibleView.height * 0.25 || headVisibleHeight < 40.dp()) {
            // 第一个item露出部分不超过四分之一或小于40dp时,取下一个item
            return position + 1
        }
        return position
    }

    private fun initObserve() {
        // The cast requires the hosting context to be a LifecycleOwner, and this observer follows
        // the host's lifecycle, not this view's. On each notification it restores the button
        // labels, which replaces any result count shown.
        GlobalData.notifyChangeDataType.observe(context as LifecycleOwner) {
            binding.filterLayout.tvViewResults.text = StringUtil.getString(R.string.base_apply)
            binding.filterLayout.tvClearAll.text = StringUtil.getString(R.string.base_reset)
        }

        // A positive value expands the category group, and any other value collapses it back to
        // CateExpandedSize entries.
        viewModel.changedRange.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                val flexboxLayoutManager = binding.filterLayout.recyclerView.layoutManager as FlexboxLayoutManager
                // The scroll offset is read before the layout manager is replaced, because the new
                // manager starts at the top. scrollBy then restores the offset.
                val scrollDiff = binding.filterLayout.recyclerView.computeVerticalScrollOffset()

                val firstVisibleItemPosition = flexboxLayoutManager.findFirstVisibleItemPosition()

                val layoutManager = FlexboxLayoutManager(context)
                binding.filterLayout.recyclerView.layoutManager = layoutManager
                if (t > 0) {
                    // 增加
                    filterAdapter.addData(viewModel.cateStartIndex + FilterViewModel.CateExpandedSize, viewModel.cateItems.subList(FilterViewModel.CateExpandedSize, viewModel.cateItems.size))
                    binding.filterLayout.recyclerView.scrollBy(0, scrollDiff)
                } else {
                    // 删除
                    for (index in FilterViewModel.CateExpandedSize until viewModel.cateItems.size) {
                        filterAdapter.remove(viewModel.cateItems[index])
                    }

                    // If the first visible item was past the collapsed group, restoring the old
                    // offset would overshoot, so the list jumps to the first item whose section is
                    // not 0.
                    if (firstVisibleItemPosition > viewModel.cateStartIndex + FilterViewModel.CateExpandedSize) {
                        // 滚动到下一个item的位置
                        var targetIndex = 0
                        val filterItems = viewModel.filterItems.value!!
                        for (index in filterItems.indices) {
                            if (filterItems[index].section != 0) {
                                targetIndex = index
                                break
                            }
                        }
                        binding.filterLayout.recyclerView.scrollToPosition(targetIndex)
                    } else {
                        binding.filterLayout.recyclerView.scrollBy(0, scrollDiff)
                    }


                }


            }
        })

        viewModel.filterItems.observe(this, object : Observer<ArrayList<FilterBaseItem>> {
            override fun onChanged(t: ArrayList<FilterBaseItem>) {
                // A fresh layout manager is set before setList, so the new list shows from the
                // top.
                binding.filterLayout.recyclerView.layoutManager = FlexboxLayoutManager(context)
                filterAdapter.setList(t)
            }
        })

        // The flag is reset to false after use. LiveData re-delivers its latest value when an
        // observer becomes active again, and without the reset a reattach would apply the filter a
        // second time.
        viewModel.applyFilter.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    applyFilter()
                    // 使用完后设为false
                    viewModel.applyFilter.value = false
                }
            }
        })
    }

    /**
     * The button is made invisible rather than gone, so the loading animation replaces it without
     * the layout shifting.
     */
    fun applyFilter() {
        binding.filterLayout.tvViewResults.inVisible()
        binding.filterLayout.loading.visible()
        binding.filterLayout.loading.playAnimation()

        // selectCate takes priority, with curCate as the fallback. If both are null, the !! below
        // throws.
        val tree = if (viewModel.selectCate == null) viewModel.curCate else viewModel.selectCate

        // Builds a new list from the selected ranges, with any typed price range added last.
        val priceRange = arrayListOf<PriceInterval>()
        priceRange.addAll(viewModel.selectPrice)
        viewModel.inputPrice?.let { priceRange.add(it) }
        listener?.onFilter(tree!!, viewModel.selectDiscount,
            viewModel.selectStar,
            priceRange,
            viewModel.selectAvailable,
            viewModel.selectPickup, viewModel.selectInStore) {
            // This runs only when the listener invokes the callback, and it undoes the loading
            // state set at the top of applyFilter.
            binding.filterLayout.loading.cancelAnimation()
            binding.filterLayout.loading.gone()

            binding.filterLayout.tvViewResults.visible()
        }

    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Once DESTROYED, LiveData drops the observers registered against this owner in initObserve,
     * so a later attach does not bring them back.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    // 点击埋点上报
    private fun trackViewClick(view: View) {
        Log.d("SPMTrack", "View.onClick hook")
        SPMTrack.sharedInstance().notifyViewClick(view)
    }

    companion object {
        val filterType = 1
        val sortByType = 0
    }

}
