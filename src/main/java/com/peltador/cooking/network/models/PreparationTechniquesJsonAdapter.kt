/*
 * Reads and writes PreparationTechniques as a JSON object with one required key, terms, whose
 * array is parsed element by element by a Moshi list adapter for Term. Other keys are skipped, and
 * a null or absent terms fails.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ViewBindingErrors

class PreparationTechniquesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreparationTechniques>() {
    private val options = Options.of("terms")

    /**
     * Types.newParameterizedType builds List<Term> so Moshi can choose an element adapter for
     * Term.
     */
    private val listOfTermAdapter = moshi.adapter<List<Term>>(Types.newParameterizedType(List::class.java, Term::class.java), emptySet(), "terms")

    override fun fromJson(reader: JsonReader): PreparationTechniques {
        reader.beginObject()

        var terms: List<Term>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    terms = listOfTermAdapter.fromJson(reader)
                    // An empty array passes this check and gives an empty list.
                    if (terms == null) {
                        throw Util.unexpectedNull("terms", "terms", reader)
                    }
                }
            }
        }
        reader.endObject()

        if (terms == null) {
            throw Util.missingProperty("terms", "terms", reader)
        }

        return PreparationTechniques(
            terms = terms
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreparationTechniques?) {
        if (value_ == null) {
            // If fail returns, no object is written.
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("terms")
        listOfTermAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }

    /**
     * 43 = 21 for "GeneratedJsonAdapter(" + 21 for the class name + 1.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("PreparationTechniques").append(')') }
}
