// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl): keeps the listeners set on TorbeDex.livestream.
package com.zendevia.player.pager.livestreamplayer.internal

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.widget.WidgetType

class LivestreamImpl : Livestream {

    var linkClickedListener: ((String, String, VideoInfo) -> Unit)? = null
        private set

    var giveawayTermsClickListener: ((WidgetType, String, String, VideoInfo) -> Unit)? = null
        private set

    var interactionListener: Livestream.OnInteractionListener? = null
        private set

    override fun setOnLinkClicked(listener: ((String, String, VideoInfo) -> Unit)?) {
        linkClickedListener = listener
    }

    override fun setOnGiveawayTermsAndConditionsClickListener(listener: ((WidgetType, String, String, VideoInfo) -> Unit)?) {
        giveawayTermsClickListener = listener
    }

    override fun setOnInteractionListener(listener: Livestream.OnInteractionListener?) {
        interactionListener = listener
    }
}
