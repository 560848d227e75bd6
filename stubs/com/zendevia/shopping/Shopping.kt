// Stand-in for the Zendevia video SDK (com.zendevia.shopping.Shopping): keeps the product card listener.
package com.zendevia.shopping

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.product.Product

class Shopping {

    interface OnProductCardClickListener {
        fun onProductCardClick(
            productId: String,
            unitId: String,
            productWebUrl: String,
            videoInfo: VideoInfo,
            product: Product?
        ): Boolean
    }

    var onProductCardClickListener: OnProductCardClickListener? = null
        private set

    fun setOnProductCardClickListener(listener: OnProductCardClickListener?) {
        onProductCardClickListener = listener
    }
}
