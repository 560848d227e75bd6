/*
 * Shows one entry of a category path inside a filter list. Item is a SubLabelProvider.Item fixed
 * to FilterType.categoryPath and ITEM_SUB_CATE_PATH. VH styles the row from labelBean.isSelected:
 * a selected label gets color_de000000, bold text and a hidden image. Any other label gets
 * color_99000000, normal text and a visible image.
 */
package com.braravan.app.cate.vh

import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.FilterLabelBean
import com.braravan.app.cate.subitem.FilterBaseItem
import com.braravan.app.cate.subitem.FilterType
import com.braravan.app.cate.subitem.ITEM_SUB_CATE_PATH
import com.braravan.app.cate.vm.FilterViewModel
import com.braravan.store.R
import com.braravan.store.databinding.ItemBraravanCatePathBinding

class CatePathProvider {

    /**
     * labelBean defaults to null, which gives the row a null title and unselected styling.
     */
    class Item(
        viewModel: FilterViewModel,
        pageName: String = "",
        labelBean: FilterLabelBean? = null,
        pos: Int,
        section: Int,
        viewType: Int = ITEM_SUB_CATE_PATH
    ) : SubLabelProvider.Item(
        viewModel,
        pageName,
        pos,
        section,
        labelBean = labelBean,
        viewType = viewType,
        filterType = FilterType.categoryPath
    ) {
        /**
         * Path entries define no click action of their own.
         */
        override fun onItemClick() {

        }
    }

    class VH(val viewModel: FilterViewModel) : BaseItemProvider<FilterBaseItem>() {
        override val layoutId: Int
            get() = R.layout.item_braravan_cate_path
        override val itemViewType: Int
            get() = ITEM_SUB_CATE_PATH

        override fun convert(helper: BaseViewHolder, item: FilterBaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCatePathBinding>(helper.itemView)
            item as Item
            binding?.tvTitle?.run {
                text = item.labelBean?.labelName
            }
            // Comparing with true makes a null labelBean or a null isSelected count as unselected.
            val color = if (item.labelBean?.isSelected == true) {
                R.color.color_de000000
            } else {
                R.color.color_99000000
            }
            // Resolves the chosen color resource id to a color value through the item view's
            // resources.
            binding?.tvTitle?.setTextColor(helper.itemView.context.resources.getColor(color))

            val textStyle = if (item.labelBean?.isSelected == true) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }

            // Reuses the view's current typeface and applies only the chosen style.
            binding?.tvTitle?.setTypeface(
                binding.tvTitle.typeface,
                textStyle
            )

            // The image is the reverse of selection: it is visible only while the label is
            // unselected.
            binding?.image?.visibility =
                if (item.labelBean?.isSelected == true) View.GONE else View.VISIBLE
        }
    }
}
