/*
 * Converts Term to and from a JSON object with the keys id, name, type and recipe_count. Two
 * adapters cover all four fields: an Int adapter for id and recipe_count, and a String adapter for
 * name and type. Every field is required, so a JSON null fails when its key is read and an absent
 * key fails when the Term is built.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermJsonAdapter(moshi: Moshi) : JsonAdapter<Term>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "recipe_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String {
    return StringBuilder(26).append("GeneratedJsonAdapter(").append("Term").append(')').toString()
  }

  /**
   * Example: {"id": 3, "name": "Vegan", "type": "diet"} reads three keys and then fails on
   * recipeCount, which is reported with its JSON name recipe_count.
   */
  override fun fromJson(reader: JsonReader): Term {
    var id: Int? = null
    var name: String? = null
    var type: String? = null
    var recipeCount: Int? = null

    reader.beginObject()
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
    return Term(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Term?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order id, name, type, recipe_count, the same order that fromJson's
    // options list uses.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("recipe_count")
    intAdapter.toJson(writer, value_.recipeCount)
    writer.endObject()
  }
}
