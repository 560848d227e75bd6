/*
 * Each method here wraps one apiService call in a Flow that emits the response data on success or
 * fails with an IllegalStateException. The request runs only when a collector starts, and every
 * new collection sends it again. Callers such as view models collect these flows and must handle
 * the thrown error.
 */
package com.braravan.app.home

import com.google.gson.JsonElement
import com.braravan.app.api.ApiService
import com.braravan.app.api.bean.BestGoodsByCateId
import com.braravan.app.api.bean.HomeModuleList
import com.braravan.app.api.bean.RecommendGoodsData
import com.braravan.store.base.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeRepository : BaseRepository() {
    suspend fun getHomeModuleList(): Flow<HomeModuleList?> {
        // Nothing is requested until collection, so building the flow alone has no network cost.
        return flow {
            val query = apiService.index()
            // Only isSuccess decides the branch: a successful reply whose data is null is still
            // emitted as null, not treated as a failure.
            if (query.isSuccess) {
                emit(query.data)
            } else {
                // Throwing inside the builder ends the flow at the collector, so callers need
                // catch or a try around collect; a null msg falls back to "Net Error".
                throw IllegalStateException(query.msg ?: "Net Error")
            }
        }
    }

    suspend fun getRecommendBestGoodsList(categoryId: String): Flow<BestGoodsByCateId?> {
        return flow {
            val query = apiService.recommendBest(categoryId = categoryId)
            if (query.isSuccess) {
                emit(query.data)
            } else {
                throw IllegalStateException(query.msg ?: "Net Error")
            }
        }
    }

    suspend fun getDealsList(categoryId: String): Flow<BestGoodsByCateId?> {
        return flow {
            val query = apiService.recommendDeals(categoryId = categoryId)
            if (query.isSuccess) {
                emit(query.data)
            } else {
                throw IllegalStateException(query.msg ?: "Net Error")
            }
        }
    }

    /**
     * pageSize defaults to 10, so a caller passing only pageNum 3 asks for the third page of ten
     * items.
     */
    suspend fun getRecommendGoodsList(pageNum: Int, pageSize: Int = 10): Flow<RecommendGoodsData?> {
        return flow {
            val query = apiService.recommend4u(pageNum = pageNum, pageSize = pageSize)
            if (query.isSuccess) {
                emit(query.data)
            } else {
                throw IllegalStateException(query.msg ?: "Net Error")
            }
        }
    }

    suspend fun getRecommendNewArrivalList(categoryId: String): Flow<BestGoodsByCateId?> {
        return flow<BestGoodsByCateId?> {
            val query = apiService.recommendNewArrival(categoryId = categoryId)
            if (query.isSuccess) {
                emit(query.data)
            } else {
                throw IllegalStateException(query.msg ?: "Net Error")
            }
        }
    }

    fun getNewUserZoneInfo(): Flow<JsonElement?> {
        return flow<JsonElement?> {
            // The payload stays a raw JsonElement, so parsing its fields is left to whoever
            // collects it.
            val query = apiService.getNewUserZoneInfo()
            if (query.isSuccess) {
                emit(query.data)
            } else {
                throw IllegalStateException(query.msg ?: "Net Error")
            }
        }
    }
}
