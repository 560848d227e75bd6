package com.braravan.app.home.goods

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.braravan.store.base.BaseViewModel

/**
 * ViewPager2 adapter of the home goods modules: one page per group of goods (the callers chunk them
 * by four), the subclass creates and binds the page holder.
 */
abstract class AbstractGoodsViewPagerAdapter<T, VH : RecyclerView.ViewHolder>(
    val context: Context,
    val viewModel: BaseViewModel<*>
) : RecyclerView.Adapter<VH>() {

    protected val goodsInfoList: MutableList<MutableList<T>> = ArrayList()

    /**
     * Replaces all pages and redraws the pager.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<List<T>>) {
        goodsInfoList.clear()
        list.forEach { goodsInfoList.add(it.toMutableList()) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = goodsInfoList.size
}
