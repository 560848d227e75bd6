// Stand-in for the Zendevia video SDK (com.zendevia.analyticsevents.VideoInfo).
package com.zendevia.analyticsevents

data class VideoInfo(
    val id: String,
    val feedId: String? = null,
    val isLivestream: Boolean = false,
    val livestreamStatus: String? = null,
)
