/*
 * Carries one optional URL, serializable, with equality based on openUrl.
 */
package com.braravan.store.foundation.hybrid.bean

import java.io.Serializable

data class OpenBrowser(
    var openUrl: String? = null
) : Serializable
