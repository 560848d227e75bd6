/*
 * Binds the home page's new-arrival row: a horizontal list of category labels above a ViewPager2
 * of goods pages, with a numbered page indicator and a slider bar under it. VH.convert sets up
 * adapters and listeners, then reads the module's LiveData slot from BraravanHomeViewModel, chosen
 * by Item.moduleIndex, and switches between skeleton, content and hidden states. Each listener and
 * observer added during a bind is recorded per item view and removed at the next bind of that same
 * view, so a recycled row stops reacting to earlier callbacks. addLabelList builds the labels and
 * picks a default category. updateGoodsViewPager splits the selected category into pages of four
 * and sizes the slider to match.
 */
package com.braravan.app.home.newarrival

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.BestCate
import com.braravan.app.base.BaseItem
import com.braravan.app.base.OnListItemSelectCallback
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.BraravanHomeViewModel
import com.braravan.app.home.HomeAdapter
import com.braravan.app.home.goods.GoodsBlockViewHolder
import com.braravan.app.home.goods.GoodsViewPagerAdapter
import com.braravan.app.home.newarrival.item.LabelItemAdapter
import com.braravan.app.home.newarrival.item.NewArrivalLabelProvider
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeNewArrivalGoodsBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil

class NewArrivalModuleProvider {

    /**
     * Row provider for HomeAdapter's new-arrival type. One instance serves every bound row, so
     * per-row state is keyed by item view rather than kept in fields.
     */
    class VH (val viewModel: BaseViewModel<*>): BaseItemProvider<BaseItem>() {

        override val itemViewType: Int = HomeAdapter.HOME_TYPE_NEW_ARRIVAL
        override val layoutId: Int = R.layout.item_braravan_home_new_arrival_goods
        /**
         * Maps each bound item view to the undo actions registered during its last convert call.
         */
        private val rowCleanups = HashMap<View, MutableList<() -> Unit>>()

        override fun convert(helper: BaseViewHolder, item: BaseItem) {

            val mBinding = DataBindingUtil.bind<ItemBraravanHomeNewArrivalGoodsBinding>(helper.itemView)
            // Runs and drops the previous bind's undo actions for this view first, so observers
            // and listeners never pile up when a row is rebound.
            rowCleanups.remove(helper.itemView)?.forEach { it() }
            val cleanups = rowCleanups.getOrPut(helper.itemView) { ArrayList() }
            // Created on first access, which happens at the adapter assignment below, so each
            // convert builds a fresh adapter.
            val goodsAdapter by lazy {
                GoodsViewPagerAdapter(
                    helper.itemView.context, viewModel,
                    GoodsBlockViewHolder.GoodsCollectType.newArrival
                )
            }

            // Throws ClassCastException if the provider is given any other BaseItem.
            val model = item as Item

            mBinding?.recyclerViewCategory?.layoutManager =
                LinearLayoutManager(helper.itemView.context, LinearLayoutManager.HORIZONTAL, false)

            val newArrivalLabelList = LabelItemAdapter(viewModel, object : OnListItemSelectCallback {
                override fun onItemSelected(position: Int) {
                    // Keeps the tapped label centred in the horizontal strip.
                    UiUtil.scrollRecyclerPosInCenter(mBinding?.recyclerViewCategory, position)
                }
            })
            mBinding?.recyclerViewCategory?.adapter = newArrivalLabelList

            mBinding?.viewPagerGoods?.adapter = goodsAdapter

            mBinding?.viewPagerGoods?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The indicator counts from 1, so page 0 shows as 1. The slider moves by whole
                    // slider widths: page 2 with a width of 100 gives marginStart 200.
                    mBinding.pageIndicator.setCurPageNum(position + 1)
                    val param = mBinding.slider.layoutParams as RelativeLayout.LayoutParams
                    param.marginStart = position * param.width
                    mBinding.slider.layoutParams = param
                }
            }.also { callback -> cleanups.add { mBinding.viewPagerGoods.unregisterOnPageChangeCallback(callback) } })

            mBinding?.recyclerViewCategory?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Shows the mask only while more labels remain off the right edge, and hides
                    // it once the strip reaches its end.
                    if (recyclerView.canScrollHorizontally(1)) {
                        mBinding.maskView.visible()
                    } else {
                        mBinding.maskView.gone()
                    }
                }
            }.also { listener -> cleanups.add { mBinding.recyclerViewCategory.removeOnScrollListener(listener) } })

            if (model.mViewModel is BraravanHomeViewModel) {

                val index = model.moduleIndex

                // With no lifecycle owner nothing is observed, and the row keeps whatever the
                // static fill below gives it.
                model.mViewModel.lifecycleOwner?.apply {
                    val braravanHomeViewModel = model.mViewModel as BraravanHomeViewModel
                    // moduleIndex must be a valid index into newArrivalModuleList, or this lookup
                    // fails.
                    val newArrivalLiveData = braravanHomeViewModel.newArrivalModuleList[index]
                    observeRow(cleanups, this, newArrivalLiveData.newArrivalGoodsListMapFlag) {
                        // Only flags 12, 11 and 14 change the row. Any other value leaves it as it
                        // is.
                        when(it) {
                            // Hides the skeleton, shows the pager and rebuilds labels and pages
                            // from the current LiveData values.
                            12 -> {
                                mBinding?.skeleton?.gone()
                                mBinding?.shimmerLayout?.stopShimmerAnimation()
                                mBinding?.viewPagerGoods?.visible()
                                addLabelList(model, newArrivalLiveData, mBinding)
                                updateGoodsViewPager(newArrivalLiveData, goodsAdapter, mBinding)
                            }
                            // Shows the shimmering skeleton while keeping the pager visible.
                            11 -> {
                                mBinding?.skeleton?.visible()
                                mBinding?.shimmerLayout?.startShimmerAnimation()
                                mBinding?.viewPagerGoods?.visible()
                            }
                            // Hides the skeleton and the pager, and reports 4 to the view model's
                            // isLoading.
                            14 -> {
                                mBinding?.skeleton?.gone()
                                mBinding?.shimmerLayout?.stopShimmerAnimation()
                                mBinding?.viewPagerGoods?.gone()
                                model.mViewModel.isLoading.value = 4
                            }
                        }
                    }
                    observeRow(cleanups, this, newArrivalLiveData.newArrivalSelectedIndex) {
                        // Throws if a null index is posted.
                        goodsAdapter.setTabIndex(it!!)
                    }
                }
            }

            mBinding?.tvTitle?.text = model.title
            mBinding?.tvMore?.text = model.moreTxt

            mBinding?.layoutMore?.setSCM(Business(
                listOf("ctl_region"),
                listOf("APP-CtrlReg-16_1"),
                businessModel = "APP-mod-00273",
                businessCategory = "6"
            ))


            mBinding?.layoutMore?.setOnClickListener {
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                // Reports the click to SPMTrack before routing, then opens the item's skipUrl.
                RouterManager.startUrl(model.skipUrl)
            }


            mBinding?.pageIndicator?.setPageNumChangeListener {
                val selectedPos =  mBinding.viewPagerGoods.currentItem
                // Converts the 1-based indicator number to a pager index. The pager is moved only
                // when it differs, which avoids restarting a scroll to the page it already shows.
                val index = it - 1
                if (selectedPos != index) {
                    mBinding.viewPagerGoods?.setCurrentItem(index, true)
                }
                val param = mBinding.slider.layoutParams as RelativeLayout.LayoutParams
                param.marginStart = index * param.width
                mBinding.slider.layoutParams = param
            }

            // Unlike the guarded branch above, this cast has no check, so the row requires a
            // BraravanHomeViewModel.
            val braravanHomeViewModel = model.mViewModel as BraravanHomeViewModel
            val newArrivalLiveData = braravanHomeViewModel.newArrivalModuleList[model.moduleIndex]
            // Fills labels and pages from the current values at once, without waiting for the next
            // LiveData emission.
            addLabelList(model, newArrivalLiveData, mBinding)
            updateGoodsViewPager(newArrivalLiveData, goodsAdapter, mBinding)


        }

        /**
         * Observes data and records the matching removeObserver, so the next convert of the row
         * detaches it.
         */
        private fun <T> observeRow(cleanups: MutableList<() -> Unit>, owner: LifecycleOwner, data: LiveData<T>, observer: Observer<T>) {
            data.observe(owner, observer)
            cleanups.add { data.removeObserver(observer) }
        }

        private fun updateGoodsViewPager(
            newArrivalLiveData: NewArrivalModuleLiveData,
            adapter: GoodsViewPagerAdapter, mBinding: ItemBraravanHomeNewArrivalGoodsBinding?
        ) {
            val selectCateList = newArrivalLiveData.newArrivalSelectedCate.value?.list
            // Groups goods into pages of four. For example, 10 goods give pages of 4, 4 and 2, so
            // 3 pages. A missing category or list gives no pages.
            val slidesList = selectCateList?.chunked(4) ?: emptyList()
            adapter.setDataList(slidesList)
            mBinding?.pageIndicator?.setCurPageNum(1)
            mBinding?.pageIndicator?.setTotalPageNum(slidesList.size)
            // Posted so the track has been laid out and its width is known. A 300-pixel track with
            // 3 pages gives a 100-pixel slider. With no pages the slider spans the whole track.
            mBinding?.slider?.post {
                val param = mBinding.slider.layoutParams as RelativeLayout.LayoutParams
                // Resets the margin so the slider starts at page one, matching the indicator reset
                // above.
                param.setMargins(0, 0, 0, 0)
                if (slidesList.isEmpty()) {
                    param.width = mBinding.track.width
                } else {
                    param.width = mBinding.track.width / slidesList.size
                }
                mBinding.slider.layoutParams = param
            }
            // Hides the indicator area when there are zero or one pages.
            if (slidesList.size <= 1) {
                mBinding?.layoutBottomIndicator?.gone()

            } else {
                mBinding?.layoutBottomIndicator?.visible()
            }

        }

        fun addLabelList(model: Item, newArrivalLiveData: NewArrivalModuleLiveData, mBinding: ItemBraravanHomeNewArrivalGoodsBinding?) {
            // Checks the provider's own view model, not the item's, before building labels.
            if (viewModel !is BraravanHomeViewModel) {
                return
            }
            val labelList = ArrayList<NewArrivalLabelProvider.LabelItem>()

            model.beans?.forEachIndexed { index, bestCate ->

                if (newArrivalLiveData.newArrivalSelectedCate.value == null) {
                    newArrivalLiveData.newArrivalSelectedCate.value = bestCate
                    newArrivalLiveData.newArrivalSelectedIndex.value = index
                }

                labelList.add(object : NewArrivalLabelProvider.LabelItem(viewModel as BraravanHomeViewModel, newModuleIndex = model.moduleIndex, pos = index, bean = bestCate) {
                        // Tapping a label rebuilds the whole list so the selected flags are
                        // recomputed.
                        override fun onItemClick() {
                            addLabelList(model, newArrivalLiveData, mBinding)
                        }
                    }.apply {
                        // Selection is matched by categoryId, so beans that share an id are all
                        // marked as selected.
                        if (bestCate.categoryId == newArrivalLiveData.newArrivalSelectedCate.value?.categoryId) {
                            isSelected = true
                        }
                    })
            }
            newArrivalLiveData.newArrivalCateList.value = labelList
            // Binds the module LiveData to layout variable id 2. executePendingBindings then
            // applies it at once instead of on the next frame.
            mBinding?.setVariable(2, newArrivalLiveData)
            mBinding?.executePendingBindings()
        }
    }

    /**
     * Data for one new-arrival row. moduleIndex chooses its slot in newArrivalModuleList, and
     * beans supplies the category labels.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        var moduleIndex: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_NEW_ARRIVAL,
        beans: List<BestCate>? = null
    ) : BaseItem(viewModel, pos, pageName, viewType) {

        /**
         * When null, no labels are built and no default category is chosen.
         */
        var beans: List<BestCate>? = beans
        var title = StringUtil.getString(R.string.base_new_arrival)
        var moreTxt = StringUtil.getString(R.string.base_see_all)
        /**
         * Route passed to RouterManager when the see-all area is tapped.
         */
        var skipUrl = "/new"

        /**
         * Left empty. Taps are handled by the click listeners that VH sets on the row.
         */
        override fun onItemClick() {

        }
    }
}
