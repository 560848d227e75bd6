/*
 * Drives a search screen: it loads trending search words once, turns typed text into debounced
 * suggestion lookups, and opens the result page while keeping a capped, most-recent-first history
 * of search keys. Trending results, suggestions and history each go out through their own LiveData
 * list, which the screen observes. Typed text passes through searchRecommendListDebounceBy, then
 * searchByTxt, where the Handler keeps only the latest pending lookup, then searchRecommendListBy,
 * and finally addSuggestionVM, which merges matching local history ahead of server suggestions.
 * curInputString is the shared state read by the debounce, the merge and goSearchPage.
 */
package com.braravan.app.search

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.braravan.app.api.bean.SearchTrend
import com.braravan.app.api.bean.Suggestion
import com.braravan.app.base.BaseItem
import com.braravan.app.search.vh.SearchKeyRecommendProvider
import com.braravan.app.search.vh.SearchTitleProvider
import com.braravan.app.search.vh.SearchTrendingProvider
import com.braravan.store.base.BaseViewModel
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.KLog

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

/**
 * 搜索页相关联的业务逻辑数据
 */
class BraravanSearchViewModel : BaseViewModel<SearchRepository>() {
    /**
     * 搜索过程联想的词条列表list
     */
    var searchRecommendList: MutableLiveData<ArrayList<SearchKeyRecommendProvider.Item>> = MutableLiveData()
    var searchHisList: MutableLiveData<List<String>> = MutableLiveData()

    var searchTrendList: MutableLiveData<ArrayList<BaseItem>> = MutableLiveData()

    /**
     * Holds the last text seen, stored trimmed once non-blank; the debounced lookup and the
     * history match read this at run time, not the text passed in.
     */
    var curInputString: String? = ""

    var isFirstShowKeyBord: Boolean = true

    /**
     * Total history length, counting the newly added key.
     */
    var maxHisSize = 8

    /**
     * Bound to the constructing thread's Looper; the !! throws if that thread has none.
     */
    private val searchDebounceHandler: Handler = Handler(Looper.myLooper()!!)


    override fun initModel(): SearchRepository = SearchRepository()

    override fun initData() {
        // Makes the trending load run once per successful load; getSearchTrends resets the flag to
        // true on failure so a later initData retries.
        if (!isFirstLoading) {
            return
        }
        isFirstLoading = false
        getSearchTrends()

    }

    fun getSearchTrends(){
        viewModelScope.launch {
            model.getSearchTrends()
                .catch {
                    isFirstLoading = true
                    pullRefresh.value = "refresh_new_data_finish"
                }
                .collect {
                    processResult(data = it)
                    isFirstLoading = false
                    pullRefresh.value = "refresh_new_data_finish"
                }
        }
    }

    private fun processResult(data: List<SearchTrend>) {
        val itemList: ArrayList<BaseItem> = arrayListOf()
        if (!data.isNullOrEmpty()) {
            // A null word becomes an empty label, and pos follows the server order.
            data?.forEachIndexed { index, searchResult ->
                itemList.add(
                    SearchTrendingProvider.Item(
                        this,
                        searchResult.word ?: "",
                        searchResult,
                        pos = index
                    )
                )
            }
        }
        searchTrendList.value = itemList
    }

    /**
     * 根据输入框改变的内容，去重以及发起网络请求，默认500毫秒
     * @param inputTxt 输入框输入的内容
     * @param delayTime 延时请求时间
     */
    fun searchRecommendListDebounceBy(inputTxt: String?,delayTime:Long = 500) {
        KLog.i("inputTxt: $inputTxt curInputString: $curInputString")
        // Compares against the trimmed stored text, so "ab " after "ab" still counts as a change.
        if (curInputString.equals(inputTxt)) {
            //两次修改文本之间，输入框内文本一样
            return
        }
        searchByTxt(inputTxt,delayTime)
    }

    fun searchByTxt(inputTxt: String?, delayTime:Long) {
        curInputString = inputTxt
        // Blank or null input clears the list; any already-posted lookup then reads the blank text
        // and exits in searchRecommendListBy.
        if (inputTxt == null || inputTxt.isBlank()) {
            searchRecommendList.value = arrayListOf()
            return
        } else {
            //去掉首尾空格
            curInputString = curInputString?.trim()?.toString()
            if (searchRecommendList.value == null) {
                searchRecommendList.value = arrayListOf()
            }
        }
        //防抖操作
        searchDebounceHandler.removeCallbacksAndMessages(null)
        searchDebounceHandler.postDelayed({
            val inputTxt = curInputString?.trim()?.toString() ?: ""
            searchRecommendListBy(inputTxt)
        }, delayTime)
    }

    fun searchRecommendListBy(inputTxt: String = "") {
        if (inputTxt.isBlank()) {
            return
        }
        viewModelScope.launch {
            KLog.i("inputTxt: search: ---> $inputTxt")
            model.getSearchSuggestionList(inputTxt)
                .catch {
                    KLog.i("inputTxt: search: catch")
                }
                .onCompletion {
                    // onCompletion runs after both success and error, so the refresh signal is
                    // always sent.
                    KLog.i("inputTxt: search: onCompletion")
                    // Completion drops a pending lookup only when the text still matches this
                    // request.
                    if (curInputString?.trim() == inputTxt) {
                        searchDebounceHandler.removeCallbacksAndMessages(null)
                    }
                    pullRefresh.value = "refresh_new_data_finish"
                }
                .collect {
                    searchRecommendList.value = addSuggestionVM(it?.suggestions)
                }
        }
    }

    /**
     * 获取直接展示的数据
     * 返回输入框有输入的词条，获取返回类型匹配的列表集合
     */
    private fun addSuggestionVM(suggestions: List<Suggestion>?): ArrayList<SearchKeyRecommendProvider.Item> {
        var itemList: ArrayList<SearchKeyRecommendProvider.Item> = arrayListOf()
        //添加本地缓存的词条
        APPUtils.getSearchKeyList().forEachIndexed { index, word ->
            if (curInputString.isNullOrBlank()) {
                return@forEachIndexed
            } else if (word.contains(curInputString!!)) {
                itemList.add(
                    SearchKeyRecommendProvider.Item(
                        this,
                        word,
                        true,
                        pos = index
                    )
                )
            }
        }
        //添加接口返回的词条
        if (suggestions.isNullOrEmpty()) {
            return itemList
        }
        // Suggestion positions continue after the history matches, e.g. 2 history hits give
        // suggestions pos 2, 3, and so on.
        val hisListSize = itemList.size
        suggestions.forEachIndexed { index, suggestion ->
            itemList.add(
                SearchKeyRecommendProvider.Item(
                    this,
                    suggestion.word ?: "",
                    bean = suggestion,
                    pos = index + hisListSize
                )
            )
        }
        return itemList
    }

    override fun onCleared() {
        super.onCleared()
        searchDebounceHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 跳转到搜索结果的商品列表页，并记录搜索历史
     */
    fun goSearchPage(inputTxt: String? = null) {
        var searchTxt = curInputString?.trim()?.toString() ?: ""
        // An explicit argument wins over the text in the box.
        if (inputTxt != null) {
            searchTxt = inputTxt.trim().toString()
        }
        if (searchTxt.isBlank()) {
            return
        }
        ConversionUtils.search(APPUtils.getContext(), searchTxt)
        // The arguments map is filled before startPage changes, so whatever observes startPage can
        // read searchText.
        arguments = hashMapOf()
        arguments?.put("searchText", searchTxt)
        startPage.value = Constants.DeepLink.DEEPLINK_START_GOODS_BY_CATE
        addSearchKeyToHisList(searchTxt)
    }

    private fun addSearchKeyToHisList(inputTxt: String) {
        var index = 0
        val searchKeyHisList = arrayListOf<String>()
        // The new key goes first, its older copies are skipped, and at most maxHisSize words are
        // kept, e.g. with 8 stored words that include the key the result is the key plus the other
        // 7.
        if (inputTxt.isNotEmpty()) {
            index = 1
            searchKeyHisList.add(inputTxt)
        }
        APPUtils.getSearchKeyList().forEach { word ->
            if (word != inputTxt && index < maxHisSize) {
                index += 1
                searchKeyHisList.add(word)
            }
        }
        searchHisList.value = searchKeyHisList
        // The same list is published and persisted, so the next call builds on it.
        APPUtils.setSearchKeyList(searchKeyHisList)
    }

    fun getHisItemList(list: List<String>): List<SearchTitleProvider.Item> {
        val itemList = arrayListOf<SearchTitleProvider.Item>()
        // Keeps the input order, one title item per string.
        list.forEach {
            itemList.add(SearchTitleProvider.Item(this, it))
        }
        return itemList
    }
}
