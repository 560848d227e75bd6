// Stand-in for the Zendevia video SDK (com.zendevia.player.common.pip.PipAwareConstraintLayout): an empty view, the plain placeholder of the SDK widget.
package com.zendevia.player.common.pip

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class PipAwareConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs)
