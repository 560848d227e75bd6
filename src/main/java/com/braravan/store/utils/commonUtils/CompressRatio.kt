/*
 * Lists five compression levels: BIG, MIDDLE, SMALL, XSMALL and NORMAL.
 */
package com.braravan.store.utils.commonUtils

enum class CompressRatio {
    BIG,
    MIDDLE,
    SMALL,
    XSMALL,
    NORMAL
}
