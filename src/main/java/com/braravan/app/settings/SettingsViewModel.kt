/*
 * Gives the settings screen an EmptyRepository model and loads no data at start.
 */
package com.braravan.app.settings

import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.EmptyRepository

class SettingsViewModel: BaseViewModel<EmptyRepository>() {

    override fun initModel(): EmptyRepository = EmptyRepository()

    override fun initData() {

    }
}
