/*
 * Shows the currencies of RegionSelectActivity.selectPipeline as a single-choice list, with
 * refresh and load-more switched off. initView builds one CurrencyProvider.Item per currency into
 * a local list and hands it to the shared CountryLangAdapter. The click listener reads the tapped
 * bean back from that same list by position and stores it in RegionSelectActivity.selectCurrency.
 * It then redraws the list so the check mark moves, and leaves the screen.
 */
package com.braravan.app.region.currency

import androidx.recyclerview.widget.LinearLayoutManager

import com.braravan.app.base.BaseItem
import com.braravan.app.ext.navUp
import com.braravan.app.ext.show
import com.braravan.app.region.CountryLangAdapter
import com.braravan.app.region.RegionSelectActivity
import com.braravan.app.region.RegionViewModel
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentBraravanCurrencyListBinding
import com.braravan.store.utils.commonUtils.StringUtil

class CurrencyListFragment:BaseMVVMFragment<FragmentBraravanCurrencyListBinding,RegionViewModel>() {
    /**
     * Created lazily on first use in initView, where it is built around the fragment's viewModel.
     */
    private val adapter by lazy {
        CountryLangAdapter(viewModel)
    }
    override fun initLayoutRes(): Int {
        return R.layout.fragment_braravan_currency_list
    }

    override fun initViewModelId(): Int {
        return 2
    }

    override fun loadLazyData() {

    }

    override fun initView() {
        super.initView()
        // The layout's own app bar is shown only when a navigation controller hosts the fragment;
        // the standalone CurrencyListActivity styles its container bar instead.
        binding.incAppBar.show(navController!=null)
        binding.incAppBar.normalBar(StringUtil.getString(R.string.base_currency))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        val list = mutableListOf<BaseItem>()
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setEnableRefresh(false)
        // A null pipeline or a null currency list leaves the list empty, so the screen shows no
        // rows.
        RegionSelectActivity.selectPipeline?.currencyList?.forEach {
            // The title joins code and sign with a space, and null parts become empty; a currency
            // with code "EUR" and no sign yields "EUR ".
            list.add(CurrencyProvider.Item(viewModel,"${it?.currencyCode?:""} ${it?.currencySign?:""}",it))
        }
        // The position indexes the local list, so it must stay in the same order as the data
        // passed to setList below.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = (list[position] as CurrencyProvider.Item).bean
            RegionSelectActivity.selectCurrency = bean
            adapter.notifyDataSetChanged()
            // Inside the main activity go back in the nav graph, otherwise close the standalone activity
            if (activity is MainActivity) {
                navController?.navUp()
            } else {
                activity?.finish()
            }

        }
        adapter.setList(list)


    }
}
