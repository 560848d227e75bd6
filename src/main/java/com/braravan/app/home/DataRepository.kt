package com.braravan.app.home

import com.braravan.app.api.bean.DeliverAddress
import com.braravan.store.GlobalData
import com.braravan.store.utils.commonUtils.APPUtils

/**
 * Home data shared with the rest of the app.
 */
object DataRepository {

    /**
     * Takes the ship-to area the home feed was built for as the user's delivery location; the
     * location text only changes (and pages reload) when it differs.
     */
    fun setToUserAddress(shipArea: DeliverAddress?) {
        if (shipArea == null) return
        APPUtils.setDeliverLocation(shipArea)
        val txt = shipArea.location ?: shipArea.country
        if (txt != GlobalData.locationTxt.value) {
            GlobalData.locationTxt.value = txt
        }
    }
}
