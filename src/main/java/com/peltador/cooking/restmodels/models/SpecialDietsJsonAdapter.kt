/*
 * Reads and writes SpecialDiets as a JSON object with one required key, terms, which holds an
 * array of Term objects read through a list adapter that Moshi supplies. Unknown keys are skipped.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecialDietsJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialDiets>() {
  private val options: JsonReader.Options = JsonReader.Options.of("terms")

  private val listOfTermAdapter: JsonAdapter<List<Term>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Term::class.java),
          emptySet(), "terms")

  override fun toString(): String {
    return StringBuilder(34).append("GeneratedJsonAdapter(").append("SpecialDiets").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): SpecialDiets {
    var terms: List<Term>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for terms fails here, while an empty array is accepted as an empty
        // list.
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
    // A body with no terms key, such as {}, fails here instead of yielding an empty list.
    return SpecialDiets(
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialDiets?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms")
    // The list is always written, even when it is empty.
    listOfTermAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }
}
