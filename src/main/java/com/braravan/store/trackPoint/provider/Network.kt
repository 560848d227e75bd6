/*
 * Holds network details as nullable strings under Gson snake_case keys: IP, connection type, Wi-Fi
 * flag, speed, delay, timezone and country/province/city location. Even the Wi-Fi flag is a
 * string.
 */
package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Network(
    @SerializedName("client_ip/network_ip")
    var clientIpnetworkIp: String? = null,
    @SerializedName("network_type")
    var networkType: String? = null,
    @SerializedName("network_is_wifi")
    var networkIsWifi: String? = null,
    @SerializedName("network_speed")
    var networkSpeed: String? = null,
    @SerializedName("network_delay")
    var networkDelay: String? = null,
    @SerializedName("network_timezone")
    var networkTimezone: String? = null,
    @SerializedName("network_location_country")
    var networkLocationCountry: String? = null,
    @SerializedName("network_location_province")
    var networkLocationProvince: String? = null,
    @SerializedName("network_location_city")
    var networkLocationCity: String? = null,
): Serializable
