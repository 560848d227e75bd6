/*
 * Holds the observable state of one new-arrival module: its id, category labels, the selected
 * category and its index, and goods lists keyed by string.
 */
package com.braravan.app.home.newarrival

import androidx.lifecycle.MutableLiveData

import com.braravan.app.api.bean.BestCate
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.home.newarrival.item.NewArrivalLabelProvider

class NewArrivalModuleLiveData {
    var moduleId = 0
    var newArrivalSelectedCate = MutableLiveData<BestCate>()
    var newArrivalSelectedIndex = MutableLiveData<Int>()
    var newArrivalCateList = MutableLiveData<List<NewArrivalLabelProvider.LabelItem>>()
    /**
     * The map itself can be set to null, not only emptied.
     */
    var newArrivalGoodsListMap = MutableLiveData<HashMap<String, List<DealItemBean>>?>()
    var newArrivalGoodsListMapFlag = MutableLiveData<Int>()
}
