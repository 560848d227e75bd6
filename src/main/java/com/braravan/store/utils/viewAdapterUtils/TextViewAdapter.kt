/*
 * Maps layout XML attributes onto TextView appearance, such as compound drawables, colour, paint
 * flags, text, numeric badges, typeface and a one-shot animation. The generated binding code calls
 * each function on its own when its attributes change, and the functions share no state. Several
 * of them return early when the view has no context. Int resource attributes that are left out
 * arrive as 0, which several functions treat as "not set". The two setText overloads turn a count
 * string into a dot or pill-shaped badge and cap the display at 99+.
 */
package com.braravan.store.utils.viewAdapterUtils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.widgets.Glide.GlideUtil
import java.util.Scanner

@BindingAdapter(value = ["arbDrawableTop", "arbDrawableBottom", "arbDrawableStart", "arbDrawableEnd"], requireAll = false) //requireAll true 表示全部属性都必填； false 代表非必要参数
fun setArbDrawable(
    textView: TextView,
    arbDrawableTop: Int,
    arbDrawableBottom: Int,
    arbDrawableStart: Int,
    arbDrawableEnd: Int
) {
    if (textView.context == null) {
        return
    }
    if (arbDrawableTop == 0
        && arbDrawableBottom == 0
        && arbDrawableStart == 0
        && arbDrawableEnd == 0
    ) { //如果XML绑定时都没有设置，那就默认不设置
        return
    }

    // Outside Arabic the function does nothing, so any drawables the layout already declared stay
    // in place.
    if (!APPUtils.isAraLanguage()) return

    // The parameters are left, top, right, bottom, so the end resource lands on the left and the
    // start resource on the right. For example, arbDrawableStart set to an arrow shows it at the
    // right edge. A 0 id leaves that side empty.
    textView.setCompoundDrawablesWithIntrinsicBounds(
        arbDrawableEnd, arbDrawableTop, arbDrawableStart, arbDrawableBottom
    )
}

@BindingAdapter(value = ["flag"], requireAll = false)
fun setTextFlag(textView: TextView, flag: Int) {
    if (textView.context == null) {
        return
    }
    // This replaces the whole Paint flag set rather than adding to it, so any flag not in the
    // value, such as anti-aliasing, is cleared.
    textView.paint.flags=flag
}



@BindingAdapter(value = ["textColorImp"], requireAll = false)
fun setTextColor(textView: TextView, textColorImp: Int) {
    // textColorImp is a colour resource id, resolved through ContextCompat; 0 keeps the current
    // colour.
    if (textView.context == null || textColorImp == 0) {
        return
    }
    textView.setTextColor(ContextCompat.getColor(textView.context, textColorImp))
}

@BindingAdapter(value = ["textContent" ], requireAll = false)
fun setTextContent(textView: TextView, textContent: String?) {
    textContent?.let {
        // Null and empty strings leave the existing text in place instead of clearing it.
        if (it.isEmpty()) {
            return
        }
        textView.text = it
    }

}

/**
 * 设置带红点的TextView的值的显示，大于99显示99+，小于等于0不显示，小于10显示圆点，大于等于10小于等于99显示圆角矩形，大于等于100显示矩形
 * @param redTip 带红点的TextView
 * @param bindText TextView的值
 */
@BindingAdapter(value = ["bindRedText" ], requireAll = false)
fun setText(redTip: TextView, bindText: String?) {
    if (StringUtil.isEmptyStr(bindText)) { //空字符串和null
        redTip.visibility = View.GONE
    } else {
        // Scanner checks only the first whitespace-separated token, so "5 new" still counts as 5
        // and the full string is displayed.
        if (Scanner(bindText).hasNextInt()) { //小数 字母数字组合会走else，整型走if

            var value : Int = Scanner(bindText).nextInt()
            if (value<=0) {
                redTip.visibility = View.GONE
            } else if (value in 1..9) { //小于10显示一个圆点，大于等于10 小于等于 99 显示椭圆圆角矩形  大于等于100显示矩形
                redTip.text = bindText
                redTip.setBackgroundResource(R.drawable.bg_wrap_tab_red_point_oval)
                redTip.visibility = View.VISIBLE
            } else if (value in 10..99) {
                redTip.visibility = View.VISIBLE
                redTip.text = bindText
                redTip.setBackgroundResource(R.drawable.bg_wrap_tab_red_point_rectangle)
            } else {
                redTip.visibility = View.VISIBLE
                redTip.text = "99+"
                redTip.setBackgroundResource(R.drawable.bg_wrap_tab_red_point_rectangle)
            }
        } else if (bindText.equals("...")) {
            redTip.visibility = View.VISIBLE
            redTip.text = "99+"
            redTip.setBackgroundResource(R.drawable.bg_wrap_tab_red_point_rectangle)
        }
    }
}

/**
 *
 * 设置带红点的TextView的值的显示，小于等于0不显示，1到99显示圆点，大于99时根据ellipsize显示...圆点或99+矩形
 * @param redTip 带红点的TextView
 * @param bindText TextView的值
 * @param ellipsize 超出时是否显示...
 * @param isWhiteBg 是否是白色点
 */
@BindingAdapter(value = ["bindText", "ellipsize", "isWhiteBg"], requireAll = false)
fun setText(redTip: TextView, bindText: String?, ellipsize: Boolean?, isWhiteBg: Boolean?) {
    if (StringUtil.isEmptyStr(bindText)) { //空字符串和null
        redTip.visibility = View.GONE
    } else {
        if (Scanner(bindText).hasNextInt()) { //小数 字母数字组合会走else，整型走if
            val value = Scanner(bindText).nextInt()
            if (value<=0) {
                redTip.visibility = View.GONE
            } else if (value in 1..99) {
                redTip.text = bindText
                if (isWhiteBg != null && isWhiteBg) {
                    redTip.setBackgroundResource(R.drawable.bg_tab_white_point_oval)
                } else {
                    redTip.setBackgroundResource(R.drawable.bg_tab_red_point_oval)
                }
                redTip.visibility = View.VISIBLE
            } else {
                // Above 99, an ellipsize of true shows "..." in an oval with font padding removed
                // and UiUtil.dip2Pixel(2) of bottom padding; otherwise the badge shows "99+" in a
                // rectangle. For example, "120" with ellipsize false gives the 99+ rectangle.
                if (ellipsize != null && ellipsize) {
                    redTip.text = "..."
                    redTip.includeFontPadding = false
                    redTip.setPadding(0, 0, 0, UiUtil.dip2Pixel(2))
                    if (isWhiteBg != null && isWhiteBg) {
                        redTip.setBackgroundResource(R.drawable.bg_tab_white_point_oval)
                    } else {
                        redTip.setBackgroundResource(R.drawable.bg_tab_red_point_oval)
                    }
                } else {
                    redTip.text = "99+"
                    if (isWhiteBg != null && isWhiteBg) {
                        redTip.setBackgroundResource(R.drawable.bg_tab_white_point_rectangle)
                    } else {
                        redTip.setBackgroundResource(R.drawable.bg_tab_red_point_rectangle)
                    }
                }
                redTip.visibility = View.VISIBLE
            }
        } else if (bindText == "...") {
            if (ellipsize != null && ellipsize) {
                redTip.text = "..."
                if (isWhiteBg != null && isWhiteBg) {
                    redTip.setBackgroundResource(R.drawable.bg_tab_white_point_oval)
                } else {
                    redTip.setBackgroundResource(R.drawable.bg_tab_red_point_oval)
                }
                redTip.includeFontPadding = false
                redTip.setPadding(0, 0, 0, UiUtil.dip2Pixel(2))
            } else {
                redTip.text = "99+"
                if (isWhiteBg != null && isWhiteBg) {
                    redTip.setBackgroundResource(R.drawable.bg_tab_white_point_rectangle)
                } else {
                    redTip.setBackgroundResource(R.drawable.bg_tab_red_point_rectangle)
                }
            }
            redTip.visibility = View.VISIBLE
        } else if (bindText == "99+") {
            redTip.text = "99+"
            redTip.setBackgroundResource(R.drawable.bg_tab_red_point_white_stroke_rectangle)
            redTip.visibility = View.VISIBLE
        } else {
            // Any other non-numeric text hides the badge.
            redTip.visibility = View.GONE
        }
    }
}

//设置显示Label
@BindingAdapter(value = ["label" ], requireAll = false)
fun setLabelText(labelTextView: TextView, label: String?) {
    // Only visibility depends on label; the text itself is not set here.
    if (StringUtil.isEmptyStr(label)) {
        labelTextView.visibility = View.GONE
    } else {
        labelTextView.visibility = View.VISIBLE
    }
}

@BindingAdapter("movement")
fun movement(textView: TextView, enabled: Boolean) {
    if (textView.context == null) {
        return
    }
    // LinkMovementMethod makes clickable spans respond to taps, and it is installed whatever value
    // enabled has.
    textView.movementMethod = LinkMovementMethod.getInstance()
}


@BindingAdapter(
    value = ["drawableBoundsRightSize", "drawableBoundsBottomSize", "drawableImage"],
    requireAll = false
)
fun setDrawable(
    textView: TextView,
    drawableBoundsRightSize: Int,
    drawableBoundsBottomSize: Int,
    drawableImage: Int
) {
    if (textView.context == null) {
        return
    }
    // drawableImage is a drawable resource id. The two size attributes pass through
    // UiUtil.dip2Pixel to become the drawable's right and bottom bounds, so 16 and 16 give a
    // square.
    val drawable: Drawable? = ResourcesCompat.getDrawable(textView.resources, drawableImage, null)
    drawable?.run {
        setBounds(
            0,
            0,
            UiUtil.dip2Pixel(drawableBoundsRightSize),
            UiUtil.dip2Pixel(drawableBoundsBottomSize)
        )
    }
    // setCompoundDrawables uses the bounds already set above. The drawable goes in the left slot,
    // and the other three slots are cleared.
    textView.setCompoundDrawables(
        drawable,
        null,
        null,
        null
    )
    // The gap between the drawable and the text is 4 raw pixels, with no conversion.
    textView.compoundDrawablePadding = 4
}

@BindingAdapter(
    value = [
        "isGiveLike"
    ],
    requireAll = false
)
fun setGiveLikeAnim(
    textView: TextView,
    isGiveLike: Boolean
) {
    // False does nothing, so the view keeps whatever visibility it had.
    if (!isGiveLike) {
        return
    }
    if (textView.context == null || GlideUtil.isActivityDestory(textView.context)) {
        return
    }
    val animationLoader: Animation =
        AnimationUtils.loadAnimation(textView.context, R.anim.anim_give_like)
    textView.startAnimation(animationLoader)

    // Attaching the listener after startAnimation still works because the animation begins on the
    // next draw pass. The view is visible while the animation runs and becomes INVISIBLE, keeping
    // its layout space, when it ends.
    animationLoader.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            textView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {
            textView.visibility = View.INVISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    })
}

@BindingAdapter(
    value = [
        "selected"
    ],
    requireAll = false
)
fun setTextViewSelected(
    textView: TextView,
    selected: Boolean
) {
    // This drives state_selected selectors in the view's text colour or background.
    textView.isSelected = selected
}

@BindingAdapter(
    value = [
        "textStyle"
    ],
    requireAll = false
)
fun setTextViewStyle(
    textView: TextView,
    statues: Int
) {
    if (textView.context == null || GlideUtil.isActivityDestory(textView.context)) {
        return
    }
    // 0 and 2 both give normal, 1 gives bold and 3 gives italic; any other value leaves the
    // typeface unchanged. defaultFromStyle uses the default font family, so a custom font is
    // replaced.
    when (statues) {
        0 -> {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        1 -> {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        }
        2 -> {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        3 -> {
            textView.typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
        }
    }
}
