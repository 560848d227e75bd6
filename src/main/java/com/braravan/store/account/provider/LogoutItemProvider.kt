/*
 * Supplies the logout row for the account list by inflating account_logout and binding the
 * AccountAdapterItem to variable 1; its view type defaults to 6 and is fixed once the provider is
 * constructed.
 */
package com.braravan.store.account.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.store.R
import com.braravan.store.account.AccountAdapterItem
import com.braravan.store.account.AccountViewModel
import com.braravan.store.databinding.AccountLogoutBinding

class LogoutItemProvider(val viewModel: AccountViewModel, var itemType: Int = 6) :
    BaseItemProvider<AccountAdapterItem>() {

    override val itemViewType: Int = itemType

    override val layoutId: Int = R.layout.account_logout

    override fun convert(helper: BaseViewHolder, item: AccountAdapterItem) {
        // A null binding skips the update without error.
        val binding = DataBindingUtil.bind<AccountLogoutBinding>(helper.itemView)
        binding?.setVariable(1, item)
    }

}
