/*
 * Renders the home module for signing in or registering. VH binds the layout, underlines the
 * sign-in text and sends taps on the sign-in and register texts to their account paths through
 * RouterManager. It also tags both views with tracking data through setSCM. Item adds no fields
 * beyond BaseItem, and its click does nothing, so all interaction comes from the two text views.
 */
package com.braravan.app.home.recentlyview

import android.graphics.Paint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.home.HomeAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeRecentlySigninModuleBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class RecentlyLoginProvider {

    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_RECENTLY_LOGIN,
    ) : BaseItem(viewModel, pos, pageName, viewType) {

        override fun onItemClick() {}
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = HomeAdapter.HOME_TYPE_RECENTLY_LOGIN
        override val layoutId: Int get() = R.layout.item_braravan_home_recently_signin_module

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val model = item as Item
            signIn(helper.itemView)
        }

        private fun signIn(rootView: View) {
            DataBindingUtil.bind<ItemBraravanHomeRecentlySigninModuleBinding>(rootView)
                ?.apply {
                    // OR-ing keeps any paint flags the view already has and only adds the
                    // underline.
                    tvSignIn.paintFlags = tvSignIn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // setOnClickListener replaces the listener, so binding again does not stack
                    // handlers.
                    tvSignIn.setOnClickListener {
                        RouterManager.startUrl("/account/login")
                    }
                    // Both views use the same module string and differ only in the entry of their
                    // second list.
                    tvSignIn.setSCM(
                        Business(
                            arrayListOf("ctl_region"), arrayListOf("APP-CtrlReg-1_1"),
                            emptyList(), emptyList(), emptyList(), emptyList(), "APP-mod-00245", "0"
                        )
                    )

                    // Register opens its own account path, separate from the login path used
                    // above.
                    tvRegister.setOnClickListener {
                        RouterManager.startUrl("/account/register-type")
                    }
                    tvRegister.setSCM(
                        Business(
                            arrayListOf("ctl_region"), arrayListOf("APP-CtrlReg-2_7"),
                            emptyList(), emptyList(), emptyList(), emptyList(), "APP-mod-00245", "0"
                        )
                    )
            }
        }
    }
}
