/*
 * Renders the account screen as one list, giving each AccountAdapterItem to one of seven item
 * providers that all share this adapter's AccountViewModel. The library asks getItemType for each
 * position, and the returned value picks which registered provider binds that row, so row items
 * and providers must agree on the same integer codes.
 */
package com.braravan.store.account

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.store.account.provider.ListItemProvider
import com.braravan.store.account.provider.LoginHeadProvider
import com.braravan.store.account.provider.LogoutItemProvider
import com.braravan.store.account.provider.ProHeadProvider
import com.braravan.store.account.provider.SectionTitleProvider
import com.braravan.store.account.provider.UserHeadProvider
import com.braravan.store.account.provider.VersionInfoProvider

class AccountAdapter(val viewModel: AccountViewModel) :
    BaseProviderMultiAdapter<AccountAdapterItem>() {


    /**
     * Row type codes: seven values, matching the seven providers added in init.
     */
    companion object {
        const val LOGIN_HEAD = 0
        const val USER_HEAD = 1
        const val PRO_HEAD = 2
        const val SECTION_TITLE = 3
        const val LIST_ITEM = 4
        const val VERSION = 5
        const val LOGOUT = 6
    }

    /**
     * Each provider gets the same view model instance that was passed to the adapter.
     */
    init {
        addItemProvider(LoginHeadProvider(viewModel))
        addItemProvider(UserHeadProvider(viewModel))
        addItemProvider(ProHeadProvider(viewModel))
        addItemProvider(SectionTitleProvider(viewModel))
        addItemProvider(ListItemProvider(viewModel))
        addItemProvider(VersionInfoProvider(viewModel))
        addItemProvider(LogoutItemProvider(viewModel))
    }

    /**
     * The type comes straight from the row at that position, so the data list alone decides which
     * provider draws each row.
     */
    override fun getItemType(
        data: List<AccountAdapterItem>,
        position: Int
    ): Int {
        return data[position].viewType
    }
}
