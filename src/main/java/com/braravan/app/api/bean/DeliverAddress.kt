/*
 * Holds a delivery destination that defaults to the United States and can fill itself from a
 * UserAddress.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class  DeliverAddress(
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("country")
    var country: String? = "United States",
    @SerializedName("countryCode")
    var countryCode: String? = "US",
    @SerializedName("location")
    var location: String? = "United States",
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("provinceCode")
    var provinceCode: String? = null,
    @SerializedName("zipCode")
    var zipCode: String? = null
) : Serializable {

    /**
     * Copies the address fields onto this instance and returns that same object, so the receiver
     * itself is changed.
     */
    fun convertAddress(address: UserAddress): DeliverAddress {
        this.city = address.cityName
        this.country = address.countryName
        this.countryCode = address.countryCode
        this.province = address.provinceName
        this.provinceCode = address.provinceCode
        this.zipCode = address.postalCode
        this.id = address.id?.toString()
        // The location is the country, then zip, province and city, each after a comma. For
        // example, United States with zip 10001, an empty province and city NY gives United
        // States,10001,NY.
        this.location = this.country
        // A part is skipped only when it equals an empty string, so a null part is still appended
        // as the text null.
        if (this.zipCode != "") {
            this.location += "," + this.zipCode
        }
        if (this.province != "") {
            this.location += "," + this.province
        }
        if (this.city != "") {
            this.location += "," + this.city
        }
        return this
    }
}
