/*
 * Renders coupon rows in the marketing dialog list. Item holds a coupon, its position and a view
 * type, and VH binds an Item into the coupon layout whenever the adapter asks for that view type.
 * VH copies text from the coupon's description methods into the layout. It shows the goods image
 * only when goods data exists, and it picks an optional tag and the saving text's top margin from
 * the coupon's flags.
 */
package com.braravan.store.marketing.listitem

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.CouponDetailBean
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.margin
import com.braravan.store.R
import com.braravan.store.databinding.DialogMarketingCouponItemBinding
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.Glide.GlideUtil

class MarketingCouponProvider {
    class Item(
        var pos: Int = 0,
        var coupon: CouponDetailBean,
        viewType: Int = MarketingDialogAdapter.DIALOG_ITEM_TYPE_COUPON
    ) : MarketingDialogItem(viewType)

    class VH : BaseItemProvider<MarketingDialogItem>() {
        override val itemViewType: Int = MarketingDialogAdapter.DIALOG_ITEM_TYPE_COUPON
        override val layoutId: Int = R.layout.dialog_marketing_coupon_item

        override fun convert(helper: BaseViewHolder, item: MarketingDialogItem) {
            // bind returns null when the item view has no data binding, and then the whole row is
            // left unfilled.
            val binding: DialogMarketingCouponItemBinding? =
                DataBindingUtil.bind(helper.itemView)
            // Any row given the coupon view type must be an Item, or this cast throws
            // ClassCastException.
            val couponItem = item as Item
            binding?.let {
                it.saving.text = couponItem.coupon.saveDesc()
                it.desc.text = couponItem.coupon.saveConditionDesc()
                it.expireTime.text = couponItem.coupon.endTimeDesc()
                it.usedFor.text = couponItem.coupon.scope()
                // Rows are recycled, so both branches set visibility explicitly; otherwise a view
                // hidden for one coupon would stay hidden for the next.
                if (couponItem.coupon.goodInfo?.data == null) {
                    it.goodsImage.gone()
                } else {
                    it.goodsImage.visibility = View.VISIBLE
                    GlideUtil.loadImage(
                        it.goodsImage, item.coupon.goodInfo?.data?.goodsImage
                    )
                }

                // The app-only check comes first, so an app-only coupon with couponResource 10
                // still shows the app-only tag. Either tag pushes the saving text to a 20dp top
                // margin, while an untagged row uses 16dp.
                if (item.coupon.isAppOnly) {
                    it.saving.margin(topMargin = 20.dp())
                    it.couponTag.text = StringUtil.getString(R.string.base_coupon_app_only)
                    it.couponTag.visibility = View.VISIBLE
                } else if (item.coupon.couponResource == 10) {
                    it.saving.margin(topMargin = 20.dp())
                    it.couponTag.text = StringUtil.getString(R.string.user_coupon_new_users)
                    it.couponTag.visibility = View.VISIBLE
                } else {
                    it.couponTag.gone()
                    it.saving.margin(topMargin = 16.dp())
                }
            }
        }
    }
}
