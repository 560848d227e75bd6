package com.braravan.store.utils.commonUtils

/**
 * Hosts the app talks to. Every host (API, H5 pages, cookies, tracking) comes from one setting:
 * the server base address in the system property [SERVER_PROPERTY] (else the environment variable
 * [SERVER_ENV]), e.g. "http://127.0.0.1:8080". The start command and the tests set it to the local
 * replacement backend. Read on each access, so a server started later is still picked up.
 */
object Domain {
    const val SERVER_PROPERTY = "braravan.server"
    const val SERVER_ENV = "BRARAVAN_SERVER"

    private val server: String
        get() = (System.getProperty(SERVER_PROPERTY) ?: System.getenv(SERVER_ENV) ?: "").trim().trimEnd('/')

    /** API root, ends in "/"; the Retrofit base is URL + "app/". */
    val URL: String get() = "$server/"

    /** H5 site root, no trailing slash. */
    val appH5BaseUrl: String get() = server
    val mH5BaseUrl: String get() = server
    val pcH5BaseUrl: String get() = server

    /** URL whose cookies the WebView pages share. */
    val CookieDomain: String get() = server

    val trackUrl: String get() = "$server/track/self"
    val pushTrackUrl: String get() = "$server/track/push"
    val s2sReportUrl: String get() = "$server/track/s2s"

    /** Push-endpoint service (AWS SNS query API) with which RegistrationUtil registers the FCM token. */
    val snsUrl: String get() = "$server/sns"
}
