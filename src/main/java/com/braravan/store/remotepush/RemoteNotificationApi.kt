/*
 * Retrofit service with one suspend POST that sends a prebuilt body to binding-token.
 */
package com.braravan.store.remotepush

import com.braravan.store.base.netWork.BaseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteNotificationApi {

    @POST("binding-token")
    suspend fun registerPushServer(@Body body: RequestBody): BaseEntity<Any>
}
