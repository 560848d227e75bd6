/*
 * Holds observable title, description and last-item flag for one coupon entry, starting empty or
 * false, under a LoginGiftViewModel parent.
 */
package com.braravan.store.account.gift

import androidx.lifecycle.MutableLiveData
import com.braravan.store.base.ItemViewModel

class LoginCouponItemViewModel(viewModel: LoginGiftViewModel) : ItemViewModel<LoginGiftViewModel>(viewModel) {

    var title: MutableLiveData<String> = MutableLiveData("")

    var desc: MutableLiveData<String> = MutableLiveData("")

    var isLast: MutableLiveData<Boolean> = MutableLiveData(false)
}
