// Stand-in for the Zendevia video SDK (com.zendevia.player.common.widget.playpause.PlayPauseView): an empty view, the plain placeholder of the SDK widget.
package com.zendevia.player.common.widget.playpause

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PlayPauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
