/*
 * Supplies a view model that loads nothing: its repository is an empty anonymous BaseRepository,
 * and initData does no work.
 */
package com.braravan.app.cate.vm

import com.braravan.store.base.BaseRepository
import com.braravan.store.base.BaseViewModel

class DialogSortByViewModel : BaseViewModel<BaseRepository>() {
    override fun initModel(): BaseRepository {
        return object : BaseRepository() {}
    }

    override fun initData() {
    }
}
