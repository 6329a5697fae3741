/*
 * Converts MealTypes to and from a JSON object whose only key is terms, and hands each list
 * element to Moshi's Term adapter. fromJson requires terms to be present and non-null, and it
 * ignores any other keys.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MealTypesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MealTypes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    private val listOfTermAdapter: JsonAdapter<List<Term>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Term::class.java), emptySet(), "terms")

    override fun fromJson(reader: JsonReader): MealTypes {
        reader.beginObject()
        var terms: List<Term>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A terms value of null fails here immediately. An empty array is accepted and
                // yields an empty list.
                0 -> terms = listOfTermAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("terms", "terms", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after the object closes, so input such as {} fails here with a
        // missing-property error for terms.
        return MealTypes(
                terms ?: throw Util.missingProperty("terms", "terms", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MealTypes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms")
        listOfTermAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the result's length: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("MealTypes").append(')')
        }
}
