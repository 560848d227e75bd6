// Stand-in for the Zendevia video SDK (its repackaged Gson annotation com.zendevia.gson.annotations.SerializedName).
package com.zendevia.gson.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class SerializedName(val value: String)
