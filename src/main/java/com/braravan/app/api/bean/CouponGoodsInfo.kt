/*
 * Gson model of coupon goods; JSON key goodsImgMap fills goodsImage.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

class CouponGoodsInfo(
  @SerializedName("goodsImgMap")  val goodsImage: String?,
   val goodsTitle: String?
)
