/*
 * Reads and writes SpecialDiets as a JSON object whose only recognised key is terms. The array is
 * handed to a List<Term> adapter, built once from Moshi using a parameterized type.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import unnamed.ViewBindingErrors
import com.squareup.moshi.internal.Util

class SpecialDietsJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialDiets>() {

    private val options: Options = Options.of("terms");

    /**
     * Types.newParameterizedType keeps the element type Term, so Moshi picks an adapter for the
     * list items instead of for a raw List.
     */
    private val listOfTermAdapter: JsonAdapter<List<Term>> = moshi.adapter(Types.newParameterizedType(List::class.java, Term::class.java), emptySet(), "terms");

    override fun fromJson(reader: JsonReader): SpecialDiets {
        var terms: List<Term>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> terms = listOfTermAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("terms", "terms", reader)

                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without terms, such as {} or {"other":1}, reaches this point with terms still
        // null, so missingProperty throws.
        return SpecialDiets(
                terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpecialDiets?) {
        if (value == null) {
            // A null value goes to ViewBindingErrors.fail, and nothing is written.
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("terms")
        listOfTermAdapter.toJson(writer, value.terms)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpecialDiets)"
    }
}
