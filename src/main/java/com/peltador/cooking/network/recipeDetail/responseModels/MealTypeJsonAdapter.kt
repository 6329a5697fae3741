/*
 * Reads and writes MealType objects under the keys id and name for Moshi. fromJson collects both
 * values into nullable locals while scanning the keys in any order, then requires both before
 * constructing the model; toJson writes id first, then name. The int and string adapters are
 * fetched from the Moshi instance once, at construction.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ViewPaddingApplier

class MealTypeJsonAdapter(moshi: Moshi) :
  JsonAdapter<MealType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name")
  /**
   * The primitive int type is requested to match the non-null Int id in the model.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): MealType {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    while (reader.hasNext()) {
      // For {"name":"Lunch","id":3,"extra":[1]} selectName yields 1, then 0, then -1, and the call
      // returns MealType(3, "Lunch").
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // A null id or name stops parsing at that key, before any later keys are read.
          if (id == null) {
            throw Util.l("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.l("name", "name", reader)
          }
        }
      }
    }
    reader.endObject()
    // Each required key is checked separately after the object closes, so {"id":3} fails on name
    // and {} fails on id first.
    if (id == null) {
      throw Util.f("id", "id", reader)
    }
    if (name == null) {
      throw Util.f("name", "name", reader)
    }
    return MealType(id, name)
  }

  override fun toJson(writer: JsonWriter, value_: MealType?) {
    if (value_ == null) {
      ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.endObject()
    }
  }

  override fun toString(): String {
    return MediaMetricsAdapter.newStringBuilder(30, "GeneratedJsonAdapter(MealType)")
  }
}
