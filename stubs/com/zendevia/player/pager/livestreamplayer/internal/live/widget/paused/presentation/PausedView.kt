// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation.PausedView): an empty view, the plain placeholder of the SDK widget.
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PausedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
