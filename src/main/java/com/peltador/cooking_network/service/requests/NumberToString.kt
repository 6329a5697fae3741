/*
 * Gson serializer that writes numbers as JSON strings, so 42 becomes "42".
 */
package com.peltador.cooking_network.service.requests

import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class NumberToString: JsonSerializer<Number> {
    /**
     * Uses toString, so a null value becomes "null".
     */
    override fun serialize(value: Number?, type: Type?, ctx: JsonSerializationContext?): JsonPrimitive =
        JsonPrimitive(value.toString())
}
