/*
 * Reads and writes a Term as a JSON object with the keys id, name, type and recipe_count, using
 * Moshi's shared int and String adapters. fromJson skips any other key and builds the Term only
 * after the object ends. toJson writes the four keys in a fixed order.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class TermJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Term>() {

  /**
   * selectName returns the index of the matched name, so cases 0 to 3 below must stay in this
   * order: id, name, type, recipe_count.
   */
  private val options: Options = Options.of("id", "name", "type",
      "recipe_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): Term {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var type: String? = null
    var recipeCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> recipeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeCount",
            "recipe_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked only here, after the loop, so keys may arrive in any order, and a
    // repeated key keeps its last value. An absent key throws a JsonDataException that names both
    // the property and the JSON key, for example recipeCount and recipe_count.
    return Term(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Term?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("recipe_count")
    intAdapter.toJson(writer, value.recipeCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Term)"
}
