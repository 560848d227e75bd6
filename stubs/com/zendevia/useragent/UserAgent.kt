// Stand-in for the Zendevia video SDK (com.zendevia.useragent: user agent interfaces).
package com.zendevia.useragent

interface UserAgentConfigProvider {
    fun getProductName(): String
    fun getProductVersion(): String
}

interface UserAgentInfoHelper {
    fun getUserAgentInfo(): String
}
