/*
 * Abstract base for filter list rows that adds a section index and a filter type to BaseItem and
 * ignores item clicks.
 */
package com.braravan.app.cate.subitem

import com.braravan.app.base.BaseItem
import com.braravan.store.base.BaseViewModel

abstract class FilterBaseItem(viewModel: BaseViewModel<*>,
                              val section: Int, position: Int, pageName: String, viewType: Int = 0,
                              val filterType: Int
) : BaseItem(viewModel = viewModel, position = position, pageName = pageName, viewType = viewType) {
    override fun onItemClick() {
    }
}
