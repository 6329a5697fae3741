/*
 * Lets an implementing value write itself into a Moshi JsonWriter.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonWriter

@JsonClass(generateAdapter = false)
interface NumberOrStringId {
    fun toJson(jsonWriter: JsonWriter)
}
