/*
 * Renders the section-title row of the account list. The multi-type adapter sends items whose view
 * type equals itemType (3 by default) to this provider, which inflates account_section_title and
 * hands the item to its data binding.
 */
package com.braravan.store.account.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.store.R
import com.braravan.store.account.AccountAdapterItem
import com.braravan.store.account.AccountViewModel
import com.braravan.store.databinding.AccountSectionTitleBinding

/**
 * 标题
 */
class SectionTitleProvider(val  viewModel:AccountViewModel,var itemType: Int = 3):BaseItemProvider<AccountAdapterItem>() {
    override val itemViewType: Int = this.itemType
    override val layoutId: Int = R.layout.account_section_title

    override fun convert(helper: BaseViewHolder, item: AccountAdapterItem) {
        // The binding is looked up or created on the recycled item view at each bind. The item
        // then goes into binding variable 1 for the layout's expressions to read.
        val binding = DataBindingUtil.bind<AccountSectionTitleBinding>(helper.itemView)

        binding?.setVariable(1, item)
    }

}
