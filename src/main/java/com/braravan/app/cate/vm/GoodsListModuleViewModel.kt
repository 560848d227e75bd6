/*
 * Drives a paged goods list for a category or a search query: it requests results through
 * CateRepository and turns them into one flat moduleList of display items. A full rebuild runs in
 * a set order. createTopModuleList first replaces moduleList with the title, recommended
 * categories, filter bar and result count. Then the page's goods, the page control and any
 * recommendation rows are appended. Every fetched page is cached in goodsList by page index, so
 * moving between pages reuses it instead of requesting again. Filter, sort and page state all live
 * in req, and any filter or sort change resets to page 1 and reloads.
 */
package com.braravan.app.cate.vm

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.cate.CategoryFilterResult
import com.braravan.app.api.bean.cate.CategoryTree
import com.braravan.app.api.bean.cate.CommentLevelUrl
import com.braravan.app.api.bean.cate.CorrectionQueryUrl
import com.braravan.app.api.bean.cate.Crumb
import com.braravan.app.api.bean.cate.DealsTypesUrl
import com.braravan.app.api.bean.cate.FilterReqParam
import com.braravan.app.api.bean.cate.HideOutOfStockUrl
import com.braravan.app.api.bean.cate.InStoreUrl
import com.braravan.app.api.bean.cate.PickupUrl
import com.braravan.app.api.bean.cate.PriceInterval
import com.braravan.app.api.bean.cate.SortUrl
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateRepository
import com.braravan.app.cate.subitem.CateHisProvider
import com.braravan.app.cate.subitem.GoodsItemProvider
import com.braravan.app.cate.subitem.GoodsMediaProvider
import com.braravan.app.cate.vh.CateHorizontalListModuleProvider
import com.braravan.app.cate.vh.FilterBarProvider
import com.braravan.app.cate.vh.NoResultWithFilterProvider
import com.braravan.app.cate.vh.PageControlProvider
import com.braravan.app.cate.vh.ResultCountProvider
import com.braravan.app.cate.vh.TitleH1Provider
import com.braravan.app.home.exception.NoResultProvider
import com.braravan.store.MyApplication
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.StringUtil

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class GoodsListModuleViewModel : BaseViewModel<CateRepository>() {
    override fun initModel(): CateRepository {
        return CateRepository()
    }

    /**
     * The first call loads with the full loading indicator, which also starts the recommendation
     * request; later calls do nothing until isFirstLoading is set true again.
     */
    public override fun initData() {
        if (isFirstLoading) {
            isFirstLoading = false
            loadData(true)
        }
    }


    var initCate: CategoryTree? = null
    var sourceUrl: String? = null
    /**
     * Hash of the search parameters at the first load, taken from searchParamHashCode; 0 means no
     * load has run yet.
     */
    var firstReqFlagCode: Int = 0
    var curCate: CategoryTree? = CategoryTree()
    var queryString: String? = ""
    /**
     * Fixed number of goods per page; it is also used to turn a page-local index into a global
     * position.
     */
    private val pageSize = 48
    var page = 1

    /**
     * Request parameters shared by every load; filter chips, sorting and paging all mutate this
     * one object before loadData sends it.
     */
    var req: FilterReqParam =
        FilterReqParam(page = page.toString(), pageSize = pageSize.toString())
    var curSortUrl: MutableLiveData<SortUrl> = MutableLiveData()
    var correctionQueryUrl: CorrectionQueryUrl? = null
    var isShowFilterLayout = false
    var totalCount = MutableLiveData(0)
    /**
     * Bit flags read by hasPrevious and hasNext: bit 1 means first page and bit 2 means last page.
     */
    var pageControlState: Int = 1

    var loadJob: Job? = null
    var loadRecommendJob: Job? = null

    /**
     * Starts a new list rather than appending, so every page build must call this before
     * appendToModuleList, which casts and extends the list set here.
     */
    private fun createTopModuleList() {
        var list = ArrayList<BaseItem>()
        val cateTitleH1 = TitleH1Provider.CateTitleH1Item(
            viewModel = this,
            titleTxt = SpannableStringBuilder(curCate?.categoryName ?: ""),
        )
        // A non-empty query makes this a search page, so the search title replaces the category
        // name.
        if (!TextUtils.isEmpty(queryString)) {
            val listSearchTxt: String = StringUtil.getParameResourse(
                R.string.goodslist_search_for_word, queryString
            )
            cateTitleH1.titleTxt = SpannableStringBuilder(listSearchTxt)//搜索商品列表页面更新标题为Search for "queryString"
        }
        // When the response carried a correction, the title item is handed to a helper together
        // with a clickable span; which helper is used depends on whether the server already
        // auto-corrected the query.
        correctionQueryUrl?.let {
            if (!TextUtils.isEmpty(it.showingResults)) {
                if (it.isAutoCorrect) {
                    searchInsteadFor(cateTitleH1)
                } else {
                    didYourMeanSearch(cateTitleH1)
                }
            }
        }
        // An empty category name with no query leaves out the title row altogether.
        if (!TextUtils.isEmpty(cateTitleH1.titleTxt)) {
            list.add(cateTitleH1)
        }
        recommandCateList.value?.let {
            if (it.isNotEmpty()) list.add(
                CateHorizontalListModuleProvider.Item(
                    viewModel = this,
                    searchText = queryString
                ).apply {
                    cateList = (recommandCateList.value ?: ArrayList()).toMutableList()
                }
            )
        }
        if (needFilterBar()) {
            list.add(
                FilterBarProvider.Item(
                    vm = this
                )
            )
        }
        // The count row is shown only for a positive total, so a zero or missing count hides it.
        totalCount.value?.let {
            if (it > 0) {
                list.add(
                    ResultCountProvider.Item(
                        viewModel = this,
                        count = totalCount.value ?: 0
                    )
                )
            }
        }
        moduleList.value = list
    }

    //是否需要展示过滤项
    // 第一次请求有数据，则展示过滤项，第一次请求无数据，则不展示过滤项
    var firstPageIsEmptyFlag = false;

    /**
     * The filter bar is hidden only when the current parameters still match the very first request
     * and that first page came back empty. For example, an empty first search shows no bar, but
     * after a sort change the hash differs and the bar returns.
     */
    fun needFilterBar(): Boolean {
        return firstReqFlagCode != searchParamHashCode() || !firstPageIsEmptyFlag

    }

    /**
     * Chooses between the "no result with filter" item and the plain no-result item; it returns
     * true when the chip list has entries or has not been set yet.
     */
    fun hasSelectFilterItem(): Boolean {
        val list = filterSelectArrFilterList.value

        if (list == null || list.isNotEmpty()) {
            return true
        }
        return false
    }

    private fun searchInsteadFor(cateTitleH1: TitleH1Provider.CateTitleH1Item): Spannable {
        return SpannableStringUtils.searchAutoCorrentTxt(
            correctionQueryUrl!!,
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = MyApplication.app!!.getResources()
                        .getColor(R.color.color_de000000)
                }

                // Accepts the corrected query, storing it in req.autoCorrectQuery and reloading
                // from page 1.
                override fun onClick(widget: View) {
                    Log.d("SPMTrack", "View.onClick hook");
                    SPMTrack.sharedInstance().notifyViewClick(widget)
                    KLog.i("onClick")
                    toFirstPage()
                    req.autoCorrectQuery = correctionQueryUrl?.autoCorrectQuery
                    loadData(true)
                }
            }, cateTitleH1
        )
    }

    private fun didYourMeanSearch(cateTitleH1: TitleH1Provider.CateTitleH1Item): Spannable {
        return SpannableStringUtils.searchNotAutoCorrentTxt(
            correctionQueryUrl!!,
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = MyApplication.app!!.getResources()
                        .getColor(R.color.color_de000000)
                }

                // Clears autoCorrectQuery so that the reload from page 1 searches the original
                // query as typed.
                override fun onClick(widget: View) {
                    Log.d("SPMTrack", "View.onClick hook");
                    SPMTrack.sharedInstance().notifyViewClick(widget)
                    KLog.i("onClick")
                    toFirstPage()
                    req.autoCorrectQuery = null
                    loadData(true)
                }
            }, cateTitleH1
        )
    }

    /**
     * Fetches the page named by req.page and passes the results to LoadDataCollector or
     * LoadDataCatchAction. A fresh random seed in currentLoadingSeed marks this load as the newest
     * one.
     */
    fun loadData(
        showFullLoading: Boolean = false,
        callback: ((isSuccess: Boolean) -> Unit)? = null
    ) {
        // While this is true, loadPrevious and loadNext return at once, so paging cannot overlap a
        // load in progress.
        isPageLoading = true

        val loadSeed = UUID.randomUUID().toString()
        currentLoadingSeed = loadSeed

        // Only a full reload refreshes the recommendation rows; plain next-page fetches keep the
        // ones already held.
        if (showFullLoading) {
            isLoading.value = 1
            requestRecommend();
        }

        // Cancels any earlier list request so that only one runs at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Captures the parameter hash just once, on the first load, for needFilterBar to
            // compare against later.
            if (firstReqFlagCode == 0) {
                firstReqFlagCode = searchParamHashCode();
            }
            // results of a superseded request are ignored; the recommendation rows already fetched
            // go after the rebuilt list
            model.listRecommendSearchKey(queryString, req, curCate, sourceUrl).catch {
                LoadDataCatchAction(loadSeed, this@GoodsListModuleViewModel, callback)(this, it)
            }.collect(LoadDataCollector(loadSeed, this@GoodsListModuleViewModel, callback))
        }

    }

    var recommandCateList: MutableLiveData<List<Crumb>> = MutableLiveData()

    val loadScrollToTop = MutableLiveData<Boolean>()

    /**
     * Rows appended after the goods and page control in loadCachePage whenever it is non-empty.
     */
    var recommendItems: ArrayList<BaseItem> = ArrayList()
    var currentLoadingSeed = ""
    var currentRecommendSeed = ""

    /**
     * Empties recommendItems and cancels any earlier recommendation job before starting a new one.
     * The new seed in currentRecommendSeed is passed to RecommendCollector.
     */
    private fun requestRecommend() {
        recommendItems = ArrayList()
        val loadSeed = UUID.randomUUID().toString()
        currentRecommendSeed = loadSeed

        loadRecommendJob?.cancel()
        loadRecommendJob = viewModelScope.launch {
            // combine emits only after every source has emitted once, so a source that fails
            // without emitting leaves recommendItems empty for this load; the lists keep their
            // positions (also-like, recently viewed, deals) for RecommendCollector. A category id
            // of 0 or a missing one is sent as an empty string.
            combine(
                model.getAlsoLike("category").catch {
                },
                model.getRecentlyList("category").catch {
                },
                model.getSearchDeals(
                    if ((curCate?.categoryId ?: 0L) == 0L) "" else curCate?.categoryId.toString(),
                    queryString
                ).catch {
                }
            ) { one, two, three ->
                arrayListOf(one, two, three)
            }.catch {
            }.collect(RecommendCollector(loadSeed, this@GoodsListModuleViewModel))
        }
    }

    /**
     * Builds one string from the query, the JSON of req and the JSON of curCate, then hashes it.
     * Any change to a filter, the sort, the page number or the category therefore changes the
     * value.
     */
    private fun searchParamHashCode(): Int {
        return "${queryString}${GsonUtil.objToString(req)}${GsonUtil.objToString(curCate)}".hashCode();
    }

    /**
     * Only a failure on page 1 rebuilds the list with an exception item; a failure on a later page
     * leaves the current display unchanged.
     */
    fun processException() {
        exceptionLoadingFinish()
        if (page == 1) {
            createTopModuleList()
            createExceptionItem()
        }
    }

    /**
     * On page 1 it resets everything derived from the response: the chips, req filters, the
     * default sort, cached pages, total count, the correction and recommended categories. The list
     * is then rebuilt for the current page.
     */
    fun processResult(crrs: CategoryFilterResult) {
        isFirstLoading = false
        // This is true only when page 1 returned an explicitly empty list; a missing list leaves
        // it false.
        firstPageIsEmptyFlag = page == 1 && crrs.list?.isEmpty() == true

        if (page == 1) {// first page
            createFilterItem(crrs)
            createFilterSelectArr(crrs)
            createShorByItem(crrs)
            goodsList.value?.clear()

            correctionQueryUrl = crrs.correctionQueryUrl?.data
            totalCount.value = crrs.totalCount ?: 0
            recommandCateList.value = crrs.recommendCategory ?: ArrayList()

            // When navigation supplied no category name, it is filled in from the crumb whose
            // categoryId matches the current category.
            if (curCate?.categoryName.isNullOrEmpty()) {
                crrs.crumbs?.let {
                    if (it.size >= 1) {
                        for (bean in it) {
                            if (bean.categoryId == curCate?.categoryId) {
                                curCate?.categoryName = bean.categoryName
                                //如果跳转时没有categoryName，此处更新(通常queryString不为空)
                            }
                        }
                    }
                }
            }
        }
        createTopModuleList()// 显示top标题
        createGoodsListItem(crrs)
        // 显示翻页控件
        if ((crrs.totalCount ?: 0) > 0) {
            appendPageControlItem()
        }

        successLoadingFinish(crrs.list?.isEmpty() == false)
        loadScrollToTop.value = true
    }

    /**
     * Appends the exception items after the top modules and signals the refresh view through
     * pullRefresh.
     */
    private fun createExceptionItem() {
        var tempModuleList = createExceptionList()
        pullRefresh.value = "refresh_new_data_set_no_loading_more"
        appendToModuleList(tempModuleList)
    }

    /**
     * Keeps the user's chosen sort across page-1 reloads and sets the default only when nothing
     * has been chosen yet.
     */
    private fun createShorByItem(crrs: CategoryFilterResult) {
        var list: MutableList<SortUrl> = ArrayList();

        if (curSortUrl.value == null) {
            curSortUrl.value = SortUrl.createDefaultSortUrl()
        }
    }

    private fun createGoodsListItem(crrs: CategoryFilterResult) {
        val list = ArrayList<BaseItem>()
        crrs.list?.forEachIndexed { index, it ->
            it.syncWishStateWithCache();
            // Global position across pages; for example, page 2 index 5 gives 48 * 1 + 5 = 53.
            val globalIndex = pageSize * (page - 1) + index;
            list.add(
                GoodsItemProvider.Item(
                    viewModel = this,
                    "",
                    pos = globalIndex,
                    bean = it,
                    searchText = queryString,
                    viewType = 8
                )
            )
        }
        // A media goods entry adds two rows, a media item and a goods item marked isMediaGoods.
        // Their positions continue from the current list size, so the second one is one higher
        // than the first.
        crrs.mediaGoods?.data?.let {
            list.add(
                GoodsMediaProvider.Item(
                    viewModel = this,
                    pos = pageSize * (page - 1) + list.size,
                    bean = it,
                    searchText = queryString,
                    listName = ""
                )
            )
            list.add(
                GoodsItemProvider.Item(
                    viewModel = this,
                    "",
                    pos = pageSize * (page - 1) + list.size,
                    bean = it,
                    searchText = queryString,
                    viewType = 8,
                    isMediaGoods = true
                )
            )
        }
        // An empty first page shows a single no-result row; an empty later page adds nothing.
        if (page == 1 && list.isEmpty()) {
            var emptyItem: BaseItem
            if (hasSelectFilterItem()) {
                emptyItem = NoResultWithFilterProvider.Item(viewModel = this,
                    filterAction = {
                        clearFilter()
                    })
            } else {
                emptyItem = NoResultProvider.Item(
                    this,
                    searchKey = queryString,
                    noSearchResult = TextUtils.isEmpty(queryString).not(),
                    showBack = TextUtils.isEmpty(queryString).not(),
                    viewType = 2147483636
                )
            }
            list.add(emptyItem)


        }
        // Stores this page's rows as the next entry of the cache, so goodsList[page - 1] lines up
        // with the page only when pages are loaded in order from page 1.
        goodsList.value?.add(list)
        appendToModuleList(list)
    }


    /**
     * Example: with a total of 100, page 1 gives state 1, page 2 gives 0 because 96 < 100, and
     * page 3 gives 2 because 144 ≥ 100.
     */
    private fun appendPageControlItem() {
        pageControlState = if (page == 1) 1 else 0
        pageControlState =
            if ((page * pageSize) >= (totalCount.value ?: 0)) pageControlState or 2 else pageControlState
        var list = ArrayList<BaseItem>()
        list.add(
            PageControlProvider.Item(
                viewModel = this
            )
        )
        appendToModuleList(list)
    }

    /**
     * Extends the existing list in place and then reassigns it, so that LiveData observers are
     * notified.
     */
    fun appendToModuleList(list: ArrayList<BaseItem>) {
        var tempList = moduleList.value as ArrayList<BaseItem>
        tempList.addAll(list)
        moduleList.value = tempList
    }

    var filterModel: CategoryFilterResult? = null
    var goodsList: MutableLiveData<ArrayList<ArrayList<BaseItem>>> =
        MutableLiveData(ArrayList())
    var moduleList = MutableLiveData<List<BaseItem>>()
    var filterSelectArrFilterList: MutableLiveData<ArrayList<CateHisProvider.Item>> =
        MutableLiveData()

    /**
     * Rebuilds the chips from the selections the server reports and copies each one back into req,
     * so the next request sends the same filters. The price list is cleared first so ranges are
     * not added twice; a selection of no known type is shown only as a chip.
     */
    private fun createFilterSelectArr(crrs: CategoryFilterResult) {
        var list = ArrayList<CateHisProvider.Item>()
        req.price.clear()
        crrs.selectArr?.let {
            if (it.size > 0) {
                for (suit in it) {
                    var item = CateHisProvider.Item(
                        this,
                        labelBean = suit
                    )
                    list.add(item)

                    when {
                        suit.isDealsTypesUrlType -> {
                            req.dealsTypes = (suit.value?.toString() ?: "")
                        }
                        suit.isCommentLevelUrlType -> {
                            req.minCommentLevel = (suit.value?.toString() ?: "")
                        }
                        suit.isPriceIntervalType -> {
                            req.price.add(PriceInterval(suit.end, star = suit.star))
                        }
                        suit.isHideOutOfStockUrl -> {
                            req.hideOutOfStock = suit.value as Boolean?
                        }
                        suit.isPickupUrl -> {
                            req.pickup = (suit.value as Int? ?: 0)
                        }
                        suit.isInStoreUrl -> {
                            // A cast to Number accepts any numeric type, such as a Double from
                            // JSON, before converting it to Int.
                            req.inStore = (suit.value as Number?)?.toInt() ?: 0
                        }
                    }
                }
            }
        }
        filterSelectArrFilterList.value = list

    }

    private fun createFilterItem(crrs: CategoryFilterResult) {
        filterModel = crrs
    }

    /**
     * Resets every filter field and the page but keeps the sort order, then reloads with full
     * loading.
     */
    fun clearFilter() {
        filterSelectArrFilterList.value = ArrayList()
        cleanReq()
        loadData(true)
    }

    /**
     * Removes one chip's filter from req; price ranges are matched by both star and end. The chip
     * list itself is rebuilt from the server response after the reload.
     */
    fun removeItem(position: Int) {
        val labelBean = filterSelectArrFilterList.value?.get(position)?.labelBean
        if (labelBean != null) {
            if (labelBean.isPriceIntervalType) {
                val findItem =
                    req.price.firstOrNull { it.star == labelBean.star && it.end == labelBean.end }
                if (findItem != null) {
                    req.price.remove(findItem)
                }
            }
            if (labelBean.isDealsTypesUrlType) {
                req.dealsTypes = ""
            }
            if (labelBean.isCommentLevelUrlType) {
                req.minCommentLevel = ""
            }
            if (labelBean.isHideOutOfStockUrl) {
                req.hideOutOfStock = null
            }
            if (labelBean.isPickupUrl) {
                req.pickup = null
            }
            if (labelBean.isInStoreUrl) {
                req.inStore = null
            }
            toFirstPage()
            loadData(true)
        }
    }

    fun cleanReq() {
        page = 1
        req.price.clear()
        req.dealsTypes = ""
        req.minCommentLevel = ""
        req.hideOutOfStock = null
        req.pickup = null
        req.inStore = null
        req.page = page.toString()
    }

    fun toFirstPage() {
        page = 1
        req.page = page.toString()
    }

    /**
     * The bean must not be null. A key missing from queryMap falls back to order "default" and
     * sort_by "asc".
     */
    fun updateSortBy(bean: SortUrl?) {
        curSortUrl.value = bean!!
        toFirstPage()
        req.order = bean.queryMap.get("order") as String? ?: "default"
        req.sortBy = bean.queryMap.get("sort_by") as String? ?: "asc"
        loadData(true)
    }

    /**
     * Replaces the category and every filter field in req at once; it changes neither the page nor
     * starts a load.
     */
    fun updateRequestParam(
        cate: CategoryTree,
        dealsTypes: DealsTypesUrl?,
        starsLevel: CommentLevelUrl?,
        priceRange: List<PriceInterval>?,
        available: HideOutOfStockUrl?,
        pickup: PickupUrl?,
        inStore: InStoreUrl?
    ) {
        curCate = cate
        req.minCommentLevel = starsLevel?.value ?: ""
        req.dealsTypes = dealsTypes?.value ?: ""
        req.hideOutOfStock = available?.value
        req.pickup = pickup?.value
        req.inStore = inStore?.value
        req.price.clear()
        priceRange?.forEach {
            req.price.add(it)
        }
    }

    var isPageLoading = false

    /**
     * Pages before the current one are always cached, so going back never sends a request.
     */
    fun loadPrevious() {
        if (isPageLoading) {
            return
        }

        if (!hasPrevious() || page <= 1) {
            return
        }

        page--
        loadCachePage()
    }

    /**
     * Fetches from the server only when the page is past the cache. For example, with 2 cached
     * pages, moving to page 3 loads it, while returning to page 2 reuses the cache. The callback
     * gets false when there is no next page.
     */
    fun loadNext(callback: ((isSuccess: Boolean) -> Unit)? = null) {
        if (isPageLoading) {
            return
        }

        if (!hasNext()) {
            callback?.invoke(false)
            return
        }

        page++
        if (page > (goodsList.value?.size ?: 0)) {
            req.page = page.toString()
            loadData(false, callback)
        } else {
            loadCachePage()
            callback?.invoke(true)
        }
    }

    /**
     * Rebuilds the display from the cache in the same order as processResult, with the top modules
     * first so that the appends extend a fresh list.
     */
    private fun loadCachePage() {
        createTopModuleList()
        goodsList.value?.get(page - 1)?.let {
            appendToModuleList(it)
            appendPageControlItem()
            if (recommendItems.isNotEmpty()) {
                appendToModuleList(recommendItems)
            }
        }
        loadScrollToTop.value = true
    }

    /**
     * True unless the first-page bit is set.
     */
    fun hasPrevious(): Boolean {
        return pageControlState and 1 != 1
    }

    /**
     * True unless the last-page bit is set.
     */
    fun hasNext(): Boolean {
        return pageControlState and 2 != 2
    }
}
