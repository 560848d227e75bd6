/*
 * Shows the user's membership card in a home list and keeps it current. convert caches the card's
 * text and progress views in fields of the provider and attaches one observer to
 * GlobalData.userInfoData. Each user info value then refreshes the name, pro level, company, a
 * discount tip with the spend amount, and the circular progress. Because the fields are reassigned
 * on every bind, updates go to the most recently bound card. Tapping the card reports the click
 * and switches the main screen to the me tab.
 */
package com.braravan.app.home.vip

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.UserInfo
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.dp
import com.braravan.app.home.HomeAdapter
import com.braravan.app.widget.CircleProgressView
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeVipCardModuleBinding
import com.braravan.store.utils.commonUtils.ScreenUtils
import com.braravan.store.utils.commonUtils.StringUtil
import kotlin.text.endsWith
import kotlin.text.replace

class UserVipCardProvider {

    class VH(val viewModel: BaseViewModel<*>) :
        BaseItemProvider<BaseItem>() {
        /**
         * These view references are shared by every row this provider binds and are set only in
         * convert. Until then they are null and updateView writes nothing.
         */
        var titleView: TextView? = null
        var tvCompanyName: TextView? = null
        var tvDes: TextView? = null
        var tvPro: TextView? = null
        var circleProgress: CircleProgressView? = null
        override val itemViewType: Int = HomeAdapter.HOME_TYPE_VIP_CARD_MODULE
        override val layoutId: Int = R.layout.item_braravan_home_vip_card_module

        /**
         * A single observer instance lives as long as the provider, which lets convert remove and
         * re-add the same object.
         */
        var observer: Observer<UserInfo?> = Observer {
            updateView(it)
        }

        /**
         * When info or any nested value is null, the views fall back to empty text, level 0 and
         * progress 0.
         */
        private fun updateView(info: UserInfo?) {
            titleView?.text = info?.nickName ?: ""

            val proLevel = info?.proMemInfo?.data?.memProLevel ?: 0
            tvPro?.text = StringUtil.getParameResourse(R.string.pro_0, proLevel)

            tvCompanyName?.text = info?.proMemInfo?.data?.companyName ?: ""

            val curProcess = info?.getUnlockPercent()?.percent ?: 0F

            val des1 = SpannableStringUtils.getProTip1("${info?.getUnlockPercent()?.nextDiscount}%")
            val orgMoneyStr =
                SpannableStringUtils.getMoneySpannableString(
                    info?.getUnlockPercent()?.currentRatioRequiredAmount, 1, "$", false
                ).toString()
            // Strips a whole-number ".00" ending, so "$120.00" becomes "$120" while "$120.50" is
            // left unchanged.
            val moneyStr =
                if (orgMoneyStr.endsWith(".00")) orgMoneyStr.replace(".00", "") else orgMoneyStr
            des1.append(moneyStr)
            tvDes?.text = des1

            // The percent is scaled by 100 before it is set, so 0.35 shows as 35.
            circleProgress?.setCurProgress(curProcess * 100)
        }

        override fun convert(helper: BaseViewHolder, item: BaseItem) {

            val binding = DataBindingUtil.bind<ItemBraravanHomeVipCardModuleBinding>(helper.itemView)
            val vipItem = item as Item

            titleView = binding?.tvName
            // Caps the name's width at the screen width minus 120.dp().
            titleView?.maxWidth =
                ScreenUtils.getScreenSize()[0] - 120.dp()
            tvCompanyName = binding?.tvCompanyName
            tvDes = binding?.tvDes
            tvPro = binding?.tvPro
            circleProgress = binding?.circleProgress

            // Removing the observer first avoids LiveData's error when the same observer is added
            // with a different lifecycle owner. observe then delivers the current value once the
            // owner is active, so the view fields must be assigned before this step.
            GlobalData.userInfoData.removeObserver(observer)
            // The view model's lifecycleOwner must be set before binding, or the !! throws.
            GlobalData.userInfoData.observe(viewModel.lifecycleOwner!!, observer)

            helper.itemView.setOnClickListener { v ->
                // 点击埋点
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(v)
                openMeTab(v)
            }

        }

        companion object {
            private fun openMeTab(v: View) {
                // Switches the main screen to the tab at MainActivity.INDEX_ME.
                RouterManager.startMainTabPos(MainActivity.INDEX_ME)
            }
        }

    }


    /**
     * The card item carries no user data; the provider reads everything from
     * GlobalData.userInfoData.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_VIP_CARD_MODULE
    ) : BaseItem(viewModel, pos, pageName, viewType) {

        var title: String = ""

        override fun onItemClick() {
        }

    }


}
