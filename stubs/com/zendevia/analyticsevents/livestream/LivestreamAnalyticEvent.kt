// Stand-in for the Zendevia video SDK (com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent).
package com.zendevia.analyticsevents.livestream

import com.zendevia.analyticsevents.VideoInfo

sealed class LivestreamAnalyticEvent(val videoInfo: VideoInfo) {
    class UserJoined(videoInfo: VideoInfo) : LivestreamAnalyticEvent(videoInfo)
    class UserLeft(videoInfo: VideoInfo) : LivestreamAnalyticEvent(videoInfo)
    class UserSentChatMessage(
        videoInfo: VideoInfo,
        val messageId: String,
        val username: String,
        val messageText: String,
    ) : LivestreamAnalyticEvent(videoInfo)
    class UserSentLike(videoInfo: VideoInfo) : LivestreamAnalyticEvent(videoInfo)
}
