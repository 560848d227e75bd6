// Stand-in for the Zendevia video SDK (com.zendevia.common.chat: ChatStyle, TextShadow).
package com.zendevia.common.chat

data class ChatStyle(
    val textColor: Int? = null,
    val textShadow: TextShadow? = null,
)

data class TextShadow(
    val color: Int? = null,
    val dx: Float? = null,
    val dy: Float? = null,
    val radius: Float? = null,
)
