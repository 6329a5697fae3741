/*
 * Converts PreparationTechniques to and from a JSON object that holds a single terms array. Each
 * element is handled by whatever adapter the Moshi instance supplies for Term. fromJson ignores
 * every other key and throws if terms is null or missing, and toJson writes only terms.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreparationTechniquesJsonAdapter(moshi: Moshi) :
        JsonAdapter<PreparationTechniques>() {
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    /**
     * Built once per adapter from a parameterized List<Term> type, so the element adapter is
     * resolved at construction rather than on each call.
     */
    private val listOfTermAdapter: JsonAdapter<List<Term>> =
            moshi.adapter<List<Term>>(Types.newParameterizedType(List::class.java,
            Term::class.java), emptySet(), "terms")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PreparationTechniques").append(')')
        }

    override fun fromJson(reader: JsonReader): PreparationTechniques {
        var terms: List<Term>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> terms = listOfTermAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
                        "terms", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and gives an empty list; only a missing key reaches
        // missingProperty.
        return PreparationTechniques(
                terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreparationTechniques?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms")
        listOfTermAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }
}
