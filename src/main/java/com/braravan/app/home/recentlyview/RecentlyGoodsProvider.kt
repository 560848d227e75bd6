/*
 * Renders the home recently viewed goods module. Item carries the goods, title and collect type,
 * and VH binds them into a ViewPager2 whose pages each hold up to four goods. convert splits the
 * goods into pages and hands them to a fresh RecentlyGoodsAdapter. It keeps a 1-based page
 * indicator and a slider bar on a track in step with the pager in both directions. The map of
 * pagers to callbacks is the only state VH keeps across binds, and it lets a recycled view drop
 * the callback from its previous bind.
 */
package com.braravan.app.home.recentlyview

import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.HomeAdapter
import com.braravan.app.home.goods.GoodsBlockViewHolder
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeRecentlyGoodsModuleBinding

class RecentlyGoodsProvider {

    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_RECENTLY_GOODS,
        val collectType: GoodsBlockViewHolder.GoodsCollectType,
        var goodsItems: List<DealItemBean>? = null
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * Set after construction and written to tvTitle on each bind.
         */
        var title: String? = null

        override fun onItemClick() {}
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = HomeAdapter.HOME_TYPE_RECENTLY_GOODS
        override val layoutId: Int = R.layout.item_braravan_home_recently_goods_module

        /**
         * Weak keys keep a pager that is otherwise unreferenced from being held alive by this map.
         */
        private val pageCallbacks = WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>()

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val model = item as Item
            DataBindingUtil.bind<ItemBraravanHomeRecentlyGoodsModuleBinding>(helper.itemView)
                ?.apply {

                    // Built on first use when it is assigned to the pager, so every bind gets a
                    // new adapter.
                    val goodsAdapter by lazy {
                        // A null list counts as zero, so only exactly two goods select
                        // viewGoneType 8.
                        if ((model.goodsItems?.size ?: 0) == 2) {
                            RecentlyGoodsAdapter(helper.itemView.context, viewModel, model.collectType, viewGoneType = 8)

                        } else {
                            RecentlyGoodsAdapter(helper.itemView.context, viewModel, model.collectType)
                        }

                    }

                    viewPagerMainGoods.adapter = goodsAdapter

                    // Removing the callback from the previous bind first stops callbacks from
                    // piling up when a recycled view is bound again.
                    pageCallbacks.remove(viewPagerMainGoods)?.get()?.let {
                        viewPagerMainGoods.unregisterOnPageChangeCallback(it)
                    }
                    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {

                            super.onPageSelected(position)

                            // Pager positions are 0-based and the indicator is 1-based, so
                            // position 1 shows page 2.
                            pageIndicator.setCurPageNum(position + 1)
                            (slider.layoutParams as RelativeLayout.LayoutParams).apply {
                                // The slider moves by its own width per page; with a 300 px track
                                // and 3 pages the width is 100, so position 2 gives marginStart
                                // 200.
                                marginStart = width * position
                            }.let { slider.layoutParams = it }
                        }
                    }
                    viewPagerMainGoods.registerOnPageChangeCallback(pageCallback)
                    pageCallbacks[viewPagerMainGoods] = WeakReference(pageCallback)

                    tvTitle.text = model.title

                    initGoodsBlockInfoList(model).let { list ->
                        goodsAdapter.setDataList(list)
                        pageIndicator.setTotalPageNum(list.size)

                        // The listener receives a 1-based page number and converts it back to a
                        // pager position.
                        pageIndicator.setPageNumChangeListener {
                            // This guard skips setCurrentItem when the pager is already on that
                            // page, such as after a swipe that updated the indicator.
                            if (viewPagerMainGoods.currentItem != it - 1) {
                                viewPagerMainGoods.setCurrentItem(it - 1, true)
                            }
                            (slider.layoutParams as RelativeLayout.LayoutParams).apply {

                                marginStart = width * (it - 1)
                            }.let { slider.layoutParams = it }

                        }

                        // Posting waits until the track has been laid out, so its width is known;
                        // margins reset to 0, so the slider starts at the left.
                        slider.post {
                            (slider.layoutParams as RelativeLayout.LayoutParams).apply {
                                setMargins(0, 0, 0, 0)
                                if (list.isNotEmpty()) {
                                    // Integer division: a 1000 px track with 3 pages gives a 333
                                    // px slider.
                                    width = track.width / list.size
                                } else {
                                    width = track.width
                                }
                            }.let { slider.layoutParams = it }
                        }

                        // With zero or one page there is nothing to page through, so the indicator
                        // area is hidden.
                        if (list.size <= 1) {
                            layoutBottomIndicator.gone()
                        } else {
                            layoutBottomIndicator.visible()
                        }
                    }
                }
        }

        /**
         * chunked keeps order and leaves the remainder last: 10 goods become pages of 4, 4 and 2,
         * and a null list becomes no pages.
         */
        private fun initGoodsBlockInfoList(model: Item): List<List<DealItemBean>> {
            return model.goodsItems?.chunked(ITEMS_PER_PAGE) ?: emptyList()
        }
    }
}

private const val ITEMS_PER_PAGE = 4
