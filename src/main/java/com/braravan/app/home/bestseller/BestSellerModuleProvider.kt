/*
 * Renders the home page's best-seller module: a horizontal strip of category labels above a pager
 * that shows the selected category's goods four per page, with a page indicator and a slider bar.
 * VH binds an Item to the layout and wires up the label list, the pager, the scroll mask and the
 * indicator. It observes the BestModuleLiveData held at the item's moduleIndex in the home view
 * model's bestSellModuleList. Item views are recycled, so each convert first runs the removal
 * closures saved for that view, then attaches fresh listeners and observers and saves their
 * removals. addLabelList chooses and marks the selected category, and updateGoodsViewPager pages
 * its goods and sizes the slider.
 */
package com.braravan.app.home.bestseller

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.BestCate
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.base.BaseItem
import com.braravan.app.base.OnListItemSelectCallback
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.BraravanHomeViewModel
import com.braravan.app.home.HomeAdapter
import com.braravan.app.home.bestseller.item.BestSellerLabelProvider
import com.braravan.app.home.bestseller.item.LabelItemAdapter
import com.braravan.app.home.goods.GoodsBlockViewHolder
import com.braravan.app.home.goods.GoodsViewPagerAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeCategorizedGoodsBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import java.util.WeakHashMap

class BestSellerModuleProvider {
    /**
     * Item provider for HOME_TYPE_BEST_SELLERS_MODULE rows; viewModel is handed to the label and
     * pager adapters.
     */
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val layoutId: Int
            get() = R.layout.item_braravan_home_categorized_goods

        override val itemViewType: Int
            get() = HomeAdapter.HOME_TYPE_BEST_SELLERS_MODULE

        /**
         * Weak keys let an item view that is garbage collected drop its entry; each list holds
         * closures that undo what the last convert attached to that view.
         */
        private val cleanups = WeakHashMap<View, MutableList<() -> Unit>>()


        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanHomeCategorizedGoodsBinding>(helper.itemView)
            // Runs and drops the previous closures before new ones are added; without this, a
            // recycled view would pile up page callbacks, scroll listeners and LiveData observers
            // bound to older models.
            cleanups.remove(helper.itemView)?.forEach { it() }
            val cleanup = ArrayList<() -> Unit>()
            cleanups[helper.itemView] = cleanup
            // Each convert gets its own pager adapter, and the observers below capture this
            // instance; it is first touched when it is assigned to the pager.
            val pagerAdapter by lazy {
                GoodsViewPagerAdapter(
                    helper.itemView.context,
                    viewModel,
                    GoodsBlockViewHolder.GoodsCollectType.bestSeller
                )
            }
            val model = item as Item
            binding?.recyclerViewCategory?.layoutManager = LinearLayoutManager(
                helper.itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
            val adapter = LabelItemAdapter(
                viewModel,
                object : OnListItemSelectCallback {
                    override fun onItemSelected(position: Int) {
                        UiUtil.scrollRecyclerPosInCenter(binding?.recyclerViewCategory, position)
                    }

                }
            )
            binding?.recyclerViewCategory?.adapter = adapter
            binding?.viewPagerGoods?.adapter = pagerAdapter

            binding?.viewPagerGoods?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The indicator counts pages from 1 while ViewPager2 positions start at 0.
                    binding.pageIndicator.setCurPageNum(position + 1)

                    val layoutParams = binding.slider.layoutParams as RelativeLayout.LayoutParams
                    // The slider moves in steps of its own width: with a 100 px slider, page 2
                    // gives a start margin of 200 px.
                    layoutParams.marginStart = layoutParams.width * position
                    binding.slider.layoutParams = layoutParams
                }
            }.also { cb -> cleanup.add { binding.viewPagerGoods.unregisterOnPageChangeCallback(cb) } })
            binding?.recyclerViewCategory?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Direction 1 asks whether the strip can still scroll toward its end, so the
                    // mask shows while labels remain past that edge and hides once the end is
                    // reached.
                    if (recyclerView.canScrollHorizontally(1)) {
                        //  判断是否能向左滑动
                        binding.maskView.visible()
                    } else {
                        // 已经滑到最左边了
                        binding.maskView.gone()
                    }
                }
            }.also { l -> cleanup.add { binding.recyclerViewCategory.removeOnScrollListener(l) } })

            if(model.mViewModel is BraravanHomeViewModel){
                // Assigned only inside the lifecycleOwner block below, which is also the only
                // place resultObserver is registered, so the observer never reads it unset.
                lateinit var bestModuleLiveData: BestModuleLiveData
                // 11: 加载中, 12: 成功, 14: 失败
                val  resultObserver = Observer<Int> {
                    when (it) {
                        11 -> {
                            binding?.skeleton?.visible()
                            binding?.shimmerLayout?.startShimmerAnimation()
                            binding?.viewPagerGoods?.visible()
                        }
                        12 -> {
                            binding?.skeleton?.gone()
                            binding?.shimmerLayout?.stopShimmerAnimation()
                            binding?.viewPagerGoods?.visible()

                            // On success the labels and the pager are rebuilt from the module's
                            // current values.
                            addLabelList(model, bestModuleLiveData, binding)
                            updateGoodsViewPager(bestModuleLiveData, pagerAdapter, binding)
                        }
                        14 -> {
                            binding?.skeleton?.gone()
                            binding?.shimmerLayout?.stopShimmerAnimation()
                            binding?.viewPagerGoods?.gone()
                            model.mViewModel.isLoading.value = 4;
                        }
                    }
                }

                val moduleIndex = model.moduleIndex;
                // With no lifecycleOwner nothing is observed, and only the direct refresh at the
                // end of convert fills the module.
                model.mViewModel.lifecycleOwner?.let {
                    bestModuleLiveData = (model.mViewModel as BraravanHomeViewModel).bestSellModuleList[moduleIndex]
                    bestModuleLiveData.bestSellerGoodsListMapFlag.observe(it,resultObserver)
                    val indexObserver = Observer<Int> {
                        // The module's selected index is passed to the pager adapter as its tab
                        // index.
                        pagerAdapter.setTabIndex(it);
                    }
                    bestModuleLiveData.bestSellerSelectedIndex.observe(it,indexObserver)
                    // Captures the module instance in a plain val for the removal closure below.
                    val liveData = bestModuleLiveData
                    cleanup.add {
                        liveData.bestSellerGoodsListMapFlag.removeObserver(resultObserver)
                        liveData.bestSellerSelectedIndex.removeObserver(indexObserver)
                    }
                }
            }

            binding?.tvTitle?.text = model.title
            binding?.tvMore?.text = model.moreTxt

            // 埋点
            binding?.layoutMore?.setSCM(Business(
                businessType = listOf(
                    "ctl_region"
                ),
                businessId = listOf(
                    "APP-CtrlReg-16_1"
                ),
                businessModel = "APP-mod-00021",
                businessCategory = "6"))

            binding?.layoutMore?.setOnClickListener {
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                // The click is reported to SPMTrack before routing to the item's skipUrl.
                RouterManager.startUrl(model.skipUrl)
            }

            binding?.pageIndicator?.setPageNumChangeListener {
                // Converts the indicator's 1-based page number back to a pager position.
                val position = it - 1
                // viewpage2 设置 current item 会触发翻页监听
                if (binding.viewPagerGoods.currentItem != position) {
                    binding.viewPagerGoods.setCurrentItem(position, true)
                }
                // Moves the slider with the same formula as onPageSelected, so both paths leave it
                // in the same place.
                val layoutParams = binding.slider.layoutParams as RelativeLayout.LayoutParams
                layoutParams.marginStart = layoutParams.width * position
                binding.slider.layoutParams = layoutParams
            }

            // This cast has no type check, so model.mViewModel must be a BraravanHomeViewModel and
            // moduleIndex must be within the module list.
            val bestModuleLiveData: BestModuleLiveData =
                (model.mViewModel as BraravanHomeViewModel).bestSellModuleList[model.moduleIndex]

            // Fills the module at once from whatever the LiveData already holds, without waiting
            // for a state change.
            addLabelList(model, bestModuleLiveData, binding)
            updateGoodsViewPager(bestModuleLiveData, pagerAdapter, binding)
        }

        private fun updateGoodsViewPager(
            bestModuleLiveData: BestModuleLiveData,
            adapter: GoodsViewPagerAdapter,
            binding: ItemBraravanHomeCategorizedGoodsBinding?
        ) {
            // A null category or list yields no pages.
            val selectedCate = bestModuleLiveData.bestSellerSelectedCate.value
            // 以四个商品为一组
            val chunked: List<List<DealItemBean>> = selectedCate?.list?.chunked(4) ?: emptyList()
            // For example, 10 goods become pages of 4, 4 and 2, so the indicator shows 1 of 3.
            adapter.setDataList(chunked)
            binding?.pageIndicator?.setCurPageNum(1)
            binding?.pageIndicator?.setTotalPageNum(chunked.size)
            // Posted so the track has been measured first; the margins reset to page 1. With a 300
            // px track and 3 pages the slider is 100 px wide, and with no pages it fills the whole
            // track.
            binding?.slider?.post {
                val layoutParams = binding.slider.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                if (chunked.isEmpty()) {
                    layoutParams.width = binding.track.width
                } else {
                    layoutParams.width = binding.track.width / chunked.size
                }
                binding.slider.layoutParams = layoutParams
            }

            // The bottom indicator is hidden for zero or one page.
            if (chunked.size <= 1) {
                binding?.layoutBottomIndicator?.gone()
            } else {
                binding?.layoutBottomIndicator?.visible()
            }
        }

        fun addLabelList(
            model: Item, bestModule: BestModuleLiveData, mBinding: ItemBraravanHomeCategorizedGoodsBinding?
        ) {
            // Checks the provider's own viewModel, not the item's mViewModel; otherwise no labels
            // are built.
            if(viewModel !is BraravanHomeViewModel){
                return;
            }
            val list = ArrayList<BestSellerLabelProvider.LabelItem>()
            // Null beans publish an empty label list.
            model.beans?.forEachIndexed { index, best ->
                if (bestModule.bestSellerSelectedCate.value == null) {
                    bestModule.bestSellerSelectedCate.value = best
                    bestModule.bestSellerSelectedIndex.value = index
                }
                val labItem = object : BestSellerLabelProvider.LabelItem(
                    viewModel,
                    pos = index,
                    bean = best,
                    bestModuleIndex = model.moduleIndex
                ) {
                    // A label click rebuilds the whole list, so isSelected is worked out again
                    // against whatever bestSellerSelectedCate holds at that moment.
                    override fun onItemClick() {
                        addLabelList(model, bestModule, mBinding)
                    }
                }
                // Matching is by categoryId, so every bean that shares the selected id is marked.
                if (best.categoryId == bestModule.bestSellerSelectedCate.value?.categoryId) {
                    labItem.isSelected = true
                }
                list.add(labItem)
            }
            bestModule.bestSellerCateList.value = list
            // 数据绑定变量 id
            mBinding?.setVariable(2, bestModule)
            // Applies the new binding value now rather than on the next frame.
            mBinding?.executePendingBindings()
        }
    }

    /**
     * Row data for one best-seller module; title, skipUrl and moreTxt have defaults taken from
     * string resources and a fixed path.
     */
    class Item: BaseItem {
        var title = StringUtil.getString(R.string.goodslist_search_bestseller_hl)
        var skipUrl = "/best-sellers"
        var moreTxt = StringUtil.getString(R.string.base_see_all_best_sellers)
        var beans: List<BestCate>? = null
        /**
         * Index into bestSellModuleList that picks this module's LiveData.
         */
        var moduleIndex: Int = 0;

        constructor(
            viewModel: BaseViewModel<*>,
            pageName: String = "",
            pos: Int = 0,
            initModuleIndex: Int = 0,
            initItemViewType: Int = HomeAdapter.HOME_TYPE_BEST_SELLERS_MODULE,
            beans: List<BestCate>? = null
        ) : super(
            viewModel,
            pos,
            pageName,
            initItemViewType
        ) {
            this.beans = beans
            this.moduleIndex = initModuleIndex;
        }

        /**
         * The row itself does nothing on click; navigation goes through layoutMore in VH.
         */
        override fun onItemClick() {
        }

    }

}
