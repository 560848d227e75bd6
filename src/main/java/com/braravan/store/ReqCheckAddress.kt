/*
 * Loads the checkout address list, chooses a default address from it, and saves that address as
 * both the stored default and the deliver location. Errors are only logged.
 */
package com.braravan.store

import com.braravan.app.api.bean.DeliverAddress
import com.braravan.app.api.bean.UserAddress
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.KLog
import kotlinx.coroutines.flow.catch

internal class ReqCheckAddress {

    suspend fun run() {
        GlobalData.rep.checkoutAddressList().catch {
            KLog.i( "BraravanHomeViewModel catch $it")
        }.collect {
            KLog.i("BraravanHomeViewModel $it")
            // A logged-in user with an explicitly empty address list keeps the current location
            if (!APPUtils.isLogin() || it == null || it.isNotEmpty()){
                // Starts from the first entry, or an empty UserAddress when the list is null or
                // empty. The loop then replaces it with the last entry whose isDefaultAddr is 1.
                var defaultAddress:UserAddress = if(!it.isNullOrEmpty()) it[0] else UserAddress()
                it?.forEach {
                    if (it.isDefaultAddr==1){
                        defaultAddress = it
                    }
                }
                var localDefault = APPUtils.getDefaultUserAddress()
                // If the saved default has the same id, it is reused as the deliver location.
                // Otherwise the chosen address replaces it, and the GlobalData address map is
                // cleared before the new location is set.
                if (localDefault != null && localDefault.id == defaultAddress.id){
                    APPUtils.setDeliverLocation(DeliverAddress().convertAddress(localDefault))
                    GlobalData.initDeliverLocation()
                }else{
                    KLog.i( "localDefault: defaultAddress ${defaultAddress.cityName}")
                    APPUtils.setDefaultUserAddress(defaultAddress)
                    val deliver = DeliverAddress().convertAddress(defaultAddress)
                    GlobalData.cleanAddressHashMap()
                    APPUtils.setDeliverLocation(deliver)
                    GlobalData.initDeliverLocation()
                }
            }
        }
    }

}
