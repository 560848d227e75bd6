/*
 * Wraps category, recommendation and search API calls in cold Flows, so no request runs until a
 * collector starts the flow. Each flow makes one request through apiService. On success it emits
 * the unwrapped payload. On failure it throws IllegalStateException with the server message, or a
 * fallback text, so the collector's catch or error handler decides what the user sees. Collectors
 * get one emission per collection or an exception.
 */
package com.braravan.app.cate

import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.api.bean.cate.CategoryFilterResult
import com.braravan.app.api.bean.cate.CategoryTree
import com.braravan.app.api.bean.cate.FilterReqParam
import com.braravan.app.api.bean.cate.NewCateBean
import com.braravan.app.api.bean.cate.SearchReqParam
import com.braravan.store.R
import com.braravan.store.address.AddressManager
import com.braravan.store.base.BaseRepository
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CateRepository : BaseRepository() {

    suspend fun listCateById(id: String): Flow<List<CateBean>> = flow {
        val data = apiService.getCateListById(id)
        if (data.isSuccess()) {
            // A null payload becomes an empty list, so collectors never see null here.
            emit(data.getData() ?: ArrayList())
        } else {
            // When the server gives no message, the fixed "Net Error" text is used instead.
            throw IllegalStateException(data.getMsg() ?: "Net Error")
        }
    }

    suspend fun getCateFirstCateList(): Flow<List<CateBean>> = flow {
        val data = apiService.getCateFirstCateList()
        if (data.isSuccess()) {
            emit(data.getData() ?: ArrayList())
        } else {
            throw IllegalStateException(data.getMsg() ?: "Net Error")
        }
    }

    fun getCateCollection(): Flow<List<NewCateBean>> = flow {
        val data = apiService.getCateCollection()
        if (data.isSuccess()) {
            emit(data.getData() ?: ArrayList())
        } else {
            throw IllegalStateException(data.getMsg() ?: "Net Error")
        }
    }

    /**
     * The request parameters are built when this method is called, not when the flow is collected.
     * Location and address are therefore read at call time, and collecting the same flow again
     * reuses them.
     */
    fun listRecommendSearchKey(
        inputTxt: String?,
        req: FilterReqParam,
        cate: CategoryTree?,
        sourceUrl: String?,
    ): Flow<CategoryFilterResult> {
        val param = SearchReqParam()
        param.query = inputTxt ?: ""
        // With no category, cat_id stays null rather than an empty string.
        param.cat_id = cate?.categoryId?.toString()

        param.sourceUrl = sourceUrl
        // setParam runs after query, cat_id and sourceUrl are set, so any of those fields that
        // setParam writes ends up with its value.
        param.setParam(req)

        val location = AddressManager.location()
        // Device coordinates are sent only when a location exists and the user has not picked an
        // address. Otherwise the delivery address's country code and zip code are sent, so a
        // request never carries both kinds of location.
        if (location != null && !APPUtils.isUserSelectAddress()) {
            param.latitude = location.latitude
            param.longitude = location.longitude
        }else{
            val deliverAddress = APPUtils.getDeliverLocationDeliverAddress()
            param.countryCode = deliverAddress.countryCode
            param.zipcode = deliverAddress.zipCode
        }

        return flow {
            val resp = apiService.searchResult(param.asMap())
            if (resp.isSuccess()) {
                // A null payload is replaced by a default CategoryFilterResult, so the flow still
                // emits once on success.
                val result = resp.getData() ?: CategoryFilterResult()
                emit(result)
            } else {
                throw IllegalStateException(resp.getMsg() ?: "Net Error")
            }
        }
    }

    fun getAlsoLike(type: String):Flow<List<DealItemBean>> {
        return flow {
            val baseResponse = apiService.getAlsoLike(type)
            if (baseResponse.isSuccess()) {
                val result = baseResponse.getData()
                emit(result)
            } else {
                // The fallback text here is the localized network-check string, unlike the "Net
                // Error" used above.
                throw IllegalStateException(baseResponse.getMsg() ?: StringUtil.getString(R.string.base_please_check_network_connection))
            }
        }
    }
    fun getRecentlyList(type:String):Flow<List<DealItemBean>>{
        return flow {
            val baseResponse = apiService.getRecentlyList(type)
            if (baseResponse.isSuccess()) {
                val result = baseResponse.getData()
                emit(result)
            } else {
                throw IllegalStateException(baseResponse.getMsg() ?: StringUtil.getString(R.string.base_please_check_network_connection))
            }
        }
    }
    fun getSearchDeals(
        cateId: String,
        searchText: String?
    ): Flow<List<DealItemBean>?> {
        return flow {
            // No query text: emit an empty result without calling the API
            if (searchText.isNullOrEmpty()) {
                emit(emptyList())
                return@flow
            }
            val baseResponse = apiService.getSearchDeals(cateId = cateId, searchText = searchText)
            if (baseResponse.isSuccess()) {
                // Only the inner list is emitted. It is null when either the data or its list is
                // null, which the nullable element type permits.
                val result = baseResponse.getData()?.list
                emit(result)
            }else{
                throw IllegalStateException(
                    baseResponse.getMsg() ?: StringUtil.getString(R.string.base_please_check_network_connection)
                )
            }

        }
    }

}
