/*
 * Holds one get_policy reply: access key, secret, token, expiration, endpoint, bucket and object
 * key.
 */
package com.braravan.store.thirdpart.alioss

data class AliOSSEntity(
    val AccessKeyId: String,
    val AccessKeySecret: String,
    val Expiration: String,
    val SecurityToken: String,
    val EndPoint: String,
    val bucket: String,
    val key: String
)
