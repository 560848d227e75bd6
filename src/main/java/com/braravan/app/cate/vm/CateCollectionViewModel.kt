/*
 * Loads the category tree from CateRepository, turns it into one adapter page per first-level
 * category, and exposes the tabs and the visible page through LiveData. initData starts
 * loadCateList only on its first call. loadCateList passes each emitted result to addItemToList,
 * which rebuilds collectionCateList and firstCateList as parallel lists, index for index.
 * selectFirstCate then swaps the shown page and the selected tab by indexing into those two lists,
 * so it relies on addItemToList having run.
 */
package com.braravan.app.cate.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.braravan.app.api.bean.cate.NewCateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateRepository
import com.braravan.app.cate.vh.CateCollectionFirstCateProvider
import com.braravan.app.cate.vh.CateCollectionFirstCateShopAllProvider
import com.braravan.app.cate.vh.CateCollectionSecondCateShopAllProvider
import com.braravan.app.cate.vh.CateCollectionSecondCateTitleProvider
import com.braravan.app.cate.vh.CateCollectionSpecialCateProvider
import com.braravan.app.cate.vh.CateCollectionThirdCateProvider
import com.braravan.store.base.BaseViewModel
import com.braravan.store.utils.commonUtils.KLog

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CateCollectionViewModel : BaseViewModel<CateRepository>() {

    ///目录页面的数据适配器的数据
    var showCateLiveDate: MutableLiveData<List<BaseItem>> = MutableLiveData()
    //一级目录数据
    var firstCateList: MutableLiveData<List<CateCollectionFirstCateProvider.Item>> =
        MutableLiveData()
    //所有目录的数据集合
    var collectionCateList: MutableList<List<BaseItem>> = mutableListOf()
    //一级目录选中的索引
    var selectIndex: MutableLiveData<Int> = MutableLiveData(0)

    override fun initModel(): CateRepository {
        return CateRepository()
    }

    override fun initData() {
        // isFirstLoading is cleared before the request starts, so later initData calls do nothing
        // even if this load fails; loadCateList is public and can be called again directly.
        if (isFirstLoading) {
            // isLoading is set to 1 here, to 2 after each successful emission and to 4 on an
            // upstream error.
            isLoading.value = 1
            isFirstLoading = false
            loadCateList()
        }
    }

    fun loadCateList() {
        viewModelScope.launch {
            val flow = model.getCateCollection()
            // catch sees only errors thrown by the repository flow; it sets isLoading to 4 and
            // leaves the current tabs and pages unchanged.
            flow.catch {
                KLog.e(it)
                isLoading.value = 4
            }.collect {
                // A null emission is treated as an empty tree, which clears the tabs and the page.
                addItemToList(it ?: mutableListOf())
                isLoading.value = 2
            }
        }
    }

    /**
     * Index 0 of data becomes a page of special-category items built from its children. Every
     * later index becomes a shop-all header, then, for each child, a title row and a shop-all row
     * followed by that child's own children. Example: a bean at index 1 with 2 children, each with
     * 3 children, yields 1 + 2 × (1 + 1 + 3) = 11 items. Pages and tabs are appended in data
     * order, so collectionCateList[i] belongs to tab i.
     */
    internal fun addItemToList(data: List<NewCateBean>) {
        // Cleared first so that a reload replaces the pages instead of appending to them; the tab
        // list is built locally and published in a single assignment.
        collectionCateList.clear()
        val firstCateList = mutableListOf<CateCollectionFirstCateProvider.Item>()
        if (data.isNotEmpty()) {
            data.forEachIndexed { index, firstBean ->
                if (index == 0) {//特殊目录，其他三级目录
                    val itemList = mutableListOf<BaseItem>()
                    firstBean.children?.data?.forEachIndexed { secondIndex, secondBean ->
                        itemList.add(
                            CateCollectionSpecialCateProvider.Item(
                                viewModel = this,
                                cateBean = secondBean,
                                pos = secondIndex
                            )
                        )
                    }
                    collectionCateList.add(itemList)
                    // The first tab starts selected, matching selectIndex being reset to 0 after
                    // the loop.
                    firstCateList.add(
                        CateCollectionFirstCateProvider.Item(
                            viewModel = this,
                            cateBean = firstBean,
                            pos = index,
                            isSelected = true
                        )
                    )
                } else {//直接小标题下面的目录
                    val itemList = mutableListOf<BaseItem>()
                    itemList.add(
                        CateCollectionFirstCateShopAllProvider.Item(
                            viewModel = this,
                            cateBean = firstBean,
                            pos = index
                        )
                    )
                    // Each second-level child adds its title row and shop-all row before its
                    // third-level children, so those children follow their own title in the page.
                    firstBean.children?.data?.forEachIndexed { secondIndex, secondBean ->
                        itemList.add(
                            CateCollectionSecondCateTitleProvider.Item(
                                viewModel = this,
                                cateBean = secondBean,
                                pos = secondIndex
                            )
                        )
                        itemList.add(
                            CateCollectionSecondCateShopAllProvider.Item(
                                viewModel = this,
                                cateBean = secondBean,
                                firstIndex = index,
                                pos = secondIndex
                            )
                        )
                        secondBean.children?.data?.forEachIndexed { thirdIndex, thirdBean ->
                            itemList.add(
                                CateCollectionThirdCateProvider.Item(
                                    viewModel = this,
                                    cateBean = thirdBean,
                                    firstIndex = index,
                                    secondIndex = secondIndex,
                                    pos = thirdIndex
                                )
                            )
                        }
                    }
                    collectionCateList.add(itemList)
                    firstCateList.add(
                        CateCollectionFirstCateProvider.Item(
                            viewModel = this,
                            cateBean = firstBean,
                            pos = index,
                            isSelected = false
                        )
                    )
                }
            }
            // this. is needed because the local firstCateList shadows the property.
            this.firstCateList.value = firstCateList
            selectIndex.value = 0
            // Index 0 exists here because each bean in a non-empty data adds exactly one page.
            showCateLiveDate.value = collectionCateList[0]
        } else {
            // Empty input publishes empty tabs and an empty page; collectionCateList stays empty
            // from the clear above.
            this.firstCateList.value = mutableListOf()
            selectIndex.value = 0
            showCateLiveDate.value = mutableListOf()
        }
    }

    fun selectFirstCate(index: Int) {
        // Rejects indices outside the current tabs: with 3 tabs, 0 to 2 pass while 3 and -1
        // return. With no tabs, every index returns because the upper bound is -1.
        if (index < 0 || index > (firstCateList.value?.size ?: 0) - 1) return
        var tempSelectIndex = selectIndex.value ?: 0
        // The old tab is cleared before the new one is set, so re-selecting the current tab leaves
        // it selected.
        firstCateList.value?.get(tempSelectIndex)?.updateSelect(false)
        // collectionCateList and firstCateList share indices, so the same index picks the page for
        // the chosen tab.
        showCateLiveDate.value = collectionCateList[index]
        firstCateList.value?.get(index)?.updateSelect(true)
        selectIndex.value = index
    }
}
