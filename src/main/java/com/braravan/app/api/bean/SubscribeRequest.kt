package com.braravan.app.api.bean

/**
 * 商品订阅请求体
 * 参数一： goodSnList  商品订阅列表
 * 参数二： email       用户邮箱
 * 参数三： subscribeStatus 订阅状态 默认是1
 */
data class SubscribeRequest(
    val goodSnList: List<String>,
    val email: String,
    val subscribeStatus: Int = 1
)
