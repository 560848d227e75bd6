// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.live.LivestreamPlayerView): an empty view, the plain placeholder of the SDK widget.
package com.zendevia.player.pager.livestreamplayer.internal.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LivestreamPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
