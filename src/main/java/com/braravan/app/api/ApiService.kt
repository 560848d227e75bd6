/*
 * Declares the Retrofit endpoint contract for sessions, home content, categories, recommendations,
 * search, cart, account, wish list, feedback, payment and coupons. Each method is a suspend
 * function, so a caller awaits it from a coroutine, and Retrofit raises an HttpException for a
 * non-2xx status instead of returning a value. Paths that start with a slash resolve from the host
 * root, while the others are appended to the base URL's path, so changing the base URL's path
 * moves only the relative endpoints. Every call except sendNotificationOpen returns a
 * BaseResponse, whose payload type is marked nullable wherever the caller must allow for a missing
 * value.
 */
package com.braravan.app.api

import com.google.gson.JsonElement
import com.braravan.app.api.bean.AccountBannerBean
import com.braravan.app.api.bean.AccountMenuGroup
import com.braravan.app.api.bean.Ad
import com.braravan.app.api.bean.AddCartRequest
import com.braravan.app.api.bean.AddWishRequestBean
import com.braravan.app.api.bean.ApiSafeBean
import com.braravan.app.api.bean.BaseResponse
import com.braravan.app.api.bean.BestGoodsByCateId
import com.braravan.app.api.bean.CartNumResponse
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.api.bean.DeleteWishRequestBean
import com.braravan.app.api.bean.DeliveryCountry
import com.braravan.app.api.bean.FeedbackQuestionTypeResponse
import com.braravan.app.api.bean.FeedbackRequest
import com.braravan.app.api.bean.GetCouponRequest
import com.braravan.app.api.bean.GetCouponResponse
import com.braravan.app.api.bean.GoodsRecordRequest
import com.braravan.app.api.bean.HmsRequest
import com.braravan.app.api.bean.HomeModuleList
import com.braravan.app.api.bean.LoginGiftResponse
import com.braravan.app.api.bean.NewUserCoupon
import com.braravan.app.api.bean.PaymentRequest
import com.braravan.app.api.bean.Pipeline
import com.braravan.app.api.bean.QrCodeInfo
import com.braravan.app.api.bean.RecommendGoodsData
import com.braravan.app.api.bean.ScanCodeResult
import com.braravan.app.api.bean.ScanGoodsInfo
import com.braravan.app.api.bean.SearchDealsResponse
import com.braravan.app.api.bean.SearchSugList
import com.braravan.app.api.bean.SearchTrend
import com.braravan.app.api.bean.SubscribeRequest
import com.braravan.app.api.bean.TaxSupportResponse
import com.braravan.app.api.bean.TitleBarRule
import com.braravan.app.api.bean.UserAddress
import com.braravan.app.api.bean.UserInfo
import com.braravan.app.api.bean.UserSessionInfo
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.api.bean.cate.CategoryFilterResult
import com.braravan.app.api.bean.cate.NewCateBean
import com.braravan.store.suspendedPendant.hms.HmsEvent

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * Relative path, so it is appended to the base URL's path; the payload is a plain
     * string-to-string map whose keys the caller must know.
     */
    @GET("get-session-id")
    suspend fun visitorJwt(): BaseResponse<HashMap<String, String>>


    @POST("/app/account/social/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("token") token: String,
        @Field("code") code: String,
        @Field("type") type: String
    ): BaseResponse<UserSessionInfo?>

    @GET("index")
    suspend fun index(): BaseResponse<HomeModuleList?>

    //指定url，即使baseUrl有定义，下面屏蔽baseUrl的改变，不会拼接在后面
    @GET("/app-config")
    suspend fun getAppConfig(): BaseResponse<Map<String, Any>?>

    @GET("index-open-ad")
    suspend fun indexOpenAd(): BaseResponse<Ad?>

    @GET("index/nav-class")
    suspend fun getCateFirstCateList(): BaseResponse<List<CateBean>>

    @GET("index/nav-subclass")
    suspend fun getCateListById(@Query("id") id: String): BaseResponse<List<CateBean>>

    @GET("get-pro-member-pipelines")
    suspend fun getProMemberPipelines(): BaseResponse<List<String>>

    @GET("get-forter-config")
    suspend fun forterSiteId(): BaseResponse<HashMap<String, String>?>

    @POST("/api/popup-resource")
    suspend fun getHmsEvents(@Body param: HmsRequest): BaseResponse<List<HmsEvent>?>

    /**
     * With the default null, Retrofit leaves appInit out of the URL entirely, while passing 1 adds
     * appInit=1.
     */
    @GET("get-pipline-list")
    suspend fun getPipelineList(@Query("appInit") appInit: Int? = null): BaseResponse<List<Pipeline>>

    @GET("/app/recommend/also-like")
    suspend fun getAlsoLike(@Query("bizType") bizType: String): BaseResponse<List<DealItemBean>?>

    @GET("/app/recommend/user-browsing-history")
    suspend fun getRecentlyList(@Query("bizType") bizType: String): BaseResponse<List<DealItemBean>?>

    @GET("/api/newcomer/index-info")
    suspend fun getNewUserZoneInfo(): BaseResponse<JsonElement?>

    /**
     * Kotlin fills the defaults before Retrofit sees the call, so recommendBest(categoryId = "5")
     * requests recommend/best?bizType=index&categoryId=5&pageNum=1&pageSize=20.
     */
    @GET("recommend/best")
    suspend fun recommendBest(
        @Query("bizType") bizType: String = "index",
        @Query("categoryId") categoryId: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<BestGoodsByCateId?>

    /**
     * Unlike recommendBest, the pageNum argument goes out under the query name page, so pageNum =
     * 2 is sent as page=2.
     */
    @GET("recommend/new")
    suspend fun recommendNewArrival(
        @Query("bizType") bizType: String = "index",
        @Query("categoryId") categoryId: String,
        @Query("page") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<BestGoodsByCateId?>

    /**
     * The categoryId argument is sent under the name categoryIdList, and the page number under
     * page.
     */
    @GET("recommend/deals")
    suspend fun recommendDeals(
        @Query("bizType") bizType: String = "index",
        @Query("categoryIdList") categoryId: String,
        @Query("page") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<BestGoodsByCateId?>

    /**
     * pageNum has no default here, so every caller must pass the page, and pageSize defaults to 10
     * rather than the 20 used by the other recommend calls.
     */
    @GET("recommend/for-you")
    suspend fun recommend4u(
        @Query("bizType") bizType: String = "index",
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<RecommendGoodsData?>

    /**
     * Values are typed Any?, so the caller must check or cast each entry before use.
     */
    @GET("multiple-lang")
    suspend fun getLangMap(): BaseResponse<HashMap<String, Any?>?>

    @GET("/app/head-title")
    suspend fun getTitleBarRule(): BaseResponse<List<TitleBarRule>?>

    /**
     * The user info is wrapped in ApiSafeBean inside a nullable payload, so the caller unwraps two
     * layers and handles null at the outer one.
     */
    @GET("user/info")
    suspend fun getUserInfo(): BaseResponse<ApiSafeBean<UserInfo>?>

    @GET("/faq/get-bottom-menus")
    suspend fun getAccountMenu(): BaseResponse<List<AccountMenuGroup>>

    @GET("api/shipping-country")
    suspend fun shippingCountry(): BaseResponse<List<DeliveryCountry>>

    @GET("/ua/list")
    suspend fun listUA(): BaseResponse<List<String>>

    /**
     * Retrofit URL-encodes prefix, so typed text with spaces or symbols can be passed unchanged.
     */
    @GET("search-sug")
    suspend fun getSearchSuggestionList(
        @Query("prefix") prefix: String,
        @Query("bizType") bizType: String = "index"
    ): BaseResponse<SearchSugList?>

    @GET("search-trends")
    suspend fun getSearchTrends(@Query("bizType") bizType: String = "index"): BaseResponse<List<SearchTrend>?>

    /**
     * Each map entry becomes one query parameter, which lets the caller add or drop filters
     * without changing this signature.
     */
    @GET("search-result")
    suspend fun searchResult(
        @QueryMap query: Map<String, String>
    ): BaseResponse<CategoryFilterResult?>

    @GET("/app-scan-code")
    suspend fun scanCode(@Query("code") code: String): BaseResponse<ScanCodeResult?>

    //篮子
    @POST("/app/cart/add")
    suspend fun add2Cart(@Body request: AddCartRequest): BaseResponse<Any?>

    /**
     * Absolute path, so it is resolved from the host root regardless of the base URL's path.
     */
    @GET("/app/cart/num")
    suspend fun getCartNum(): BaseResponse<CartNumResponse?>

    /**
     * The browsing record object is serialized into the request body by the configured converter.
     */
    @POST("/app/user/browsing-history")
    suspend fun sendGoodsRecord(@Body param: GoodsRecordRequest): BaseResponse<Map<String, String>>


    /**
     * pageNum and pageSize come first and have defaults, so a caller that keeps them must name the
     * rest, as in getSearchDeals(cateId = "3", searchText = "tv").
     */
    @GET("/app/get-search-deals")
    suspend fun getSearchDeals(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("cat_id") cateId: String,
        @Query("query") searchText: String
    ): BaseResponse<SearchDealsResponse?>

    /**
     * Declared to return Unit, so any response body is discarded and only a failure reaches the
     * caller, as an exception.
     */
    @GET("user/open-app-push")
    suspend fun sendNotificationOpen(@Query("pushId") pushId: String): Unit

    /**
     * The Accept header is added to this request only, asking the server to answer with JSON.
     */
    @GET("/account/logout")
    @Headers("Accept: application/json")
    suspend fun logout(): BaseResponse<Map<String, String>?>

    @GET("checkout/address/list")
    suspend fun checkoutAddressList(): BaseResponse<List<UserAddress>?>

    @GET("/api/activity/saver/get-banner-info")
    suspend fun getSavingBanner(): BaseResponse<AccountBannerBean?>

    @GET("/api/user/order/type-statics")
    suspend fun orderNumbers(): BaseResponse<Map<String, Int>?>

    /**
     * scene defaults to dialog but pageType has no default, so a caller that keeps the default
     * scene passes pageType by name.
     */
    @GET("/api/newcomer/gift")
    suspend fun getNewUserCoupon(
        @Query("scene") scene: String = "dialog",
        @Query("pageType") pageType: Int
    ): BaseResponse<NewUserCoupon?>

    @GET("/app/index/top-nav")
    suspend fun getCateCollection(): BaseResponse<List<NewCateBean>>

    @GET("/api/user/qrCode")
    suspend fun getMyQrCode(): BaseResponse<QrCodeInfo>

    @GET("/tax-support")
    suspend fun taxSupport(): BaseResponse<TaxSupportResponse>

    @GET("/app/user/get-login-gift")
    suspend fun getLoginGift(): BaseResponse<LoginGiftResponse>

    /**
     * All SKUs travel in one skuList value, so the caller joins them into a single string before
     * the call.
     */
    @GET("/batch-goods-info")
    suspend fun scanGoodsInfo(
        @Query("skuList") skuIds: String,
    ): BaseResponse<List<ScanGoodsInfo>?>

    @POST("/app/user/warranty/service-add")
    suspend fun sendFeedback(@Body param: FeedbackRequest): BaseResponse<Any?>

    @POST("/app/user/wish/add")
    suspend fun addWish(@Body param: AddWishRequestBean): BaseResponse<Any?>

    @POST("/app/user/wish/delete")
    suspend fun deleteWish(@Body param: DeleteWishRequestBean): BaseResponse<Any?>

    @GET("/app/user/warranty/get-question-type")
    suspend fun getFeedbackType(): BaseResponse<FeedbackQuestionTypeResponse?>

    /**
     * The payment outcome comes back as an untyped map whose keys the caller reads itself.
     */
    @POST("/api/payment")
    suspend fun payment(@Body param: PaymentRequest): BaseResponse<Map<String, Any>?>

    @POST("/app/goods/notice-subscribe")
    suspend fun restockSubscribe(@Body param: SubscribeRequest): BaseResponse<Any?>

    /**
     * Sends one GetCouponRequest body for the batch-receive endpoint, and the result payload may
     * be null.
     */
    @POST("/api/user/coupon/batch-receive")
    suspend fun getCoupons(@Body param: GetCouponRequest): BaseResponse<GetCouponResponse?>
}
