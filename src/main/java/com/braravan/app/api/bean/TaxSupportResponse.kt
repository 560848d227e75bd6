package com.braravan.app.api.bean

/**
 * openEuTax is nullable, so a missing value stays distinct from false.
 */
data class TaxSupportResponse(
    val openEuTax: Boolean?
)
