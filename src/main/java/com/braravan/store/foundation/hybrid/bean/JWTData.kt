/*
 * Holds session values that Gson reads from JSON keys such as country_code and jwt, plus visitor
 * and registration flags, and is Serializable for Java serialization.
 */
package com.braravan.store.foundation.hybrid.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JWT data model.
 */
data class JWTData(

    @SerializedName("country_code")
    var countryCode: String? = null,

    @SerializedName("currency_code")
    var currencyCode: String? = null,

    @SerializedName("jid")
    var jid: String? = null,

    @SerializedName("jwt")
    var jwt: String? = null,

    @SerializedName("lang")
    var lang: String? = null,

    var isVisitor: Boolean = false,

    var isNCRegister: Int = 0,

) :Serializable{
    /**
     * Only jwt and isVisitor decide equality, so instances that differ in country, currency, jid,
     * lang or isNCRegister still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is JWTData && jwt == other.jwt && isVisitor == other.isVisitor
    }

    /**
     * Hashes the concatenated string, e.g. jwt "abc" with isVisitor true gives "abctrue", and a
     * null jwt gives "nulltrue"; this matches equals.
     */
    override fun hashCode(): Int {
        var result = jwt.plus(isVisitor);
        return result.hashCode();
    }
}
