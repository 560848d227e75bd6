/*
 * Gson-mapped first-level feedback question type that holds its second-level options.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names differ from the JSON keys, and the option list comes from "question_type_two".
 */
data class FeedbackQuestionTypeResponse(
    @SerializedName("id")
    val questionId: Int,
    @SerializedName("first_question_type")
    val questionType: String,
    @SerializedName("question_type_two")
    val types: List<FeedbackType>,
    @SerializedName("mapping_relation")
    val mappingRelation: Int
) : Serializable
