/*
 * Binds the end_margin attribute: when the view sits in a LinearLayout, its end margin is set to
 * the bound value, after logging the parent.
 */
package com.braravan.store.utils.viewAdapterUtils

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.braravan.store.utils.commonUtils.KLog

@BindingAdapter(value = [ "end_margin"],requireAll =false)
fun setMargin(view: View, endMargin:Int?=null){
    if (view.context == null) {
        return
    }
    KLog.i("RelativelayoutAdapter",view.parent)

    if(view.layoutParams is LinearLayout.LayoutParams){
        val layoutParams = (view.layoutParams as LinearLayout.LayoutParams)
        // A null or omitted end_margin resets the margin to 0, and the value is used directly as
        // pixels.
        layoutParams.marginEnd=endMargin?:0
        view.layoutParams=layoutParams
    }


}
