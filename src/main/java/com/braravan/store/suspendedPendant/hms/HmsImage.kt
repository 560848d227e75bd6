/*
 * Holds image content: titles, banner and background image URLs, a description and a button, and
 * forwards the simple text, icon and display style to HmsData.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.annotations.SerializedName

class HmsImage(
    @SerializedName("mainTitle") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    val bannerImageUrlM: String?,
    val bannerLink: String?,
    @SerializedName("descText") val desc: String?,
    val buttonText: String?,
    val buttonLink: String?,
    val bgImageUrlM: String?,
    simpleText: String?,
    simpleIconUrl: String?,
    priorityDisplayStyle: Int = 1,
) : HmsData(simpleText, simpleIconUrl, priorityDisplayStyle)
