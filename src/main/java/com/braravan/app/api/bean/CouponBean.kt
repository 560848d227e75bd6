package com.braravan.app.api.bean

/**
 * Unlike the other beans, this is not Serializable; the strings hold ready display text.
 */
data class CouponBean(
    /** 优惠券描述 ex. $160 off   */
    val saveDesc: String,
    /** 使用条件描述 ex. on orders >= $1349 */
    val saveConditionDesc: String,
    /** 过期时间 */
    val endTimeDesc: String,
    /** 是否app专属 */
    val isAppOnly: Boolean = false,
    /** 是否新用户专属 */
    val isNewUser: Boolean = false,
)
