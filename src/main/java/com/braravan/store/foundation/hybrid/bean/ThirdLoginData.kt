/*
 * Gson-mapped third-party login request holding a provider code and a jid, both nullable.
 */
package com.braravan.store.foundation.hybrid.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThirdLoginData(
    @SerializedName("loginType")
    var loginType: Int? = null,

    @SerializedName("jid")
    var jid: String? = null
):Serializable{
    /**
     * loginType codes; any other value, or null, matches neither.
     */
    companion object{
        var TYPE_FACEBOOK_TYPE=1
        var TYPE_GOOGLE_TYPE=2
    }
}
