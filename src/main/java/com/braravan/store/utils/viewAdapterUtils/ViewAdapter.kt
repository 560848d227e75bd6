/*
 * Data binding adapters let layout XML attributes set backgrounds, sizes, margins, click handlers
 * and tagged strings on any View. Each function runs on its own whenever binding assigns its
 * attributes. With requireAll = false, omitted attributes arrive as default values (0, false or
 * null), and several functions treat those defaults as "leave unchanged". Some adapters mirror
 * their choice for Arabic through APPUtils.isAraLanguage. The size and margin adapters mutate
 * layoutParams and assign them back, so the view requests a new layout.
 */
package com.braravan.store.utils.viewAdapterUtils

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.CompressRatio
import com.braravan.store.utils.commonUtils.ScreenUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.widgets.Glide.GlideUtil

@BindingAdapter(value = ["backGroundRes", "arBackGround"], requireAll = false)
fun View.setArBackGround(backGroundRes: Int, arBackGround: Int) {
    this.context ?: return
    // In Arabic a nonzero arBackGround wins. Otherwise backGroundRes is used, and 0 leaves the
    // current background untouched. For example, Arabic with arBackGround 0 and backGroundRes set
    // still applies backGroundRes.
    if (APPUtils.isAraLanguage() && arBackGround != 0)
        setBackgroundResource(arBackGround)
    else {
        if (backGroundRes == 0)
            return
        setBackgroundResource(backGroundRes)
    }
}

@BindingAdapter(value = ["emailBg"], requireAll = false)
fun View.setEmailGround(backGroundRes: Int) {
    this.context ?: return

    setBackgroundResource(backGroundRes)
}


@BindingAdapter(value = ["heightScale"], requireAll = false)
fun View.setHeightScale(heightScale: Float) {
    if (parent == null || heightScale == 0f || heightScale == 0f)
        return
    // Only a RelativeLayout parent is resized, and it is the parent's params that change, not this
    // view's. Width becomes the first entry of ScreenUtils.getScreenSize() and height that value
    // times heightScale. For example, 1080 and 0.5 give 540.
    if (parent is RelativeLayout) {
        val param = (parent as RelativeLayout).layoutParams
        param.width = ScreenUtils.getScreenSize()[0]
        param.height = (ScreenUtils.getScreenSize()[0] * heightScale).toInt()
        (parent as RelativeLayout).layoutParams = param
    }
}

@BindingAdapter(value = ["widthEqualsScreenWidth"], requireAll = false)
fun View.resetWidth(widthEqualsScreenWidth: Boolean) {
    this.context ?: return

    if (widthEqualsScreenWidth) {
        // Only LinearLayout views are widened; false or any other view type keeps the current
        // width.
        if (this is LinearLayout) {
            val param = layoutParams
            param.width = ScreenUtils.getScreenSize()[0]
            layoutParams = param
        }
    }

}

@BindingAdapter("onLongClick")
fun setViewOnLongClick(v: View, click: (View) -> Boolean) {
    v.setOnLongClickListener {
        click(v) // 消耗长按事件，防阻止冒泡，return true  即可
    }
}

@BindingAdapter("onClick")
fun View.setViewonClick(listener: View.OnClickListener?) {
    // A null listener keeps any listener already set instead of clearing it.
    if (listener != null)
        this.setOnClickListener(listener)
}


@BindingAdapter(value = ["homeBg"], requireAll = false)
fun View.setHomeBg(resId: Int) {
    this.context ?: return
    setBackgroundResource(resId)
}


@BindingAdapter(value = ["rgb"], requireAll = false)
fun View.setColor(backGroundRes: Int) {
    this.context ?: return

    setBackgroundColor(backGroundRes)
}

@BindingAdapter(value = ["backgroundUrl", "compress", "roundingRadius"], requireAll = false)
fun View.setBackgroundUrl(backgroundUrl: String?, compress: CompressRatio?, roundingRadius: Int) {
    if (context == null) return
    // The request is skipped when GlideUtil.isActivityDestory reports the context unusable, or
    // when the URL is null or empty. In either case the existing background stays.
    if (GlideUtil.isActivityDestory(context)) return
    if (StringUtil.isEmptyStr(backgroundUrl)) return
    // GlideUtil.parseCompressUrl derives the URL actually loaded from the raw URL and the optional
    // compress ratio.
    val url = GlideUtil.parseCompressUrl(backgroundUrl, compress)
    val binding = Glide.with(this).asDrawable().load(url)
    var options: RequestOptions? = null
    // roundingRadius is in dp and converted by UiUtil.dip2Pixel; 0 or below loads the image
    // without rounding.
    if (roundingRadius > 0) {
        options =
            RequestOptions().transform(RoundedCorners(UiUtil.dip2Pixel(roundingRadius)))
    }
    if (options != null) {
        binding.apply(options)
    }
    // The drawable becomes the view background, so a plain CustomTarget is used instead of an
    // image target. A failed load leaves the current background in place, and a cleared load
    // replaces it with the placeholder.
    binding.into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            background = resource
        }
        override fun onLoadCleared(placeholder: Drawable?) {
            background = placeholder
        }
        override fun onLoadFailed(errorDrawable: Drawable?) {
        }
    })
}


@BindingAdapter(value = ["background", "color"], requireAll = false)
fun View.setBbAndColor(resId: Int, backGroundRes: Int) {
    this.context ?: return

    // Both attributes are drawable or color resource ids, and a nonzero color takes priority. For
    // example, background A with color 0 applies A.
    setBackgroundResource(if (backGroundRes != 0) backGroundRes else resId)
}

@BindingAdapter(value = ["marginTop"], requireAll = false)
fun View.setMarginTop(topMargin: Int) {
    this.context ?: return
    val params = this.layoutParams
    // Only views whose params carry margins are changed. The top value is converted from dp and
    // the other three margins are kept.
    if(params is ViewGroup.MarginLayoutParams ){
        params.setMargins(params.leftMargin,UiUtil.dip2Pixel(topMargin),params.rightMargin,params.bottomMargin)
        layoutParams = params
    }
}

@BindingAdapter(value = ["marginEnd", "marginStart"], requireAll = false)
fun View.setMarginEnd(marginEnd: Int?, marginStart: Int?) {
    this.context ?: return
    val params = this.layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        // In Arabic, start and end are mapped onto physical sides by hand: marginEnd goes left and
        // marginStart goes right. A null side keeps its current margin, and values are used
        // without dp conversion. For example, Arabic with marginStart 16 and marginEnd null sets
        // right to 16 and keeps left.
        if (APPUtils.isAraLanguage()) {
            params.setMargins(
                marginEnd ?: params.leftMargin,
                params.topMargin,
                marginStart ?: params.rightMargin,
                params.bottomMargin
            )
        } else {
            params.setMargins(
                marginStart ?: params.leftMargin,
                params.topMargin,
                marginEnd ?: params.rightMargin,
                params.bottomMargin
            )
        }
        layoutParams = params
    }
}

@BindingAdapter(
    value = ["dimensionRatioWidth", "dimensionRatioHeight", "realWidth"],
    requireAll = false
)
fun View.customDimensionRatio(
    dimensionRatioWidth: Int,
    dimensionRatioHeight: Int,
    realWidth: Int
) {
    val params = this.layoutParams
    // Height is realWidth divided by width/height. For example, 16:9 with realWidth 320 gives 320
    // / 1.777… = 180 after truncation, in whatever unit realWidth uses.
    val aspectRatio = dimensionRatioWidth.toFloat() / dimensionRatioHeight
    params.height = (realWidth / aspectRatio).toInt()
    layoutParams = params
}

@BindingAdapter(value = ["customHeight"], requireAll = false)
fun View.setLayoutHeight(height: Int) {
    // -1 means leave the height alone, and 0 hides the view with GONE without touching its params.
    // Any other value is taken as dp, so 48 becomes dip2Pixel(48).
    if (height == -1)
        return
    else if (height == 0) {
        this.visibility = View.GONE
        return
    }
    val params = this.layoutParams
    params.height = UiUtil.dip2Pixel(height)
    layoutParams = params
}

@BindingAdapter(value = ["customWidth"], requireAll = false)
fun View.setLayoutWidth(width: Int) {
    // Unlike customHeight, the width is applied as given without dp conversion, and 0 or below is
    // ignored.
    if (width <= 0) return
    val params = this.layoutParams
    params.width = width
    layoutParams = params
}

@BindingAdapter(value = ["marginBottom"], requireAll = false)
fun View.setMarginBottom(bottomMargin: Int) {
    this.context ?: return
    val params = this.layoutParams
    // Mirrors setMarginTop: only the bottom margin changes, converted from dp.
    if(params is ViewGroup.MarginLayoutParams ){
        params.setMargins(params.leftMargin,params.topMargin,params.rightMargin,UiUtil.dip2Pixel(bottomMargin))
        layoutParams = params
    }
}
@BindingAdapter(value = ["height"], requireAll = false)
fun View.setHeight(height: Int) {
    this.context ?: return
    val params = this.layoutParams
    // The value goes straight into params with no dp conversion and no special meaning for 0 or
    // negatives.
    params.height = height
    layoutParams = params
}

@BindingAdapter(
    value = [
        "spmPageName",
        "spmAreaName",
        "spmPlaceName",
        "spmAreaPosition", "spmAreaPositionSwitch", "spmPlacePosition", "spmControlSwitch", "spmPlacePositionSwitch", "scmJson"
    ],
    requireAll = false
)
fun View.builderSpm(
    spmPageName: String?,
    spmAreaName: String?,
    spmPlaceName: String?,
    spmAreaPosition: String?, spmAreaPositionSwitch: String?,
    spmPlacePosition: String?, spmControlSwitch: String?, spmPlacePositionSwitch: String?,scmJson:String?
) {
    this.context ?: return
    //加上page name 不为空才行
    if (!StringUtil.isEmptyStr(spmPageName)) {
        setTag(R.id.spm_page_name, spmPageName)
    }
    //区 
    if (!StringUtil.isEmptyStr(spmAreaName)) {
        setTag(R.id.spm_area_name, spmAreaName)
    }
    if (!StringUtil.isEmptyStr(spmAreaPosition)) {
        setTag(R.id.spm_area_position, spmAreaPosition)
    }
    //位 
    if (!StringUtil.isEmptyStr(spmPlaceName)) {
        setTag(R.id.spm_place_name, spmPlaceName)
    }
    if (!StringUtil.isEmptyStr(spmPlacePosition)) {
        setTag(R.id.spm_place_position, spmPlacePosition)
    }
    if (!StringUtil.isEmptyStr(spmControlSwitch)) {
        setTag(R.id.spm_control_switch, spmControlSwitch)
    }
    if (!StringUtil.isEmptyStr(spmPlacePositionSwitch)) {
        setTag(R.id.spm_place_position_switch, spmPlacePositionSwitch)
    }
    if (!StringUtil.isEmptyStr(spmAreaPositionSwitch)) {
        setTag(R.id.spm_area_position_switch, spmAreaPositionSwitch)
    }
    //扩展报文
    if (!StringUtil.isEmptyStr(scmJson)) {
        setTag(R.id.scm_tag, scmJson)
    }
}
