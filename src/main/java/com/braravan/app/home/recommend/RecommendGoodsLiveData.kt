/*
 * Holds the recommended-goods module id, its item list and an integer status flag as observable
 * LiveData.
 */
package com.braravan.app.home.recommend

import androidx.lifecycle.MutableLiveData

import com.braravan.app.home.goods.item.RecommendGoodProvider

class RecommendGoodsLiveData {
    var moduleId: Int = 0
    var recommendGoods = MutableLiveData<List<RecommendGoodProvider.Item>>()
    var recommendGoodsListFlag = MutableLiveData<Int>()
}
