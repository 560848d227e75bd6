/*
 * A view model backed by an empty anonymous repository that loads no initial data.
 */
package com.braravan.app.base

import com.braravan.store.base.BaseRepository
import com.braravan.store.base.BaseViewModel

class BaseFlutterViewModel : BaseViewModel<BaseRepository>() {

    override fun initModel(): BaseRepository = object : BaseRepository() {}

    override fun initData() {}

}
