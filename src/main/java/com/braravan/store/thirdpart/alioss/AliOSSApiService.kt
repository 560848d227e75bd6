/*
 * A suspend Retrofit call that posts a raw body to users/get_policy and returns a wrapped,
 * possibly null AliOSSEntity.
 */
package com.braravan.store.thirdpart.alioss

import com.braravan.store.base.netWork.BaseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AliOSSApiService {

    @POST("users/get_policy")
    suspend fun aliOSSPost(@Body body: RequestBody): BaseEntity<AliOSSEntity?>
}
