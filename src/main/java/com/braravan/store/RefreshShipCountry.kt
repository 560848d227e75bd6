package com.braravan.store

import com.braravan.app.api.bean.DeliveryCountry
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.KLog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal class RefreshShipCountry(
    private val mCallback: (Boolean) -> Unit,
    private val cdnCountryCode: String,
    private val deliveryToCountryCode: String,
) {

    /**
     * On failure, catch sends false and the flow then completes normally, so onCompletion also
     * runs, with a null cause, and sends nothing more; cancellation reaches it as non-null.
     */
    suspend fun run() {
        var caught = false
        GlobalData.rep.shippingCountry().catch(refreshShipCountryCatch { caught = true; mCallback(it) })
            .onCompletion (refreshShipCountryCompletion { if (!caught) mCallback(it) }).collect{

                // A null or empty list keeps the current delivery location, and completion still
                // reports true.
                if (it.isNullOrEmpty()) return@collect

                // Prefer the CDN country, then the current delivery country, else the first entry
                val backupAddress: DeliveryCountry? = it.lastOrNull {
                    // lastOrNull means the last of several entries with the same code wins.
                    cdnCountryCode == it.countryCode
                } ?: it.lastOrNull {
                    deliveryToCountryCode == it.countryCode
                } ?: it[0]
                // The cached addresses are cleared before the delivery country changes.
                GlobalData.cleanAddressHashMap()
                KLog.i("locationTxt.value "+"locationJson333 cdnCountryCode: $cdnCountryCode ${backupAddress?.countryName}")
                GlobalData.updateDeliverLocation(backupAddress?.countryName, backupAddress?.countryCode)

                // Marks the location as chosen automatically, not by the user.
                APPUtils.setUserSelectAddress(false)
            }
    }

    companion object{
        fun refreshShipCountryCatch(mCallback:(Boolean)->Unit): suspend FlowCollector<List<DeliveryCountry>?>.(Throwable) -> Unit = {
            KLog.i("localDefault: getShipCountry() catch")
            mCallback(false)
        }

        fun refreshShipCountryCompletion(mCallback:(Boolean)->Unit): suspend FlowCollector<List<DeliveryCountry>?>.(Throwable?) -> Unit = {
            KLog.i("localDefault: getShipCountry() onCompletion $it")
            mCallback(it == null)
        }
    }
}
