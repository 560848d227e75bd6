/*
 * A serializable data class holding a user's account address together with identity, passport, tax
 * and contact details, with each property mapped by Gson from the JSON key of the same name and
 * every field nullable with a null default. Its convertAddress method overwrites the location
 * fields and id in place from a DeliverAddress and returns the same instance.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @Description 账户地址
 */
data class UserAddress(
    @SerializedName("addressLine1")
    var addressLine1: String? = null,
    @SerializedName("addressLine2")
    var addressLine2: String? = null,
    @SerializedName("addressLine3")
    var addressLine3: String? = null,
    @SerializedName("addressLine4")
    var addressLine4: String? = null,
    @SerializedName("birthDay") //生日
    var birthDay: String? = null,
    @SerializedName("cdpId")
    var cdpId: Int? = null,
    @SerializedName("citizenCode")
    var citizenCode: String? = null,
    @SerializedName("cityName")
    var cityName: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("countryName")
    var countryName: String? = null,
    @SerializedName("createDate")
    var createDate: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("fullPhoneNum")
    var fullPhoneNum: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("invalid")
    var invalid: Boolean? = null,
    @SerializedName("isBillFlag")
    var isBillFlag: Int? = null,
    @SerializedName("isDefaultAddr") //是否默认地址
    var isDefaultAddr: Int? = null,
    @SerializedName("issuingAgency")
    var issuingAgency: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("middleName")
    var middleName: String? = null,
    @SerializedName("nationalIdNumber")
    var nationalIdNumber: String? = null,
    @SerializedName("passportIssueDate")
    var passportIssueDate: String? = null,
    @SerializedName("passportNo")
    var passportNo: String? = null,
    @SerializedName("passportSerial")
    var passportSerial: String? = null,
    @SerializedName("pcc")
    var pcc: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("phoneAreaCode")
    var phoneAreaCode: String? = null,
    @SerializedName("pipelineCode")
    var pipelineCode: String? = null,
    @SerializedName("platform")
    var platform: Int? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("provinceCode")
    var provinceCode: String? = null,
    @SerializedName("provinceName")
    var provinceName: String? = null,
    @SerializedName("taxNumber")
    var taxNumber: String? = null,
    @SerializedName("updateDate")
    var updateDate: String? = null,
    @SerializedName("userId")
    var userId: Long? = null,
    ) : Serializable {
    // Mutates this instance rather than building a new one, and returns it so the call can be
    // chained. Names, phone, email, identity documents and flags keep whatever values they already
    // had.
    fun convertAddress(address: DeliverAddress): UserAddress {
        // Each copy is unconditional, so a null on the source side clears the matching field here.
        cityName = address.city
        countryName = address.country
        countryCode = address.countryCode
        provinceName = address.province
        provinceCode = address.provinceCode
        // The source's zipCode feeds postalCode.
        postalCode = address.zipCode
        // The text id is parsed to an Int. For example, "42" gives 42, while "abc", "3000000000"
        // (above Int range) or a null id give null. The old id is replaced either way, and any
        // exception thrown here also leaves id as null.
        id = try {
            address.id?.toIntOrNull()
        } catch (_: Exception) {
            null
        }
        return this
    }
}
