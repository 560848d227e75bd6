/*
 * Retrofit interface that fetches the offline resource config as a suspend call, sending a time
 * query value.
 */
package com.braravan.store.foundation.hybrid.offline

import com.braravan.store.base.netWork.BaseEntityV2
import retrofit2.http.GET
import retrofit2.http.Query

interface HibobiResOfflineConfigService {

    @GET("/new/config/config.json")
    suspend fun config(@Query("time") time: String): BaseEntityV2<HibobiResOfflineConfigsEntity>

}
