/*
 * Holds one category's id and name, both nullable, read by Gson under the annotated keys.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryPath(
  @SerializedName("categoryId")
  var categoryId: Int? = null,

  @SerializedName("categoryName")
  var categoryName: String? = null
) : Serializable
