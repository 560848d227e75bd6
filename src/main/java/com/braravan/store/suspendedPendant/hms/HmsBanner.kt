/*
 * Holds banner content: titles, a banner image and link, two icon, text and description groups, a
 * button and a background image. The simple text, icon and display style are passed up to HmsData.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.annotations.SerializedName

class HmsBanner(
    @SerializedName("mainTitle") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    val bannerImageUrlM: String?,
    val bannerLink: String?,

    val icon1Url: String?,
    val text1: String?,
    val desc1: String?,

    val icon2Url: String?,
    val text2: String?,
    val desc2: String?,

    @SerializedName("descText") val desc: String?,
    val buttonText: String?,
    val buttonLink: String?,
    val bgImageUrlM: String?,
    simpleText: String?,
    simpleIconUrl: String?,
    priorityDisplayStyle: Int = 1,
) : HmsData(simpleText, simpleIconUrl, priorityDisplayStyle)
