/*
 * Holds one filter-area option read by Gson and picks the label to show for it based on its type
 * string. titleTxt tests the type flags in a fixed order. Price intervals show text as is. Deal
 * and hide-out-of-stock types pass name to StringBizUtils. Comment levels turn value into a
 * star-rating string. Any other type looks up a string resource built from name.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import com.braravan.store.R
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.StringBizUtils
import com.braravan.store.utils.commonUtils.StringUtil
import java.io.Serializable

/*
* 筛选区数据
* */
data class SelectArrItem(
        @SerializedName("end")
        var end:                    String?                   = null,
        @SerializedName("isSelected")
        var isSelected:             Boolean?                  = null,
        @SerializedName("key")
        var key:                    String?                   = null,
        @SerializedName("name")
        var name:                   String?                   = null,
        @SerializedName("star")
        var star                    :String?                   = null,
        @SerializedName("text")
        var text:                   String?                   = null,
        @SerializedName("type")
        var type:                   String?                   = null,
        @SerializedName("value")
        var value:                  Any?                   = null,
):Serializable  {
    /**
     * 通过name获取文string.xml
     * */
    val titleTxt: String? get() {
        // Only one branch can match, since each flag compares type with a different literal;
        // pickup and in-store types are not tested here and fall through to the resource lookup.
        return  if (isPriceIntervalType) {
            text
         } else if (isDealsTypesUrlType) {
            StringBizUtils.getOnSaleName(name)
        } else if (isCommentLevelUrlType) {
            // value is Any?, so a null value becomes the text "null". That fails to parse in
            // getStartString and gives the one-level string.
            getStartString(value.toString())
        } else if (isHideOutOfStockUrl) {
            StringBizUtils.getHideOutLabel(name)
        }  else {
             // Builds the resource name from name; for example, name "newest" looks up
             // goodslist_newest.
             StringUtil.getStringResourceByName("goodslist_${name}")
         }

    }
    val isPriceIntervalType: Boolean get() {
        return type=="priceInterval"
    }
    /**是否是特殊类型 OnSale相关的*/
     val isDealsTypesUrlType: Boolean get() {
        return type=="dealsTypesUrl"
    }

    /**产品评级*/
    val isCommentLevelUrlType: Boolean get() {
        return type=="commentLevelUrl"
    }

    /**展示有货产品*/
     val isHideOutOfStockUrl: Boolean get() {
        return type=="hideOutOfStockUrl"
    }

    /**是否是pickup*/
    val isPickupUrl: Boolean get() {
        return type=="pickUp"
    }

    val isInStoreUrl: Boolean get() {
        return type=="inStoreUrl"
    }


    companion object{
         /**仅产品评级*/
         fun getStartString(rate: String): String {
            try {
                // "4" maps to the four-level string. Numbers outside 1 to 5, such as 0 or 6, take
                // the else branch and give the one-level string. Text that does not parse as an
                // integer, such as "4.5", is reported and gives the same one-level string.
                val varRate = rate.toInt()
               return when (varRate) {
                    1 -> StringUtil.getString(R.string.goodslist_comment_one)
                    2 -> StringUtil.getString(R.string.goodslist_comment_two)
                    3 -> StringUtil.getString(R.string.goodslist_comment_three)
                    4 -> StringUtil.getString(R.string.goodslist_comment_four)
                    5 -> StringUtil.getString(R.string.goodslist_comment_five)
                    else -> {
                        StringUtil.getString(R.string.goodslist_comment_one)
                    }
                }
            } catch (e: Exception) {
                ErrorReport.report(e)
            }

            // Reached only when parsing throws, because every branch of the when returns.
            return StringUtil.getString(R.string.goodslist_comment_one)
        }
    }

}
