// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation.PollViewV2): an empty view, the plain placeholder of the SDK widget.
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PollViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
