/*
 * Draws and selects category labels for a best-seller module. convert sets the label text and
 * click listener. updateLabel makes a label bold, with a bottom line, when its category id equals
 * the module's selected category in the home view model. Clicking an unselected label notifies the
 * callback, stores the category and position in the module at bestModuleIndex, and loads that
 * category's goods.
 */
package com.braravan.app.home.bestseller.item

import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.BestCate
import com.braravan.app.base.BaseItem
import com.braravan.app.base.OnListItemSelectCallback
import com.braravan.app.home.BraravanHomeViewModel
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCategoryLabelBinding
import com.braravan.store.utils.commonUtils.KLog
import android.content.res.Resources

class BestSellerLabelProvider {

    /**
     * bestModuleIndex selects this label's module in the home view model's module list, so it must
     * be in range.
     */
    open class LabelItem(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        var bestModuleIndex: Int,
        pos: Int,
        var bean: BestCate? = null,
        viewType: Int = LABEL_TYPE
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * Set to true on click; while it is true, later clicks return before any callback or load.
         */
        var isSelected = false

        override fun onItemClick() {
            KLog.i("LabelItem onItemClick: ${mViewModel}")
        }
    }

    /**
     * @param itemSelectCallback 用来执行item被选中之后的具体事务
     */
    class LabelVH(
        val viewModel: BaseViewModel<*>,
        val itemSelectCallback: OnListItemSelectCallback? = null,
        private val _type: Int = 0,
        override val layoutId: Int = R.layout.item_braravan_category_label

    ) : BaseItemProvider<BaseItem>() {

        /**
         * Both colors are the same resource, so selection shows only through the typeface and the
         * bottom line.
         */
        private var unSelectTxtColor = R.color.color_de000000
        private var selectTxtColor = R.color.color_de000000

        override val itemViewType: Int get() {
            return _type
        }


        /**
         * bind may return null, hence the null-safe binding calls; the item is cast to LabelItem
         * without a check, so only LabelItem instances may reach this provider.
         */
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCategoryLabelBinding>(helper.itemView)
            val model: LabelItem = item as LabelItem

            updateLabel(model, binding)

            binding?.tvLabelName?.text = model.bean?.categoryName

            binding?.tvLabelName?.setOnClickListener { v ->
                // click tracking hook
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(v)

                if (model.isSelected) return@setOnClickListener

                itemSelectCallback?.onItemSelected(helper.adapterPosition)

                model.isSelected = true
                // The selection is stored and the goods are loaded only with a
                // BraravanHomeViewModel; bean must be non-null here or the !! throws.
                if(viewModel is BraravanHomeViewModel){
                    viewModel.bestSellModuleList[model.bestModuleIndex].bestSellerSelectedCate.value = model.bean
                    viewModel.bestSellModuleList[model.bestModuleIndex].bestSellerSelectedIndex.value =  model.position
                    viewModel.getBestSellerByCateId(model.bean!!, model.bestModuleIndex)
                }

                // Restyles this label from the new selected category; other labels are not
                // restyled by this listener.
                updateLabel(model, binding)

                KLog.i("LabelItem onItemClick: $viewModel")
                model.onItemClick()
            }

        }

        private fun updateLabel(model: LabelItem, binding: ItemBraravanCategoryLabelBinding?) {
            var selected = false

            if (viewModel is BraravanHomeViewModel) {
                val indexCate = viewModel.bestSellModuleList[model.bestModuleIndex].bestSellerSelectedCate

                // Matching is by id: with selected id 7, every label with categoryId 7 is bold;
                // with nothing selected and a null bean, null == null also counts as selected.
                selected = indexCate.value?.categoryId == model.bean?.categoryId
            }

            val resources: Resources? = binding?.tvLabelName?.context?.resources
            binding?.tvLabelName?.setTypeface(
                if (selected) {
                    Typeface.createFromAsset(context.assets, "fonts/inter_tight_bold.ttf")
                } else {
                    Typeface.createFromAsset(context.assets, "fonts/inter_tight_regular.ttf")
                }
            )
            binding?.tvLabelName?.setTextColor(
                resources?.getColor(
                    if (selected) selectTxtColor else unSelectTxtColor
                )!!
            )
            binding?.vBottomLine?.visibility = if (selected) View.VISIBLE else View.GONE

        }

    }
}
