// Stand-in for the Zendevia video SDK (com.zendevia…chat.presentation.messages.ChatMessagesView): an empty placeholder view and its message item.
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class ChatMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** A coupon message id is "coupon:" followed by the product id. */
    data class MessageItem(
        val id: String,
        val username: String,
        val messageText: String,
        val elapsedTime: Double,
        val userIcon: Int?,
        val privateThreadOwnerId: String?,
        val reply: Reply?,
        val couponCode: String? = null,
        val discountDescription: String? = null,
    ) {
        val productId: String?
            get() = if (isCouponMessageId(id)) id.removePrefix(COUPON_PREFIX) else null

        data class Reply(val messageId: String, val text: String, val username: String)

        companion object {
            private const val COUPON_PREFIX = "coupon:"

            fun isCouponMessageId(id: String): Boolean = id.startsWith(COUPON_PREFIX)
        }
    }
}
