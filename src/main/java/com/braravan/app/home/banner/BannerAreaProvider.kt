/*
 * Shows the home page banner module as a list item. Item carries the banner data list. VH binds
 * the layout in two steps. When a holder is created, it ties the banner to the lifecycle and adds
 * a page listener that updates the indicator index. On each bind, it builds an image adapter over
 * the item's list, tags each page for exposure tracking, loads images with Glide, sends clicks to
 * the page's skip link, and shows the indicator only when there is more than one banner.
 */
package com.braravan.app.home.banner

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.zalvedor.spmtrackbase.SPMExposure
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.BannerData
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.HomeAdapter
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeBannerBinding
import com.braravan.store.extensions.startUrlByRouterManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.KLog
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class BannerAreaProvider {

    class PageChangeListener(var bindings: ItemBraravanHomeBannerBinding?) :
        OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {

        }

        override fun onPageSelected(position: Int) {
            // Pages are zero-based, so the first page shows "1".
            bindings?.tvIndicatorIndex?.text = (position + 1).toString()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }


    /**
     * The default viewType matches VH.itemViewType, so items built with it are drawn by VH. bean
     * may be null.
     */
    class Item(
        var viewModel: BaseViewModel<*>,
        var pageName: String = "",
        var pos: Int = 0,
        var bean: MutableList<BannerData>? = null,
        viewType: Int = HomeAdapter.HOME_TYPE_BANNER_MODULE,
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {

        }

        fun onItemClick(item: BannerData?, pos: Int) {
            KLog.i("banner", "click $item $position")
        }

    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        /**
         * This must equal the viewType of the items this provider should draw.
         */
        override val itemViewType: Int = HomeAdapter.HOME_TYPE_BANNER_MODULE
        override val layoutId: Int = R.layout.item_braravan_home_banner

        /**
         * Listeners are added here rather than in convert. Adding them in convert would stack a
         * new page listener on every rebind of the same holder.
         */
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onViewHolderCreated(viewHolder, viewType)
            val bindings: ItemBraravanHomeBannerBinding = DataBindingUtil.bind(viewHolder.itemView) ?: return
            // Ties the banner to the host lifecycle once per holder. The banner's context must
            // implement LifecycleOwner, or this cast throws.
            bindings.homeBanner.addBannerLifecycleObserver(bindings.homeBanner.context as LifecycleOwner)
            bindings.homeBanner.addOnPageChangeListener(PageChangeListener(bindings))
        }

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val bindings: ItemBraravanHomeBannerBinding? = DataBindingUtil.bind(helper.itemView)
            // This cast throws if an item of another class reaches this provider.
            item as Item

            val banner: Banner<BannerData, BannerImageAdapter<BannerData>> =
                (bindings?.homeBanner ?: return) as Banner<BannerData, BannerImageAdapter<BannerData>>

            // 使用具体的Adapter实现
            val adapter: BannerImageAdapter<BannerData> = object : BannerImageAdapter<BannerData>(item.bean) {
                override fun onBindView(holder: BannerImageHolder?, data: BannerData?, position: Int, size: Int) {
                    holder?.itemView?.apply {
                        // The tracking code uses a one-based index, so the page at position 2 gets
                        // the suffix "_3". A missing link or picture URL is recorded as an empty
                        // string.
                        setSCM(
                            Business(
                                listOf("mkt_region"),
                                listOf("APP-OBS-MktReg-2_${position.plus(1)}"),
                                listOf(mDatas[position]?.skipLinks ?: ""),
                                listOf(mDatas[position]?.pictureUrl ?: ""),
                                emptyList(),
                                emptyList(),
                                "APP-mod-00018",
                                "5"
                            )
                        )
                        SPMExposure.exposureView(this, true, null)
                    }
                    // The placeholder shows while the image loads, and the error drawable shows if
                    // loading fails.
                    Glide.with(holder?.itemView?.context!!)
                        .load(mDatas[position]?.pictureUrl)
                        .placeholder(R.drawable.ic_braravan_placeholder)
                        .error(R.drawable.ic_braravan_placeholder_error)
                        .into(holder!!.imageView)
                    // The total count is rewritten each time a page binds, using the adapter's
                    // data size.
                    bindings?.tvIndicatorSum?.text = mDatas.size.toString()
                }

            }

            // 配置Banner
            banner.setAdapter(adapter)
            // The clicked index is looked up in item.bean. A null list or link passes null to the
            // router.
            banner.setOnBannerListener { data, position ->
                helper.itemView.startUrlByRouterManager(item.bean?.get(position)?.skipLinks)
            }

            // A null, empty or single-item list hides the indicator. Two or more items show it.
            if ((item.bean?.size ?: 0) <= 1) {
                bindings?.linearLayout?.gone()
            } else {
                bindings?.linearLayout?.visible()
            }
        }
    }

}
