/*
 * Body of a feedback submission, which Gson writes with snake_case keys.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

/**
 * The question fields may be null, and Gson leaves null fields out of its output by default, while
 * message, first name and email are always required.
 */
data class FeedbackRequest(
    @SerializedName("question_type_id")
    val questionId: Int?,
    @SerializedName("question_type")
    val questionType: String?,
    @SerializedName("question_type2")
    val questionType2: String?,
    @SerializedName("mapping_relation")
    val mappingRelation: Int?,
    @SerializedName("mapping_relation_two")
    val mappingRelation2: Int?,
    @SerializedName("message")
    val message: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("email")
    val email: String
)
