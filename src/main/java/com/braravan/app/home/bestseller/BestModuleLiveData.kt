/*
 * Holds the observable state of one best-seller module: its selected category and position, its
 * label items, a string-keyed map of goods lists, and an integer flag beside that map.
 */
package com.braravan.app.home.bestseller

import androidx.lifecycle.MutableLiveData
import com.braravan.app.api.bean.BestCate
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.home.bestseller.item.BestSellerLabelProvider

class BestModuleLiveData {
    var moduleId = 0

    var bestSellerSelectedCate: MutableLiveData<BestCate> = MutableLiveData()
    var bestSellerSelectedIndex: MutableLiveData<Int> = MutableLiveData()
    var bestSellerCateList: MutableLiveData<List<BestSellerLabelProvider.LabelItem>> = MutableLiveData()

    var bestSellerGoodsListMap: MutableLiveData<HashMap<String, List<DealItemBean>>> =
        MutableLiveData()
    var bestSellerGoodsListMapFlag: MutableLiveData<Int> = MutableLiveData()
}
