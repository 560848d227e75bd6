/*
 * Builds the home screen's list of display items from the server's home module configuration and
 * keeps per-module goods lists up to date. initData starts getHomeModuleList, and each emitted
 * HomeModuleList is handed to InitDataCollector. createModuleItemList turns originHomeList into
 * provider items through addHomeModule, which sends each HomeData entry to an add converter chosen
 * by its module kind. Category goods fetched later by getBestSellerByCateId, getNewArrivalByCateId
 * and getDealsListByCateId are stored in per-module LiveData holders, indexed by the pos each
 * provider item carries. The recommend feed pages through curPageNum, and the new-user zone
 * schedules its own refresh in refreshNewUserJob for when its countdown ends.
 */
package com.braravan.app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.braravan.app.api.bean.BannerData
import com.braravan.app.api.bean.BestCate
import com.braravan.app.api.bean.CateBean
import com.braravan.app.api.bean.CategorizedDealsBean
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.api.bean.GoodsInfo
import com.braravan.app.api.bean.HomeData
import com.braravan.app.api.bean.HomeModuleList
import com.braravan.app.api.bean.ModuleHeader
import com.braravan.app.api.bean.NewUserGoods
import com.braravan.app.api.bean.OrderBean
import com.braravan.app.api.bean.OrderGroupBean
import com.braravan.app.api.bean.RichTextBean
import com.braravan.app.api.bean.SKUGoodeInfoBean
import com.braravan.app.base.BaseItem
import com.braravan.app.home.banner.BannerAreaProvider
import com.braravan.app.home.bestseller.BestModuleLiveData
import com.braravan.app.home.bestseller.BestSellerModuleProvider
import com.braravan.app.home.deals.DealsModuleLiveData
import com.braravan.app.home.deals.DealsModuleProvider
import com.braravan.app.home.exception.NoResultProvider
import com.braravan.app.home.goods.GoodsBlockViewHolder
import com.braravan.app.home.goods.GoodsProvider
import com.braravan.app.home.goods.bean.BigPicBean
import com.braravan.app.home.goods.item.RecommendGoodProvider
import com.braravan.app.home.maingoods.MainGoodsProvider
import com.braravan.app.home.newarrival.NewArrivalModuleLiveData
import com.braravan.app.home.newarrival.NewArrivalModuleProvider
import com.braravan.app.home.newuserzone.NewUserZoneProvider
import com.braravan.app.home.recentlyview.RecentlyGoodsProvider
import com.braravan.app.home.recentlyview.RecentlyLoginProvider
import com.braravan.app.home.recentlyview.RecentlyOrderProvider
import com.braravan.app.home.recommend.RecommendGoodsLiveData
import com.braravan.app.home.recommend.RecommendGoodsProvider
import com.braravan.app.home.richtext.RichTextProvider
import com.braravan.app.home.scene.SceneModuleProvider
import com.braravan.app.home.shoppingcate.ShoppingByCateModuleProvider
import com.braravan.app.home.vip.UserVipCardProvider
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BraravanHomeViewModel :
    BaseViewModel<HomeRepository>() {

    /**
     * Supplies the HomeRepository that every request in this view model goes through as model.
     */
    override fun initModel(): HomeRepository = HomeRepository()
    /**
     * Last home configuration that createModuleItemList rebuilds from; while it is null a rebuild
     * does nothing and moduleList keeps its current items.
     */
    var originHomeList: HomeModuleList? = null
    /**
     * Recommend feed item appended after all configured modules on each rebuild that has module
     * data; when null the list ends with the last configured module.
     */
    var recommendGoodsModule: RecommendGoodsProvider.Item? = null
    /**
     * Pending timer that refreshes the new-user zone when its countdown ends; initDataSuspend
     * cancels it before a fresh load, and addNewUserZone cancels and replaces it when it schedules
     * a new one.
     */
    var refreshNewUserJob: Job? = null
    /**
     * True only while refreshNewUserZoneInfo is rebuilding the list. It stops addNewUserZone from
     * starting another immediate refresh for a deadline that has already passed, which would
     * otherwise chain refresh and rebuild again and again.
     */
    private var rebuildingAfterNewUserRefresh = false
    /**
     * Wall-clock milliseconds of the last home configuration emission; it is stamped for null
     * results too.
     */
    var lastTriggerDataTime = 0L
    /**
     * When true, the next initData rebuilds the items once from originHomeList and then clears the
     * flag.
     */
    var userStatueChange = false
    /**
     * Display items for the home screen; every build assigns a new list instead of changing the
     * old one in place.
     */
    var moduleList = MutableLiveData<ArrayList<BaseItem>>()
    /**
     * One holder per best-seller module, in configuration order; the pos stored in each
     * BestSellerModuleProvider item indexes into this list.
     */
    var bestSellModuleList: ArrayList<BestModuleLiveData> = ArrayList()
    /**
     * Deals holders, indexed by the pos of each DealsModuleProvider item and recreated on each
     * build like the best-seller ones.
     */
    var dealsModuleList: ArrayList<DealsModuleLiveData> = ArrayList()
    /**
     * New-arrival holders; addHomeModule appends to this list but does not clear it, so holders
     * from earlier builds stay reachable by index.
     */
    var newArrivalModuleList: ArrayList<NewArrivalModuleLiveData> = ArrayList()
    /**
     * Holds the growing recommend feed; addRecommendGoodsList appends to its recommendGoods list
     * in place, and its flag tells observers to redraw.
     */
    var recommendGoodsLiveData: RecommendGoodsLiveData = RecommendGoodsLiveData()
    /**
     * Page number last requested for the recommend feed. Page 1 comes from
     * initFetchRecommendGoodsList, so the first load-more asks for page 2.
     */
    var curPageNum: Int = 1


    /**
     * Rebuilds from the cached configuration first when the login state changed, then loads.
     * reqCheckAddress runs only after initDataSuspend returns, which waits for the home flow to
     * finish.
     */
    override fun initData() {
        updateUserInfoWhenLoginStatueChange()
        viewModelScope.launch {
            initDataSuspend()
            GlobalData.reqCheckAddress()
        }
    }

    private fun updateUserInfoWhenLoginStatueChange() {
        if (!userStatueChange) return
        createModuleItemList()
        userStatueChange = false
    }

    /**
     * getUserInfo runs on every call, but the home configuration is fetched only while
     * isFirstLoading is true; every later call returns right after getUserInfo.
     */
    suspend fun initDataSuspend() {
        getUserInfo()
        if (!isFirstLoading) {
            return
        }
        // Loading state 1 is set only when moduleList holds nothing yet, so items already on
        // screen are not replaced by the loading state.
        if (moduleList.value.isNullOrEmpty() && isFirstLoading) {
            isLoading.value = 1
        }
        // isFirstLoading is cleared before the request starts, so calls made while it is running,
        // or after it has failed, return early.
        isFirstLoading = false
        // The pending new-user refresh belongs to the previous configuration, so it is cancelled
        // before the new configuration arrives.
        refreshNewUserJob?.cancel()
        model.getHomeModuleList()
            .catch { throwable ->
                throwable.printStackTrace()
                // Errors are reported and then passed to InitDataErrorHandler; catch consumes
                // them, so the steps after collect still run.
                ErrorReport.report(throwable)
                InitDataErrorHandler(this@BraravanHomeViewModel).handle(throwable)
            }.collect { bean: HomeModuleList? ->
                if (null != bean) {
                    // The configuration's ship area goes to DataRepository before the items are
                    // built from it.
                    DataRepository.setToUserAddress(bean.shipArea)
                    InitDataCollector(this@BraravanHomeViewModel).emit(bean)
                } else {
                    // A null configuration is treated like a network failure and replaces the
                    // items with the exception list.
                    noNetWork()
                }

                // Stamped after each emission, whether or not it carried data.
                lastTriggerDataTime = System.currentTimeMillis()
            }
        // Runs once the home flow has completed, and also after it has failed, because catch
        // consumes the error.
        GlobalData.getTitleBarRule_2()
    }

    /**
     * Loads page 1 of the recommend feed without changing curPageNum; results go to
     * InitFetchRecommendGoodsListCollector and errors to its error handler.
     */
    suspend fun initFetchRecommendGoodsList() {
        model.getRecommendGoodsList(1)
            .catch { InitFetchRecommendGoodsListErrorHandler().handle(it) }
            .collect(InitFetchRecommendGoodsListCollector(this))
    }

    /**
     * Fetches the goods of one best-seller category for the module at index in bestSellModuleList.
     * The result goes into that module's map under the category id string and into bestCate.list.
     * Setting the flag to 12 then signals observers, and addBestSaleModule looks in the map for
     * categories that arrive without goods. A null categoryId throws at the !!, and a failed
     * request is only reported.
     */
    fun getBestSellerByCateId(bestCate: BestCate, index: Int) {
        val cateId = bestCate.categoryId!!.toString()
        val data = bestSellModuleList[index]
        viewModelScope.launch {
            model.getRecommendBestGoodsList(cateId).map { it?.list ?: emptyList<DealItemBean>() }
                .catch { throwable ->
                    ErrorReport.report(throwable)
                }.collect { list: List<DealItemBean> ->
                    data.bestSellerGoodsListMap.value = (data.bestSellerGoodsListMap.value ?: HashMap()).apply { put(cateId, list) }
                    // The category gets its own mutable copy of the list. The flag is written
                    // last, so observers see both the category and the map already filled.
                    bestCate.list = list.toMutableList(); data.bestSellerGoodsListMapFlag.value = 12
                }
        }
    }

    /**
     * Same flow as getBestSellerByCateId, for new-arrival modules. The list is cached in
     * newArrivalModuleList[index] under the category id string and copied into bestCate.list.
     * addNewArrivalModule reads that cache when it builds the module again.
     */
    fun getNewArrivalByCateId(bestCate: BestCate, index: Int) {
        val cateId = bestCate.categoryId!!.toString()
        val data = newArrivalModuleList[index]
        viewModelScope.launch {
            model.getRecommendNewArrivalList(cateId).map { it?.list ?: emptyList<DealItemBean>() }
                .catch { throwable ->
                    ErrorReport.report(throwable)
                }.collect { list: List<DealItemBean> ->
                    data.newArrivalGoodsListMap.value = (data.newArrivalGoodsListMap.value ?: HashMap()).apply { put(cateId, list) }
                    bestCate.list = list.toMutableList(); data.newArrivalGoodsListMapFlag.value = 12
                }
        }
    }

    /**
     * Same flow for categorized deals, cached in dealsModuleList[index] under the category id
     * string.
     */
    fun getDealsListByCateId(dealsCate: CategorizedDealsBean, index: Int) {
        val cateId = dealsCate.categoryId!!.toString()
        val data = dealsModuleList[index]
        viewModelScope.launch {
            model.getDealsList(cateId).map { it?.list ?: emptyList<DealItemBean>() }
                .catch { throwable ->
                    ErrorReport.report(throwable)
                }.collect { list: List<DealItemBean> ->
                    data.dealsListMap.value = (data.dealsListMap.value ?: HashMap()).apply { put(cateId, list) }
                    // Unlike the best-seller and new-arrival fetches, the deals category receives
                    // the fetched list itself, not a copy.
                    dealsCate.list = list; data.dealsListMapFlag.value = 12
                }
        }
    }

    /**
     * Loads the next recommend page unless one is already in flight. curPageNum is raised before
     * the request, so with curPageNum at 1 this asks for page 2. pullRefresh reports the outcome:
     * push_load_more_finish on error, the no-more-data status for an empty page, and the finish
     * status otherwise.
     */
    fun getRecommendGoodsList(pageSize: Int = 20) {
        if (isLoadingMore) return
        curPageNum++
        viewModelScope.launch {
            isLoadingMore = true
            model.getRecommendGoodsList(curPageNum).map { it?.list ?: emptyList<DealItemBean>() }
                .catch { throwable: Throwable ->
                    isLoadingMore = false; pullRefresh.value = "push_load_more_finish"
                    ErrorReport.report(throwable)
                }.collect { list: List<DealItemBean> ->
                    isLoadingMore = false; pullRefresh.value = if (list.isEmpty()) "refresh_new_data_no_more_data" else "refresh_new_data_finish"
                    // New items are appended after the existing ones, then flag 12 tells observers
                    // to redraw the feed.
                    addRecommendGoodsList(list, recommendGoodsLiveData)
                    recommendGoodsLiveData.recommendGoodsListFlag.value = 12
                }
        }
    }

    /**
     * Wraps each goods bean as a view type 3 recommend item with two tracking records, one for the
     * goods card and one for its add-to-cart control. The business id counts on from the items
     * already in the feed: with 20 items present, the third new bean (index 2) gets APP-GdReg-3_23
     * and APP-CtrlReg-3_23. recommendGoods must already hold an ArrayList because the append casts
     * its value; a null response adds nothing.
     */
    fun addRecommendGoodsList(
        responseDataList: List<DealItemBean>?,
        recommendGoodsLiveData: RecommendGoodsLiveData
    ) {
        val recommendList = ArrayList<RecommendGoodProvider.Item>()
        val size = (recommendGoodsLiveData.recommendGoods.value as List<RecommendGoodProvider.Item>?)?.size ?: 0
        responseDataList?.forEachIndexed { index, data ->
            recommendList.add(
                RecommendGoodProvider.Item(
                    this,
                    pos = index,
                    bean = data,
                    viewType = 3,
                    scmCard = Business(
                        businessType = mutableListOf("good_region"),
                        businessId = mutableListOf("APP-GdReg-3_${size + index + 1}"),
                        businessContent = mutableListOf((data.priceInfo?.data?.shopPrice ?: "").toString()),
                        businessItem = mutableListOf(data.goodSn ?: ""),
                        businessTitle = mutableListOf(data.goodTitle ?: ""),
                        businessModel = "APP-mod-00023",
                        businessCategory = "1"),
                    scmAddToCard = Business(
                        businessType = mutableListOf("ctl_region"),
                        businessId = mutableListOf("APP-CtrlReg-3_${size + index + 1}"),
                        businessContent = mutableListOf((data.priceInfo?.data?.shopPrice ?: "").toString()),
                        businessItem = mutableListOf(data.goodSn ?: ""),
                        businessTitle = mutableListOf(data.goodTitle ?: ""),
                        businessModel = "APP-mod-00023",
                        businessCategory = "1"),
                )
            )
        }

        (recommendGoodsLiveData.recommendGoods.value as ArrayList<RecommendGoodProvider.Item>).addAll(recommendList)
    }

    /**
     * Marks pull refresh as having no more to load and replaces all items with the exception list.
     */
    fun noNetWork(errorMessage: String? = "") {
        pullRefresh.value = "refresh_new_data_set_no_loading_more"
        moduleList.value = createExceptionList()
    }

    /**
     * Rebuilds moduleList from originHomeList. The configured modules are published followed by
     * the recommend feed item, or the empty list is published when the configuration has no module
     * data.
     */
    fun createModuleItemList() {
        originHomeList?.let {
            val moduleItemList: ArrayList<BaseItem> = ArrayList<BaseItem>()
            // The home domain is taken from each configuration before any module is built, falling
            // back to Domain.appH5BaseUrl when the configuration has none.
            GlobalData.homeDomain = it.homeSetting?.domain?: Domain.appH5BaseUrl

            if (!it.homeSetting?.homeData.isNullOrEmpty()) {
                addHomeModule(moduleItemList, it)
                recommendGoodsModule?.let { recommendGoodsModule ->
                    moduleItemList.add(recommendGoodsModule)
                }
                moduleList.value = moduleItemList
            } else {
                moduleItemList.add(NoResultProvider.Item(this))
                moduleList.value = createEmptyList()
            }
        }
    }

    /**
     * Adds the VIP card first for VIP users, then walks homeData in order, and the first matching
     * kind check chooses the converter. Entries with empty moduleData, or of a kind none of the
     * checks match, add nothing. A module's pos is its count among earlier modules of the same
     * kind in this build, so the second best-seller module gets pos 1.
     */
    private fun addHomeModule(list: ArrayList<BaseItem>, homeModuleList: HomeModuleList?) {
        if (APPUtils.isVipPro()) {
            UserVipCardProvider.Item(this).let {
                list.add(it)
            }
        }

        // Best-seller and deals holders start empty on each build, so category goods fetched for
        // the previous build do not carry over to the rebuilt modules.
        bestSellModuleList.clear()
        dealsModuleList.clear()
        // newArrivalModuleList 不清空，下标按本次出现的顺序计数
        var newArrivalIndex = 0
        homeModuleList?.homeSetting?.homeData?.forEachIndexed { index, homeData ->
            if (!homeData?.moduleData.isNullOrEmpty()) {
                homeData?.let {
                    if (homeData.isBannerModule()) {
                        if (index > 0)
                            // Every banner except one in the first configured slot gets an 8 dp
                            // spacer above it.
                            list.add(SpaceProvider.Item(this, spaceH = UiUtil.dip2Pixel(8)))
                        addBannerModule(list, homeData)
                    } else if (homeData.isDealsModule()) {
                        addDealsModule(homeData, list)
                    } else if (homeData.isSceneModule()) {
                        addSceneModule(homeData, list)
                    } else if (homeData.isMainModule()) {
                        addMainGoodsModule(homeData, list)
                    } else if (homeData.isCategoryNavigation()) {
                        addCategoryNavigationModule(homeData, list)
                    } else if (homeData.isBestSale()) {
                        // The holder is added before the converter runs, so size-1 is this
                        // module's index in bestSellModuleList.
                        bestSellModuleList.add(BestModuleLiveData())
                        addBestSaleModule(homeData, list, bestSellModuleList.size-1)
                    } else if (homeData.isMainGoods()) {
                        addAppMainProductModule(index, homeData, list)
                    } else if (homeData.isAppDeals()) {
                        dealsModuleList.add(DealsModuleLiveData())
                        addAppDealsModule(homeData, list, dealsModuleList.size-1)
                    } else if (homeData.isMainGoodsGroup()) {
                        addMainGoodsGroupModule(homeData, list, index)
                    } else if (homeData.isNewArrival()) {
                        newArrivalModuleList.add(NewArrivalModuleLiveData())
                        // newArrivalIndex counts only this build's new-arrival modules, so on a
                        // rebuild it points at holders kept from earlier builds.
                        addNewArrivalModule(homeData, list, newArrivalIndex)
                        newArrivalIndex++
                    } else if (homeData.isRecentlyView()) {
                        addRecentlyGoods(homeData, list)
                    } else if (homeData.isRichText()) {
                        addRichText(homeData, list)
                    } else if (homeData.isNewUserZone()) {
                        addNewUserZone(homeData, list)
                    }
                }
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="首页各模块数据转换">

    /**
     * Best sellers seub模块
     *
     * @param homeData 配的各模块数据
     */
    private fun addBestSaleModule(homeData: HomeData, list: ArrayList<BaseItem>, pos: Int) {
        try {
            // pos must be a valid index in bestSellModuleList; an out-of-range pos ends in the
            // catch below and the module is left out.
            val bestSellModuleLiveData = bestSellModuleList[pos]
            homeData.moduleData?.let { moduleData ->
                val bestCateList =
                    GsonUtil.fromJsons(moduleData, BestCate::class.java)
                // Categories that arrive without goods take the list cached in this module's
                // holder under their id string, copied so the cached list is not shared.
                bestCateList?.forEach { bestCate ->
                    if (bestCate.list.isNullOrEmpty()) {
                        bestCate.list =
                            bestSellModuleLiveData.bestSellerGoodsListMap.value?.get(bestCate.categoryId.toString())?.toMutableList()
                    }
                }
                // The module is shown only when moduleExt is a JSON object; header fields missing
                // from it fall back to the bestseller strings and the /best-sellers link.
                if (homeData.moduleExt != null && homeData.moduleExt.isJsonObject) {
                    val moduleHeader: ModuleHeader? = GsonUtil.stringToObj(
                        GsonUtil.objToString(homeData.moduleExt),
                        ModuleHeader::class.java
                    )
                    BestSellerModuleProvider.Item(
                        this,
                        pos = pos,
                        beans = bestCateList
                    ).apply {
                        title =
                            moduleHeader?.moduleTitle ?: StringUtil.getString(R.string.goodslist_search_bestseller_hl)
                        moreTxt = moduleHeader?.moduleDesc ?: StringUtil.getString(R.string.base_see_all_best_sellers)
                        skipUrl = moduleHeader?.moduleSkipLinks ?: "/best-sellers"
                        list.add(this)
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse failure is reported and this module is left out, while the rest of the
            // page still builds.
            ErrorReport.report(e)
        }

    }

    /**
     * Collects the CateBean entries from the groupList array of every moduleData element into one
     * list, titled from moduleExt or left blank. The inner catch keeps whatever was collected
     * before a bad element, so the module is still added, possibly with fewer or no categories.
     */
    private fun addCategoryNavigationModule(homeData: HomeData, list: ArrayList<BaseItem>) {
        try {
            //分类模块
            val containHeader: ModuleHeader? = GsonUtil.stringToObj(
                GsonUtil.objToString(homeData.moduleExt),
                ModuleHeader::class.java
            )
            homeData.moduleData?.let { moduleData ->
                val cateList = ArrayList<CateBean>()
                try {
                    moduleData.forEach {
                        cateList.addAll(
                            GsonUtil.fromJsons(
                                it?.getAsJsonArray("groupList"),
                                CateBean::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    ErrorReport.report(e)
                }
                //所有分类
                val categoryListModuleLiveData =
                    ShoppingByCateModuleProvider.Item(this, beans = cateList)
                categoryListModuleLiveData.title = containHeader?.moduleTitle ?: ""
                list.add(categoryListModuleLiveData)
            }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }

    }

    /**
     * 主商品数据
     *
     * @param homeData 主商品模块数据
     */
    @Deprecated("业务已不会配置使用")
    private fun addMainGoodsModule(homeData: HomeData, list: ArrayList<BaseItem>) {
        // Builds a big-picture goods block: the SKU list comes from moduleData, and the picture,
        // cover titles and link come from moduleExt, with missing strings made empty. A null
        // header throws on first use and is caught, so the module is left out.
        try {
            val goodsBean =
                GsonUtil.fromJsons(homeData.moduleData, SKUGoodeInfoBean::class.java)
            val moduleHeader = GsonUtil.stringToObj(
                GsonUtil.objToString(homeData.moduleExt),
                ModuleHeader::class.java
            )
            val bigPicBean = BigPicBean(
                moduleHeader.modulePictureUrl ?: "", moduleHeader.moduleCoverSubtitle ?: "",
                moduleHeader.moduleCoverTitle ?: "", moduleHeader.goodsSkipLink ?: ""
            ).apply {
                this.list = goodsBean
            }
            list.add(
                GoodsProvider.Item(this, picBean = bigPicBean, goodType = 1).apply {
                    title = moduleHeader.moduleTitle ?: ""
                    moreTxt = moduleHeader.moduleDesc ?: ""
                    moreSkipUrl = moduleHeader.moduleSkipLinks ?: ""
                }
            )
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * 场景模块数据转换
     *
     * @param homeData 配置的各模块数据
     */
    private fun addSceneModule(homeData: HomeData, list: ArrayList<BaseItem>) {
        // Scene entries go through the same BannerData.createBeanList as banners, with null
        // moduleData passed as an empty list.
        try {
            val bannerList = BannerData.createBeanList(homeData.moduleData ?: emptyList())
            list.add(
                SceneModuleProvider.Item(this, bean = bannerList)
            )
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * Deals 首页模块数据转换
     * 已不需要使用
     * @param homeData 配置的各模块数据
     */
    @Deprecated("业务已不会配置使用")
    private fun addDealsModule(homeData: HomeData, list: ArrayList<BaseItem>) {
        // Builds a flat goods list of type 0; the header falls back to the deals strings and an
        // empty link.
        try {
            //deals模块
            val goodsBean =
                GsonUtil.fromJsons(homeData.moduleData, DealItemBean::class.java)
            val moduleHeader: ModuleHeader? = GsonUtil.stringToObj(
                GsonUtil.objToString(homeData.moduleExt),
                ModuleHeader::class.java
            )
            GoodsProvider.Item(this, goodsItems = goodsBean, goodType = 0).apply {
                title = moduleHeader?.moduleTitle ?: StringUtil.getString(R.string.deals)
                moreTxt = moduleHeader?.moduleDesc ?: StringUtil.getString(R.string.base_see_all_deals)
                moreSkipUrl = moduleHeader?.moduleSkipLinks ?: ""
            }.let {
                list.add(it)
            }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * 商品数据转换
     *
     * @param homeData 各模块数据
     */
    private fun addAppMainProductModule(
        position: Int,
        homeData: HomeData,
        list: ArrayList<BaseItem>,
        groupIndex: Int = -1
    ) {
        // position is the outer homeData index. groupIndex stays -1 for a standalone module and is
        // the child's index when called from addMainGoodsGroupModule, so all children of a group
        // share one position.
        try {
            val goodsBean = GsonUtil.fromJsons(homeData.moduleData, GoodsInfo::class.java)
            val moduleHeader: ModuleHeader? = GsonUtil.stringToObj(
                GsonUtil.objToString(homeData.moduleExt),
                ModuleHeader::class.java
            )
            MainGoodsProvider.Item(this, pos = position, goodsItems = goodsBean, itemInGroupIndex = groupIndex).apply {
                title = moduleHeader?.moduleTitle ?: StringUtil.getString(R.string.deals)
                moreTxt = moduleHeader?.moduleDesc ?: StringUtil.getString(R.string.base_see_all)
                moreSkipUrl = moduleHeader?.moduleSkipLinks ?: ""
            }.let {
                list.add(it)
            }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * Deals 首页模块数据转换
     *
     * @param homeData 配置的各模块数据
     */
    private fun addAppDealsModule(homeData: HomeData, list: ArrayList<BaseItem>, pos: Int) {
        try {

            // Deals categories that arrive without goods take the cached list as it is, without
            // copying it. The item is shown only when moduleExt is a JSON object, with /deals as
            // the default link.
            val dealsModuleLiveData = dealsModuleList[pos]
            homeData.moduleData?.let { moduleData ->
                val dealsCateList = GsonUtil.fromJsons(moduleData, CategorizedDealsBean::class.java)
                dealsCateList?.forEach { dealsCate ->
                    if( dealsCate.list.isNullOrEmpty()) {
                        dealsCate.list = dealsModuleLiveData.dealsListMap.value?.get(dealsCate.categoryId.toString())
                    }
                }
                if (homeData.moduleExt != null && homeData.moduleExt.isJsonObject) {
                    val moduleHeader: ModuleHeader? = GsonUtil.stringToObj(
                        GsonUtil.objToString(homeData.moduleExt),
                        ModuleHeader::class.java
                    )
                    DealsModuleProvider.Item(this, pos = pos, beans = dealsCateList).apply {
                        title = moduleHeader?.moduleTitle ?: StringUtil.getString(R.string.deals)
                        moreTxt = moduleHeader?.moduleDesc ?: StringUtil.getString(R.string.base_see_all_deals)
                        skipUrl = moduleHeader?.moduleSkipLinks ?: "/deals"
                        list.add(this)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * newArrival 首页模块数据转换
     *
     * @param homeData 配置的各模块数据
     */
    private fun addNewArrivalModule(homeData: HomeData, list: ArrayList<BaseItem>, pos: Int) {
        try {
            // Holders in newArrivalModuleList are kept across builds, so a rebuilt module at the
            // same pos finds categories fetched earlier by getNewArrivalByCateId.
            val newArrivalModuleLiveData = newArrivalModuleList[pos]
            homeData.moduleData?.let { moduleData ->
                val newArrivalModuleList = GsonUtil.fromJsons(moduleData, BestCate::class.java)
                // Inside this block newArrivalModuleList is the parsed category list, which
                // shadows the holder field of the same name.
                newArrivalModuleList?.forEach { bestCate ->
                    if (bestCate.list.isNullOrEmpty()) {
                        bestCate.list = newArrivalModuleLiveData.newArrivalGoodsListMap.value?.get(bestCate.categoryId.toString())?.toMutableList()
                    }
                }
                // Shown only when moduleExt is a JSON object; the header falls back to the new
                // arrival strings and the /new link.
                if (homeData.moduleExt != null && homeData.moduleExt.isJsonObject) {
                    val moduleHeader: ModuleHeader? = GsonUtil.stringToObj(
                        GsonUtil.objToString(homeData.moduleExt),
                        ModuleHeader::class.java
                    )
                    val item = NewArrivalModuleProvider.Item(this, pos = pos, beans = newArrivalModuleList).apply {
                        title = moduleHeader?.moduleTitle ?: StringUtil.getString(R.string.base_new_arrival)
                        moreTxt = moduleHeader?.moduleDesc ?: StringUtil.getString(R.string.base_see_all)
                        skipUrl = moduleHeader?.moduleSkipLinks ?: "/new"
                    }
                    list.add(item)
                }
            }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * Banner 首页模块数据转换
     *
     * @param homeData 配置的各模块数据
     */
    private fun addBannerModule(list: ArrayList<BaseItem>, homeData: HomeData) {
        try {
            // Null moduleData is passed to createBeanList as an empty list instead of throwing.
            val bannerList = BannerData.createBeanList(homeData.moduleData ?: emptyList())
            val item = BannerAreaProvider.Item(this, bean = bannerList.toMutableList())
            list.add(item)
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * Each element of moduleData is itself a HomeData and becomes a main-product item that carries
     * the group's position and its own index. A child that fails to parse ends the loop in the
     * catch, so the children after it are not added.
     */
    private fun addMainGoodsGroupModule(
        homeData: HomeData, list: ArrayList<BaseItem>, position: Int
    ) {
        try {
            GsonUtil.fromJsons(homeData.moduleData, HomeData::class.java)
                .forEachIndexed { index, childHomeData ->
                    addAppMainProductModule(position, childHomeData, list, index)
                }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * Recently Viewed PrdList首页模块数据转换
     *
     * @param homeData 配置的各模块数据
     */
    private fun addRecentlyGoods(homeData: HomeData, list: ArrayList<BaseItem>) {
        // Sorts moduleData elements by their type field. The viewed and recommend arrays become
        // goods lists. The order array is read only for logged-in users and keeps the first child
        // order of the first order group. Elements of any other type are ignored.
        try {
            val viewedGoods = ArrayList<DealItemBean>()
            val recommendGoods = ArrayList<DealItemBean>()
            var lastOrder: OrderBean? = null
            homeData.moduleData?.forEach {
                when (it?.get("type")?.asString) {
                    "viewed" -> {
                        val jsonArray: JsonArray = it.getAsJsonArray("data")
                        if (!jsonArray.isEmpty()) {
                            val list: List<DealItemBean> =
                                GsonUtil.fromJsons(jsonArray, DealItemBean::class.java)
                            viewedGoods.addAll(list)
                        }
                    }
                    "recommend" -> {
                        val jsonArray: JsonArray = it.getAsJsonArray("data")
                        if (!jsonArray.isEmpty()) {
                            val list: List<DealItemBean> =
                                GsonUtil.fromJsons(jsonArray, DealItemBean::class.java)
                            recommendGoods.addAll(list)
                        }
                    }
                    "order" -> {
                        if (APPUtils.isLogin()) {
                            val jsonArray: JsonArray = it.getAsJsonArray("data")
                            if (!jsonArray.isEmpty()) {
                                val list: List<OrderGroupBean> = GsonUtil.fromJsons(
                                    jsonArray,
                                    OrderGroupBean::class.java
                                )
                                if (list.isNotEmpty()) {
                                    // An order group with an empty childOrderList throws here, and
                                    // the outer catch then drops the whole module.
                                    lastOrder = list.first().childOrderList[0]
                                }
                            }
                        }
                    }

                }
            }
            //没有登录或者显示订单
            if (APPUtils.isLogin()) {
                // Logged-in users get the order header only when there is an order or goods to
                // show. Logged-out users always get the login prompt, even when the module has
                // nothing else.
                if (recommendGoods.isNotEmpty() || viewedGoods.isNotEmpty() || lastOrder != null) {
                    RecentlyOrderProvider.Item(this, order = lastOrder).let {
                        list.add(it)
                    }
                }
            } else {
                val recentlyLoginProvider = RecentlyLoginProvider.Item(this)
                list.add(recentlyLoginProvider)

            }
            // The viewed block comes before the keep-shopping block, and each is added only when
            // it is non-empty.
            if (viewedGoods.isNotEmpty()) {
                RecentlyGoodsProvider.Item(
                    this,
                    collectType = GoodsBlockViewHolder.GoodsCollectType.recentlyViewed,
                    goodsItems = viewedGoods,
                ).apply {
                    title = StringUtil.getString(R.string.user_recently_viewed)
                    list.add(this)
                }
            }
            if (recommendGoods.isNotEmpty()) {
                RecentlyGoodsProvider.Item(
                    this,
                    collectType = GoodsBlockViewHolder.GoodsCollectType.recentlyRecommend,
                    goodsItems = recommendGoods
                ).apply {
                    title =
                        StringUtil.getString(R.string.base_keep_shopping_for)
                    list.add(this)
                }
            }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }

    }

    /**
     * new user zone账号拉新模块
     * @param homeData
     * @param list
     */
    private fun addNewUserZone(homeData: HomeData, list: ArrayList<BaseItem>) {
        // Picture title and background come from the first moduleData element, with the
        // first-order string as the default title. No zone item is added unless moduleExt is a
        // JSON object; any other moduleExt is only logged.
        val goodsBeanList = ArrayList<NewUserGoods>()
        var pictureTitle = StringUtil.getString(R.string.base_shop_your_1st_order)
        var pictureUrl: String? = null
        if (!homeData.moduleData.isNullOrEmpty()){
            pictureTitle =  homeData.moduleData?.get(0)?.getAsJsonPrimitive("pictureTitle")?.getAsString() ?: StringUtil.getString(R.string.base_shop_your_1st_order)
            pictureUrl = homeData.moduleData[0]?.getAsJsonPrimitive("pictureUrl")?.asString
        }
        if (homeData.moduleExt != null) {
            if (!homeData.moduleExt.isJsonObject) {
                KLog.w("moduleExt is not a JsonObject: ${homeData.moduleExt}" )
            } else {
                val moduleExtObject = homeData.moduleExt.asJsonObject
                // top3 is used only when it is a JSON array; anything else leaves the goods list
                // empty.
                val top3Array: JsonArray? =
                    moduleExtObject["top3"]?.takeIf { it.isJsonArray }?.asJsonArray
                 // 检查 moduleTitle 是否存在并且是 JsonPrimitive
                val moduleTitle = if (moduleExtObject.has("moduleTitle") && moduleExtObject["moduleTitle"].isJsonPrimitive) {
                    moduleExtObject.getAsJsonPrimitive("moduleTitle").asString // 使用 getAsJsonPrimitive 提取字符串
                } else {
                    "" // 如果 moduleTitle 不存在或者不是 JsonPrimitive, 设置为空字符串
                }
                if (top3Array != null && !top3Array.isEmpty()) {
                    // 将 top3 数据转换为 List，并传递给 NewUserGoods 对象
                    val newUserGoods = GsonUtil.fromJsons(top3Array, NewUserGoods::class.java)
                    goodsBeanList.addAll(newUserGoods)
                }
                // Missing or unusable values give an empty discount text and no countdown.
                val maxDiscounts = moduleExtObject["maxDiscounts"]?.takeIf { it.isJsonPrimitive }?.asString
                // countdownTime is in seconds; a value that cannot be read as a number becomes
                // null through runCatching and is treated as 0.
                val countdownTime = moduleExtObject["countdownTime"]?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }
                // endTime is the deadline in milliseconds: a countdownTime of 1,000,000 gives
                // 1,000,000,000.
                NewUserZoneProvider.Item(this, goodsList = goodsBeanList, maxDiscount = maxDiscounts ?: "", endTime = (countdownTime ?: 0L)*1000, title = moduleTitle, pictureTitle = pictureTitle, backgroundUrl = pictureUrl).let {
                    list.add(it)
                    if ((countdownTime ?: 0L) > 0) {
                        val currentTime = System.currentTimeMillis()
                        // With the deadline at 1,000,000,000 ms and the clock at 999,940,000 ms,
                        // the refresh runs after 60,000 ms.
                        val delayTime = ((countdownTime ?: 0L)*1000) - currentTime
                        // Once the deadline has passed, the zone info is refreshed right away
                        // instead of on a timer, unless this build was started by that refresh.
                        if (delayTime > 0) {
                            // Only the latest scheduled job is kept; a job stored earlier is
                            // cancelled before it is replaced.
                            refreshNewUserJob?.cancel()
                            refreshNewUserJob = viewModelScope.launch {
                                delay(delayTime)
                                refreshNewUserZoneInfo()
                            }
                        } else if (!rebuildingAfterNewUserRefresh) {
                            refreshNewUserZoneInfo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the new-user zone status. If a coupon exists, the whole list is rebuilt from
     * originHomeList with rebuildingAfterNewUserRefresh set, and the finally clears the flag even
     * when the rebuild throws. Otherwise a future countdownTime schedules another check at that
     * moment. A zero, negative or past value ends the chain, and errors are only reported.
     */
    fun refreshNewUserZoneInfo() {
        viewModelScope.launch {
            model.getNewUserZoneInfo()
                .catch { throwable: Throwable ->
                    ErrorReport.report(throwable)
                }
                .collect { newUserZoneInfoBean ->
                    newUserZoneInfoBean?.let {
                        if (newUserZoneInfoBean.isCouponExist()){
                            rebuildingAfterNewUserRefresh = true
                            try {
                                createModuleItemList()
                            } finally {
                                rebuildingAfterNewUserRefresh = false
                            }
                        } else {
                            if (newUserZoneInfoBean.countdownTime <= 0) {
                                return@collect
                            }
                            val currentTime = System.currentTimeMillis()
                            val delayTime = (newUserZoneInfoBean.countdownTime*1000) - currentTime
                            if (delayTime > 0) {
                                // The new job is stored in refreshNewUserJob, so initDataSuspend
                                // and addNewUserZone can still cancel it.
                                refreshNewUserJob= viewModelScope.launch {
                                    delay(delayTime)
                                    refreshNewUserZoneInfo()
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * 首页富文本模块
     */
    private fun addRichText(homeData: HomeData, list: ArrayList<BaseItem>) {
        // Only the first rich text entry is shown, titled from moduleExt or left blank, and an
        // empty list adds nothing. This converter has no catch, so a parse failure here propagates
        // to its caller.
        val moduleHeader = GsonUtil.stringToObj(
            GsonUtil.objToString(homeData.moduleExt),
            ModuleHeader::class.java
        )
        homeData.moduleData?.let {
            val richTextList = GsonUtil.fromJsons(it, RichTextBean::class.java)
            if (richTextList.isNotEmpty()) {
                RichTextProvider.Item(
                    this, title = moduleHeader?.moduleTitle ?: "",
                    htmlContent = richTextList[0].contentText,
                ).let {
                    list.add(it)
                }
            }
        }

    }
    //</editor-fold>

}

// The new-user zone answer is raw JSON (see NewUserZoneCollector); these read its two fields.
private fun JsonElement.isCouponExist(): Boolean =
    isJsonObject && asJsonObject.get("isCouponExist")?.takeIf { it.isJsonPrimitive }?.asBoolean == true

/**
 * Reads countdownTime as a long. It gives 0 when the element is not an object or the field is
 * missing or not a primitive, in the same way that isCouponExist counts only a primitive true.
 */
private val JsonElement.countdownTime: Long
    get() = if (isJsonObject) asJsonObject.get("countdownTime")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L else 0L
