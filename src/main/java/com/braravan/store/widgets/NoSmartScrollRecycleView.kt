/*
 * Recycler view that decides on each move event whether its parent may take over the touch stream.
 * It keeps vertical drags and short horizontal drags, and hands longer horizontal swipes to the
 * parent.
 */
package com.braravan.store.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class NoSmartScrollRecycleView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var downX:Float = 0f
    var downY:Float = 0f
    var moveX:Float = 0f
    var moveY:Float = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                moveX = ev.x
                moveY = ev.y

                // Distances are raw pixels from the down point: dx 50, dy 20 keeps the gesture
                // here, while dx 150, dy 20 lets the parent intercept.
                if (abs(moveY - downY) > abs(moveX - downX)) {
                    // 上下滑动
                    parent.requestDisallowInterceptTouchEvent(true);
                }else if (abs(moveX - downX) < 100) { //以免单击事件抖动
                    parent.requestDisallowInterceptTouchEvent(true)
                }else {
                    // 左右滑动
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


}
