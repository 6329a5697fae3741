/*
 * Reads and writes DishTypes as a JSON object holding a single terms array, handing the elements
 * to a Moshi adapter for a List of Term built in the constructor. terms is required: fromJson
 * fails when the key is missing or its value is null, and it skips any other key.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DishTypesJsonAdapter(moshi: Moshi) : JsonAdapter<DishTypes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    /**
     * Built with Types.newParameterizedType so that Moshi resolves the element type Term rather
     * than an untyped list.
     */
    private val listOfTermAdapter: JsonAdapter<List<Term>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Term::class.java), emptySet(), "terms")

    override fun fromJson(reader: JsonReader): DishTypes {
        reader.beginObject()
        var terms: List<Term>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    terms = listOfTermAdapter.fromJson(reader)
                    if (terms == null) {
                        throw Util.unexpectedNull("terms", "terms", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If terms appears more than once, the last value read is kept. If it never appears,
        // missingProperty fails here, after the whole object has been consumed.
        return DishTypes(
            terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DishTypes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms")
        listOfTermAdapter.toJson(writer, value_.terms)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DishTypes)"
    }
}
