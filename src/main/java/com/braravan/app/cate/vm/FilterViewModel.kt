/*
 * Turns a category filter result into one flat list of rows for a sectioned filter panel, and
 * tracks which filter options the user has picked. initFilter runs the section builders in a fixed
 * order: categories, price discounts, review rating, price range, availability, pickup, in-store.
 * Each builder appends a title row, its option rows and one side-navigation entry, then advances
 * the shared section counter. Click, expand, reset and price-input handlers update the selected*
 * fields and the item selection states. They then signal observers through applyFilter or
 * changedRange.
 */
package com.braravan.app.cate.vm

import androidx.lifecycle.MutableLiveData
import com.braravan.app.api.bean.cate.CategoryFilterResult
import com.braravan.app.api.bean.cate.CategoryTree
import com.braravan.app.api.bean.cate.CommentLevelUrl
import com.braravan.app.api.bean.cate.DealsTypesUrl
import com.braravan.app.api.bean.cate.FilterLabelBean
import com.braravan.app.api.bean.cate.HideOutOfStockUrl
import com.braravan.app.api.bean.cate.InStoreUrl
import com.braravan.app.api.bean.cate.PickupUrl
import com.braravan.app.api.bean.cate.PriceInterval
import com.braravan.app.api.bean.cate.SortUrl
import com.braravan.app.cate.subitem.FilterBaseItem
import com.braravan.app.cate.subitem.FilterType
import com.braravan.app.cate.subitem.SideSelectorAdapter
import com.braravan.app.cate.vh.CatePathProvider
import com.braravan.app.cate.vh.ExpandedProvider
import com.braravan.app.cate.vh.PriceInputProvider
import com.braravan.app.cate.vh.SubLabelProvider
import com.braravan.app.cate.vh.SubLabelWithStarProvider
import com.braravan.app.cate.vh.SubTitleProvider
import com.braravan.app.dialog.vh.SelectItemProvider
import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.EmptyRepository
import com.braravan.store.utils.commonUtils.StringUtil

/**
 * Holds all filter state for one panel; initFilter must run before onFilterClick, because the
 * click handler reads filterModel, a lateinit property.
 */
class FilterViewModel : BaseViewModel<EmptyRepository>() {
    companion object{
        /**
         * Category threshold: with more than 5 categories, only the first 5 show until the user
         * expands the list.
         */
        val CateExpandedSize = 5
    }
    /**
     * Sort options for the sort selector; initFilter appends to it and marks the entry whose name
     * matches the current sort.
     */
    var sortData: ArrayList<SelectItemProvider.Item> = arrayListOf()
    /**
     * The rows the panel renders; onCategoryExpanded edits this list in place instead of assigning
     * a new one.
     */
    val filterItems = MutableLiveData<ArrayList<FilterBaseItem>>(arrayListOf())
    /**
     * Every category row, hidden or not, so collapsed rows can be re-inserted or deselected even
     * while they are absent from filterItems.
     */
    val cateItems = arrayListOf<FilterBaseItem>()
    /**
     * One entry per built section, in section order, so entry i names section i.
     */
    val filterNavData = arrayListOf<SideSelectorAdapter.Item>()
    lateinit var filterModel: CategoryFilterResult
    /**
     * Incremented once by each builder that adds a section, giving consecutive section numbers
     * from 0.
     */
    private var sectionIndex = 0
    var selectStar: CommentLevelUrl? = null// 单选按钮
    var selectCate: CategoryTree? = null// 单选按钮
    var isCateNeedExpanded = false// 判断当前为折叠类型
    var isCateExpanded = false// 展示所有类型
    var cateStartIndex = 0
    /**
     * Category compared by id against crumbs and the category tree to mark the current one; crumb
     * matching also overwrites its name.
     */
    var curCate: CategoryTree? = CategoryTree()
    /**
     * Price intervals are multi-select, unlike the single-value fields around it.
     */
    var selectPrice: MutableList<PriceInterval> = mutableListOf()
    var selectAvailable: HideOutOfStockUrl? = null
    var selectDiscount: DealsTypesUrl? = null
    /**
     * Typed price range; set only by onPriceInputFinish and cleared whenever an interval label is
     * clicked.
     */
    var inputPrice: PriceInterval? = null
    /**
     * Set to true after each selection change or finished price input, so observers can rerun the
     * search.
     */
    var applyFilter = MutableLiveData<Boolean>()
    var inputStartPrice = ""
    var inputEndPrice = ""
    /**
     * 1 after the hidden categories are inserted, -1 after they are removed; lets the view
     * refresh, because the list object is mutated rather than replaced.
     */
    var changedRange = MutableLiveData<Int>()
    var selectPickup: PickupUrl? = null
    var selectInStore: InStoreUrl? = null

    override fun initModel(): EmptyRepository {
        return EmptyRepository()
    }

    override fun initData() {
    }

    fun initFilter(
        data: CategoryFilterResult,
        currentSort: SortUrl,
    ) {
        filterModel = data
        val dataList = arrayListOf<FilterBaseItem>()
        filterNavData.clear()
        sectionIndex = 0
        // Must be set before addCatePathAndLabelItem, which uses it to decide whether to truncate.
        // Example: a tree of 8 categories gives true; a tree of exactly 5 gives false.
        isCateNeedExpanded = (data.categoryTree?.size ?: 0) > CateExpandedSize
        // The call order fixes both row order and section numbers; only the price section is built
        // unconditionally.
        addCatePathAndLabelItem(data, dataList)
        addPriceDiscountTypeItem(data, dataList)
        addReviewRatingItem(data, dataList)
        addPriceRangeItem(data, dataList)
        addAvailabilityItem(data, dataList)
        addPickupItem(data, dataList)
        addInStoreItem(data, dataList)
        // Publishes the finished list once, so observers never see a partly built panel.
        filterItems.value = dataList
        // Selection fields set by the builders are only ever assigned when an option is
        // preselected; initFilter never clears them.
        data.sortUrl?.forEach {
            val isSelect = (currentSort.name == it.name)
            sortData.add(
                SelectItemProvider.Item(
                    this,
                    isSelected = isSelect,
                    bean = it
                )
            )
        }
    }

    private fun addAvailabilityItem(
        data: CategoryFilterResult,
        dataList: ArrayList<FilterBaseItem>
    ) {
        if (data.hideOutOfStockUrl?.isNotEmpty() == true) { //availability
            dataList.add(
                SubTitleProvider.Item(
                    this,
                    pos = 0,
                    section = sectionIndex,
                    title = StringUtil.getString(com.braravan.store.R.string.goodslist_filters_availability)
                )
            )
            filterNavData.add(
                SideSelectorAdapter.Item(
                    true,
                    StringUtil.getString(com.braravan.store.R.string.goodslist_filters_availability)
                )
            )
            data.hideOutOfStockUrl?.forEachIndexed { index, result ->
                val isSelect = result.isSelected ?: false
                // The label is built with data = result and then assigned the same value again;
                // pickup and in-store do the same.
                val labelBean = FilterLabelBean(result.labelString, data = result, isSelected = isSelect, labelType = 6)
                labelBean.data = result
                dataList.add(
                    SubLabelProvider.Item(
                        this,
                        pos = index,
                        section = sectionIndex,
                        isSelected = isSelect,
                        labelBean = labelBean,
                        filterType = FilterType.availability
                    )
                )
                //判断是否有默认选择
                if (isSelect) {
                    // With several preselected options, the last one wins, since the field holds a
                    // single value.
                    selectAvailable = result
                }
            }
            sectionIndex += 1
        }
    }

    private fun addPriceRangeItem(
        data: CategoryFilterResult,
        dataList: ArrayList<FilterBaseItem>
    ) {
        //price range
        dataList.add(
            SubTitleProvider.Item(
                this,
                pos = 0,
                section = sectionIndex,
                title = StringUtil.getString(com.braravan.store.R.string.goodslist_price)
            )
        )
        filterNavData.add(
            SideSelectorAdapter.Item(
                true,
                StringUtil.getString(com.braravan.store.R.string.goodslist_price)
            )
        )
        // Tracks whether the server preselected any interval; if so, previously typed bounds are
        // not restored.
        var isHasSelect = false
        data.priceInterval?.forEachIndexed { index, result ->
            val isSelect = result.isSelected ?: false
            // Both bounds are parsed as floats with a null default, and result.text is passed
            // along to build the price label.
            val start = StringUtil.getFloatDefault(result.star, null)
            val end = StringUtil.getFloatDefault(result.end, null)
            val labelBean = FilterLabelBean.createBetweenPrice(start, end, isSelect, result.text)
            labelBean.data = result
            dataList.add(
                SubLabelProvider.Item(
                    this,
                    pos = index,
                    section = sectionIndex,
                    isSelected = isSelect,
                    labelBean = labelBean,
                    filterType = FilterType.price
                )
            )
            //判断是否有默认选择
            if (isSelect) {
                // Every preselected interval is collected, because the price section allows
                // several selections.
                selectPrice.add(result)
                isHasSelect = true
            }
        }

        // 如果所有filter没有选中state的pice 那要判断下是否 input已有输入
        if (!isHasSelect) {
            // If several selectArr entries are price-interval types, the last one's bounds end up
            // in the input fields.
            data.selectArr?.forEach {
                if (it.isPriceIntervalType) {
                    inputStartPrice = it.star ?: ""
                    inputEndPrice = it.end ?: ""
                }
            }
        }
        // The input row's pos equals the interval count, placing it after the labels. Example: 4
        // intervals give pos 4, and an absent list gives 0.
        dataList.add(
            PriceInputProvider.Item(
                this,
                pos = data.priceInterval?.size ?: 0,
                section = sectionIndex,
                min = inputStartPrice,
                max = inputEndPrice,
            )
        )
        sectionIndex += 1
    }

    /**
     * Builds the category section: a title, a crumb-path row for the current category, then the
     * category labels, truncated when isCateNeedExpanded is set.
     */
    private fun addCatePathAndLabelItem(
        data: CategoryFilterResult,
        dataList: ArrayList<FilterBaseItem>
    ) {
        //到第三级的分类，不展示分类模块filter
        if ((data.crumbs?.size ?: 0) >= 3) {
            // With three or more crumbs the section is skipped entirely, so no nav entry is added
            // and sectionIndex does not advance.
            return
        }
        //分类
        dataList.add(
            SubTitleProvider.Item(
                this,
                pos = 0,
                section = sectionIndex,
                title = StringUtil.getString(com.braravan.store.R.string.goodslist_categories)
            )
        )
        filterNavData.add(
            SideSelectorAdapter.Item(
                true,
                StringUtil.getString(com.braravan.store.R.string.goodslist_categories)
            )
        )
        //分类path
        if ((data.crumbs?.size ?: 0) >= 1) {
            // Only the crumb whose id equals curCate's produces a path row, so there is at most
            // one path row unless crumb ids repeat.
            data.crumbs?.forEach {
                if (it.categoryId == curCate?.categoryId) {
                    curCate?.categoryName = it.categoryName
                    val labelBean =
                        FilterLabelBean(it.categoryName, isSelected = true, data = it, labelType = 4)
                    dataList.add(
                        CatePathProvider.Item(
                            this,
                            labelBean = labelBean,
                            pos = 0,
                            section = sectionIndex,
                        )
                    )
                }
            }
        }
        // 获取分类items
        cateItems.clear()
        // Category rows go into cateItems first, so onCategoryExpanded can later add or remove the
        // tail past the first 5.
        for (i in 0 until (data.categoryTree?.size ?: 0)) {
            val result = data.categoryTree!![i]
            val isSelect = result.categoryId == curCate?.categoryId
            val labelBean =
                FilterLabelBean(result.categoryName, data = data, isSelected = isSelect, labelType = 3)
            cateItems.add(
                SubLabelProvider.Item(
                    this,
                    pos = i,
                    section = sectionIndex,
                    isSelected = isSelect,
                    labelBean = labelBean,
                    filterType = FilterType.category
                )
            )
        }

        // The index of the first category row in dataList, after the title and any path row.
        // Example: title plus one path row gives 2.
        cateStartIndex = dataList.size
        if (isCateNeedExpanded) {
            if (isCateExpanded) {  //展示所有的分类数
                // isCateExpanded carries over between initFilter calls, so a rebuild keeps the
                // user's expanded state.
                dataList.addAll(cateItems)
            } else {
                // Safe because isCateNeedExpanded guarantees more than 5 categories.
                val result = cateItems.subList(0, CateExpandedSize)
                dataList.addAll(result)
            }
            // The expand row's pos follows the last visible category. Example: 8 categories give 8
            // when expanded and 5 when collapsed.
            val itemSize = if (isCateExpanded) (data.categoryTree?.size ?: 0) else CateExpandedSize
            dataList.add(
                ExpandedProvider.Item(
                    this,
                    section = sectionIndex,
                    pos = itemSize,
                    expanded = isCateExpanded
                )
            )
        } else {
            dataList.addAll(cateItems)
        }
        sectionIndex += 1
    }

    private fun addPriceDiscountTypeItem(
        data: CategoryFilterResult,
        dataList: ArrayList<FilterBaseItem>
    ) {
        if (data.dealsTypesUrl?.isNotEmpty() == true) { //price_discount_type
            dataList.add(
                SubTitleProvider.Item(
                    this,
                    pos = 0,
                    section = sectionIndex,
                    title = StringUtil.getString(com.braravan.store.R.string.goodslist_filters_price_discounts)
                )
            )
            filterNavData.add(
                SideSelectorAdapter.Item(
                    true,
                    StringUtil.getString(com.braravan.store.R.string.goodslist_filters_price_discounts)
                )
            )
            data.dealsTypesUrl?.forEachIndexed { index, result ->
                val isSelect = result.isSelected ?: false
                // isSelected repeats the isSelect expression inline; the two values are always
                // equal.
                val labelBean = FilterLabelBean(result.labelString, data = result, isSelected = result.isSelected ?: false, labelType = 5)
                dataList.add(
                    SubLabelProvider.Item(
                        this,
                        pos = index,
                        section = sectionIndex,
                        isSelected = isSelect,
                        labelBean = labelBean,
                        filterType = FilterType.priceDiscount
                    )
                )
                //判断是否有默认选择
                if (isSelect) {
                    selectDiscount = result
                }
            }
            sectionIndex += 1
        }
    }

    private fun addReviewRatingItem(
        data: CategoryFilterResult,
        dataList: ArrayList<FilterBaseItem>
    ) {
        if (data.commentLevelUrl?.isNotEmpty() == true) { //starUrlList
            dataList.add(
                SubTitleProvider.Item(
                    this,
                    pos = 0,
                    section = sectionIndex,
                    title = StringUtil.getString(com.braravan.store.R.string.goodslist_filters_review_rating)
                )
            )
            filterNavData.add(
                SideSelectorAdapter.Item(
                    true,
                    StringUtil.getString(com.braravan.store.R.string.goodslist_filters_review_rating)
                )
            )
            data.commentLevelUrl?.forEachIndexed { index, result ->
                val isSelect = result.isSelected ?: false
                // The star label is built from the parsed float of result.value and the level
                // object itself.
                val labelBean =
                    FilterLabelBean.createStarBean(StringUtil.getFloat(result.value), result)
                dataList.add(
                    SubLabelWithStarProvider.Item(
                        this,
                        pos = index,
                        section = sectionIndex,
                        isSelected = isSelect,
                        labelBean = labelBean,
                        filterType = FilterType.stars
                    )
                )
                //判断是否有默认选择
                if (isSelect) {
                    selectStar = result
                }
            }
            sectionIndex += 1
        }
    }

    private fun addPickupItem(
        data: CategoryFilterResult,
        dataList: ArrayList<FilterBaseItem>
    ) {
        if (data.pickupUrl?.isNotEmpty() == true) { // pickup
            dataList.add(
                SubTitleProvider.Item(
                    this,
                    pos = 0,
                    section = sectionIndex,
                    title = StringUtil.getString(com.braravan.store.R.string.order_pickup)
                )
            )
            filterNavData.add(
                SideSelectorAdapter.Item(
                    true,
                    StringUtil.getString(com.braravan.store.R.string.order_pickup)
                )
            )
            data.pickupUrl?.forEachIndexed { index, result ->
                val isSelect = result.isSelected ?: false
                val labelBean = FilterLabelBean(result.labelString, data = result, isSelected = isSelect, labelType = 7)
                labelBean.data = result
                dataList.add(
                    SubLabelProvider.Item(
                        this,
                        pos = index,
                        section = sectionIndex,
                        isSelected = isSelect,
                        labelBean = labelBean,
                        filterType = FilterType.pickup
                    )
                )
                //判断是否有默认选择
                if (isSelect) {
                    selectPickup = result
                }
            }
            sectionIndex += 1
        }
    }
    private fun addInStoreItem(
        data: CategoryFilterResult,
        dataList: ArrayList<FilterBaseItem>
    ) {
        // Pickup and in-store are absent from the radio list in onFilterClick, so clicking one of
        // their options does not deselect the other options in the section.
        if (data.inStoreUrl?.isNotEmpty() == true) { // inStore
            dataList.add(
                SubTitleProvider.Item(
                    this,
                    pos = 0,
                    section = sectionIndex,
                    title = StringUtil.getString(com.braravan.store.R.string.goods_in_store)
                )
            )
            filterNavData.add(
                SideSelectorAdapter.Item(
                    true,
                    StringUtil.getString(com.braravan.store.R.string.goods_in_store)
                )
            )
            data.inStoreUrl?.forEachIndexed { index, result ->
                val isSelect = result.isSelected ?: false
                val labelBean = FilterLabelBean(result.labelString, data = result, isSelected = isSelect, labelType = 8)
                labelBean.data = result
                dataList.add(
                    SubLabelProvider.Item(
                        this,
                        labelBean = labelBean,
                        pos = index,
                        section = sectionIndex,
                        isSelected = isSelect,
                        filterType = FilterType.inStore
                    )
                )
                //判断是否有默认选择
                if (isSelect) {
                    selectInStore = result
                }
            }
            sectionIndex += 1
        }
    }

    /**
     * Handles a tap on an option row. Radio sections first deselect every option of the same type,
     * and price taps clear the typed range. Only SubLabelProvider rows then update their state and
     * the matching field.
     */
    fun onFilterClick(item: FilterBaseItem, newState: Boolean){
        // 当前选中的为radio类型过滤
        if ((item.filterType == FilterType.stars) or (item.filterType == FilterType.category)
            or (item.filterType == FilterType.availability) or (item.filterType == FilterType.priceDiscount))  {
            // Deselecting happens before the tapped item's updateSelect, so the tapped option ends
            // up as the only one selected when newState is true.
            cancelOtherItem(item.filterType)
        } else if (item.filterType == FilterType.price){
            clearInputPrice()
        }
        // A star row is SubLabelWithStarProvider.Item, which only passes this check if that type
        // extends SubLabelProvider.Item.
        if (item is SubLabelProvider.Item){
            item.updateSelect(newState)
            when (item.filterType){
                // item.position indexes the source list directly, so it must equal the pos given
                // at build time. Category pos is the index in categoryTree.
                FilterType.category->{ selectCate = if (newState)  filterModel.categoryTree!![item.position] else null }
                FilterType.stars->{  selectStar = if (newState) filterModel.commentLevelUrl!![item.position] else null }
                FilterType.priceDiscount->{  selectDiscount = if(newState) filterModel.dealsTypesUrl!![item.position] else null }
                FilterType.price->{
                    if (newState){
                        selectPrice.add(filterModel.priceInterval!![item.position])
                    } else {
                        // Removal matches by equals against the list element, so the same interval
                        // object that was added is found again.
                        selectPrice.remove(filterModel.priceInterval!![item.position])
                    }
                }
                FilterType.availability->{ selectAvailable =  if(newState) filterModel.hideOutOfStockUrl!![item.position] else null }
                FilterType.pickup->{ selectPickup =  if(newState) filterModel.pickupUrl!![item.position] else null }
                FilterType.inStore->{ selectInStore =  if(newState) filterModel.inStoreUrl!![item.position] else null }
                else->{}
            }
            // Set after the state change, so an observer reacting to it sees the updated
            // selection.
            applyFilter.value = true
        }
    }
    /**
     * Clears every selection, the typed range, all option rows and the price input row. It does
     * not set applyFilter, so the caller must trigger any search.
     */
    fun reset() {
        selectStar = null    // 单选按钮
        selectCate = null    // 单选按钮
        selectPrice.clear()
        selectAvailable = null
        selectDiscount = null
        inputPrice = null
        inputEndPrice = ""
        inputStartPrice = ""
        selectPickup = null
        selectInStore = null
        // Only rows in filterItems are touched, so category rows hidden while collapsed keep their
        // selection flags.
        filterItems.value?.forEach {
            if (it is SubLabelProvider.Item){
                it.updateSelect(false)
            }
            if (it is PriceInputProvider.Item){
                    it.reset()
            }
        }
    }
    // 取消之前相同module的 filter 数据
    private fun cancelOtherItem(filterType: Int){
        filterItems.value?.forEach {
            // Matches on both filter type and row class, so title, path, expand and price-input
            // rows are left alone.
            if (it.filterType == filterType && it is SubLabelProvider.Item){
                it.updateSelect(false)
            }
        }
        if (filterType == FilterType.category) {
            // Category rows beyond the first 5 are not in filterItems while collapsed, so they are
            // deselected through cateItems as well.
            cateItems.forEach {
                if (it is SubLabelProvider.Item) it.updateSelect(false)
            }
        }
    }
    /**
     * Clears the typed range and the input row; inputStartPrice and inputEndPrice themselves are
     * left unchanged here.
     */
    private fun clearInputPrice(){
        inputPrice = null
        filterItems.value?.forEach {
            if (it is PriceInputProvider.Item){
                it.reset()
            }
        }
    }

    /**
     * Adds or removes the category rows past the first 5 to match the expand row's state.
     * Insertion starts at cateStartIndex + 5, right after the visible categories.
     */
    fun onCategoryExpanded(item: ExpandedProvider.Item) {
        isCateExpanded = item.expanded
        if (isCateExpanded) { // 展开分类
            // Example: cateStartIndex 2 and 8 categories insert rows 5..7 of cateItems at index 7.
            filterItems.value?.addAll(cateStartIndex + CateExpandedSize, cateItems.subList(CateExpandedSize,cateItems.size))
            changedRange.value = 1
        } else { // 关闭分类
            val deleteItem = cateItems.subList(CateExpandedSize, cateItems.size)
            // Removal matches these row objects in the list rather than using an index range.
            filterItems.value?.removeAll(deleteItem.toSet())
            changedRange.value = -1
        }
    }

    /**
     * Starting to type a price deselects every interval label and empties selectPrice; a typed
     * range and picked intervals never both stay active.
     */
    fun onStartInputPrice() {
        cancelOtherItem(FilterType.price)
        selectPrice.clear()
    }

    fun onPriceInputFinish() {
        // Yields null only when both bounds are empty. One bound is enough to build a range, e.g.
        // "10" and "" give star "10" with end "".
        inputPrice = if (inputStartPrice.isEmpty() && inputEndPrice.isEmpty()){
            null
        } else PriceInterval(star = inputStartPrice, end = inputEndPrice)
        applyFilter.value = true
    }
}
