package com.peltador.cooking.restmodels.models

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Implementations must also be serializable and supply their own string form.
 */
@JsonClassAnnotation(generateAdapter = false) interface Post : Serializable {
    fun stringValue(): String
}
