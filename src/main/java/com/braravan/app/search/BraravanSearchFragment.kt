/*
 * Builds the search screen: one RecyclerView that shows either history and trending rows or
 * keyword suggestions, depending on whether the view model currently holds any suggestions. Three
 * view-model LiveData lists (suggestions, history, trends) each trigger refreshList, which
 * rebuilds the trending rows and chooses the adapter. Typed text and keyboard actions arrive
 * through the current back stack entry's SavedStateHandle under BraravanComAppSearch keys. The
 * text drives the debounced suggestion lookup and is also kept in the fragment arguments under
 * "searchText", where pull-to-refresh reads it back.
 */
package com.braravan.app.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.setLiveData
import com.braravan.app.search.vh.SearchKeyRecommendProvider
import com.braravan.app.search.vh.SearchTitleProvider
import com.braravan.app.widget.BraravanComAppSearch
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentBraravanSearchBinding
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.KeyBoardUtils
import com.braravan.store.utils.commonUtils.StringUtil
import java.lang.ref.WeakReference

/**
 *搜索框页面
 */
class BraravanSearchFragment : BaseMVVMFragment<FragmentBraravanSearchBinding, BraravanSearchViewModel>() {


    override fun initLayoutRes(): Int {
        return R.layout.fragment_braravan_search
    }

    override fun initViewModelId(): Int {
        return 2
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is opened only on the first resume, because the flag is cleared on the view
        // model rather than the fragment, so later resumes leave it closed.
        if (viewModel.isFirstShowKeyBord) {
            KeyBoardUtils.showKeyboard(WeakReference(appBar?.binding?.etSearch))
            viewModel.isFirstShowKeyBord = false
        }
        // A screen view is reported on every resume, not only the first one.
        ConversionUtils.viewScreen(requireContext(), pageType())

    }

    /**
     * Holds the history title, the trending title and the trend items; keyRecommendAdapter holds
     * only suggestions, and both share one view model.
     */
    private val trendingAdapter by lazy {
        SearchAdapter(viewModel)
    }
    /**
     * None of the three list observers use the emitted value: refreshList reads the current value
     * of all three lists, so any change redraws the whole screen.
     */
    private var searchKeyRecommendObserver: Observer<ArrayList<SearchKeyRecommendProvider.Item>> = Observer {
        refreshList()
    }

    private var searchKeyListObserver: Observer<List<String>> = Observer {
        refreshList()
    }

    private var tenderListObserver: Observer<List<BaseItem>> = Observer {
        refreshList()
    }



    private val keyRecommendAdapter by lazy {
        SearchAdapter(viewModel)
    }

    /**
     * Each text change restarts the debounced suggestion request and stores the text, so the
     * refresh listener re-queries the same words.
     */
    private val searchInputObserver: Observer<String> = Observer {
        viewModel.searchRecommendListDebounceBy(it)
        arguments?.putString("searchText",it)
    }

    /**
     * Only the keyboard's search action opens results; any other action code is ignored.
     */
    private val searchActionObserver: Observer<Int> = Observer {
        if (it == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.goSearchPage()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initObservables() {
        super.initObservables()
        // These observers are tied to viewLifecycleOwner, and removeObserver also detaches them by
        // hand.
        viewModel.searchRecommendList.observe(viewLifecycleOwner, searchKeyRecommendObserver)
        viewModel.searchHisList.observe(viewLifecycleOwner, searchKeyListObserver)
        viewModel.searchTrendList.observe(viewLifecycleOwner, tenderListObserver)

    }

    override fun removeObserver() {
        super.removeObserver()
        // Detaching is skipped when viewModelIsInit() reports false.
        if (viewModelIsInit()) {
            viewModel.searchRecommendList.removeObserver(searchKeyRecommendObserver)
            viewModel.searchHisList.removeObserver(searchKeyListObserver)
            viewModel.searchTrendList.removeObserver(tenderListObserver)
        }
    }

    override fun initView() {
        super.initView()
        refresh = binding.srlRefresh
        // Puts the last stored text back into the app bar, or an empty string if none was saved.
        arguments?.let { binding.incAppBar.searchText = it.getString("searchText", "") }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = trendingAdapter
        // Setting this value fires searchKeyListObserver once observers are active.
        viewModel.searchHisList.value = APPUtils.getSearchKeyList()
        val navBackStackEntry = findNavController().currentBackStackEntry
        if (navBackStackEntry != null){
            // These observers follow the back stack entry's lifecycle, not the view's.
            navBackStackEntry!!.savedStateHandle.getLiveData<String>(BraravanComAppSearch.SEARCH_INPUT).observe(navBackStackEntry,  searchInputObserver)
            navBackStackEntry!!.savedStateHandle.getLiveData<Int>(BraravanComAppSearch.SEARCH_BAR_ACTION).observe(navBackStackEntry,  searchActionObserver)
        }
        navController?.setLiveData("SHOW_MAIN_TABBAR", false)
        // Both adapters get a scroll listener because refreshList can swap the one attached to the
        // RecyclerView.
        addOnScrollListenerGoTopView(binding.recyclerView,
            adapter = trendingAdapter,
            refresh = binding.srlRefresh,
            headerSpace = {getHeaderSpaceH(false, false)} )
        addOnScrollListenerGoTopView(binding.recyclerView,
            adapter = keyRecommendAdapter,
            refresh = binding.srlRefresh,
            headerSpace =  {getHeaderSpaceH(false, false)})
        // Only pull-to-refresh is enabled; there is no paging.
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setOnRefreshListener {
            // For example, with three suggestions showing and "shoe" stored, a refresh re-queries
            // "shoe"; with no suggestions, it reloads trends instead.
            if (hasRecommendList()){
                val searchText:String? = arguments?.getString("searchText")
                viewModel.searchRecommendListBy(searchText?:"")
            }else{
                viewModel.getSearchTrends()
            }
        }
    }

    override fun initData() {
        super.initData()
        var navBackStackEntry = findNavController().currentBackStackEntry
        if (navBackStackEntry != null){
            // Reads the current value once, so text already present when the screen opens gets
            // suggestions; unlike searchInputObserver, it passes 0 as a second argument.
            val value: String? = navBackStackEntry.savedStateHandle.getLiveData<String>(BraravanComAppSearch.SEARCH_INPUT).value
            if (value != null && value.length > 0) {
                viewModel.searchRecommendListDebounceBy(value, 0)
                navBackStackEntry.arguments?.putString("searchText", value)
            }
        }
    }

    /**
     * Rebuilds the rows once the header exists, so the list is laid out with it.
     */
    override fun onAdapterHeaderAdded() {
        super.onAdapterHeaderAdded()
        refreshList()
    }

    /**
     * Example: history ["a","b"] and trends [t1,t2] give [history title, trending title, t1, t2];
     * the history strings themselves are not added as rows here.
     */
    private fun refreshList(){
        val list = arrayListOf<BaseItem>()
        viewModel.searchHisList.value?.apply {
            if(isNotEmpty()){
                    val item = SearchTitleProvider.Item(
                        viewModel,
                        StringUtil.getString(R.string.base_search_history)
                    )
                    // hasClean is set only on the history title, never on the trending one.
                    item.hasClean = true
                    list.add(item)

            }

        }
        viewModel.searchTrendList.value?.apply {
            if(isNotEmpty()){
                list.add(
                    SearchTitleProvider.Item(
                        viewModel,
                        StringUtil.getString(R.string.base_trending)
                    )
                )
                list.addAll(this)
            }

        }

        // The trending list is refreshed even while suggestions are showing, so it is current when
        // the suggestions become empty.
        trendingAdapter.setList(list)
        // Suggestions win whenever there is at least one; otherwise the trending adapter is
        // reattached.
        if (hasRecommendList()){
            keyRecommendAdapter.setList(viewModel.searchRecommendList.value)
            binding.recyclerView.adapter = keyRecommendAdapter
        }else{
            binding.recyclerView.adapter = trendingAdapter
        }
    }

    private fun hasRecommendList():Boolean{
        // A null or empty list both count as having no suggestions.
        return viewModel.searchRecommendList.value?.isNotEmpty() == true
    }



    override fun startNewActivity() {
        super.startNewActivity()
    }


    override fun loadLazyData() {
    }

    override fun pageName(): String {
        return "搜索词"
    }

    override fun pageType(): String {
        return "SearchWords"
    }

}
