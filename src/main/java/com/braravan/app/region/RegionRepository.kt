/*
 * Wraps region-related API calls in cold flows, so no request runs until a caller collects the
 * flow. Each flow emits on success and throws IllegalStateException with the server message
 * otherwise.
 */
package com.braravan.app.region

import com.braravan.store.base.BaseRepository
import com.braravan.store.utils.commonUtils.APPUtils
import kotlinx.coroutines.flow.flow

class RegionRepository:BaseRepository() {


    suspend fun getPipelineList(appInit: Int? = null) = flow {

        apiService.getPipelineList(appInit).let {
            if (it.isSuccess) {
                emit(it.data)
            }else{
                // A null message falls back to a generic text, so collectors always get a non-null
                // message.
                throw IllegalStateException(it.msg ?: "Net Error")
            }
        }
    }


    /**
     * Reuses the stored user JWT when present, otherwise requests a visitor session and stores it.
     */
    suspend fun visitorJwt() = flow {
        if (APPUtils.getUserJwt().length>0){
            emit(Unit)
        }else{
            apiService.visitorJwt().let {
                if (it.isSuccess) {
                    it.data.let {
                        // A reply without sessionId stores an empty string, which fails the length
                        // check above, so the next call asks for a visitor session again.
                        APPUtils.putUserJwt(it?.get("sessionId") as String? ?: "", true)
                        emit(Unit)
                    }
                } else {
                    throw IllegalStateException(it.msg ?: "Net Error")
                }

            }

        }
    }

}
