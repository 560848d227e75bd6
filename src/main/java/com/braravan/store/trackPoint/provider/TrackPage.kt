package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 埋点页面信息
 * @property pageUrl String?  页面资源路径（即 Android 中资源路径、iOS 中 VC 的类名或 H5 路径）
 * @property pageType String? 页面类型
 * @property pageTitle String? 页面中文名称
 * @property pageName String? 页面别名（即 Android 中 Activity 类名、iOS 中 VC 的类名或 H5 路径）
 * @property pageId String? 页面资源 ID
 * @property pageIndex String?
 * @property pageUtm String? utm 数据
 * @property pageReferrerUrl String?  路径
 * @property pageReferrerType String?  页面资源类型（如 promotion、product、checkout、search、act、m_home，普通 VC 页面上报上一个页面多少页面业务类型）
 * @property pageReferrerId String?
 * @property pageTargetUrl String? 目标页面的资源路径
 * @property pageTargetType String? 期望跳转的目标页面的类型（ 如 promotion、product、priceUpdate，等，该字段与 `target_type`在埋点加入点击的时候同时填写）
 * @property pageTargetId String?   目标页面的资源 ID
 * @property pageTrace String?   页面来源链路
 * @property pageParam String?   页面参数
 * @property pageTagId String? 页面 tagId，递增
 * @property pageTagReferrerId String?   页面 tagReferrerId, 上一个 tagId
 * @property pageTagViewIndex String?  业务页面内多表 tagID 值,递增。允许可以不同页面相同 id
 * @property pageTagReferrerViewIndex String?   业务页面内多表 tagReferrerId 值。eg: 页面A 10 -> 页面B 10
 */
data class TrackPage(
    /**
     * 以可检索形式上报的资源页面
     * 资源路径
     * 如 /promotion/28/3696
     */
    @SerializedName("page_url")
    var pageUrl: String? = null,

    @SerializedName("page_type")
    var pageType: String? = null,

    /**
     * 页面中文名称
     */
    @SerializedName("page_title")
    var pageTitle: String? = null,
    @SerializedName("page_name")
    var pageName: String? = null,
    /**
     * 页面资源编号，如 activity编号/pageId 等
     */
    @SerializedName("page_id")
    var pageId: String? = null,
    @SerializedName("page_index")
    var pageIndex: String? = null,

    /**
     * utm数据
     */
    @SerializedName("page_utm")
    var pageUtm: String? = null,

    /**
     * 页面来源
     * 上一级页面
     */
    @SerializedName("page_referrer_url")
    var pageReferrerUrl: String? = null,
    /**
     * 页面来源类型
     */
    @SerializedName("page_referrer_type")
    var pageReferrerType: String? = null,
    /**
     * 页面来源 Id
     */
    @SerializedName("page_referrer_id")
    var pageReferrerId: String? = null,

    /**
     * 目标页
     */
    @SerializedName("page_target_url")
    var pageTargetUrl: String? = null,
    /**
     * 目标页类型
     */
    @SerializedName("page_target_type")
    var pageTargetType: String? = null,
    /**
     * 目标页Id
     */
    @SerializedName("page_target_id")
    var pageTargetId: String? = null,

    /**
     * 页面跳转路径
     */
    @SerializedName("page_trace")
    var pageTrace: String? = null,
    /**
     * 页面参数
     */
    @SerializedName("page_param")
    var pageParam: String? = null,

    @SerializedName("page_tag_id")
    var pageTagId: String? = null,
    @SerializedName("page_tag_referrer_id")
    var pageTagReferrerId: String? = null,
    @SerializedName("page_tag_view_index")
    var pageTagViewIndex: String? = null,
    @SerializedName("page_tag_referrer_view_index")
    var pageTagReferrerViewIndex: String? = null,
) : Serializable
