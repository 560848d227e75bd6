/*
 * Wraps one contentText string in a Serializable holder.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class RichTextBean(
    val contentText: String
) : Serializable
