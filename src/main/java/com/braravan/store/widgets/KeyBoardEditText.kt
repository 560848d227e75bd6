/*
 * Edit text that asks a listener to check its data in three cases: when it loses focus, when the
 * keyboard's next or done action is pressed, or when the soft keyboard hides while it has focus.
 * addCheckListener wires all three. The keyboard case uses a global layout listener on the root
 * view, which compares the visible frame with the root's bottom and remembers whether the keyboard
 * was seen open. One gesture can fire the callback more than once, so checks should be repeatable.
 */
package com.braravan.store.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class KeyBoardEditText : AppCompatEditText {
    constructor(context: Context?): super(context!!)

    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context!!, attrs, defStyleAttr)

    private var isFocus: Boolean = false //是否获取到焦点,如果没获取到焦点就弹软键盘是不做处理
    private var isShow: Boolean = false //软键盘是否已经显示过
    private var isFirstLay: Boolean = true //是否为第一次布局回调

    private var checkListener: CheckListener? = null

    /**
     * @param checkListener 需要检查一些数据是否正确
     */
    fun addCheckListener(checkListener: CheckListener) {
        this.checkListener = checkListener
        this.setOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                isFocus = hasFocus
                if (!hasFocus) { //当失去焦点的时候
                    checkListener.onCheckData()
                }
            }

        })

        this.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) { // 点击下一项或完成的时候
                    checkListener.onCheckData()
                }
                // Returning false leaves the action unhandled, so the editor's default behaviour,
                // such as moving focus on next, still runs.
                return false
            }

        })
        rootView.viewTreeObserver.addOnGlobalLayoutListener(mListener)
    }

    var mListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (isFocus) { //当这个控件选中
                // The first layout pass seen while focused is ignored; isFirstLay is never set
                // back, so only one pass in the view's life is skipped.
                if (isFirstLay) {
                    isFirstLay = false
                    return
                }
                // Fires only on a shown-to-hidden change: isShow must already be true from an
                // earlier pass.
                if (isShow && !isKeyboardShown(rootView)){ //如果之前显示过,并且现在不显示了,就触发回调
                    isShow = false
                    checkListener?.onCheckData()
                }else if (isKeyboardShown(rootView)){ //当有显示
                    isShow = true
                }

            }
        }

    }

    fun isKeyboardShown(rootView: View): Boolean {
        val SOFT_KEY_BOARD_MIN_HEIGHT: Int = 100
        val r: Rect = Rect()

        rootView.getWindowVisibleDisplayFrame(r)
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val heightDiff: Int = rootView.bottom - r.bottom
        // The threshold scales with density: at density 3 the gap must exceed 300 px, so an 800 px
        // gap counts as shown and a 200 px gap does not.
        return heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT * metrics.density
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
    }

    /**
     * 检查数据接口
     */
    interface CheckListener {
        /**
         * 当失去焦点、点击下一项或完成、软键盘收起的时候回调
         */
        fun onCheckData()
    }
}
