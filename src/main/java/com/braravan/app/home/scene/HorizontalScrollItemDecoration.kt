package com.braravan.app.home.scene

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravan.store.utils.commonUtils.UiUtil

/**
 * Gaps of a horizontally scrolling grid (shop-by-category: two rows): a gap before every column
 * but the first and between the rows.
 */
class HorizontalScrollItemDecoration : RecyclerView.ItemDecoration() {
    private val gap = UiUtil.dip2Pixel(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val rowCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Items fill a column top to bottom, so position / rowCount is the column.
        val column = position / rowCount
        val row = position % rowCount
        if (column > 0) {
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.right = gap else outRect.left = gap
        }
        outRect.top = if (row > 0) gap else 0
    }
}
