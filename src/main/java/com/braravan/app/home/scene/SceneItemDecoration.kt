package com.braravan.app.home.scene

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravan.store.utils.commonUtils.UiUtil

/**
 * Gaps of the vertical two-column grids on home (scene tiles, goods cards): half a gap on each
 * inner side of a column and a full gap above every row but the first.
 */
class SceneItemDecoration : RecyclerView.ItemDecoration() {
    private val gap = UiUtil.dip2Pixel(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Start edge of column 0 and end edge of the last column stay flush; RTL mirrors it.
        outRect.left = gap * column / spanCount
        outRect.right = gap - gap * (column + 1) / spanCount
        if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            val left = outRect.left
            outRect.left = outRect.right
            outRect.right = left
        }
        outRect.top = if (position >= spanCount) gap else 0
    }
}
