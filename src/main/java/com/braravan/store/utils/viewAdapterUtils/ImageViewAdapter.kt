/*
 * Binding adapters that fill ImageViews from drawable resources, local paths or remote URLs, and
 * that size views to an image's aspect ratio. Most adapters use the same order of precedence.
 * First comes arableSrc, which is shown only under Arabic but ends the method whenever it is
 * non-zero. Next comes srcRes, then a URL loaded through GlideUtil or Glide with holderRes or
 * placeholder_icon as the placeholder. Because requireAll is false, an unset Int attribute arrives
 * as 0, and 0 is treated as "not given" throughout.
 */
package com.braravan.store.utils.viewAdapterUtils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.CompressRatio
import com.braravan.store.utils.commonUtils.ImageUtil
import com.braravan.store.utils.commonUtils.ScreenUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.widgets.Glide.CenterCropRoundCornerTransform
import com.braravan.store.widgets.Glide.CornerType
import com.braravan.store.widgets.Glide.GlideUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//加载http
@BindingAdapter(value = ["url", "holderRes","arableSrc","compress","srcRes","width","height"], requireAll = false)
fun setImage(
	imageView: ShapeableImageView,
	url: String?, holderRes: Int,
	arableSrc: Int, compress: CompressRatio? = CompressRatio.NORMAL, srcRes: Int,
	width: Int,height: Int
) {
	if (imageView.context == null)return
	// With arableSrc set and a non-Arabic language, the method returns without touching the view,
	// so srcRes and url are never used.
	if (arableSrc != 0) {
		if (APPUtils.isAraLanguage()) {
			imageView.setImageResource(arableSrc)
		}
		return
	}
	if (srcRes != 0) {
		imageView.setImageResource(srcRes)
		return
	}

	var holder = holderRes
	if (holder == 0) {
		holder = R.mipmap.placeholder_icon
	}
	if (!StringUtil.isEmptyStr(url)) {
		// The override applies only when both sizes are non-zero. The values are written into the
		// view's existing layoutParams before the load starts.
		if (width != 0 && height != 0){
			imageView.layoutParams.width = width
			imageView.layoutParams.height = height
		}
		// A radius of 0 with CornerType.NORMAL requests a plain, uncornered load; compress is
		// passed on to GlideUtil.
		GlideUtil.loadImage(
			url,
			0, CornerType.NORMAL, false, compress, imageView, holder
		)
	} else {
		imageView.setImageResource(holder)
	}
}


//加载http
@BindingAdapter(value = ["url", "holderRes","arableSrc","compress","srcRes","width","height"], requireAll = false)
fun setImage(
	imageView: ImageView,
	url: String?, holderRes: Int,
	arableSrc: Int, compress: CompressRatio? = CompressRatio.NORMAL, srcRes: Int,
	width: Int,height: Int
) {
	// This follows the same steps as the ShapeableImageView overload; data binding picks that more
	// specific overload when the view is a ShapeableImageView.
	if (imageView.context == null)return
	if (arableSrc != 0) {
		if (APPUtils.isAraLanguage()) {
			imageView.setImageResource(arableSrc)
		}
		return
	}
	if (srcRes != 0) {
		imageView.setImageResource(srcRes)
		return
	}

	var holder = holderRes
	if (holder == 0) {
		holder = R.mipmap.placeholder_icon
	}
	if (!StringUtil.isEmptyStr(url)) {
		if (width != 0 && height != 0){
			imageView.layoutParams.width = width
			imageView.layoutParams.height = height
		}
		GlideUtil.loadImage(
			url,
			0, CornerType.NORMAL, false, compress, imageView, holder
		)
	} else {
		imageView.setImageResource(holder)
	}
}


//加载本地
@BindingAdapter(value = ["localUrl", "holderRes","arableSrc","compress","srcRes"], requireAll = false)
fun setLocalImage(
	imageView: ImageView,
	localUrl: String?, holderRes: Int, arableSrc: Int, compress: Int, srcRes: Int
) {
	// This also returns when GlideUtil reports the hosting activity as destroyed, since Glide
	// refuses to start a load for a destroyed activity.
	if (imageView.context == null || GlideUtil.isActivityDestory(imageView.context)) return
	if (arableSrc != 0) {
		if (APPUtils.isAraLanguage()) {
			imageView.setImageResource(arableSrc)
		}
		return
	}
	if (srcRes != 0) {
		imageView.setImageResource(srcRes)
		return
	}

	var holder = holderRes
	if (holder == 0) {
		holder = R.mipmap.placeholder_icon
	}
	if (!TextUtils.isEmpty(localUrl)) {
		Glide.with(
			imageView.context
		).load(localUrl).apply(RequestOptions().placeholder(holder)).into(imageView)!!
	} else {
		imageView.setImageResource(holder)
	}
}

//加载圆角
@BindingAdapter(
	value = ["urlRadius", "holderRes", "arableSrc", "compress", "srcRes", "radius", "resId", "top", "bottom","circle"],
	requireAll = false
)
/**
 * This is the rounded-corner variant, selected by urlRadius; after arableSrc and srcRes, a
 * non-zero resId also short-circuits the URL load.
 */
fun setLocalImage(
	imageView: ImageView,
	url: String?,
	holderRes: Int,
	arableSrc: Int,
	compress: CompressRatio? = CompressRatio.NORMAL,
	srcRes: Int,
	radius: Int,
	resId: Int,
	top: Boolean,
	bottom: Boolean,
	circle: Boolean
) {
	if (imageView.context == null)return
	if (arableSrc != 0) {
		if (APPUtils.isAraLanguage()) {
			imageView.setImageResource(arableSrc)
		}
		return
	}
	if (srcRes != 0) {
		imageView.setImageResource(srcRes)
		return
	}
	if (resId != 0) {
		imageView.setImageResource(resId)
		return
	}

	var holder = holderRes
	if (holder == 0) {
		holder = R.mipmap.placeholder_icon
	}
	if (!TextUtils.isEmpty(url)) {
		// circle overrides top and bottom. If both top and bottom are true, bottom wins because it
		// is checked last. If none is set, all four corners are rounded.
		var type = CornerType.ALL
		if (circle){
			type = CornerType.CIRCLE
		} else {
			if (top) {
				type = CornerType.topBoundedRect
			}
			if (bottom) {
				type = CornerType.bottomBoundedRect
			}
		}
		// radius is given in dp and converted to pixels here.
		GlideUtil.loadImage(
			url,
			UiUtil.dip2Pixel(radius), type, false,compress, imageView, holder
		)
	} else {
		imageView.setImageResource(holder)
	}
}


//宽度等于屏幕
@BindingAdapter(value = ["equalWidthRatioWithImage", "preLoadUrl"],requireAll = false)
fun resetWidth(view: ImageView, equalWidthRatioWithImage: Boolean,preLoadUrl:String?) {
	if (view.context == null) return
	// The view resizes only when the flag is true and a non-blank URL is given; otherwise its
	// layout is left alone.
	if (!preLoadUrl.isNullOrBlank() && equalWidthRatioWithImage) {
		var ratio = 0f
		// The ratio lookup runs on the IO dispatcher, and the layout change switches back to Main.
		// Width is the screen width and height is width / ratio; for example, 1080 with ratio 2
		// gives 540.
		APPUtils.applicationScope.launch(Dispatchers.IO) {
			ratio = ImageUtil.getImageRatio(preLoadUrl)
			withContext(Dispatchers.Main){
				val layoutParams = view.layoutParams
				layoutParams.width = ScreenUtils.getScreenSize()[0]
				layoutParams.height = (ScreenUtils.getScreenSize()[0] / ratio).toInt()
				view.layoutParams = layoutParams
			}

		}
	}
}



@BindingAdapter(value = ["ratioUrl", "ratioCompress", "ratioholderRes","imageViewWidth"], requireAll = false)
fun setImageHeightScale(
	view: ImageView,
	ratioUrl: String?,
	ratioCompress: CompressRatio? = CompressRatio.NORMAL,
	ratioHolderRes: Int,
	imageViewWidth: Int,
) {
	if (view.context == null)return
	if (GlideUtil.isActivityDestory(view.context)) return
	var holder = ratioHolderRes
	if (holder == 0) {
		holder = R.mipmap.placeholder_icon
	}
	if (!StringUtil.isEmptyStr(ratioUrl)) {
		// The URL is rewritten by parseCompressUrl according to ratioCompress before Glide loads
		// it as a bitmap.
		val parseCompressUrl = GlideUtil.parseCompressUrl(ratioUrl, ratioCompress)
		Glide.with(view).asBitmap().load(parseCompressUrl)
			.placeholder(holder).error(holder).into(object : CustomTarget<Bitmap?>() {
				override fun onResourceReady(
					resource: Bitmap,
					transition: Transition<in Bitmap?>?
				) {
					// The height follows the decoded bitmap's ratio; for example, an 800x400
					// bitmap gives a ratio of 2, so a width of 1080 gets a height of 540.
					val ratio = resource.width.toFloat() / resource.height.toFloat()
					val lp: ViewGroup.LayoutParams = view.layoutParams
					// The width is chosen in this order: an explicit imageViewWidth, then the
					// view's current width if it has been laid out, then the screen width.
					lp.width = if (imageViewWidth == 0) {
						if (view.width != 0) view.width else ScreenUtils.getScreenSize()[0]
					} else imageViewWidth
					lp.height = (lp.width / ratio).toInt()
					view.layoutParams = lp
					view.setImageBitmap(resource)
				}

				override fun onLoadFailed(errorDrawable: Drawable?) {
					super.onLoadFailed(errorDrawable)
					view.setImageDrawable(errorDrawable)
				}

				// When Glide clears the target, the view falls back to the placeholder instead of
				// keeping the released bitmap.
				override fun onLoadCleared(placeholder: Drawable?) {
					view.setImageDrawable(placeholder)
				}
			})!!
	} else {
		view.setImageResource(holder)
	}
}

@BindingAdapter(value = ["carBg"], requireAll = false)
fun setHomeBg(view: ImageView, resId: Int) {
	if (view.context == null) return
	view.setImageResource(resId)
}


@BindingAdapter(value = ["loadingVideo"], requireAll = false)
fun loadingVideo(view: ImageView, loadingVideo: String) {
	if (view.context == null)return
	if (GlideUtil.isActivityDestory(view.context)) return

	// frame takes microseconds, so 1000000 asks for the frame at one second. The result bypasses
	// the memory cache but is cached on disk.
	val options = RequestOptions()
	options
		.skipMemoryCache(true)
		.diskCacheStrategy(DiskCacheStrategy.ALL)
		.frame(1000000)

	// The transform rounds all four corners with a 4 dp radius after the center crop.
	val centerCropRoundCornerTransform = CenterCropRoundCornerTransform(UiUtil.dip2Pixel(4))
	//圆角设置
	centerCropRoundCornerTransform.setNeedCorner(true, true, true, true)
	//使用自定义transformation
	val centerCropGlideUrl =
		RequestOptions().transform(centerCropRoundCornerTransform)

	val builder = Glide.with(view).load(loadingVideo)
	builder.apply(centerCropGlideUrl) //圆角
	builder.apply(options)
	builder.into(view)
}
