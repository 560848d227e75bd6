/*
 * Binds the pageMargin, leftItemWidth and rightItemWidth attributes to the Banner's gallery
 * effect, which shows slivers of the pages on either side of the current page. A null attribute
 * falls back to 0. Under Arabic, the left and right widths are swapped for the mirrored layout.
 * That branch also adds a page transformer that shrinks side pages to 85% and moves each page's
 * pivot toward its outer edge.
 */
package com.braravan.store.utils.viewAdapterUtils

import androidx.databinding.BindingAdapter
import com.braravan.store.utils.commonUtils.APPUtils
import com.youth.banner.Banner

@BindingAdapter(value = ["leftItemWidth","rightItemWidth","pageMargin"], requireAll = false)
fun setBannerGalleryEffect(banner: Banner<*, *>, leftItemWidth: Int? = 0,rightItemWidth: Int? = 0,pageMargin: Int? = 0) {
	if (banner.context == null) return
	if (APPUtils.isAraLanguage()) {
		banner.setBannerGalleryEffect(rightItemWidth?:0,leftItemWidth?:0,pageMargin?:0,1f)

		banner.addPageTransformer { page, position ->
			val pageWidth = page.width
			page.pivotY = (page.height/2).toFloat()
			//缩放因子
			val scaleFactor = .85f
			when {
				position < -1 -> { // [-Infinity,-1)
					// This page is way off-screen to the left.
					page.scaleX = scaleFactor
					page.scaleY = scaleFactor//缩放
					page.pivotX = 0f //x轴的轴心在左边缘
				}
				position <= 1 -> { // [-1,1]

					if (position < 0) { //[-1,0]

						// The scale grows linearly from 0.85 at position -1 to 1 at position 0;
						// for example, -0.5 gives 0.85 + 0.5 * 0.15 = 0.925.
						val scaleFactorFloat = scaleFactor + (1 + position) * (1 - scaleFactor)
						page.scaleX = scaleFactorFloat
						page.scaleY = scaleFactorFloat


						// The pivot slides from the left edge at -1 to the centre at 0; for
						// example, -0.5 gives width - 0.75 * width = 0.25 * width.
						page.pivotX = pageWidth - (0.5f + (-position) * 0.5f) * pageWidth
					} else {//[0,1]

						val scaleFactorFloat = scaleFactor + (1 - position) * (1 - scaleFactor)
						page.scaleX = scaleFactorFloat
						page.scaleY = scaleFactorFloat


						// This mirrors the left side, so the pivot moves from the centre at 0 to
						// the right edge at 1; for example, 0.5 gives 0.75 * width.
						page.pivotX = pageWidth - (1 - position) * 0.5f * pageWidth
					}
				}
				else -> { // (1,+Infinity]
					// This page is way off-screen to the right.
					page.pivotX = pageWidth.toFloat()//x轴的轴心在右边缘
					page.scaleX = scaleFactor
					page.scaleY = scaleFactor

				}
			}
		}
	} else {
		banner.setBannerGalleryEffect(leftItemWidth?:0,rightItemWidth?:0,pageMargin?:0)
	}
}
