/*
 * Holds a coupon item list and a close flag for a login gift dialog, plus the binding that maps
 * each coupon to its layout.
 */
package com.braravan.store.account.gift

import androidx.lifecycle.MutableLiveData
import com.braravan.app.home.HomeRepository
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LoginGiftViewModel: BaseViewModel<HomeRepository>() {

    var couponItems = MutableLiveData<List<LoginCouponItemViewModel>>()

    /**
     * Position and item are ignored, so every coupon uses the same layout and variable id 1.
     */
    var couponItemBinding: ItemBinding<LoginCouponItemViewModel> = ItemBinding.of { itemBinding, _, _ ->
        itemBinding.set(1, R.layout.dialog_login_coupon_item)
    }

    /**
     * Starts as null, so nothing is signalled until closeDialog sets true; LiveData's value setter
     * must run on the main thread.
     */
    var close = MutableLiveData<Boolean>(null)

    override fun initData() {

    }

    override fun initModel(): HomeRepository {
        return HomeRepository()
    }

    fun closeDialog(){
       close.value = true
    }
}
