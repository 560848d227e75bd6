/*
 * A multi-type list adapter that registers three item providers, each given the same view model.
 * Each row's type is read from the item itself, so one list can mix country, language and currency
 * entries.
 */
package com.braravan.app.region

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.region.country.CountryProvider
import com.braravan.app.region.currency.CurrencyProvider
import com.braravan.app.region.lang.LangProvider
import com.braravan.store.base.BaseViewModel

const val ITEM_COUNTRY_TYPE = 0
const val ITEM_LANG_TYPE = 1
const val ITEM_CURRENCY_TYPE = 2
class CountryLangAdapter(val viewModel: BaseViewModel<*>) :
    BaseProviderMultiAdapter<BaseItem>() {

    init {
        addItemProvider(CountryProvider.VH(viewModel))
        addItemProvider(LangProvider.VH(viewModel))
        addItemProvider(CurrencyProvider.VH(viewModel))
    }

    /**
     * The adapter does no type mapping of its own. Each item's viewType picks which registered
     * provider draws that row.
     */
    override fun getItemType(data: List<BaseItem>, position: Int): Int = data[position].viewType
}
