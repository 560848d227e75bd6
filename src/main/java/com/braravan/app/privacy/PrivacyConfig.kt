/*
 * Holds four mutable on/off flags, one per cookie category, compared and copied by value.
 */
package com.braravan.app.privacy

data class PrivacyConfig(
    var necessaryCookie: Boolean,
    var performanceCookie: Boolean,
    var functionalCookie: Boolean,
    var targetingCookie: Boolean
)
