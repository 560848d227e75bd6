/*
 * Maps list filter keys to display labels: known keys use fixed string resources, and any other
 * key, null included, is looked up by the name "goodslist_" plus the key, which StringUtil returns
 * unchanged when nothing matches.
 */
package com.braravan.store.utils.commonUtils

import com.braravan.store.R

object StringBizUtils {
    fun getOnSaleName(name: String?): String? {
        return if ("on_sale" == name) {
            StringUtil.getString(R.string.goodslist_on_sale)
        } else {
            StringUtil.getStringResourceByName("goodslist_" + name)
        }
    }

    fun getHideOutLabel(name: String?): String? {
        return if ("hide_out_of_stock" == name) {
            StringUtil.getString(R.string.goodslist_hide_out_of_stock)
        } else if ("out_of_stock" == name) {
            StringUtil.getString(R.string.goodslist_out_of_stock)
        } else {
            StringUtil.getStringResourceByName("goodslist_" + name)
        }
    }
}
