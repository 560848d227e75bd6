package com.braravan.store.conversion

import android.content.Context
import com.braravan.app.privacy.PrivacyConfig

/**
 * 统一转化归因回传接口。
 */
interface ConversionClient {

    /**
     * 隐私模式配置。
     */
    fun configPrivacy(config: PrivacyConfig)

    /**
     * 设置设备 ID。
     */
    fun setDeviceId(deviceId: String)

    /**
     * 设置用户 ID。
     */
    fun setUserId(userId: String)

    /**
     * 设置用户属性。
     */
    fun setUserProperties(userProperties: Map<String, Any>)

    /**
     * 设置每个事件都携带的公共属性。
     */
    fun setSuperProperties(superProperties: Map<String, Any>)

    /**
     * 注册账号。
     */
    fun signUp(
        context: Context,
        method: String,
        userId: String,
        eventId: String? = null
    )

    /**
     * 登录账号。
     */
    fun login(
        context: Context,
        method: String,
        userId: String,
        eventId: String? = null
    )

    /**
     * 搜索事件。
     */
    fun search(
        context: Context,
        searchText: String,
        eventId: String? = null
    )

    /**
     * 添加商品到愿望列表。
     */
    fun addToWishlist(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        eventId: String? = null
    )

    /**
     * 添加到购物车。
     */
    fun addToCart(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        listId: String?,
        listName: String?,
        eventId: String? = null
    )

    /**
     * 进入结算页。
     */
    fun initCheckout(
        context: Context,
        orderId: String,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        coupon: String?,
        eventId: String? = null
    )

    /**
     * 打开某个页面。
     */
    fun viewScreen(
        context: Context,
        pageName: String,
        eventId: String? = null
    )

    /**
     * 打开App事件。
     */
    fun openApp(
        context: Context,
        isFirstOpen: Boolean,
        eventId: String? = null
    )

    /**
     * 下单付款。
     */
    fun purchase(
        context: Context,
        orderId: String,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        coupon: String?,
        tax: Double?,
        shipping: Double?,
        eventId: String? = null
    )

    /**
     * 查看内容事件。
     */
    fun viewContent(
        context: Context,
        revenue: Double,
        currency: String,
        items: List<ConversionItemInfo>,
        eventId: String? = null
    )

    /**
     * 自定义事件。
     */
    fun customEvent(
        context: Context,
        eventName: String,
        properties: Map<String, Any>,
        eventId: String? = null
    )
}
