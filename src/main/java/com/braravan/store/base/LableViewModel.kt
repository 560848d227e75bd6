/*
 * Gives label items default behavior that implementers override.
 */
package com.braravan.store.base

import androidx.databinding.ObservableField

interface LableViewModel {
    val viewModel: BaseViewModel<*>?
        get() = null

    fun getIsEvent(): Boolean {
        return false
    }

    /**
     * Each read builds a new field set to false, so this default keeps no state between calls.
     */
    val callBackLableCheck:ObservableField<Boolean>
        get() = ObservableField(false)

    val callBackCanClick:Boolean get() = true

    val callBackAnimationIsFinsh:Boolean get() = true
    val callBackLabId:String get() = "-1"

    /**
     * The default setters do nothing, so state is kept only where an implementer overrides them.
     */
    fun setCallBackLableCheck(lableCheck:Boolean){

    }

    fun setCallBackCanClick(click:Boolean){

    }

    fun setCallBackAnimationIsFinsh(animationIsFinsh:Boolean){

    }
}
