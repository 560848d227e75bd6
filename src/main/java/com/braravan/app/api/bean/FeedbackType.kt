/*
 * Gson-mapped second-level feedback question type linked to its parent.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The mappingRelation property reads "mapping_relation_two", the same key FeedbackRequest uses for
 * mappingRelation2.
 */
data class FeedbackType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("parent_id")
    val parentId: Int,
    @SerializedName("two_question_type")
    val questionType: String,
    @SerializedName("mapping_relation_two")
    val mappingRelation: Int
) : Serializable
