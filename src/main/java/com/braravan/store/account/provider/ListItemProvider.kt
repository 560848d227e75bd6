/*
 * Supplies the plain account list row for a multi-type adapter by inflating account_item and
 * binding the AccountAdapterItem to variable 1.
 */
package com.braravan.store.account.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.store.R
import com.braravan.store.account.AccountAdapterItem
import com.braravan.store.account.AccountViewModel
import com.braravan.store.databinding.AccountItemBinding

class ListItemProvider(val viewModel: AccountViewModel, var itemType: Int = 4) :
    BaseItemProvider<AccountAdapterItem>() {

    override val itemViewType: Int = itemType

    override val layoutId: Int = R.layout.account_item

    override fun convert(helper: BaseViewHolder, item: AccountAdapterItem) {
        // bind returns the binding already attached to a recycled view when there is one, so rows
        // reuse it instead of creating a new one.
        val binding = DataBindingUtil.bind<AccountItemBinding>(helper.itemView)
        binding?.setVariable(1, item)
    }


}
