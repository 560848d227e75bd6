/*
 * Gson-mapped data naming a page and whether it should be refreshed.
 */
package com.braravan.store.foundation.hybrid.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshPageData(
    @SerializedName("refreshPage")
    var refreshPage: String? = null,

    @SerializedName("refresh")
    var refresh: Int? = null,
):Serializable{
    /**
     * Expected values for refreshPage and refresh; these are var, so any code can reassign them.
     */
    companion object{
        var TYPE_PAGE_ACCOUNT="accountPage"
        var REFRESH_TYPE = 1
        var NO_REFRESH_TYPE = 0
    }
}
