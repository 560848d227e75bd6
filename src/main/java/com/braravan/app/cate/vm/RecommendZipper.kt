/*
 * Packs the three recommendation lists into one list in a fixed order: merchant-code feed, special
 * display, then special sale.
 */
package com.braravan.app.cate.vm

import com.braravan.app.api.bean.DealItemBean

class RecommendZipper {

    suspend operator fun invoke(
        feedByMerchantCodes : List<DealItemBean>,
        specialDisplayItems : List<DealItemBean>,
        specialSaleItems:List<DealItemBean>,
    ):ArrayList<List<DealItemBean>>{
        return arrayListOf(feedByMerchantCodes,specialDisplayItems,specialSaleItems)
    }
}
