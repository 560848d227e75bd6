package com.torbedex.bridge.utils

import com.torbedex.bridge.models.FWLiveStreamEventDetailsModel
import com.zendevia.analyticsevents.VideoInfo

/**
 * Turns SDK video info into the bridge's models and strings.
 */
object FWModelUtils {

    fun convertVideoInfo2LivestreamDetails(videoInfo: VideoInfo?): FWLiveStreamEventDetailsModel? {
        if (videoInfo == null) return null
        return FWLiveStreamEventDetailsModel(
            id = videoInfo.id,
            feedId = videoInfo.feedId,
            videoType = getInternalVideoType(videoInfo),
            liveStreamStatus = getInternalLiveStreamStatus(videoInfo)
        )
    }

    /** "video" or "liveStream"; null without video info. */
    fun getInternalVideoType(videoInfo: VideoInfo?): String? {
        if (videoInfo == null) return null
        return if (videoInfo.isLivestream) "liveStream" else "video"
    }

    /** The livestream status in lower camel case ("idle", "live", "completed", "replay"); null for videos. */
    fun getInternalLiveStreamStatus(videoInfo: VideoInfo?): String? {
        val status = videoInfo?.livestreamStatus ?: return null
        return status.lowercase().split('_').mapIndexed { index, part ->
            if (index == 0) part else part.replaceFirstChar { it.uppercase() }
        }.joinToString("")
    }
}
