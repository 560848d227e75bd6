// Stand-in for the Zendevia video SDK (com.zendevia.player.common.widget.livebadge.LiveBadgeView): an empty view, the plain placeholder of the SDK widget.
package com.zendevia.player.common.widget.livebadge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LiveBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
