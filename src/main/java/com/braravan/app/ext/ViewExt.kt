/*
 * Extension helpers for View, TextView and SmartRefreshLayout that toggle visibility, set sizes
 * and margins, and animate margins or height. Every change is made by editing the view's
 * layoutParams and assigning them back, which is what makes the view lay out again. The margin
 * helpers route through margin(), which does nothing unless the params are MarginLayoutParams.
 * Only the bottom-margin animation keeps its animator, stored as a view tag under
 * R.id.TabBarAnimator, so that a later call or cancelBottomAnimation can end it.
 */
package com.braravan.app.ext

import android.animation.ValueAnimator
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.core.view.children
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.braravan.app.widget.BraravanComAppSearch
import com.braravan.store.R

/**
 * Only the top margin changes, because margin() leaves every argument passed as null untouched.
 */
fun View.marginTop(topMargin: Int) {
    margin(topMargin = topMargin)
}

/**
 * This writes marginEnd, not the right margin, so in a right-to-left layout it moves the left
 * edge.
 */
fun View.marginRight(rightMargin: Int) {
    margin(marginEnd = rightMargin)
}

fun View.gone() {
    // The setter is called only when the state differs, so an already gone view gets no redundant
    // call.
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.visible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.inVisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * A running animator from an earlier call is ended first, which jumps it to its target; e.g. a
 * 0→120 run ends at 120, so a new call to 0 animates 120→0.
 */
fun View.animationBottomMargin(toEndBottomMargin: Int,durationTime: Long){
    val animatorOld = getTag(R.id.TabBarAnimator) as ValueAnimator?
    if (animatorOld?.isRunning == true) {
        animatorOld.end()
    }
    var layoutParams=this.layoutParams
    if(layoutParams is ViewGroup.MarginLayoutParams) {
        val animator = ValueAnimator.ofInt(layoutParams.bottomMargin, toEndBottomMargin)
        // The tag is replaced by the new animator, so cancelBottomAnimation only ever reaches the
        // latest run.
        setTag(R.id.TabBarAnimator, animator)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = durationTime
        // The same params object is changed each frame and reassigned so a layout pass happens per
        // frame.
        animator.addUpdateListener {
            layoutParams.bottomMargin = it.animatedValue as Int
            this.layoutParams = layoutParams
        }
        animator.start()
    }
}

/**
 * end() rather than cancel() is used, so the margin finishes at the animation's target instead of
 * freezing midway.
 */
fun View.cancelBottomAnimation(){
    val animatorOld = getTag(R.id.TabBarAnimator) as ValueAnimator?
    if (animatorOld?.isRunning == true) {
        animatorOld.end()
    }
}

/**
 * Returns early without creating an animator when the top margin already equals the target; no
 * animator is kept, so it cannot be ended later.
 */
fun View.animationTopMarginPx(topMarginPx: Int,durationTime: Long){
    var layoutParams=this.layoutParams
    if(layoutParams is ViewGroup.MarginLayoutParams) {
        val old = layoutParams.topMargin
        if (old == topMarginPx) return
        val animator = ValueAnimator.ofInt(old, topMarginPx)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = durationTime
        animator.addUpdateListener {
            layoutParams.topMargin = it.animatedValue as Int
            this.layoutParams = layoutParams
        }
        animator.start()
    }
}

/**
 * Works on any LayoutParams since height is on the base class, and does nothing when the height
 * already matches.
 */
fun View.animationToH(toH: Int,durationTime: Long){
    var layoutParams=this.layoutParams
    val old = layoutParams.height
    if(old == toH) return
    val animator = ValueAnimator.ofInt(old, toH)
    animator.interpolator = AccelerateInterpolator()
    animator.duration = durationTime
    animator.addUpdateListener {
        layoutParams.height = it.animatedValue as Int
        this.layoutParams = layoutParams
    }
    animator.start()
}
/**
 * With the default true this makes the view visible; false hides it as gone, never invisible.
 */
fun View.show(isVisibility: Boolean = true) {
    if (isVisibility) {
        visible()
    } else {
        gone()
    }
}

fun TextView.ellipsizeText(spannable: Spannable, maxLines: Int) {
    var content= spannable.toString()
    text=content
    setMaxLines(maxLines)
    if(lineCount>maxLines) {
        content=content.substring(0, layout.getLineVisibleEnd(maxLines-1) - 3)
        text=content+"…"
    }
}

/**
 * The default is read from the current text at call time, so empty text hides the view as gone.
 */
fun TextView.showByTextNotEmpty(isVisibility:Boolean=!TextUtils.isEmpty(text)){
    if (isVisibility) {
        visible()
    } else {
        gone()
    }
}

fun TextView.isEmptyTxt():Boolean{
    return TextUtils.isEmpty(text)
}

fun  View.addOnGlobalLayoutListener(){

}

/**
 * Depth-first search over descendants in child order, returning the first match; the receiver
 * itself is not tested, and null comes back when none is found.
 */
fun View.findBraravanComAppSearch():BraravanComAppSearch?{
    if(this is ViewGroup){
        for(index in 0 until childCount){
            val nextView=getChildAt(index)
            if(nextView is BraravanComAppSearch){
                return nextView
            }else if (nextView is ViewGroup){
                nextView.findBraravanComAppSearch()?.also {
                    return it
                }
            }
        }
    }
    return null
}

/**
 * Takes pixels or a special size constant, then reassigns the params to request layout.
 */
fun View.height(toH:Int){
    var layoutParams=this.layoutParams
    layoutParams.height=toH
    this.layoutParams=layoutParams
}

fun View.width(toW:Int){
    var layoutParams=this.layoutParams
    layoutParams.width=toW
    this.layoutParams=layoutParams
}

/**
 * Each null argument keeps its current margin; e.g. margin(topMargin = 8) changes only the top.
 */
fun View.margin(marginStart: Int? = null, topMargin: Int? = null, bottomMargin: Int? = null, marginEnd: Int? = null) {
    val param = layoutParams
    if(param is ViewGroup.MarginLayoutParams) {
        marginStart?.also { param.marginStart = it }
        topMargin?.also { param.topMargin = it }
        bottomMargin?.also { param.bottomMargin = it }
        marginEnd?.also { param.marginEnd = it }
        layoutParams = param
    }
}

/**
 * 刷新时显示或者隐藏头部刷新提示view
 */
fun SmartRefreshLayout.showHeaderView(visibility: Int = View.VISIBLE) {
    // Only direct children are checked, so a header nested deeper is not affected.
    for (view in this.children) {
        if (view is RefreshHeader) {
            view.visibility = visibility
        }
    }
}
