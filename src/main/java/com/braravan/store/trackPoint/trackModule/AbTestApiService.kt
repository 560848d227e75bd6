/*
 * Declares a Retrofit GET call that takes its whole path from the caller and its query parameters
 * from a map.
 */
package com.braravan.store.trackPoint.trackModule

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AbTestApiService {

    @GET("{gifSource}")
    suspend fun abTest(@Path(value = "gifSource", encoded = true) gifSource: String, @QueryMap map: Map<String, String>)
}
