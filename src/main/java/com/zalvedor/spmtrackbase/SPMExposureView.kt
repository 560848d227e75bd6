/*
 * Decides, each time it is polled, whether one view has just completed an exposure: visible, and
 * showing enough of its area, for at least stayDuration ms. isExposureImpl keeps this state in
 * isShow, firstShowTime and isStay. It returns true once per continuous visible stretch and clears
 * the state when the view hides. isExposure adds the repeat rule, and SPMExposurePage sets
 * hasExposure after reporting.
 */
package com.zalvedor.spmtrackbase

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

class SPMExposureView(view: View, val options: SPMExposureOptions) {
    private var viewRef = WeakReference(view)

    var firstShowTime: Long = Long.MAX_VALUE

    var isShow: Boolean = false

    var isStay: Boolean = false

    var hasExposure: Boolean = false

    var exposureInfo: String = view.scm().toString()

    fun reset() {
        isShow = false
        firstShowTime = Long.MAX_VALUE
        isStay = false
    }

    fun isExposure(): Boolean {
        // With exposureRepeat false, a view already marked hasExposure is skipped until
        // SPMExposurePage clears the flag.
        if (options.exposureRepeat) {
            if (isExposureImpl()) {
                return true
            }
        } else {
            if (!hasExposure) {
                if (isExposureImpl()) {
                    return true
                }
            }
        }
        return false
    }

    // Reports an exposure once the view has stayed visible for at least stayDuration.
    private fun isExposureImpl(): Boolean {
        val isShowPre = isShow
        val view = viewRef.get() ?: return false
        val rect = Rect()
        // This check runs first because getLocalVisibleRect inside it fills rect, which
        // visibleRect then measures.
        if (!isVisible(view, rect)) {
            firstShowTime = Long.MAX_VALUE
            isShow = false
            isStay = false
            return false
        }
        if (!visibleRect(view, rect, options.exposureViewRatio)) {
            firstShowTime = Long.MAX_VALUE
            isShow = false
            isStay = false
            return false
        }
        isShow = true
        // With stayDuration 500 and polls every 200 ms: the poll at t=1000 stores firstShowTime,
        // the polls at 1200 and 1400 return false, the poll at 1600 sets isStay and returns true,
        // and later polls return false until the view hides.
        if (isShowPre) {
            if (isStay) {
                return false
            } else {
                if ((System.currentTimeMillis() - firstShowTime) >= SPMExposureOptions.stayDuration) {
                    isStay = true
                    return true
                }
            }
        } else {
            firstShowTime = System.currentTimeMillis()
        }
        return false
    }

    private fun visibleRect(view: View?, rect: Rect, areaRate: Double): Boolean {
        if (view == null) return false
        // A view measured at 100x200 with ratio 0.5 needs at least 10000 pixels in its local
        // visible rect.
        val visibleArea = rect.width() * rect.height()
        return visibleArea >= view.measuredHeight * view.measuredWidth * areaRate
    }


    private fun isVisible(view: View, rect: Rect): Boolean {
        if (!isViewSelfVisible(view, rect)) {
            return false
        }
        if (!isParentVisible(view)) {
            return false
        }
        return view.isShown
    }

    private fun isViewSelfVisible(view: View?, rect: Rect): Boolean {
        if (view == null) return false
        if (view.windowVisibility == View.GONE) return false
        val local = view.getLocalVisibleRect(rect)
        return if (view.width > 0 && view.height > 0
            && !(view.alpha <= 0)
            && local
            && view.visibility == View.VISIBLE
        ) {
            true
        } else {
            false
        }
    }

    private fun isParentVisible(view: View?): Boolean {
        if (view == null) return false
        var parent = view.parent
        var visibility = true
        // Each View ancestor must pass the same self checks; one whose parent is null counts as
        // detached and fails.
        while (parent is View) {
            val parentView = parent as View
            visibility = isViewSelfVisible(parentView, Rect())
            if (!visibility) {
                return false
            }
            parent = parent.parent
            if (parent == null) {
                return false
            }
        }
        return visibility

    }
}
