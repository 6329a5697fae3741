/*
 * Gson serializer that writes any Number as a JSON string instead of a JSON number.
 */
package com.peltador.cooking.rest

import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A null value becomes the text "null".
 */
internal class NumberToString : JsonSerializer<Number> {
  // Writes numbers out as their text form.
  override fun serialize(value: Number?, typeOfSrc: Type?, context: JsonSerializationContext?) 
      = JsonPrimitive(value.toString())
}
