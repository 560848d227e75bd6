/*
 * Wraps two API calls as cold Flows, so each request runs only when its flow is collected. A
 * response whose isSuccess is false is thrown as an IllegalStateException carrying the server
 * message, or "Net Error" when that is null. Collectors therefore see failures on the flow's error
 * path, and successful data is emitted once.
 */
package com.braravan.app.search

import com.braravan.app.api.bean.SearchSugList
import com.braravan.app.api.bean.SearchTrend
import com.braravan.store.base.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchRepository : BaseRepository() {
    suspend fun getSearchSuggestionList(inputTxt: String): Flow<SearchSugList> =
        flow {
            apiService.getSearchSuggestionList(inputTxt).apply {
                if (!isSuccess) {
                         throw IllegalStateException(msg ?: "Net Error")
                }
                emit(
                    data
                )
            }
        }

    suspend fun getSearchTrends(): Flow<List<SearchTrend>> =
        flow {
            apiService.getSearchTrends().apply {
                if (!isSuccess) {
                    throw IllegalStateException(msg ?: "Net Error")
                }
                emit(
                    data
                )
            }
        }


}
