/*
 * Maps DishTypes to and from a JSON object whose only recognised key is "terms", a list handled by
 * a Term list adapter built once per adapter instance. The list is required: a missing or null
 * "terms" makes fromJson throw, while an empty array is accepted.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class DishTypesJsonAdapter(moshi: lc6) : x15<DishTypes>() {
    private val options: l35 = l35.a("terms")

    private val listOfTermAdapter: x15<List<Term>> = moshi.b(iu7.I(List::class.java, Term::class.java), emptySet(), "terms")

    override fun fromJson(reader: JsonReader): DishTypes {
        reader.beginObject()

        var terms: List<Term>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "terms" repeats, the last list read wins.
                0 -> terms = listOfTermAdapter.fromJson(reader) ?: throw m7b.l("terms", "terms", reader)
            }
        }
        reader.endObject()
        if (terms == null) throw m7b.f("terms", "terms", reader)

        return DishTypes(terms)
    }

    override fun toJson(writer: b45, value: DishTypes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always has the single "terms" key, even for an empty list.
        writer.g()
        writer.J("terms")
        listOfTermAdapter.toJson(writer, value.terms)
        writer.E()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DishTypes)"
}
