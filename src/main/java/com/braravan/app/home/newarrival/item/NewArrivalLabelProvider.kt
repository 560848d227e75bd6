/*
 * Defines the category label rows of new-arrival modules and the provider that binds them. LabelVH
 * styles each LabelItem by comparing its category id with the module state found at newModuleIndex
 * in BraravanHomeViewModel. Clicking an unselected label writes the selection into that module
 * state. It then asks the view model for that category's goods and restyles the label.
 */
package com.braravan.app.home.newarrival.item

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
import com.braravan.app.home.newarrival.NewArrivalModuleLiveData
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCategoryLabelBinding
import com.braravan.store.utils.commonUtils.KLog

class NewArrivalLabelProvider {
    /**
     * newModuleIndex picks the module state in newArrivalModuleList. bean supplies the shown name
     * and the id compared for selection.
     */
    open class LabelItem(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        var newModuleIndex: Int,
        pos: Int,
        var bean: BestCate? = null,
        viewType: Int = LABEL_TYPE
    ) :
        BaseItem(viewModel, pos,pageName,viewType) {
         /**
          * Only guards against repeat clicks. The highlight itself comes from the module's
          * selected category in updateLabel.
          */
         var isSelected: Boolean = false
        override fun onItemClick() {
            KLog.i("LabelItem onItemClick: ${mViewModel}")
        }
    }
    class LabelVH(val viewModel:BaseViewModel<*>,
                  val itemSelectCallback: OnListItemSelectCallback? =null,
                  override val itemViewType:Int=LABEL_TYPE,
                  override val layoutId:Int=R.layout.item_braravan_category_label):BaseItemProvider<BaseItem>() {
        private var selectTxtColor = R.color.color_de000000
        private var unSelectTxtColor = R.color.color_de000000
        //注意多类型布局的设置，用来设置布局

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // Binds to the row view that already exists. Fields are reached null-safely, so a
            // missing binding skips styling rather than failing.
            val itemBinding=  DataBindingUtil.bind<ItemBraravanCategoryLabelBinding>(helper.itemView)
            val model = item as LabelItem
            updateLabel(model,itemBinding)
            itemBinding?.tvLabelName?.text = model.bean?.categoryName
            itemBinding?.tvLabelName?.setOnClickListener {
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                // A label already marked selected ignores further clicks, so the same category is
                // not fetched twice.
                if (model.isSelected) {
                   return@setOnClickListener
                }
                // The callback receives the adapter position before the module state changes.
                itemSelectCallback?.onItemSelected(helper.adapterPosition)
                model.isSelected = true
                val homeVm = viewModel as? BraravanHomeViewModel
                (homeVm?.newArrivalModuleList?.get(model.newModuleIndex) as? NewArrivalModuleLiveData)?.newArrivalSelectedCate?.value=model.bean
                (homeVm?.newArrivalModuleList?.get(model.newModuleIndex) as? NewArrivalModuleLiveData)?.newArrivalSelectedIndex?.value= model.position
                (viewModel as? BraravanHomeViewModel)?.getNewArrivalByCateId(model.bean!!,model.newModuleIndex)
                // Restyles only this row; other rows change only when they are bound again.
                updateLabel(model,itemBinding)
                KLog.i("LabelItem onItemClick: ${viewModel}")
                model.onItemClick()
            }
        }

        private fun updateLabel(model: LabelItem, itemBinding: ItemBraravanCategoryLabelBinding?) {
            val homeVm = viewModel as? BraravanHomeViewModel
            // False whenever the view model is not BraravanHomeViewModel. If the selected category
            // and bean are both absent, their null ids compare equal, and the label counts as
            // selected.
            val isSelected = homeVm != null &&
               ((homeVm.newArrivalModuleList.get(model.newModuleIndex) as? NewArrivalModuleLiveData)?.newArrivalSelectedCate?.value?.categoryId== model.bean?.categoryId)
            val resource = itemBinding?.tvLabelName?.context?.resources
            // The typeface is loaded from assets on every styling pass: bold when selected,
            // regular otherwise.
            itemBinding?.tvLabelName?.typeface = if (isSelected) {
                Typeface.createFromAsset(context.assets, "fonts/inter_tight_bold.ttf")
            } else {
                Typeface.createFromAsset(context.assets, "fonts/inter_tight_regular.ttf")
            }
            // The !! throws if the binding or label view is missing, because then no resources are
            // found.
            itemBinding?.tvLabelName?.setTextColor(
                resource?.getColor(if (isSelected) selectTxtColor else unSelectTxtColor)!!
            )
            // The bottom line marks the selected label and takes no space otherwise.
            itemBinding?.vBottomLine?.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }
}
