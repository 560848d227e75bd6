/*
 * Carries the device's OS, OS version, model and manufacturer as nullable strings under Gson
 * snake_case keys; each stays null until set.
 */
package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Device(
    @SerializedName("device_os")
    var deviceOs: String? = null,
    @SerializedName("device_os_version")
    var deviceOsVersion: String? = null,
    @SerializedName("device_model")
    var deviceModel: String? = null,
    @SerializedName("device_manufacturer")
    var deviceManufacturer: String? = null,
): Serializable
