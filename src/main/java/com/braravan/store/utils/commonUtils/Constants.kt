/*
 * Central object of fixed keys and codes shared across the app: language codes, intent and bundle
 * keys, cookie names, Flutter routes and method names, order status codes, analytics event and
 * property names, and image-resize query suffixes. Nearly every member is a compile-time constant,
 * inlined into callers when they are compiled. The DeepLink values are an exception: they are read
 * from string resources through StringUtil once, when DeepLink is first accessed, and then cached.
 * SPM_START_CONTROL is the one mutable member, so its value is shared state that depends on the
 * order in which callers set it.
 */
package com.braravan.store.utils.commonUtils

import com.braravan.store.R

/**
 * Description: constant management.
 */
object Constants {
    /**
     * The values are two-letter language codes, not country codes, even where the constant name
     * uses a country word; for example ISRAEL_LANGUAGE holds "he".
     */
    const val ENGLISH_LANGUAGE = "en"

    const val GERMANY_LANGUAGE = "de"

    const val FRANCE_LANGUAGE = "fr"

    const val ITALY_LANGUAGE = "it"

    const val SPANISH_LANGUAGE = "es"

    const val PORTUGUESE_LANGUAGE = "pt"

    const val VIETNAMESE_LANGUAGE = "vi"

    const val ARABLE_LANGUAGE = "ar"

    const val THAILAND_LANGUAGE = "th"

    const val ISRAEL_LANGUAGE = "he"

    /**
     * Keys for passing the login outcome back through an intent. LOGIN_ACTIVITY_CODE is 0x9001
     * (36865 decimal), which fits in 16 bits, and ActivityResultCode.GOOGLE_SIGN_IN has the same
     * value. A result handler that matches on the request code alone therefore sees both as the
     * same request.
     */
    const val LOGIN_ACTIVITY_ISREGISTER = "LOGIN_RESULT_ISREGISTER"
    const val LOGIN_ACTIVITY_RESULT = "LOGIN_RESULT"
    const val LOGIN_ACTIVITY_CODE = 0x9001

    /**
     * install referrer
     */
    const val INSTALL_REFERRER = "INSTALL_REFERRER"

    /**
     * Each val here is initialized once, the first time any DeepLink member is accessed, and is
     * cached for the life of the process. A string resource that would resolve differently later,
     * for example after a locale change, keeps the text that was read at that first access.
     */
    object DeepLink {
        val DEEPLINK_START_CATE_FIRST: String = StringUtil.getString(R.string.deep_link_cate_first)

        /**
         * Passes the page and params unchanged to StringUtil.uriAppendQuery and returns its
         * result. A null map and null values inside the map are both forwarded as they are.
         */
        fun uriAppendQuery(flutterPage: String, params: Map<String, Any?>?): String {
            return StringUtil.uriAppendQuery(flutterPage, params);
        }

        /**
         * The value includes the trailing colon, so it can be used as a prefix to test the start
         * of a URI string.
         */
        const val DEEPLINK_SCHEMA = "braravan-app:"
        val DEEP_LINK_ACCOUNT_LOGIN =
            StringUtil.getString(R.string.deep_link_account_login)  // 登陆页
        val DEEP_LINK_ACCOUNT_ME = StringUtil.getString(R.string.deep_link_account_me)
        val DEEP_LINK_CART = StringUtil.getString(R.string.deep_link_cart)
        val DEEP_LINK_SETTINGS = StringUtil.getString(R.string.deep_link_settings)
        val DEEP_LINK_REGION_SETTING = StringUtil.getString(R.string.deep_link_region_setting)
        val DEEP_LINK_COUNTRY_SETTING = StringUtil.getString(R.string.deep_link_country_setting)
        val DEEP_LINK_CURRENCY_SETTING = StringUtil.getString(R.string.deep_link_currency_setting)
        val DEEP_LINK_LANG_SETTING = StringUtil.getString(R.string.deep_link_lang_setting)
        val DEEPLINK_START_CATE_SECOND =
            StringUtil.getString(R.string.deep_link_cate_second)//二级分类
        val DEEPLINK_START_GOODS_BY_CATE =
            StringUtil.getString(R.string.deep_link_goode_by_cate) //商品列表页
        val DEEPLINK_START_SEARCH = StringUtil.getString(R.string.deep_link_search) //搜索页
        val DEEPLINK_FLUTTER_PAGE =
            StringUtil.getString(R.string.deep_link_flutter_init_route) //flutter
        val DEEPLINK_SIMPLE_WEB_VIEW =
            StringUtil.getString(R.string.deep_link_simple_web_view) // 标准H5页面
        val DEEPLINK_RULE_WEB_VIEW =
            StringUtil.getString(R.string.deep_link_rule_web_view) //富文本页
        val DEEPLINK_PAYMENT_RESULT =
            StringUtil.getString(R.string.deep_link_payment_result) //支付结果页面
        val DEEPLINK_PAYMENT = StringUtil.getString(R.string.deep_link_payment) //支付页面
        val DEEPLINK_QR_SCAN = StringUtil.getString(R.string.deep_link_qr_scan) //QR扫码页面
        val DEEPLINK_VIDEO_FULLSCREEN =
            StringUtil.getString(R.string.deep_link_video_fullscreen)//视频全屏页面
        /**
         * Unlike its siblings, this value is not a resource string. It is built by concatenating
         * Domain.appH5BaseUrl with "/pages/contact-us" at DeepLink initialization. A base URL
         * ending in "/" would produce a double slash.
         */
        val CONTACT_US = Domain.appH5BaseUrl + "/pages/contact-us"
        val FEEDBACK = StringUtil.getString(R.string.deep_link_feedback) //反馈系统
    }

    /**
     * query key
     */
    object Query {
        /**
         * Query parameter names read from or written into deep-link URIs.
         */
        const val QUERY_APP_DEEP_LINK_TYPE = "app_deep_link_type"
        const val QUERY_B_ID = "b_id"
    }

    /**
     * Module names for groups of translation strings, passed as plain strings.
     */
    object LangM {
        const val BASE = "base"
        const val ORDER = "order"
        const val COMMON = "common"
        const val GOODS = "goods"
        const val USER = "user"
        const val LIST = "goodslist"
        const val CART = "cart"
        const val PROMOTION = "promotion"
        const val CARD = "card"
        const val LOGIN = "login"

        /**
         *  SOA后台专用的翻译
         */
        const val SOA_LANG = "soalang"
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it documents parameters in
     * source but cannot be seen by reflection at runtime.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class LangModule

    /**
     * Keys for intent extras and bundle arguments. A sender and its receiver must use the same
     * constant, because a lookup under any other string finds nothing.
     */
    object ParamKey {
        /**
         *  注册成功，登录成功，app返回哪个页面
         */
        const val LOGIN_SUCCESS_TO = "login_success_to"


        /**
         *  登录成功或失败：
         */
        const val LOGIN_FINISH_TO_WHETHER_SUCCESS = "login_finish_to_whether_success"


        const val DEEPLINK_MAIN_TAB_POSITION = "deeplink_main_tab_position"

        /**
         * 搜索文字的key
         */
        const val SEARCH_PARAM = "searchText"

        /**
         * 重定向url的key
         */
        const val REDIRECT_URL: String = "redirect_url"

        /**
         * 资源图标的key
         */
        const val RESOURCE_URL: String = "res_url"

        /**
         * 图标title的key
         */
        const val CATE_TITLE = "cate_title"

        /**
         * 图标url的key
         */
        const val CATE_URL = "cate_url"

        /**
         * 图标id的key
         */
        const val CATE_ID = "cate_id"

        /**
         * 深度链接flutter页面的参数
         */
        const val DEEPLINK_PARAM_KEY_INIT_ROUTE = "initRoute"
        /**
         * Extra keys that travel alongside DEEPLINK_PARAM_KEY_INIT_ROUTE when a Flutter page is
         * opened.
         */
        const val DEEPLINK_PARAM_KEY_HAS_TAB = "isActivityHasTab"
        const val DEEPLINK_PARAM_KEY_ENGINE_ID = "engineId"
        const val DEEPLINK_PARAM_KEY_RECOMMEND_REQUEST_ID = "recommendRequestId"

        /**
         * skuId
         */
        const val DEEPLINK_PARAM_KEY_SKU_ID = "skuId"


        /**
         * 跳转到WebViewActivity的key
         */
        const val WEBVIEW_EXTRA_URL = "extra_url"
        const val WEBVIEW_EXTRA_TITLE = "extra_title"

        /**
         * braravan-app schema
         */
        const val DEEPLINK_BRARAVAN_APP_SCHEMA_NAV_URL_KEY = "braravan-app-schema_deeplink_nav_url_key"

        /**
         * h5跳转时是否显示底部tab item
         */
        const val WEBVIEW_SHOW_TABBAR = "show_tabbar"

        /**
         * 右侧按钮动作的key
         */
        const val WEBVIEW_RIGHT_ACTIONS = "rightActions"
    }

    /**
     * Same value as LOGIN_ACTIVITY_CODE (0x9001), so code that dispatches on request codes cannot
     * distinguish the two by number.
     */
    object ActivityResultCode {
        const val GOOGLE_SIGN_IN = 0x9001//google登录
    }

    /**
     * cookie相关
     */
    object Cookie {
        /**
         * These are cookie names, not cookie values. Code that reads or writes a cookie must use
         * exactly these strings.
         */
        const val JWT = "braravan_soa_app_session"
        const val PIPELINE = "braravan_app_pipeline"
        const val COUNTRY = "braravan_app_countryCode"
        const val CURRENCY = "braravan_app_currencyCode"
        const val CHANNEL = "braravan_app_distribution_channel"
        const val DEVICE_ID = "braravan_app_deviceId"
        const val VERSION = "braravan_app_version"
        const val LANGUAGE = "braravan_app_lang"
        const val PLATFORM = "braravan_app_platform"
        const val BRARAVAN_SELECTED_ADDRESS_ID = "braravan_app_selectedAddressId"
        const val BRARAVAN_APP_PICKUP_ADDRESS = "braravan_app_pickup_ship"
        const val BRARAVAN_SHIP = "braravan_app_ship"

        const val BRARAVAN_LONG_KEEPME4 = "LONG_KEEPME4"
    }

    /**
     *  flutter中暴露出来的方法
     */
    object FlutterMethod {
        /**
         * Method-name strings are compared exactly, including case. The property names differ from
         * their values: ShowNewUserCoupon holds "showNewUserCouponDialog".
         */
        const val Register = "register"
        const val Login = "login"
        const val ShowNewUserCoupon = "showNewUserCouponDialog"

        /**
         * 申请权限
         */
        const val RequestPermission = "requestPermission"
        const val PickImage = "pickImage"

    }

    /**
     * Display-type codes run 0 to 4 without gaps. Zero means the goods are sold at the original
     * price with no discount.
     */
    object GoodsInfoShowType {
        const val GOODS_TYPE_NONE_DISCOUNT = 0 //无折扣，按原价售卖
        const val GOODS_TYPE_VISITOR_DISCOUNT = 1 //游客折扣
        const val GOODS_TYPE_REGISTER_DISCOUNT = 2 //注册用户折扣
        const val GOODS_TYPE_DEAL = 3 //会场折扣
        const val GOODS_TYPE_PRO_USER_DISCOUNT = 4 //高级会员折扣
    }

    /**
     * SOURCE-retention marker for parameters that take GoodsInfoShowType values; it has no effect
     * at runtime.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class GoodsInfoUITyp

    /**
     * flutter class page name
     */
    object FlutterPage {
        const val APP_FLUTTER_SCHEMA = "braravan_flutter://flutter"
        const val TEST_HOME = "/testhome"
        const val WebSheet = "/webSheet"
        const val SEARCH = "/search"
        const val QR_SCAN = "/qr_scan"

        /**
         * 商品详情的路由名称
         */
        const val SKU_DETAIL = "/itemdetail"


        /**
         * 购物车的路由名称
         */
        const val SHOP_CART = "/shopcart"


        /**
         * 添加报价
         */
        const val ADD_QUOTE = "/add_quote"

        /**
         *  protect purchase
         */
        const val Protect_Purchase = "/protect_purchase"
        /**
         *  protect purchase des
         */
        const val ProtectDescription = "/protect_description"
        /**
         *  choose your add location / 选择地址
         */
        const val CHOOSE_YOUR_ADD_LOCATION = "/choose_your_address_location"

        const val Live_CHAT = "/livechat"
    }


    /**
     * 华为推送的展示类型
     */
    const val HMS_FLOATINGLAYER = "FloatingLayer"
    /**
     * Display-type names, compared as plain strings together with HMS_FLOATINGLAYER.
     */
    const val HMS_POPUP = "Popup"
    const val HMS_PENDANT = "Pendant"

    /**
     *  华为推送的页面类型
     */
    object HmsPageType {
        /**
         * Undefine (-1) is the value for a page type that is not recognized. Home is the only page
         * type defined here.
         */
        const val Home = 1
        const val Undefine = -1

    }

    /**
     * 华为推送挂件的样式
     */
    object HmsPendentStyle {
        /**
         * Pendant position and style codes run from 1 to 5. Zero is not a defined style.
         */
        const val top = 1
        const val left = 2
        const val right = 3
        const val bottom = 4
        const val dialog = 5
    }


    /**
     * Keys for passing navigation-bar visibility and offset values between components.
     */
    object NavigationBar {
        const val SHOW_NAVIGATION_BAR = "SHOW_NAVIGATION_BAR"
        const val NAVIGATION_BAR_OFFSET = "NAVIGATION_BAR_OFFSET"
        const val NAVIGATION_BAR_H_SIZE_COMPONENT = "navigation_bar_h_size_component"
    }

    /**
     * MAIN_TAB_INDEX holds the string "HOME_TAB_INDEX", so the key actually stored is that value,
     * not the property name.
     */
    object TabBar {
        const val SHOW_MAIN_TABBAR: String = "SHOW_MAIN_TABBAR"
        const val MAIN_TAB_INDEX = "HOME_TAB_INDEX"

        /**
         * Tab positions are 0 through 3. MAIN_TAB_TOTAL (4) is the tab count, so a valid index
         * satisfies 0 <= index < MAIN_TAB_TOTAL, and adding a tab means raising the total as well.
         */
        const val MAIN_TAB_HOME = 0
        const val MAIN_TAB_CATEGORY = 1
        const val MAIN_TAB_CART = 2
        const val MAIN_TAB_ACCOUNT = 3

        const val MAIN_TAB_TOTAL = 4
    }

    object Table {
        const val TRACK_NAME = "track"
    }

    /**
     * Codes 1 to 14 are contiguous, but the store-pickup codes jump to 20, 25, 30 and 40. Code
     * must not treat the statuses as a dense range or use them as array indexes.
     */
    object OrderStatus {
        /**
         * 待付款
         */
        const val waitPayment: Int = 1

        /**
         * 待处理
         */
        const val pending: Int = 2

        /**
         * 部分付款，待支付
         */
        const val partialWaitPayment: Int = 3

        /**
         * 已付款，等待发货
         */
        const val waitShip: Int = 4

        /**
         * 已部分发货
         */
        const val partialShipped: Int = 5

        /**
         * 已发货
         */
        const val shippedOut: Int = 6

        /**
         * 已送达
         */
        const val delivered: Int = 7

        /**
         * 申请退款
         */
        const val requestRefund: Int = 8

        /**
         * 退款审核中
         */
        const val refundReviewing: Int = 9

        /**
         * 退款完成
         */
        const val refundCompletion: Int = 10

        /**
         * 订单已取消
         */
        const val cancelled: Int = 11

        /**
         * waitPack
         */
        const val waitPack: Int = 12

        /**
         * packing
         */
        const val packing: Int = 13

        /**
         * 拒绝
         */
        const val refuse: Int = 14


        /**
         * 部分待自提
         */
        const val partialStoreReceive: Int = 20


        /**
         * 全部待自提
         */
        const val storeReceive: Int = 25


        /**
         * 部分已自提
         */
        const val partialStorePickup: Int = 30


        /**
         * 已自提
         */
        const val storePickuped: Int = 40

    }

    /**
     * 语言包的下载版本
     */
    const val DOWN_LOAD_VERSION: String = "i38n_translate_version"

    /**
     * EU国家列表
     */
    val euCountryList = listOf(
        "AT",
        "BE",
        "BG",
        "CY",
        "CZ",
        "DE",
        "DK",
        "EE",
        "ES",
        "FI",
        "FR",
        "GR",
        "HR",
        "HU",
        "IE",
        "IS",
        "IT",
        "LI",
        "LT",
        "LU",
        "LV",
        "MT",
        "NL",
        "NO",
        "PL",
        "PT",
        "RO",
        "SE",
        "SI",
        "SK",
        "UK",
        "CH"
    )

    /**
     * Loading states come in two groups offset by 10: first loading uses 1 to 4 and free loading
     * uses 11 to 14. The same outcome in the two groups differs by exactly 10, for example
     * FIRST_LOADING_FAILED is 3 and FREE_LOADING_FAILED is 13.
     */
    const val FIRST_LOADING = 1

    const val FIRST_LOADING_SUC = 2

    const val FIRST_LOADING_FAILED = 3

    const val FIRST_LOADING_EXCEPTION = 4

    const val FREE_LOADING = 11

    const val FREE_LOADING_SUC = 12

    const val FREE_LOADING_FAILED = 13

    const val FREE_LOADING_EXCEPTION = 14

    /**
     * Keys that name data sets and the app environment, passed as plain strings.
     */
    const val HOME_PRODUCT_LIST = "product_list"
    const val LABLE_LIST = "lable_list"
    const val DETAIL_RECOMMEND = "recommended_products"
    const val APP_ENVIRONMENT = "app_environment"

    /**
     * 隐藏loading的原因，如果原因存在且不为空，就显示相应原因
     */
    const val HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg"


    /**
     * Selects the empty-result layout: 1 is the common layout and 2 is the search layout.
     */
    object NoResultType {
        const val TYPE_COMMON = 1
        const val TYPE_SEARCH = 2
    }

    /**
     * 页面控件状态
     */
    object PageControlState {
        /**
         * NO_PREVIOUS and NO_NEXT occupy separate bits, so they can be combined with or. For
         * example, NO_PREVIOUS or NO_NEXT gives 0x3, meaning both controls are unavailable, while
         * AVAILABLE (0) has no bits set.
         */
        const val AVAILABLE = 0x0  //每个控件可用
        const val NO_PREVIOUS = 0x1  //上一页控件不可用
        const val NO_NEXT = 0x2 //下一页控件不可用


    }


    /**
     * Each suffix begins with "?", so it forms a valid query only when appended to a URL that has
     * no query of its own. The four suffixes are identical except for the w_ width value: 100,
     * 200, 400 or 800.
     */
    const val COMPRESS_PICTURE_SIZE_100 =
        "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_100,limit_0/quality,q_90"
    const val COMPRESS_PICTURE_SIZE_200 =
        "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_200,limit_0/quality,q_90"
    const val COMPRESS_PICTURE_SIZE_400 =
        "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_400,limit_0/quality,q_90"
    const val COMPRESS_PICTURE_SIZE_800 =
        "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_800,limit_0/quality,q_90"

    // 存储查询历史
    const val SEARCH_HISTORY: String = "search_history"


    /**
     * Some values are display symbols ("R$", "₫") and others are three-letter currency codes
     * ("BRL", "SAR", "VND", "CLP", "COP"), even where the name says SYMBOL. A comparison has to
     * use the matching kind.
     */
    const val BR_SIMPLE_CURRENCY_SYMBOL = "R$"
    const val BRL_CURRENCY_SYMBOL = "BRL"
    const val SAR_CURRENCY_SYMBOL = "SAR"
    const val VIETNAM_CURRENCY_SYMBOL = "₫"
    const val VIETNAM_CURRENCY_CODE = "VND"
    const val CHILE_CURRENCY_SYMBOL = "CLP"
    const val COLOMBIA_CURRENCY_SYMBOL = "COP"


    /**
     * Pull-to-refresh and load-more state names, passed as plain strings between list components.
     */
    const val PULL_REFRESH_FINISH: String = "refresh_new_data_finish"
    const val PUSH_LOAD_MORE_FINISH: String = "push_load_more_finish"
    const val PULL_REFRESH_HAS_NO_LOADING_MORE: String = "refresh_new_data_set_no_loading_more"

    const val PULL_REFRESH_TO_TOP: String = "refresh_new_data_to_top"
    const val PULL_REFRESH_HAS_MORE_DATA: String = "refresh_new_data_has_more_data"
    const val PULL_REFRESH_NO_MORE_DATA: String = "refresh_new_data_no_more_data"
    const val PULL_REFRESH_START: String = "refresh_new_data_start"

    const val PULL_REFRESH_INIT_ERROR: String = "refresh_init_error"

    /**
     * URL校验的正则
     */
    const val URL_REGEX =
        "^^[a-zA-Z][a-zA-Z0-9+.-]*://(([a-zA-Z0-9\\-]+\\.)+[a-zA-Z]{2,6})(:[0-9]{1,5})?(/\\S*)?$"

    /**
     * Time-unit and first-run key names, stored and compared as plain strings. NOT_FIRST contains
     * a space.
     */
    const val DAY = "day"
    const val DAY_INT = "day_int"
    const val NOT_FIRST = "not first"
    const val SECOND = "second"

    const val MINUTE = "minute"

    /**
     * The one mutable member of Constants. It starts as false, and any caller can change it, so
     * readers see whatever the most recent write left.
     */
    var SPM_START_CONTROL = false

    const val HOUR = "hour"


    /**
     * 需要转化的事件
     */
    object ConversionEvent {
        /**
         * Event names sent to the analytics layer. Some values differ from their property names:
         * viewScreen holds "screenView" and register holds "signUp".
         */
        const val viewScreen = "screenView"

        const val viewContent = "viewContent"
        const val addToWishList = "addToWishList"
        const val search = "search"
        const val login = "login"
        const val register = "signUp"
        const val addToCart = "addToCart"
        const val initCheckout = "initCheckout"
        const val purchase = "purchase"
    }


    /**
     * 需要转化的属性值
     */
    object ConversionProperty {
        /**
         * 页面名称
         */
        const val pageName = "pageName"

        /**
         * 登录账户的id
         */
        const val userId = "userId"
        /**
         * Property keys attached to conversion events. Each value matches its property name
         * exactly.
         */
        const val eventName = "eventName"

        /**
         * 选择的国家
         */
        const val country = "country"

        /**
         * 当前地区
         */
        const val region = "region"

        /**
         * 选择的语言
         */
        const val language = "language"

        /**
         * 选择的货币
         */
        const val currency = "currency"

        /**
         * 列表id
         */
        const val listId = "listId"

        /**
         * 列表名称
         */
        const val listName = "listName"

        /**
         * 搜索文字
         */
        const val searchText = "searchText"

        /**
         * 登录方式
         */
        const val loginMethod = "loginMethod"

        /**
         * 订单id
         */
        const val orderId = "orderId"

        /**
         * 订单总额
         */
        const val revenue = "revenue"

        /**
         * 订单物流费
         */
        const val shipping = "shipping"

        /**
         * 订单税
         */
        const val tax = "tax"
        /**
         * Order-level keys. revenue, shipping, tax and coupon describe the whole order, not
         * individual items.
         */
        const val coupon = "coupon"

        /**
         * 商品信息集合
         */
        const val itemInfoList = "itemInfoList"
    }


    object ConversionItemProperty {
        /**
         * Key names for per-item fields. The values match their property names exactly.
         */
        const val itemId = "itemId"
        const val itemName = "itemName"
        const val itemBrand = "itemBrand"
        const val itemPrice = "itemPrice"
        const val itemQuantity = "itemQuantity"
        const val itemIndex = "itemIndex"
        const val itemVariant = "itemVariant"
    }

    /**
     * 事件
     */
    object Event {
        /**
         * The event name string is "refreshBottomCartNum", not the constant name CART_NUM_CHANGE.
         */
        const val CART_NUM_CHANGE = "refreshBottomCartNum"
    }

    /**
     * Key name stored or compared as the plain string "startMainActivity".
     */
    const val START_MAIN_ACTIVITY = "startMainActivity"

    /**
     * HMS EventType
     */
    object HmsEventType {
        /**
         * Event-type codes run from 1 to 9 without gaps. Zero is not a defined type.
         */
        const val coupons = 1

        /**
         * 优惠券使用提醒
         */
        const val couponUseReminder = 2
        const val marketingBanner = 3
        const val emailSubscrbe = 4
        const val marketingImage = 5
        const val turntableCoupon = 6
        const val notification = 7
        const val couponExpire = 8
        const val leadToLogin = 9
    }
}
