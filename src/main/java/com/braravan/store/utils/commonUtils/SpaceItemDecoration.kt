/*
 * Adds horizontal gaps between the columns of a RecyclerView laid out with two or more spans.
 * Plain linear lists and single-span grids keep the default offsets. In wider grids,
 * getItemOffsets finds each item's column and handles the first column itself, putting a gap only
 * on its inner side; setDetailSize handles the last column the same way and gives middle columns a
 * gap on both sides. When APPUtils.isAraLanguage() is true, left and right swap for right-to-left
 * layout. The gap is held in pixels and can be replaced through setDecorationSize, which takes dp.
 */
package com.braravan.store.utils.commonUtils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Gap width in pixels, converted from 6 dp when the decoration is built; setDecorationSize
     * overwrites it, so offsets computed afterwards use the new width.
     */
    private var itemDecorationWidth = SpaceTransformUtil.dip2px(APPUtils.getContext(), 6F)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        var spanCount = 1
        // GridLayoutManager extends LinearLayoutManager, so the second check is needed to let
        // grids through to the span logic below.
        if (parent.layoutManager is LinearLayoutManager && parent.layoutManager !is GridLayoutManager) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val layoutManager = parent.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        }

        // A one-span grid has no inner edges between columns, so it gets the default offsets just
        // like a plain list.
        if (spanCount < 2) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        // A staggered grid reports its column in the layout params. Otherwise, column index when
        // every item spans one column: with 3 spans, position 7 gives 1. An unattached view
        // yields -1, which matches neither edge and gets the middle spacing.
        val result = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex
            ?: (parent.getChildAdapterPosition(view) % spanCount)
        if (result == 0) {
            // 当前位置 % 每行数量 == 0 ,说明是第一个item
            if (APPUtils.isAraLanguage()) {
                //处理阿拉伯语言RTL
                outRect.left = itemDecorationWidth
                outRect.right = 0
            } else {
                outRect.left = 0
                outRect.right = itemDecorationWidth
            }
        } else {
            //其他布局走正常设置间隔
            setDetailSize(outRect, result, spanCount)
        }
    }

    private fun setDetailSize(
        outRect: Rect, result: Int, spansCount: Int
    ) {
        // With 3 spans, index 2 is the last column and index 1 the middle one. With 2 spans, index
        // 1 is already the last, so a two-column grid has no middle column.
        if (result == spansCount - 1) {
            //当前是最后一个
            //最后一个 的左边 等于 itemDecorationWidth   右边是0
            if (APPUtils.isAraLanguage()) {
                //处理阿拉伯语言RTL
                outRect.left = 0
                outRect.right = itemDecorationWidth
            } else {
                outRect.left = itemDecorationWidth
                outRect.right = 0
            }
        } else {
            //中间
            outRect.left = itemDecorationWidth
            outRect.right = itemDecorationWidth
        }
    }

    /**
     * @param dpSize dp
     */
    fun setDecorationSize(dpSize: Float) {
        this.itemDecorationWidth = SpaceTransformUtil.dip2px(APPUtils.getContext(), dpSize)
    }
}
