/*
 * A RecyclerView view holder that shows up to four goods in one block, using a data-binding layout
 * with four slots. The constructor gives every slot the same height and padding. bindData then
 * fills the slots in order from a list. Subclasses decide how one good is drawn, through
 * setData2Item, and how an empty third or fourth slot is hidden, through goodsItemGone.
 */
package com.braravan.app.home.goods

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanGoodsGridBlockBinding
import com.braravan.store.databinding.ItemBraravanHomeGoodBinding
import com.braravan.store.utils.commonUtils.UiUtil

abstract class AbstractGoodsBlockViewHolder<T>(
    val context: Context,
    val viewModel: BaseViewModel<*>,
    itemView: View,
    itemHeight: Int
) : RecyclerView.ViewHolder(itemView) {

    /**
     * bind returns null when itemView was not inflated from a data-binding layout, so the !!
     * throws in that case.
     */
    private val binding: ItemBraravanGoodsGridBlockBinding =
        DataBindingUtil.bind(itemView)!!

    init {
        // All four slot roots get the same caller-supplied height in pixels.
        updateItemHeigth(binding.goodItem1.root, itemHeight)
        updateItemHeigth(binding.goodItem2.root, itemHeight)
        updateItemHeigth(binding.goodItem3.root, itemHeight)
        updateItemHeigth(binding.goodItem4.root, itemHeight)

        // Each slot gets 16dp padding on the left, top and right, and none at the bottom.
        binding.goodItem1.layoutItemView.setPadding(
            UiUtil.dip2Pixel(16),
            UiUtil.dip2Pixel(16),
            UiUtil.dip2Pixel(16),
            0
        )

        binding.goodItem2.layoutItemView.setPadding(
            UiUtil.dip2Pixel(16),
            UiUtil.dip2Pixel(16),
            UiUtil.dip2Pixel(16),
            0
        )

        binding.goodItem3.layoutItemView.setPadding(
            UiUtil.dip2Pixel(16),
            UiUtil.dip2Pixel(16),
            UiUtil.dip2Pixel(16),
            0
        )

        binding.goodItem4.layoutItemView.setPadding(
            UiUtil.dip2Pixel(16),
            UiUtil.dip2Pixel(16),
            UiUtil.dip2Pixel(16),
            0
        )
    }

    /**
     * The view must already have layout params. Reassigning them makes the new height take effect.
     */
    fun updateItemHeigth(view: View, itemHeight: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = itemHeight
        view.layoutParams = layoutParams
    }

    /**
     * Only list entries 0 to 3 are used. With two items, slots one and two are filled, and slots
     * three and four go to goodsItemGone. Empty first or second slots become INVISIBLE and keep
     * their space.
     */
    fun bindData(list: List<T>) {
        if (list.size >= 1) {
            binding.goodItem1.layoutItemView.visibility = View.VISIBLE
            val bean1 = list[0]
            setData2Item(bean1, binding.goodItem1, 0)
        } else {
            binding.goodItem1.layoutItemView.visibility = View.INVISIBLE
        }

        if (list.size >= 2) {
            binding.goodItem2.layoutItemView.visibility = View.VISIBLE
            val bean2 = list[1]
            setData2Item(bean2, binding.goodItem2, 1)
        } else {
            binding.goodItem2.layoutItemView.visibility = View.INVISIBLE
        }

        if (list.size >= 3) {
            binding.goodItem3.layoutItemView.visibility = View.VISIBLE
            val bean3 = list[2]
            setData2Item(bean3, binding.goodItem3, 2)
        } else {
            goodsItemGone(binding.goodItem3.layoutItemView)
        }

        if (list.size >= 4) {
            binding.goodItem4.layoutItemView.visibility = View.VISIBLE
            val bean4 = list[3]
            setData2Item(bean4, binding.goodItem4, 3)
        } else {
            goodsItemGone(binding.goodItem4.layoutItemView)
        }

    }

    abstract fun goodsItemGone(view: View)

    /**
     * index is the zero-based slot position, from 0 to 3.
     */
    abstract fun setData2Item(goodBean: T, itemViewBinding: ItemBraravanHomeGoodBinding, index: Int)

}
