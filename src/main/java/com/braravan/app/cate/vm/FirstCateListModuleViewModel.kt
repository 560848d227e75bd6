/*
 * Loads the first-level categories once and shows them as one module: a large departments heading,
 * a grid built from all the categories, and a bottom spacer. initData starts loadCateList on first
 * use. Each successful emission goes through addItemToList into cateListLiveDate. An error
 * replaces the list with the result of createExceptionList, and both outcomes post the same value
 * to pullRefresh.
 */
package com.braravan.app.cate.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateRepository
import com.braravan.app.cate.vh.CateGridModuleProvider
import com.braravan.app.cate.vh.TitleH1Provider
import com.braravan.app.ext.dp
import com.braravan.app.home.SpaceProvider
import com.braravan.store.base.BaseViewModel
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.StringUtil

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FirstCateListModuleViewModel : BaseViewModel<CateRepository>() {

    var cateListLiveDate: MutableLiveData<List<BaseItem>> = MutableLiveData()

    override fun initModel(): CateRepository {
        return CateRepository()
    }

    override fun initData() {
        // Only the first call loads; isFirstLoading is cleared before the request starts.
        if (isFirstLoading) {
            isLoading.value = 1
            isFirstLoading = false
            loadCateList()
        }
    }

    fun loadCateList() {
        viewModelScope.launch {
            model.getCateFirstCateList()
                .catch {
                    KLog.e(it)
                    isLoading.value = 4
                    // pullRefresh gets the same value on failure as on success, so a running
                    // refresh ends either way.
                    pullRefresh.value = "refresh_new_data_finish"
                    // On failure the screen shows the exception list instead of the previously
                    // loaded categories.
                    cateListLiveDate.value = createExceptionList(2147483637)
                }.collect {
                    addItemToList(it)
                    isLoading.value = 2
                    pullRefresh.value = "refresh_new_data_finish"
                }
        }
    }

    /**
     * Rebuilds the whole list on each call: heading, grid and 24 dp spacer, in that order, then
     * publishes it in one assignment.
     */
    internal fun addItemToList(list: Collection<CateBean>) {
        val cateModuleList = mutableListOf<BaseItem>()
        // Header bean that holds all first-level categories as its children
        val moduleTitle = CateBean(
            null, null, null, null, null, 0,
            name = StringUtil.getString(com.braravan.store.R.string.base_departments)
        )
        // The categories are copied into a new mutable list, so later changes to the passed
        // collection do not change the heading bean's children.
        moduleTitle.children = mutableListOf<CateBean>().apply { addAll(list) }
        // The heading text is the bean's name rendered at size 24, or an empty string if the name
        // is null.
        val cateDepartmentsTitle = TitleH1Provider.CateTitleH1Item(
            this,
            SpannableStringUtils.title(moduleTitle.name ?: "", 24),
            cateBean = moduleTitle
        )
        cateDepartmentsTitle.showBottomDiv = false
        cateModuleList.add(cateDepartmentsTitle)
        val firstCateList = CateGridModuleProvider.Item(
            this, "", "", moduleTitle, mutableListOf(), 0
        )
        // createFirstCateList runs after moduleTitle has its children and before the grid item is
        // added to the list.
        firstCateList.createFirstCateList()
        cateModuleList.add(firstCateList)
        cateModuleList.add(
            SpaceProvider.Item(
                this,
                spaceH = 24.dp(),
                itemType = 2147483638
            )
        )
        cateListLiveDate.value = cateModuleList
    }

    /**
     * Adds no behavior of its own; clicks go straight to BaseViewModel's itemClick.
     */
    override fun itemClick(url: String?, position: Int) {
        super.itemClick(url, position)
    }

}
