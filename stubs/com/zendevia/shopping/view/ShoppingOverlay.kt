// Stand-in for the Zendevia video SDK (com.zendevia.shopping.view.ShoppingOverlay): an empty view, the plain placeholder of the SDK widget.
package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShoppingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
