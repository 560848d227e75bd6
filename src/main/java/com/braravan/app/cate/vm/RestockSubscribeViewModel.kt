/*
 * Collects the repository's restock flow in viewModelScope and reports the outcome through a
 * callback. goodsSn must be set before subscribe is called; on failure the callback gets false and
 * the error message is shown as a toast.
 */
package com.braravan.app.cate.vm

import androidx.lifecycle.viewModelScope
import com.braravan.store.base.BaseViewModel
import com.braravan.store.utils.commonUtils.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 到货通知订阅 ViewModel
 */
class RestockSubscribeViewModel : BaseViewModel<RestockSubscribeRepository>() {

    override fun initData() {}

    override fun initModel(): RestockSubscribeRepository = RestockSubscribeRepository()

    /** 当前订阅的商品货号 */
    var goodsSn: String? = null

    /**
     * 订阅到货通知
     *
     * @param email 用户邮箱
     * @param callback 完成回调，true=成功，false=失败
     */
    fun subscribe(email: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // A null goodsSn is sent as an empty string rather than skipping the request.
            model.subscribeRestock(goodsSn ?: "", email)
                .catch {
                    callback(false)
                    ToastUtils.showCenter(it.message ?: "")
                }
                .collect {
                    callback(true)
                }
        }
    }
}
