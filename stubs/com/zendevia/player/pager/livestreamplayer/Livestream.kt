// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.Livestream): the livestream listeners of TorbeDex.livestream.
package com.zendevia.player.pager.livestreamplayer

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.player.pager.livestreamplayer.internal.widget.WidgetType

interface Livestream {

    fun interface OnInteractionListener {
        /** Returns true when the app sends the like itself. */
        fun onUserSendLike(videoInfo: VideoInfo): Boolean
    }

    /** listener(campaignId, title, videoInfo); null removes it. */
    fun setOnLinkClicked(listener: ((String, String, VideoInfo) -> Unit)?)

    /** listener(widgetType, title, text, videoInfo); null removes it. */
    fun setOnGiveawayTermsAndConditionsClickListener(listener: ((WidgetType, String, String, VideoInfo) -> Unit)?)

    fun setOnInteractionListener(listener: OnInteractionListener?)
}
