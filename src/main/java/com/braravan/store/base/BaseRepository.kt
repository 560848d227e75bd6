/*
 * Gives subclass repositories one shared set of network calls to the app backend through a
 * Retrofit-built ApiService. Most functions return a cold Flow: the request runs only when the
 * flow is collected, and it emits the response data (or true for wish edits) when isSuccess holds.
 * Otherwise it throws IllegalStateException with the server message or a fallback text, so
 * collectors must catch errors themselves. sendNotificationOpen and reportUserGoodsRecord instead
 * run their request at once and swallow any exception. Apart from apiService, no state is shared
 * between calls.
 */
package com.braravan.store.base

import com.braravan.app.api.ApiService
import com.braravan.app.api.bean.Ad
import com.braravan.app.api.bean.AddCartRequest
import com.braravan.app.api.bean.AddWishRequestBean
import com.braravan.app.api.bean.CartNumResponse
import com.braravan.app.api.bean.DeleteWishRequestBean
import com.braravan.app.api.bean.DeliveryCountry
import com.braravan.app.api.bean.GoodsRecord
import com.braravan.app.api.bean.GoodsRecordRequest
import com.braravan.app.api.bean.PaymentRequest
import com.braravan.app.api.bean.ScanCodeResult
import com.braravan.app.api.bean.ScanGoodsInfo
import com.braravan.app.api.bean.TitleBarRule
import com.braravan.app.api.bean.UserAddress
import com.braravan.app.api.bean.UserInfo
import com.braravan.app.api.bean.UserSessionInfo
import com.braravan.store.R
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.thirdpart.forter.FortUtils
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.StringUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class BaseRepository: IRepository {


    /**
     * Each repository instance builds its own client, whose base URL is Domain.URL followed by
     * "app/", so relative paths in ApiService resolve under that segment.
     */
    private var retrofitClient = RetrofitClient(Domain.URL + "app/")


    /**
     * Although declared lateinit, it is assigned in init before any method can run; replacing it
     * later redirects every subsequent call.
     */
    lateinit var apiService: ApiService

    init {
        apiService = retrofitClient.create(ApiService::class.java)
    }

    /**
     * Does nothing here; subclasses override it to release their own resources.
     */
    override fun onCleared() {}



    suspend fun getUserInfo(): Flow<UserInfo?> {
        return flow {
            var response = apiService.getUserInfo()
            if (response.isSuccess) {
                // The payload is nested one level deeper than in the other calls, so a null outer
                // data emits null rather than throwing.
                emit(response.data?.data)
            } else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }

    /**
     * The defaults are sent as given: calling login(token) passes an empty code and type "1".
     */
    suspend fun login(token:String,code:String="",type:String="1"): Flow<UserSessionInfo?> {
        return flow {
            var response = apiService.login(token,code,type)
            if (response.isSuccess) {
                emit(response.data)
            } else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }

     suspend fun  getIndexOpenAd() : Flow<Ad?> {
        return flow {
            var response = apiService.indexOpenAd()
            if (response.isSuccess) {
                emit(response.data)
            } else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }
    /**
     * Unlike most calls here, a failure without a server message falls back to the localized
     * network-connection string instead of "Net Error".
     */
    suspend fun  getAppConfig() : Flow<Map<String,Any?>?> {
        return flow {
            var response = apiService.getAppConfig()
            if (response.isSuccess) {
                emit(response.data )
            } else throw IllegalStateException(response.msg ?: StringUtil.getString(R.string.base_please_check_network_connection))
        }
    }
     suspend fun  getLangMap() : Flow<HashMap<String,Any?>?> {
        return flow {
            var response = apiService.getLangMap()
            if (response.isSuccess) {
                emit(response.data )
            } else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }

    suspend fun  listUA() : Flow<List<String>?> {
        return flow {
            var response = apiService.listUA()
            if (response.isSuccess) {
                emit(response.data)
            } else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }

    /**
     * Runs immediately in the caller's coroutine; any exception is passed to ErrorReport and not
     * rethrown, so callers never see a failure.
     */
    suspend fun sendNotificationOpen(pushId: String) {
        try {
            apiService.sendNotificationOpen(pushId)
        } catch (e: Exception) {
            ErrorReport.report(e.message)
        }
    }

    suspend fun addCart(request: AddCartRequest): Flow<Any?> {
        return flow {
            var response = apiService.add2Cart(request)
            if (response.isSuccess) emit(response.data) else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }


    suspend fun getCartNum(): Flow<CartNumResponse?> {
        return flow {
            val response = apiService.getCartNum()
            if (response.isSuccess) {
                emit(response.data)
            } else {
                // The server message is interpolated directly, so a null msg yields
                // "API_CALL_ERR:null" rather than a fallback text.
                throw IllegalStateException("API_CALL_ERR:${response.msg}")
            }
        }
    }

    suspend fun checkoutAddressList(): Flow<List<UserAddress>?> {
        return flow {
            val response = apiService.checkoutAddressList()
            if (response.isSuccess) {
                emit(response.data)
            } else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }

    suspend fun getTitleBarRule(): Flow<List<TitleBarRule>?> {
        return flow {
            val response = apiService.getTitleBarRule()
            if (response.isSuccess) emit(response.data) else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }



    suspend fun getOrderPayUrl(orderSn:String): Flow<Map<String,Any?>?>{


        return flow {
           // FortUtils.token is read inside the flow block, so the value sent is the token current
           // at collection time, not at the time getOrderPayUrl was called.
           val response= apiService.payment(PaymentRequest(orderSn, forterTokenCookie=FortUtils.token))
            if (response.isSuccess) {
                emit(response.data )
            } else throw IllegalStateException(response.msg ?: "Net Error")
        }

    }


    /**
     * Wraps the list in a GoodsRecordRequest and sends it immediately rather than returning a
     * flow.
     */
    suspend fun reportUserGoodsRecord(recordList: List<GoodsRecord>) {
        try {
            val request = GoodsRecordRequest(goodsList = recordList)
            apiService.sendGoodsRecord(request)
        } catch (e: Exception) {
            // The exception is discarded apart from printing an empty line, so a failed upload
            // leaves no record and the list is not retried.
            println()
        }
    }
     suspend fun shippingCountry(): Flow<List<DeliveryCountry>?> {
        return flow {
            val response = apiService.shippingCountry()
            if (response.isSuccess) {
                emit(response.data)
            } else throw IllegalStateException(response.msg ?: "Net Error")
        }
    }


    /**
     * Emits a constant true on success and ignores any response data; failure surfaces only as the
     * thrown exception.
     */
    suspend fun  addWish(request: AddWishRequestBean) : Flow<Boolean> {
        return flow {
            var response = apiService.addWish(request)
            if (response.isSuccess) {
                emit(true )
            } else throw IllegalStateException(response.msg ?: StringUtil.getString(R.string.base_please_check_network_connection))
        }
    }

    suspend fun  deleteWish(request: DeleteWishRequestBean) : Flow<Boolean> {
        return flow {
            var response = apiService.deleteWish(request)
            if (response.isSuccess) {
                emit(true )
            } else throw IllegalStateException(response.msg ?: StringUtil.getString(R.string.base_please_check_network_connection))
        }
    }


    suspend fun scanCodeUrl(code: String): Flow<ScanCodeResult?> {
        return flow {
            val response = apiService.scanCode(code)
            if (response.isSuccess) {
                emit(response.data)
            } else {
                throw IllegalStateException(response.msg ?: StringUtil.getString(R.string.base_please_check_network_connection))
            }
        }
    }

    /**
     * Not marked suspend, unlike its siblings: building the flow does not suspend, and the request
     * runs only when the flow is collected, so it can be created from non-suspending code. The
     * skuIds are sent as one string exactly as given.
     */
    fun scanGoodsInfo(skuIds: String): Flow<List<ScanGoodsInfo>?> {
        return flow {
            val response = apiService.scanGoodsInfo(skuIds)
            if (response.isSuccess) {
                emit(response.data)
            } else {
                throw IllegalStateException(response.msg ?: StringUtil.getString(R.string.base_please_check_network_connection))
            }
        }
    }

    /**
     * Failure falls back to "Net Error" when the server sends no message.
     */
    suspend fun getProMemberPipelines(): Flow<List<String>?> {
        return flow {
            val response = apiService.getProMemberPipelines()
            if (response.isSuccess) {
                emit(response.data)
            } else {
                throw IllegalStateException(response.msg ?: "Net Error")
            }
        }
    }

}
