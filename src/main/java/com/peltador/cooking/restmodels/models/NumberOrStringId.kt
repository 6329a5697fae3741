/*
 * Models a JSON id that may arrive as either a string or a number, and keeps which form it had so
 * it can be written back the same way. Factory.read peeks at the next token to pick the wrapper,
 * and each wrapper's writeTo emits its own JSON kind. Equality is per wrapper, so a NumberId and a
 * StringId with the same text are never equal.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false) interface NumberOrStringId {
    fun writeTo(writer: JsonWriter)
    class NumberId(private val value: Number) : NumberOrStringId {
        override fun writeTo(writer: JsonWriter) {
            // Written as a JSON integer, so any fractional part of the wrapped Number is dropped
            // by toLong.
            writer.value(value.toLong())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NumberId) return false

            if (value != other.value) return false

            return true
        }
        override fun hashCode(): Int {
            return value.hashCode()
        }
        override fun toString(): String {
            return value.toString()
        }
    }
    class StringId(private val value: String) : NumberOrStringId {
        override fun writeTo(writer: JsonWriter) {
            writer.value(value)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringId) return false

            if (value != other.value) return false

            return true
        }
        override fun hashCode(): Int {
            return value.hashCode()
        }
        override fun toString(): String {
            return value
        }
    }
    companion object Factory {
        /**
         * Consumes one value from the reader, and the token type picks the wrapper: "42" gives
         * StringId and 42 gives NumberId.
         */
        fun read(reader: JsonReader): NumberOrStringId = when (reader.peek()) {
            JsonReader.Token.STRING -> StringId(reader.nextString())
            JsonReader.Token.NUMBER -> NumberId(reader.nextLong())
            else -> reader.nextNull<Any?>() as NumberOrStringId
        }
    }
}
