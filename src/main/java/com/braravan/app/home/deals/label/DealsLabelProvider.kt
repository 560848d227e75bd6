/*
 * Binds the category labels of a deals module in a multi-type list. Each LabelItem carries its
 * module index and category bean, and LabelVH binds it to the view. A tap records the category and
 * its position in the home view model's DealsModuleLiveData at that module index, then asks the
 * view model for that category's deals. Whether a label is drawn selected is read back from that
 * shared selectedCate, not from the item's own flag.
 */
package com.braravan.app.home.deals.label

import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.CategorizedDealsBean
import com.braravan.app.base.BaseItem
import com.braravan.app.base.OnListItemSelectCallback
import com.braravan.app.home.BraravanHomeViewModel
import com.braravan.app.home.deals.DealsModuleLiveData
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCategoryLabelBinding
import com.braravan.store.utils.commonUtils.KLog

class DealsLabelProvider {
    open class LabelItem(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        var moduleIndex: Int,
        pos: Int,
        var bean: CategorizedDealsBean? = null,
        viewType: Int = LABEL_TYPE
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * Set on tap and used only to ignore repeat taps; the shown code never sets it back to
         * false.
         */
        var isSelected = false
        override fun onItemClick() {
            KLog.i("LabelItem onItemClick: $mViewModel")
        }
    }

    class LabelVH(
        val viewModel: BaseViewModel<*>,
        private val itemSelectCallback: OnListItemSelectCallback? = null,
        override val itemViewType: Int = LABEL_TYPE,
        override val layoutId: Int = R.layout.item_braravan_category_label
    ) :
        BaseItemProvider<BaseItem>() {



        private var selectTxtColor = R.color.color_de000000
        /**
         * Both states use the same colour resource, so selection shows only through the bold
         * typeface and the bottom line.
         */
        private var unSelectTxtColor = R.color.color_de000000

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCategoryLabelBinding>(helper.itemView)
            val model = item as LabelItem
            updateLabel(model, binding)
            binding?.tvLabelName?.text = model.bean?.categoryName
            // Tracking is notified before the selection logic runs on each tap.
            binding?.tvLabelName?.setOnClickListener {
                // click tracking hook
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                onLabelClicked(model, this, helper, binding, it)
            }
        }

        private fun onLabelClicked(
            item: LabelItem,
            vh: LabelVH,
            holder: BaseViewHolder,
            binding: ItemBraravanCategoryLabelBinding,
            view: View?
        ) {
            // Taps on a label already marked selected do nothing, so the callback and the deals
            // request fire at most once per LabelItem instance.
            if (item.isSelected) return
            vh.itemSelectCallback?.onItemSelected(holder.adapterPosition)
            item.isSelected = true
            // Only this view model type is read for dealsModuleList; with any other view model the
            // tap just sets the flag, redraws the label and logs.
            if (vh.viewModel is BraravanHomeViewModel) {
                (vh.viewModel.dealsModuleList[item.moduleIndex] as DealsModuleLiveData).selectedCate.value =
                    item.bean
                (vh.viewModel.dealsModuleList[item.moduleIndex] as DealsModuleLiveData).selectCateIndex.value =
                    item.position
                vh.viewModel.getDealsListByCateId(item.bean!!, item.moduleIndex)
            }
            // Redrawn after selectedCate is written, so the comparison in updateLabel sees the new
            // category.
            vh.updateLabel(item, binding)
            KLog.i("LabelItem onItemClick: ${vh.viewModel}")
            item.onItemClick()
        }

        private fun updateLabel(
            model: LabelItem,
            binding: ItemBraravanCategoryLabelBinding?
        ) {
            // A label counts as selected when its categoryId equals the categoryId of the module's
            // selectedCate; when both sides are null they compare equal and the label is also
            // drawn selected.
            val isSelected = if (viewModel is BraravanHomeViewModel) {
                (this.viewModel.dealsModuleList[model.moduleIndex] as DealsModuleLiveData).selectedCate.value?.categoryId == model.bean?.categoryId
            } else {
                false
            }
            binding?.tvLabelName?.typeface = if (isSelected) {
                // The typeface is loaded from assets on every bind.
                Typeface.createFromAsset(context.assets, "fonts/inter_tight_bold.ttf")
            } else {
                Typeface.createFromAsset(context.assets, "fonts/inter_tight_regular.ttf")
            }
            val resources = binding?.tvLabelName?.context?.resources
            binding?.tvLabelName?.setTextColor(
                resources?.getColor(
                    if (isSelected) selectTxtColor else unSelectTxtColor
                )!!
            )
            binding?.vBottomLine?.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }


}
