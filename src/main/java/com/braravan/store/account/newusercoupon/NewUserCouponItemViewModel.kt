/*
 * Holds one coupon row's display values as LiveData, tied to its parent NewUserCouponViewModel;
 * text fields start empty and isLast false.
 */
package com.braravan.store.account.newusercoupon

import androidx.lifecycle.MutableLiveData
import com.braravan.store.base.ItemViewModel

class NewUserCouponItemViewModel(
    viewModel: NewUserCouponViewModel
) : ItemViewModel<NewUserCouponViewModel>(viewModel) {

    var saving = MutableLiveData<String?>("")

    var desc = MutableLiveData("")

    var expireTime = MutableLiveData("")

    var isLast = MutableLiveData(false)

}
