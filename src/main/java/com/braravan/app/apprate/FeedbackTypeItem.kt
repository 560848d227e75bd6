/*
 * One selectable feedback type row, carrying its position and owning view model.
 */
package com.braravan.app.apprate

import com.braravan.app.api.bean.FeedbackType

class FeedbackTypeItem(
    val viewModel: FeedbackViewModel,
    var type: FeedbackType,
    var isSelect: Boolean = false,
    val index: Int
) {
}
