/*
 * Backs a coupon list dialog: couponItems supplies row view models to a binding-collection adapter
 * that inflates dialog_new_user_coupon_item for each row, and closeDialog sets close so an
 * observer can dismiss the dialog.
 */
package com.braravan.store.account.newusercoupon

import androidx.lifecycle.MutableLiveData
import com.braravan.app.home.HomeRepository
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class NewUserCouponViewModel : BaseViewModel<HomeRepository>() {

    override fun initModel(): HomeRepository = HomeRepository()

    override fun initData() {
    }

    var couponItems = MutableLiveData<List<NewUserCouponItemViewModel>?>()

    var couponItemBinding = ItemBinding.of<NewUserCouponItemViewModel> { binding, _, _ ->
        // 1 is the data binding variable id of the item layout
        binding.set(1, R.layout.dialog_new_user_coupon_item)
    }

    /**
     * Starts null, so observers see no close request until closeDialog sets it to true.
     */
    var close = MutableLiveData<Boolean?>(null)
    fun closeDialog() {
        close.value = true
    }
}
