/*
 * Lists the country pipelines held in GlobalData.pipeLineList and lets the user pick one. initView
 * sets up the adapter and builds one CountryProvider.Item per pipeline. A click handler writes the
 * chosen pipeline into RegionSelectActivity's shared selection and then leaves the screen. With a
 * navController, the app bar is shown and the list's bottom margin follows the tab bar height;
 * otherwise the margin is zero.
 */
package com.braravan.app.region.country

import androidx.recyclerview.widget.LinearLayoutManager
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.margin
import com.braravan.app.ext.navUp
import com.braravan.app.ext.show
import com.braravan.app.region.CountryLangAdapter
import com.braravan.app.region.RegionSelectActivity
import com.braravan.app.region.RegionViewModel
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentBraravanCountryLanguageListBinding
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil

class CountryListFragment :
    BaseMVVMFragment<FragmentBraravanCountryLanguageListBinding, RegionViewModel>() {


    /**
     * Built on first access, using the fragment's viewModel.
     */
    private val adapter: CountryLangAdapter by lazy { CountryLangAdapter(viewModel) }
    override fun initView() {
        super.initView()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.adapter = this.adapter
        binding.incAppBar.show(navController != null)

        binding.incAppBar.normalBar(StringUtil.getString(R.string.user_address_country))

        val items = arrayListOf<BaseItem>()
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setEnableRefresh(false)

        // If the list holds no value, items stays empty and no rows show; a null pipelineLangName
        // becomes an empty title.
        GlobalData.pipeLineList.value?.let {

            it.forEach {

                items.add(
                    CountryProvider.Item(
                        viewModel,
                        it.pipelineLangName ?: "", it
                    )
                )
            }

        }

        // The listener captures items, so position indexes the same list handed to setList below.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = items[position] as CountryProvider.Item
            val bean = item.bean

            // Pipeline, language and currency change only when pipelineLangName differs from the
            // current selection, so tapping the selected row just closes the screen.
            if (RegionSelectActivity.selectPipeline?.pipelineLangName != bean.pipelineLangName) {
                RegionSelectActivity.changePipeline(bean)
                RegionSelectActivity.changeLang(bean)
                RegionSelectActivity.changeCurrency(bean)
            }


            // Rebinds every row so each one recomputes its check mark against the new selection.
            adapter.notifyDataSetChanged()



            // Inside MainActivity the fragment navigates up, and in any other host the activity is
            // finished.
            if (activity is MainActivity)
                navController?.navUp()
            else
                activity?.finish()


        }
        adapter.setList(items)

        if (navController != null)
            UiUtil.tabBarHeight.observe(viewLifecycleOwner) {
                binding.srlRefresh.margin(
                    bottomMargin = it
                )
            }
        else
            binding.srlRefresh.margin(
                bottomMargin = 0
            )
    }


    override fun initLayoutRes(): Int = R.layout.fragment_braravan_country_language_list

    override fun initViewModelId(): Int = 2

    override fun loadLazyData() {

    }
}
