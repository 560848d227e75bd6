/*
 * Holds the observable state of one deals module: its selected category and that category's
 * position, the category labels, and deal lists keyed by string with a separate integer flag.
 */
package com.braravan.app.home.deals

import androidx.lifecycle.MutableLiveData
import com.braravan.app.api.bean.CategorizedDealsBean
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.home.deals.label.DealsLabelProvider
import java.util.HashMap

class DealsModuleLiveData {
    var moduleId: Int = 0
    var selectedCate = MutableLiveData<CategorizedDealsBean>()

    //已选择分类下标
    var selectCateIndex = MutableLiveData<Int>()
    var labelList = MutableLiveData<List<DealsLabelProvider.LabelItem>?>()
    var dealsListMap = MutableLiveData<HashMap<String, List<DealItemBean>?>>()
    var dealsListMapFlag = MutableLiveData<Int>()

}
