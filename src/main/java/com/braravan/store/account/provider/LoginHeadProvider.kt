/*
 * Renders the signed-out account header. Each bind attaches the AccountAdapterItem to the layout,
 * shows or hides the llRegisterPro row based on APPUtils.isPipelineSupportPro, and then sets every
 * label from StringUtil. The adapter sends items to this provider by itemViewType, which defaults
 * to 0.
 */
package com.braravan.store.account.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.store.R
import com.braravan.store.account.AccountAdapterItem
import com.braravan.store.account.AccountViewModel
import com.braravan.store.databinding.ViewAccountLoginBinding
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil

class LoginHeadProvider(val viewModel: AccountViewModel, var itemType: Int = 0) :
    BaseItemProvider<AccountAdapterItem>() {
    /**
     * This value is read once at construction, so reassigning itemType later does not change the
     * view type.
     */
    override val itemViewType: Int = itemType

    override val layoutId: Int = R.layout.view_account_login

    override fun convert(helper: BaseViewHolder, item: AccountAdapterItem) {
        val binding = DataBindingUtil.bind<ViewAccountLoginBinding>(helper.itemView)
        binding?.setVariable(1, item)

        if (APPUtils.isPipelineSupportPro()) {
            binding?.llRegisterPro?.visibility = View.VISIBLE
        } else {
            binding?.llRegisterPro?.visibility = View.GONE
        }
        binding?.let { updateLanguage(it) }
    }

    /**
     * Runs on every bind, so a recycled header refreshes all seven labels with whatever StringUtil
     * returns at that moment.
     */
    private fun updateLanguage(binding: ViewAccountLoginBinding) {
        binding.apply {
            title.text = StringUtil.getString(R.string.user_no_login_title)
            desc1.text = StringUtil.getString(R.string.user_no_login_1)
            desc2.text = StringUtil.getString(R.string.user_no_login_2)
            desc3.text = StringUtil.getString(R.string.user_no_login_3)
            createBtn.text = StringUtil.getString(R.string.login_create_an_account)
            signInButton.text = StringUtil.getString(R.string.base_sign_in)
            tvAccessPro.text = StringUtil.getString(R.string.user_access_pro)
        }
    }
}
