/*
 * Shows the available languages of RegionSelectActivity.selectPipeline as a single-choice list,
 * with refresh and load-more off. initView builds one LangProvider.Item per language, attaches a
 * click listener and hands the list to the shared CountryLangAdapter. The listener reads the
 * tapped bean back from that local list and stores it in RegionSelectActivity.selectLang. It then
 * redraws the rows so the check mark moves, and leaves the screen. The list's margin tracks the
 * tab bar height only when a navigation controller hosts the fragment.
 */
package com.braravan.app.region.lang

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.braravan.app.base.BaseItem
import com.braravan.app.ext.margin
import com.braravan.app.ext.navUp
import com.braravan.app.ext.show
import com.braravan.app.region.CountryLangAdapter
import com.braravan.app.region.RegionSelectActivity
import com.braravan.app.region.RegionViewModel
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentBraravanCountryLanguageListBinding
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil

class LangListFragment:BaseMVVMFragment<FragmentBraravanCountryLanguageListBinding,RegionViewModel>() {
    /**
     * Created lazily on first use in initView, around the fragment's viewModel.
     */
    private val adapter by lazy {
        CountryLangAdapter(viewModel)
    }
    override fun initLayoutRes(): Int {
        return R.layout.fragment_braravan_country_language_list
    }

    override fun initViewModelId(): Int {
        return 2
    }

    override fun loadLazyData() {

    }

    override fun initView() {
        super.initView()
        // The in-layout app bar appears only under a navigation controller; the standalone
        // LangListActivity styles its container bar instead.
        binding.incAppBar.show(navController!=null)
        binding.incAppBar.normalBar(StringUtil.getString(R.string.base_language))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setEnableRefresh(false)
        val list = mutableListOf<BaseItem>()
        // A null pipeline or language list yields an empty list, and a null language name becomes
        // an empty title.
        RegionSelectActivity.selectPipeline?.availableLangsNameList?.forEach {
            list.add(LangProvider.Item(viewModel, it.langName ?: "",it))
        }

        // The position indexes the local list, which must match the order given to setList.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = (list[position] as LangProvider.Item).bean
            RegionSelectActivity.selectLang = bean
            adapter.notifyDataSetChanged()
            // Inside the main activity go back in the nav graph, otherwise close the standalone activity
            if (activity is MainActivity) {
                navController?.navUp()
            } else {
                activity?.finish()
            }

        }
        adapter.setList(list)
        // Keep the list clear of the tab bar when hosted in the main navigation
        if (navController!=null) {
            // The observer is tied to viewLifecycleOwner, so updates stop when the view is
            // destroyed; each emitted height resets the margin.
            UiUtil.tabBarHeight.observe(viewLifecycleOwner, Observer {
                binding.srlRefresh.margin(null, null, it)
            })
        }else{
            // With no tab bar to avoid, the same margin is fixed at 0.
            binding.srlRefresh.margin(null, null, 0)
        }

    }
}
