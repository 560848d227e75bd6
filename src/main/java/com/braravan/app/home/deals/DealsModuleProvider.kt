/*
 * Renders one home-page deals module: a title row linking to the best-sellers route, a horizontal
 * strip of category labels, and a pager that shows the selected category's goods four per page.
 * Item carries the module index, its category beans and its texts. VH binds an Item and reads the
 * matching DealsModuleLiveData from dealsModuleList at that index. On each bind VH first runs the
 * cleanups stored for the recycled view, then registers a fresh page callback, scroll listener and
 * LiveData observers, and records how to remove them. Flag updates, label taps and the first draw
 * all go through addLabelList and updateGoodsViewPager, which rebuild labels and pages from the
 * module's selectedCate.
 */
package com.braravan.app.home.deals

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
import com.braravan.app.api.bean.CategorizedDealsBean
import com.braravan.app.base.BaseItem
import com.braravan.app.base.OnListItemSelectCallback
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.BraravanHomeViewModel
import com.braravan.app.home.HomeAdapter
import com.braravan.app.home.deals.label.DealsLabelProvider
import com.braravan.app.home.deals.label.LabelItemAdapter
import com.braravan.app.home.goods.GoodsBlockViewHolder
import com.braravan.app.home.goods.GoodsViewPagerAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeDealsModuleBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import java.util.WeakHashMap

class DealsModuleProvider {

    /**
     * Home list entry for one deals module: moduleIndex picks its DealsModuleLiveData in
     * dealsModuleList, and beans supplies the categories that become labels, in order.
     */
    class Item(viewModel: BaseViewModel<*>,
               pageName: String = "",
               pos: Int = 0,
               var moduleIndex: Int = 0,
               viewType: Int = HomeAdapter.HOME_TYPE_DEALS_MODULE,
               var beans : List<CategorizedDealsBean>? = null
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        //"Best Sellers"
        var title: String = StringUtil.getString(R.string.goodslist_search_bestseller_hl)
        var moreTxt: String = StringUtil.getString(R.string.base_see_all_best_sellers)
        //跳转到best sellers页 URL
        var skipUrl: String = "/best-sellers"

        override fun onItemClick() {

        }
    }

    /**
     * One provider instance serves every deals row, so per-view state is kept in cleanups, keyed
     * by item view, rather than in plain fields.
     */
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {

        override val itemViewType: Int = HomeAdapter.HOME_TYPE_DEALS_MODULE

        override val layoutId: Int = R.layout.item_braravan_home_deals_module
        /**
         * Keys are held weakly, so an entry goes away once its view is collected. Each list holds
         * the undo steps for the callbacks and observers added during the last bind of that view.
         */
        private val cleanups = WeakHashMap<View, MutableList<() -> Unit>>()

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanHomeDealsModuleBinding>(helper.itemView)
            // A recycled view still carries the previous bind's callbacks and observers. Running
            // and dropping them here stops old pages and another module's flags from driving this
            // row. Without this step, every rebind would stack another set.
            cleanups.remove(helper.itemView)?.forEach { it() }
            val cleanup = ArrayList<() -> Unit>()
            cleanups[helper.itemView] = cleanup
            // One adapter per bind, shared by the pager and both observers. It is first read when
            // it is set on the pager below, so the observers update the same instance the pager
            // shows.
            val pagerAdapter = lazy { GoodsViewPagerAdapter(helper.itemView.context, viewModel, GoodsBlockViewHolder.GoodsCollectType.deals) }
            @Suppress("UNCHECKED_CAST")
            item as Item
            binding?.recyclerViewCategory?.layoutManager = LinearLayoutManager(helper.itemView.context, RecyclerView.HORIZONTAL, false)
            val adapter = LabelItemAdapter(viewModel, object : OnListItemSelectCallback{
                override fun onItemSelected(position: Int) {
                    UiUtil.scrollRecyclerPosInCenter(binding?.recyclerViewCategory, position)
                }
            })
            binding?.recyclerViewCategory?.adapter = adapter
            binding?.viewPagerGoods?.adapter = pagerAdapter.value

            // Keeps the indicator and slider in step with swipes. The indicator number is 1-based,
            // and the slider's start margin is its width times the position, e.g. a 40 px slider
            // at position 2 starts at 80 px.
            binding?.viewPagerGoods?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.pageIndicator.setCurPageNum(position + 1)
                    var param = binding.slider.layoutParams as RelativeLayout.LayoutParams
                    param.marginStart = param.width * position
                    binding.slider.layoutParams = param
                }
            }.also { cb -> cleanup.add { binding.viewPagerGoods.unregisterOnPageChangeCallback(cb) } })
            // maskView stays shown while the label strip can still scroll toward its end
            // (direction 1). It is hidden once the last label is reached.
            binding?.recyclerViewCategory?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if(recyclerView.canScrollHorizontally(1)){
                        binding.maskView.visible()
                    }else {
                        binding.maskView.gone()
                    }

                }
            }.also { l -> cleanup.add { binding.recyclerViewCategory.removeOnScrollListener(l) } })
            // Live updates run only for the home view model with a lifecycle owner. Otherwise the
            // row is drawn once, from the current state, at the end of convert.
            if (item.mViewModel is BraravanHomeViewModel){
                //observe live data
                val colId = item.moduleIndex
                val owner = item.mViewModel.lifecycleOwner
                if(owner != null){
                    val model = (item.mViewModel as BraravanHomeViewModel).dealsModuleList[colId]
                    // Reacts to the module's load flag. 12 hides the skeleton, stops the shimmer
                    // and rebuilds labels and pages. 11 shows the skeleton with shimmer. 14 hides
                    // the pager and skeleton and sets the view model's isLoading to 4. Any other
                    // value changes nothing.
                    val flagObserver = Observer<Int> {
                        when{
                            it == null -> {}
                            it == 12 -> {
                                binding?.skeleton?.gone()
                                binding?.shimmerLayout?.stopShimmerAnimation()
                                binding?.viewPagerGoods?.visible()
                                addLabelList(item,model,binding)
                                updateGoodsViewPager(model,pagerAdapter.value,binding)
                            }
                            it == 11 -> {
                                binding?.skeleton?.visible()
                                binding?.shimmerLayout?.startShimmerAnimation()
                                binding?.viewPagerGoods?.visible()
                            }
                            it == 14 ->{
                                binding?.viewPagerGoods?.gone()
                                binding?.skeleton?.gone()
                                binding?.shimmerLayout?.stopShimmerAnimation()
                                //隐藏emptyView
                                item.mViewModel.isLoading.value = 4
                            }
                        }
                    }
                    model.dealsListMapFlag.observe(owner, flagObserver)
                    // Passes each new selected category index to the shared pager adapter.
                    val indexObserver = Observer<Int> {
                        pagerAdapter.value.setTabIndex(it!!)
                    }
                    model.selectCateIndex.observe(owner, indexObserver)
                    // Removing both observers on the next bind of this view keeps them from
                    // outliving the row while the owner stays alive.
                    cleanup.add {
                        model.dealsListMapFlag.removeObserver(flagObserver)
                        model.selectCateIndex.removeObserver(indexObserver)
                    }

                }

            }
            binding?.tvTitle?.text = item.title
            binding?.tvMore?.text = item.moreTxt
            // Tags the see-all area for click tracking; onLayoutMoreClick reports the click before
            // routing.
            binding?.layoutMore?.setSCM(
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-16_1"),
                    businessModel = "APP-mod-00020" ,businessCategory = "6"))
            binding?.layoutMore?.setOnClickListener{
                view -> onLayoutMoreClick(item,view)
            }
            // Indicator numbers are 1-based and pager positions 0-based, so index 3 maps to
            // position 2. The pager is moved only when it sits elsewhere, which avoids re-issuing
            // a move it already made.
            binding?.pageIndicator?.setPageNumChangeListener { index->
                if(binding.viewPagerGoods.currentItem != index - 1){
                    binding.viewPagerGoods.setCurrentItem(index - 1,true)
                }
                var param = binding.slider.layoutParams as RelativeLayout.LayoutParams
                param.marginStart = param.width * (index - 1)
                binding.slider.layoutParams = param
            }
            //get the same value from home view model
            val dealModule = (item.mViewModel as BraravanHomeViewModel).dealsModuleList[item.moduleIndex]
            addLabelList(item, dealModule, binding)
            updateGoodsViewPager(dealModule,pagerAdapter.value,binding)

        }

        private fun skipToBestSellers(item: Item, view: View){
            RouterManager.startUrl(item.skipUrl)
        }

        // Pages the selected category's goods four at a time and resizes the indicator slider
        private fun updateGoodsViewPager(dealModule: DealsModuleLiveData, pagerAdapter: GoodsViewPagerAdapter, mBinding: ItemBraravanHomeDealsModuleBinding?){
            // With no category selected the list is empty and gives zero pages. For example, 10
            // goods become pages of 4, 4 and 2, and the indicator shows 1 of 3.
            val category = dealModule.selectedCate.value
            val list = category?.list?.chunked(4) ?: emptyList()
            pagerAdapter.setDataList(list)
            mBinding?.pageIndicator?.setCurPageNum(1)
            mBinding?.pageIndicator?.setTotalPageNum(list.size)

            // Posted so the track has been laid out and has a width. The slider gets one equal
            // share per page (a 300 px track with 3 pages gives 100 px), or the full width when
            // there are no pages. Its margins reset to the first page.
            mBinding?.slider?.post {
                val param = mBinding.slider.layoutParams as RelativeLayout.LayoutParams
                param.setMargins(0,0,0,0)
                if(list.isNotEmpty()){
                    param.width = mBinding.track.width / list.size
                }else {
                    param.width = mBinding.track.width
                }
                mBinding.slider.layoutParams = param
            }

            // A single page, or none, needs no bottom indicator.
            if(list.size <= 1){
                mBinding?.layoutBottomIndicator?.gone()
            }else {
                mBinding?.layoutBottomIndicator?.visible()
            }
        }


        /**
         * model: the deals module item
         * dealModule: item of dealsModuleList
         * mBinding: Binding of ItemBraravanHomeDealsModuleBinding
         */
        fun addLabelList(model: Item,
                         dealModule: DealsModuleLiveData,
                         mBinding: ItemBraravanHomeDealsModuleBinding?
        ){
            // Checks the provider's own view model, not the item's; for any other view model
            // nothing is built.
            if(viewModel is BraravanHomeViewModel){
                val labelList = ArrayList<DealsLabelProvider.LabelItem>()
                // When nothing is selected yet, the first bean becomes the selection, so the
                // default is index 0; an existing selection is kept. Null beans give an empty
                // label list.
                model.beans?.forEachIndexed { index,dealsCate ->
                    if(dealModule.selectedCate.value == null){
                        dealModule.selectedCate.value = dealsCate
                        dealModule.selectCateIndex.value = index
                    }
                    val item = object : DealsLabelProvider.LabelItem(
                                            viewModel,
                                            pos = index,
                                            moduleIndex = model.moduleIndex,
                                            bean = dealsCate
                    ){
                        // A tap rebuilds the whole label list, so isSelected follows whatever
                        // selectedCate holds at that moment.
                        override fun onItemClick() {
                            //update categories after selected
                            addLabelList(model,dealModule,mBinding)

                        }
                    }
                    // Selection is matched by categoryId rather than by object, so a refreshed
                    // bean with the same id stays highlighted.
                    if(dealsCate.categoryId == dealModule.selectedCate.value?.categoryId){
                        item.isSelected = true
                    }
                    labelList.add(item)
                }

                // init CategoryList(TabLayout)
                dealModule.labelList.value = labelList
                // Hands dealModule to the layout through binding variable id 2 and applies it at
                // once, so the strip shows the new labels immediately.
                mBinding?.setVariable(2, dealModule)
                mBinding?.executePendingBindings()
            }

        }

        /**
         * Logs and reports the click to SPMTrack, then opens skipUrl through RouterManager.
         */
        private fun onLayoutMoreClick(item: Item, view: View?) {

            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(view)
            skipToBestSellers(item,view!!)
        }
    }

}
