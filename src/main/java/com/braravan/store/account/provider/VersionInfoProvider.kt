/*
 * Renders the version-info row of the account list. The adapter routes items whose view type
 * equals itemType (5 by default) here, and the provider inflates account_version_item and passes
 * the item to its data binding.
 */
package com.braravan.store.account.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.store.R
import com.braravan.store.account.AccountAdapterItem
import com.braravan.store.account.AccountViewModel
import com.braravan.store.databinding.AccountVersionItemBinding

/**
 * 版本信息
 */
class VersionInfoProvider(val  viewModel: AccountViewModel, var itemType: Int = 5):BaseItemProvider<AccountAdapterItem>(){
    override val itemViewType: Int = this.itemType
    override val layoutId: Int = R.layout.account_version_item

    override fun convert(helper: BaseViewHolder, item: AccountAdapterItem) {
        // The binding is looked up or created on the reused item view each time, and the item is
        // set as binding variable 1.
        val binding = DataBindingUtil.bind<AccountVersionItemBinding>(helper.itemView)

        binding?.setVariable(1, item)
    }
}
