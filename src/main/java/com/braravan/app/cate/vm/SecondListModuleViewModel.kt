/*
 * Turns the categories from CateRepository into one flat list of rows for a second-level category
 * page and publishes it through cateListLiveDate. For each top category it adds a bold title, then
 * a "shop all" entrance when mLink is non-empty, then one row per child. A child with no children
 * becomes a plain subtitle; a child with children becomes a grid module. listCateById collects the
 * repository flow, initData makes the first call once, and a failure replaces the list with an
 * error list instead.
 */
package com.braravan.app.cate.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateRepository
import com.braravan.app.cate.vh.CateGridModuleProvider
import com.braravan.app.cate.vh.ShopAllEntranceProvider
import com.braravan.app.cate.vh.TitleH1Provider
import com.braravan.app.cate.vh.TitleH2Provider
import com.braravan.app.ext.dp
import com.braravan.app.home.SpaceProvider
import com.braravan.store.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class SecondListModuleViewModel : BaseViewModel<CateRepository>() {
    var cateListLiveDate: MutableLiveData<ArrayList<BaseItem>> = MutableLiveData()
    /**
     * Must be set before initData runs, because the first load reads it.
     */
    var cateId: String = ""

    override fun initModel(): CateRepository = CateRepository()

    override fun initData() {
        // Only the first initData call loads; later calls do nothing until isFirstLoading is set
        // to true again.
        if (isFirstLoading) {
            isFirstLoading = false
            listCateById(cateId, false)
        }
    }

    override fun itemClick(url: String?, position: Int) {
        super.itemClick(url, position)
    }

    /**
     * Builds all rows into a local list, then sets the LiveData once, so observers never see a
     * half-built list.
     */
    fun addItemToList(it: List<CateBean>) {
        val items = arrayListOf<BaseItem>()
        it.forEach { cate ->
            addFirstCate(items, cate)
            addShopAllEntrance(items, cate)
            addSecondChildren(cate, items)
        }
        // An empty input gets the empty-list rows and no trailing spacer; a non-empty one gets a
        // 40dp spacer at the end.
        if (it.isEmpty()) {
            cateListLiveDate.value = createEmptyList(2147483636)
        } else {
            items += SpaceProvider.Item(this, spaceH = 40.dp(), itemType = 2147483638)
            cateListLiveDate.value = items
        }
    }

    private fun addFirstCate(
        items: ArrayList<BaseItem>,
        it: CateBean
    ) {
        val parentCateName = SpannableStringUtils.title(it.name ?: "", 24)
        items += TitleH1Provider.CateTitleH1Item(this, parentCateName, cateBean = it)
    }

    private fun addSecondChildren(
        cate: CateBean,
        items: ArrayList<BaseItem>
    ) {
        // Child indices are shifted by one when a "shop all" entrance precedes them
        val index: Int = if (cate.mLink?.length ?: 0 > 0) {
            1
        } else {
            0
        }
        // Example: with a non-empty mLink, index is 1, so children 0, 1 and 2 get pos 1, 2 and 3.
        // A null child counts as having no children, so it becomes a subtitle with an empty title.
        cate.children?.forEachIndexed { nextIndex, nextLevelCate ->
            if (nextLevelCate?.children.isNullOrEmpty()) {
                val nextTitle = nextLevelCate?.name ?: ""
                items += TitleH2Provider.Item(
                    this,
                    nextTitle,
                    cateBean = nextLevelCate,
                    pos = index + nextIndex
                )
            } else {
                addSecondTitleAndThirdCateGrid(nextLevelCate, items, index + nextIndex)
            }
        }
    }

    /**
     * subIndex already includes the shift for the "shop all" entrance.
     */
    private fun addSecondTitleAndThirdCateGrid(
        nextLevelCate: CateBean?,
        items: ArrayList<BaseItem>,
        subIndex: Int
    ) {
        val str = nextLevelCate?.name ?: ""
        val parentCate = CateGridModuleProvider.Item(
            this,
            str,
            cateBean = nextLevelCate,
            pos = subIndex
        )
        parentCate.createSecondCateList()
        items += parentCate
    }


    private fun addShopAllEntrance(
        items: ArrayList<BaseItem>,
        cate: CateBean
    ) {
        // This test must match the one that sets index in addSecondChildren, or the child pos
        // values go out of step with the rows.
        if (cate.mLink?.length ?: 0 > 0) {
            items += ShopAllEntranceProvider.Item(this, cateBean = cate)
        }
    }


    /**
     * initData passes false, so the first load sets no loading state; other callers show it by
     * default.
     */
    fun listCateById(id: String, fullLoading: Boolean = true) {
        if (fullLoading) {
            isLoading.value = 1
        }
        // Each value the flow emits rebuilds and replaces the whole list. viewModelScope cancels
        // the collection when the view model is cleared.
        viewModelScope.launch {
            model.listCateById(id)
                .catch {
                    exceptionLoadingFinish()
                    cateListLiveDate.value = createExceptionList(2147483637)
                }.collect {
                    addItemToList(it)
                    successLoadingFinish(false)
                }
        }
    }
}
