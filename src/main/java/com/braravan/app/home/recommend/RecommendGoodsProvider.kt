/*
 * Renders the home page's recommended-goods module as a titled two-column grid fed by the home
 * view model's RecommendGoodsLiveData. Item carries the title and optional deal beans. In convert,
 * VH builds a fresh GoodItemAdapter and binds the LiveData holder into the layout. When the view
 * model is a BraravanHomeViewModel with a lifecycle owner, VH also observes the list flag to show
 * or hide the grid and set the view model's isLoading value.
 */
package com.braravan.app.home.recommend

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.BraravanHomeViewModel
import com.braravan.app.home.HomeAdapter
import com.braravan.app.home.goods.item.GoodItemAdapter
import com.braravan.app.home.scene.SceneItemDecoration
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanGoodsRecommendModuleBinding
import com.braravan.store.utils.commonUtils.StringUtil

class RecommendGoodsProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_RECOMMENDED_GOODS_MODULE,
        var beans: List<DealItemBean>? = null
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * 标题
         */
        var title = StringUtil.getString(R.string.base_recommended_for_you);

        override fun onItemClick() {

        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = HomeAdapter.HOME_TYPE_RECOMMENDED_GOODS_MODULE
        override val layoutId: Int = R.layout.item_braravan_goods_recommend_module

        private var goodsCardItemDecoration: SceneItemDecoration = SceneItemDecoration()

        /**
         * Remembers the flag observer registered for each view holder, so that a later convert of
         * the same holder can detach it first.
         */
        private val flagObservers = HashMap<BaseViewHolder, Observer<Any?>>()

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanGoodsRecommendModuleBinding>(helper.itemView)
            item as Item
            // Each convert installs a new two-column layout manager and adapter, replacing those
            // from the holder's previous binding.
            binding?.recyclerView?.layoutManager = GridLayoutManager(helper.itemView.context, 2)
            val adapter = GoodItemAdapter(viewModel)
            binding?.recyclerView?.adapter = adapter
            // One decoration instance is shared by all holders, and removing it before adding it
            // keeps it attached only once when a RecyclerView is bound again.
            binding?.recyclerView?.removeItemDecoration(goodsCardItemDecoration)
            binding?.recyclerView?.addItemDecoration(goodsCardItemDecoration)
            // 有 LiveData 时，执行绑定。
            if (item.mViewModel is BraravanHomeViewModel) {
                item.mViewModel.lifecycleOwner?.let { lifecycleOwner ->
                    (item.mViewModel as BraravanHomeViewModel).recommendGoodsLiveData.let { recommendGoodsLiveData ->
                        val flagLiveData = recommendGoodsLiveData.recommendGoodsListFlag
                        // Without this step, every rebind of a recycled holder would add one more
                        // observer on the same flag LiveData, and all of them would update this
                        // row.
                        flagObservers.remove(helper)?.let { flagLiveData.removeObserver(it) }
                        val flagObserver = Observer<Any?> {
                            when (it) {
                                // Flag 12 shows the grid, rebinds the LiveData holder and sets
                                // isLoading to 2, while flag 14 hides the grid and sets isLoading
                                // to 4; any other value changes nothing.
                                12 -> {
                                    binding?.recyclerView?.visible()
                                    binding?.setVariable(2, recommendGoodsLiveData)
                                    binding?.executePendingBindings()
                                    item.mViewModel.isLoading.value = 2
                                }
                                14 -> {
                                    binding?.recyclerView?.gone()
                                    item.mViewModel.isLoading.value = 4
                                }
                            }
                        }
                        flagObservers[helper] = flagObserver
                        flagLiveData.observe(lifecycleOwner, flagObserver)
                    }
                }
            }
            binding?.tvTitle?.text = item.title
            // This binding runs on every convert, so the layout receives the LiveData holder even
            // when no lifecycle owner was available for the flag observer.
            val recommendGoodsLiveData = (item.mViewModel as BraravanHomeViewModel).recommendGoodsLiveData
            binding?.setVariable(2, recommendGoodsLiveData)
            binding?.executePendingBindings()
        }

    }

}
