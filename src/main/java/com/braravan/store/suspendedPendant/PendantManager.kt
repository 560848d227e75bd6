/*
 * Wraps a screen's root view in an inflated layout that holds five overlay containers (right,
 * left, bottom, top, dialog), and keeps one item list per container, ordered by getLevel.
 * wrapRootView must run first: it binds the containers and sets their starting margins. The add
 * methods then insert an item's view at its level-ordered position in both its list and its
 * container, and register this manager through setParent; removePendantItem undoes this for
 * whichever list holds the item. The bottom and dialog containers share a bottom margin of
 * bottomOffset plus additionBottom, which both setters recompute. onViewDestroy detaches every
 * view, empties the lists and drops the containers, and exceptions from view operations are passed
 * to ErrorReport.report rather than rethrown.
 */
package com.braravan.store.suspendedPendant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.braravan.app.ext.animationBottomMargin
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.utils.ErrorReport

/**
 * Within this class, context is used only to inflate the wrapper layout in wrapRootView.
 */
class PendantManager(val context: Context){

    /**
     * Named levels from lowest to highest. The add methods place items with a higher getLevel
     * nearer the start of their list and container.
     */
    object PendantPriority {
        const val Lowest = 1
        const val Medium = 5000
        const val High = 10000
    }

    // Bottom margin offset for the bottom and dialog pendant groups.
    var bottomOffset: Int = 0

    // Top margin offset for pendants positioned in the top pendant group.
    var topOffset: Int = 0

    /**
     * Containers found in the wrapper layout. They are null before wrapRootView and after
     * onViewDestroy, and each add method does nothing while its container is null.
     */
    private var rightPendantGroup : ViewGroup? = null
    private var leftPendantGroup : ViewGroup? = null
    private var topPendantGroup : ViewGroup? = null
    private var bottomPendantGroup: ViewGroup? = null
    private var dialogPendantGroup: ViewGroup? = null

    /**
     * Each list is kept in descending getLevel order, with equal levels in the order they were
     * added. An item's list index is the same index passed to addView.
     */
    private val rightPendantViewList = mutableListOf<PendantItem>()
    private val leftPendantViewList = mutableListOf<PendantItem>()
    private val bottomPendantViewList = mutableListOf<PendantItem>()
    private val topPendantViewList = mutableListOf<PendantItem>()
    private val dialogPendantViewList = mutableListOf<PendantItem>()

    /**
     * Extra bottom margin added to bottomOffset for the bottom and dialog containers. Changed
     * through setAdditionBottom.
     */
    private var additionBottom: Int = dp(0)

    /**
     * The caller must attach the returned wrapper, not rootView, because rootView now sits inside
     * the wrapper's contentView. Lists are not cleared here, so onViewDestroy is the step that
     * resets them.
     */
    fun wrapRootView(rootView: View, bottomOffset: Int, topOffset: Int = 0): View {
        this.bottomOffset = bottomOffset
        this.topOffset = topOffset
        val inflater = LayoutInflater.from(context)
        val realRootView = inflater.inflate(R.layout.pendant_layout,null)

        // The !! throws if the layout has no contentView, and addView throws if rootView already
        // has a parent. Neither case is caught here.
        realRootView.findViewById<LinearLayoutCompat>(R.id.contentView)!!.addView(rootView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        rightPendantGroup = realRootView.findViewById(R.id.right_pendant_group)
        leftPendantGroup = realRootView.findViewById(R.id.left_pendant_group)
        bottomPendantGroup = realRootView.findViewById(R.id.bottom_pendant_group)
        topPendantGroup = realRootView.findViewById(R.id.top_pendant_group)
        dialogPendantGroup = realRootView.findViewById(R.id.dialog_pendant_group)

        // Apply initial margin offsets to group containers.
        bottomPendantGroup?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
                param.bottomMargin = additionBottom + bottomOffset
                // Assigning the params back through the layoutParams setter makes the view request
                // a new layout. If the container's params are not margin params, the safe cast
                // yields null and the margin is skipped.
                it.layoutParams = param
            }
        }

        // Only the top container uses topOffset, and only here. Setting the topOffset property
        // later does not move it.
        topPendantGroup?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
                param.topMargin = topOffset
                it.layoutParams = param
            }
        }

        // The dialog container gets the same bottom margin as the bottom container. For example,
        // additionBottom 8 and bottomOffset 56 give 64.
        dialogPendantGroup?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
                param.bottomMargin = additionBottom + bottomOffset
                it.layoutParams = param
            }
        }

        return realRootView
    }

    /**
     * Each view is removed inside its own try, so one failure is reported and the rest are still
     * removed.
     */
    fun onViewDestroy() {
        rightPendantViewList.forEach {
            try {
                rightPendantGroup?.removeView(it.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
        }
        // With the list cleared and the container nulled, later add calls for this side are
        // skipped until wrapRootView runs again.
        rightPendantViewList.clear()
        rightPendantGroup = null

        leftPendantViewList.forEach {
            try {
                leftPendantGroup?.removeView(it.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
        }
        leftPendantViewList.clear()
        leftPendantGroup = null

        bottomPendantViewList.forEach {
            try {
                bottomPendantGroup?.removeView(it.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
        }
        bottomPendantViewList.clear()
        bottomPendantGroup = null

        topPendantViewList.forEach {
            try {
                topPendantGroup?.removeView(it.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
        }
        topPendantViewList.clear()
        topPendantGroup = null

        dialogPendantViewList.forEach {
            try {
                dialogPendantGroup?.removeView(it.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
        }
        dialogPendantViewList.clear()
        dialogPendantGroup = null
    }



    /**
     * Skips duplicates and calls made before wrapRootView. The scan finds the first item whose
     * level is lower than the new one and inserts before it. For example, levels [10000, 5000, 1]
     * and a new 5000 give index 2, so the list becomes [10000, 5000, 5000, 1]. If no item is
     * lower, the new item is appended.
     */
    fun addRightPendantItem(item : PendantItem) {
        try {
            if (rightPendantViewList.contains(item).not() && rightPendantGroup != null) {
                //pendant层级优先级
                val size = rightPendantViewList.size
                var addIndex = -1
                for (i in 0 until size) {
                    if (rightPendantViewList[i].getLevel() < item.getLevel()) {
                        addIndex = i
                        break
                    }
                }
                if (addIndex >= 0) {
                    rightPendantViewList.add(addIndex, item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    layoutParams.bottomMargin = item.getMarginBottom()
                    // Right-side items take their edge margin as marginEnd, in addition to a
                    // bottom margin.
                    layoutParams.marginEnd = item.getMarginEdge()
                    rightPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                } else {
                    rightPendantViewList.add(item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    layoutParams.bottomMargin = item.getMarginBottom()
                    layoutParams.marginEnd = item.getMarginEdge()
                    // addIndex is still -1 here, and ViewGroup.addView treats -1 as append. This
                    // matches the list's add at the end.
                    rightPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                }
                // setParent runs only after both the list and the container are updated. An
                // exception before this point skips it and is only reported.
                item.setParent(this)
            }
        }catch (e : Exception){
            ErrorReport.report(e)
        }
    }

    /**
     * Same level-ordered insertion as addRightPendantItem, except the edge margin is applied as
     * marginStart.
     */
    fun addLeftPendantItem(item : PendantItem) {
        try {
            if (leftPendantViewList.contains(item).not() && leftPendantGroup != null) {
                //pendant层级优先级
                val size = leftPendantViewList.size
                var addIndex = -1
                for (i in 0 until size) {
                    if (leftPendantViewList[i].getLevel() < item.getLevel()) {
                        addIndex = i
                        break
                    }
                }
                if (addIndex >= 0) {
                    leftPendantViewList.add(addIndex, item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    layoutParams.bottomMargin = item.getMarginBottom()
                    layoutParams.marginStart = item.getMarginEdge()
                    leftPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                } else {
                    leftPendantViewList.add(item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    layoutParams.bottomMargin = item.getMarginBottom()
                    layoutParams.marginStart = item.getMarginEdge()
                    leftPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                }
                item.setParent(this)
            }
        }catch (e : Exception){
            ErrorReport.report(e)
        }
    }

    /**
     * Same insertion as the right side, but bottom items take only a bottom margin, with no edge
     * margin.
     */
    fun addBottomPendantItem(item : PendantItem) {
        try {
            if (bottomPendantViewList.contains(item).not() && bottomPendantGroup != null) {
                //pendant层级优先级
                val size = bottomPendantViewList.size
                var addIndex = -1
                for (i in 0 until size) {
                    if (bottomPendantViewList[i].getLevel() < item.getLevel()) {
                        addIndex = i
                        break
                    }
                }
                if (addIndex >= 0) {
                    bottomPendantViewList.add(addIndex, item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    layoutParams.bottomMargin = item.getMarginBottom()
                    bottomPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                } else {
                    bottomPendantViewList.add(item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    layoutParams.bottomMargin = item.getMarginBottom()
                    bottomPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                }
                item.setParent(this)
            }
        }catch (e : Exception){
            ErrorReport.report(e)
        }
    }

    /**
     * Same insertion as the right side, but top items are added with width and height only, and no
     * margins.
     */
    fun addTopPendantItem(item : PendantItem) {
        try {
            if (topPendantViewList.contains(item).not() && topPendantGroup != null) {
                //pendant层级优先级
                val size = topPendantViewList.size
                var addIndex = -1
                for (i in 0 until size) {
                    if (topPendantViewList[i].getLevel() < item.getLevel()) {
                        addIndex = i
                        break
                    }
                }
                if (addIndex >= 0) {
                    topPendantViewList.add(addIndex, item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    topPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                } else {
                    topPendantViewList.add(item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    topPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                }
                item.setParent(this)
            }
        }catch (e : Exception){
            ErrorReport.report(e)
        }
    }

    /**
     * Same insertion as the right side, with size-only params. The dialog container is made
     * visible after each add, and removePendantItem hides it again once its list empties.
     */
    fun addDialogPendantItem(item : PendantItem) {
        try {
            if (dialogPendantViewList.contains(item).not() && dialogPendantGroup != null) {
                //pendant层级优先级
                val size = dialogPendantViewList.size
                var addIndex = -1
                for (i in 0 until size) {
                    if (dialogPendantViewList[i].getLevel() < item.getLevel()) {
                        addIndex = i
                        break
                    }
                }
                if (addIndex >= 0) {
                    dialogPendantViewList.add(addIndex, item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    dialogPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                } else {
                    dialogPendantViewList.add(item)
                    val layoutParams = ViewGroup.MarginLayoutParams(item.getWidth(),item.getHeight())
                    dialogPendantGroup?.addView(item.getPendantView(), addIndex,layoutParams)
                }
                item.setParent(this)
                dialogPendantGroup?.visible()
            }
        }catch (e : Exception){
            ErrorReport.report(e)
        }
    }

    /**
     * Checks all five lists, so callers need not know which side holds the item. Each
     * setParent(null) sits outside its try, so it runs even if removing the view throws.
     */
    fun removePendantItem(item : PendantItem) {
        if (rightPendantViewList.contains(item)) {
            try {
                rightPendantViewList.remove(item)
                rightPendantGroup?.removeView(item.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
            item.setParent(null)
        }
        if (leftPendantViewList.contains(item)) {
            try {
                leftPendantViewList.remove(item)
                leftPendantGroup?.removeView(item.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
            item.setParent(null)
        }
        if (bottomPendantViewList.contains(item)) {
            try {
                bottomPendantViewList.remove(item)
                bottomPendantGroup?.removeView(item.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
            item.setParent(null)
        }

        if (topPendantViewList.contains(item)) {
            try {
                topPendantViewList.remove(item)
                topPendantGroup?.removeView(item.getPendantView())
            }catch (e : Exception){
                ErrorReport.report(e)
            }
            item.setParent(null)
        }

        if (dialogPendantViewList.contains(item)) {
            try {
                dialogPendantViewList.remove(item)
                dialogPendantGroup?.removeView(item.getPendantView())
                // The container is hidden only when the last dialog item leaves, mirroring the
                // visible call in addDialogPendantItem.
                if (dialogPendantViewList.isEmpty()) {
                    dialogPendantGroup?.gone()
                }
            }catch (e : Exception){
                ErrorReport.report(e)
            }
            item.setParent(null)
        }
    }


    /**
     * Only the bottom container can animate, through animationBottomMargin to additionBottom +
     * offset over duration. With additionBottom 0 and offset 120, both containers end at 120.
     */
    fun setMarginBottomOffset(offset: Int,animate : Boolean = false,duration : Long = 300) {
        bottomOffset = offset
        if (animate) {
            bottomPendantGroup?.animationBottomMargin(additionBottom + offset,duration)
        } else {
            bottomPendantGroup?.let {
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
                    param.bottomMargin = additionBottom + offset
                    it.layoutParams = param
                }
            }
        }
        // Runs whether or not animate is set, so during an animation the dialog container is
        // already at its final margin.
        dialogPendantGroup?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
                param.bottomMargin = offset + additionBottom
                it.layoutParams = param
            }
        }
    }

    /**
     * Applies at once, without animation, to both containers using the current bottomOffset. The
     * top container is not affected.
     */
    fun setAdditionBottom(additionBottom : Int) {
        this.additionBottom = additionBottom
        bottomPendantGroup?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
                param.bottomMargin = bottomOffset + additionBottom
                it.layoutParams = param
            }
        }
        dialogPendantGroup?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
                param.bottomMargin = bottomOffset + additionBottom
                it.layoutParams = param
            }
        }
    }

}
