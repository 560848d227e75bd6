/*
 * Names the keys under which values are kept in the shared MMKV store opened by SPUtils, plus a
 * few plain values such as ARABLE_LANGUAGE. A stored entry is found only by its exact string, so
 * changing a value here makes data saved under the old string unreachable. Some keys also drive
 * Flutter syncing: SPUtils.syncFlutterEnv compares each written or removed key against several of
 * these constants and calls FlutterAdapter when one matches.
 */
package com.braravan.store.utils.commonUtils

object SPConstants {
    /**
     * Used as the MMKV store id, opened in multi-process mode; SPUtils.clear wipes every key in it
     * at once, including the app_environment entry written by ReleaseSwitch.
     */
    const val SP_NAME = "spName"

    /**
     * Distinct from JWT; syncFlutterEnv does not watch this key.
     */
    const val TOKEN = "token"

    /**
     * Writing or removing this key through SPUtils calls FlutterAdapter.syncUserInfo, as do
     * JWT_VISITOR and USER_INFO_FROM_SERVER.
     */
    const val JWT = "JWT"

    const val JWT_VISITOR = "JWT_VISITOR"

    const val USER_INFO_FROM_SERVER = "user_info_from_server"

    /**
     * Writes trigger FlutterAdapter.syncLocalInfo; SPUtils.getLanguage returns en when the key
     * passed to it is absent.
     */
    const val LANGUAGE = "language"
    const val ARABLE_LANGUAGE = "ar"

    const val CURRENCY_VERSION = "currency_version"
    /**
     * This and CURRENCY_SYMBOL_POSITION trigger syncLocalInfo on write; CURRENCY_SYMBOL and
     * CURRENCY_VERSION do not.
     */
    const val CURRENCY_CODE = "currency"
    const val CURRENCY_SYMBOL = "currency_symbol"
    const val CURRENCY_SYMBOL_POSITION = "currency_symbol_position" //是否后置小数位
    /**
     * Triggers syncLocalInfo on write or remove; REGION_NAME and COUNTRYFLAG do not.
     */
    const val REGION_CODE = "regionCode"
    const val REGION_NAME = "regionName"
    const val COUNTRYFLAG = "countryFlag"
    const val FREE_SHIP = "free_ship"
    const val FARE = "fare"
    const val OVERSEAS_FARE = "overseas_fare"
    const val OVERSEAS_FREE_SHIP = "overseas_free_ship"
    const val TAX_RATE = "taxRate"
    const val NEW_VERSION = "newVersion"

    const val HAS_LOGIN_GIFT = "HAS_LOGIN_GIFT"
    const val APP_LAUNCH_FOR_RATE = "APP_LAUNCH_FOR_RATE"

    const val REGISTER_MONY = "REGISTER_MONY"//注册送钱
    const val REGISTER_MONY_H5 = "REGISTER_MONY_H5"//注册送钱H5新人弹窗后 记录
    const val REGISTER_COUPON_TOTAL_MONEY = "REGISTER_COUPON_TOTAL_MONEY"//注册送钱,领取的所有优惠券的总金额

    const val UESR_AGENT_SETTING = "uesr_agent_setting"
    const val OAID = "oaid"  //用户的oaid
    const val GAID = "gaid"

    const val DEEP_LINK_URL = "DEEP_LINK_URL"
    const val LOGIN_EMAIL = "users_email"
    const val LOGIN_PHONE = "users_phone"

    const val WELCOME_FROM = "welcome_from"
    const val WELCOME_IMAGE = "welcome_image" //开屏页bitmap Base64
    const val APP_UTM_KEY = "APP_UTM_KEY"

    /**
     * 联系人邮件
     */
    const val CONTACT_EMAIL = "ContactInfo_Email"

    /**
     * 社交平台
     */
    const val FACEBOOK = "ContactInfo_Facebook"

    const val INS = "ContactInfo_Ins"

    const val TWITTER = "ContactInfo_Twitter"

    const val YOUTUBE = "youtTube"

    const val WHATS_APP = "ContactInfo_WhatsApp"

    /**
     * 权限相关控制字段
     */
    const val PERMISSION_CAMERA_HAS_REQUEST = "PERMISSION_CAMERA_HAS_REQUEST"

    const val PERMISSION_MEDIA_IMAGE_HAS_REQUEST = "PERMISSION_MEDIA_IMAGE_HAS_REQUEST"
    const val HAS_REQUEST_LOCATION_PERMISSION = "HAS_REQUEST_LOCATION_PERMISSION"

    const val APP_CACHE_VERSION = "APP_CACHE_VERSION"
    const val DEEP_LINK_INTENT_URI = "intentUri"
    const val DEEP_LINK_ADS_DATA = "AdsDeepLinkData"
    const val APP_UTM_LAST_TIME_KEY = "APP_UTM_LAST_TIME_KEY"
    const val PAY_TYPE = "payType"
    const val ORDER_START_TIME = "orderStartTime"
    const val ORDER_END_TIME = "orderEndTime"
    const val SHIP_START_TIME = "shipStartTime"
    const val SHIP_END_TIME = "shipEndTime"
    const val CART_NUM = "cart_num"  //购物车数量

    /**
     * 推送
     */
    const val TARGET_PIPELINE = "TARGET_PIPELINE"

    /**
     * 是否绑定为pro用户
     */
    const val BRARAVAN_IS_PRO = "braravan_is_pro"
    //设置首选地址
    const val BRARAVAN_IS_SET_REGION = "braravan_is_set_region"
    //工具产品清单
    const val BRARAVAN_PIPELINE_LIST = "braravan_pipeline_list"

    /**
     * Matched exactly by syncFlutterEnv, so writing it calls syncLocalInfo.
     */
    const val BRARAVAN_PUT_PRO_MEMBER_PIPELINES = "put_pro_member_pipelines"

    /**
     * Matched as a prefix: any key beginning with braravan_translate_map, for example
     * braravan_translate_map_ar, triggers syncLocalInfo.
     */
    const val BRARAVAN_TRANS_MAP = "braravan_translate_map"

    /**
     * Does not start with the BRARAVAN_TRANS_MAP value, so writing it triggers no Flutter sync.
     */
    const val BRARAVAN_SHOW_TRANS_KEY = "braravan_show_trans_key"

    /*
     * 搜索历史列表
     */
    const val BRARAVAN_SEARCH_KEY_LIST = "braravan_search_key_list"

    const val VISITOR_GOODS_RECORD = "VISITOR_GOODS_RECORD"

    const val SCAN_GOODS_LIST = "SCAN_GOODS_LIST"

    /*
     * 用户默认地址
     */
    const val BRARAVAN_USER_DEFAULT_ADDRESS = "braravan_user_default_address"

    /**
     * Forter ID id : braravan_forter_id
     */
    const val FORTER_ID = "braravan_forter_id"

    // 事件跟踪 id : braravan_event_cookie_id
    const val BRARAVAN_EVENT_COOKIE_ID = "braravan_event_cookie_id"

    const val IS_USER_SELECT_ADDRESS = "IS_USER_SELECT_ADDRESS"

    /**
     * BRARAVAN_DELIVER_LOCATION below triggers FlutterAdapter.syncLocalInfo when written. This key
     * does not.
     */
    const val BRARAVAN_DELIVER_HASH_MAP = "braravan_deliver_map"

    // 最近浏览的地址
    const val BRARAVAN_DELIVER_LOCATION = "braravan_deliver_location"

    const val USER_INFO_EMAIL = "USER_INFO_EMAIL"

    const val IS_MUST_EMAIL = "isMustEmail"

    //活动推送
    const val ACTIVITY_LIST = "activityList"
    const val ACTIVITY_ENTITY = "activityEntity"
    /**
     * Writing this key triggers no Flutter sync, unlike CURRENCY_CODE.
     */
    const val BRARAVAN_CURRENCY_BEAN = "braravan_currency_bean"
    const val IS_CHANGING_REGION = "isChangingRegion"
    const val QR_WHITE_LIST = "QR_WHITE_LIST"

    const val NOTIFICATION_CACHE_BUNDLE = "notificationBundle"

    /**
     * 官网在线客服渠道
     */
    const val LIVE_CHAT_CHANNEL = "LIVE_CHAT_CHANNEL"

    const val IS_AUTO_APP_RATE = "IS_AUTO_APP_RATE"

    const val CATEGORY_SHOW_TYPE = "CATEGORY_SHOW_TYPE"

    const val WEB_TITLE_REGIX = "WEB_TITLE_REGIX"

    const val PRIVACY_CONFIG = "PRIVACY_CONFIG"

    /**
     * 记录一个是否是第一次登录进来
     */
    const val IS_DEVICE_LOGIN_HISTORY = "IS_DEVICE_LOGIN_HISTORY"

    const val ACTIVATION_CODE = "ACTIVATION_CODE"

    const val HMS_EVENT_FATIGUE = "HMS_EVENT_FATIGUE"

    const val HMS_NOT_DISTURB_TIME = "HMS_NOT_DISTURB_TIME"

    const val HMS_EVENT_NEXT_TIME = "HMS_EVENT_NEXT_TIME"

    const val LOGIN_CALLING_CODE = "LOGIN_CALLING_CODE"

    /**
     * 是否来自管线app
     */
    const val FROM_PIPELINE = "FROM_PIPELINE"

    const val LABEL_INFO = "LABEL_INFO"

    const val PERMISSION_NOTIFICATION_NEXT_POP_TIMESTAMP = "PERMISSION_NOTIFICATION_NEXT_POP_TIMESTAMP"

    /**
     * Like every key here, this is lost on SPUtils.clear, which ReleaseSwitch runs on each
     * environment change.
     */
    const val DEVICE_ID = "DEVICE_ID"

    const val IS_VAT = "is_vat"

    const val THIRD_APP_WHITELIST = "THIRD_APP_WHITELIST"

    /**
     * 通知栏状态
     */
    const val APP_NOTIFICATION_SWITCH = "APP_NOTIFICATION_SWITCH"
    /**
     * 通知状态显示
     */
    const val NOTIFICATION_STATE = "NOTIFICATION_STATE"

    const val APP_S2S_ENABLE = "APP_S2S_ENABLE"

    /**
     * No Flutter sync is tied to this key, unlike REGION_CODE.
     */
    const val SITE_ID = "site_id"
}
