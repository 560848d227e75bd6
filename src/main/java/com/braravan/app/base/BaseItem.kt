/*
 * Base for list entries that hold their view model, position and view type; subclasses handle
 * clicks.
 */
package com.braravan.app.base

import com.braravan.store.base.BaseViewModel

abstract class BaseItem(
    viewModel: BaseViewModel<*>,
    var position: Int,
    pageName: String,
    var viewType: Int = 0
) {
    var mViewModel = viewModel

    /**
     * 点击Item事件，可由子类重写
     */
    abstract fun onItemClick()
}
