// Stand-in for the Zendevia video SDK (com.zendevia.common.ad: ad badge and ad options with their builders).
package com.zendevia.common.ad

import android.graphics.Typeface

enum class AdBadgeTextType { AD, SPONSORED }

data class AdBadgeOption(
    val showOnThumbnails: Boolean? = null,
    val label: AdBadgeTextType? = null,
    val backColor: Int? = null,
    val textColor: Int? = null,
    val typeface: Typeface? = null,
) {
    class Builder {
        private var option = AdBadgeOption()
        fun adBadgeShowOnThumbnails(show: Boolean) = apply { option = option.copy(showOnThumbnails = show) }
        fun adBadgeLabel(label: AdBadgeTextType) = apply { option = option.copy(label = label) }
        fun adBadgeBackColor(color: Int) = apply { option = option.copy(backColor = color) }
        fun adBadgeTextColor(color: Int) = apply { option = option.copy(textColor = color) }
        fun adBadgeTypeface(typeface: Typeface) = apply { option = option.copy(typeface = typeface) }
        fun build() = option
    }
}

data class AdOption(
    val vastAttributes: Map<String, String>? = null,
    val adsFetchTimeoutInSeconds: Int? = null,
) {
    class Builder {
        private var option = AdOption()
        fun vastAttributes(attributes: Map<String, String>?) = apply { option = option.copy(vastAttributes = attributes) }
        fun adsFetchTimeoutInSeconds(seconds: Int) = apply { option = option.copy(adsFetchTimeoutInSeconds = seconds) }
        fun build() = option
    }
}
