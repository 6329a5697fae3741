/*
 * Marks a serializable post type that can render itself as a string.
 */
package com.peltador.cooking.restmodels.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false) interface Post : Serializable {
    fun stringValue(): String
}
