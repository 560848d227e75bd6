/*
 * View model for a list dialog that loads nothing at startup. It only holds an integer action
 * code, such as REFRESH_LIST, for observers.
 */
package com.braravan.app.dialog

import androidx.lifecycle.MutableLiveData
import com.braravan.store.base.BaseRepository
import com.braravan.store.base.BaseViewModel

class DialogListViewModel : BaseViewModel<BaseRepository>() {
    companion object {
        const val REFRESH_LIST = 1
    }

    var actionLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * An object expression gives a repository that adds no behavior of its own.
     */
    override fun initModel(): BaseRepository = object : BaseRepository(){}

    override fun initData() {
    }

}
