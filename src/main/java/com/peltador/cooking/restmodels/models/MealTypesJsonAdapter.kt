/*
 * Converts MealTypes to and from a JSON object whose single required key "terms" holds an array of
 * Term, read and written through one list adapter. Other keys are skipped, and an absent or null
 * "terms" raises an exception.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class MealTypesJsonAdapter(moshi: Moshi) : JsonAdapter<MealTypes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("terms")

  private val listOfTermAdapter: JsonAdapter<List<Term>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Term::class.java), emptySet(), "terms")

  public override fun fromJson(reader: JsonReader): MealTypes {
    // terms stays null until the key is read, which is how the constructor call detects that it is
    // absent.
    var terms: List<Term>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"terms": null} fails here with unexpectedNull, while {} passes the loop and fails at
          // missingProperty.
          terms = listOfTermAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MealTypes(
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
        )
  }

  /**
   * A null MealTypes is refused rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: MealTypes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms")
    listOfTermAdapter.toJson(writer, value.terms)
    writer.endObject()
  }

  /**
   * 21 prefix characters plus 9 for "MealTypes" plus 1 for the parenthesis make 31.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MealTypes").append(')') }
}
