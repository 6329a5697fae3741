/*
 * Converts ActionDate to and from a JSON object with the keys "id" and "date", reading and writing
 * both through one Long adapter taken from the Moshi instance. fromJson holds each field in a
 * nullable local while it walks the object and builds the value only after the object is closed,
 * so the keys may come in any order. toJson writes the same two keys in a fixed order.
 */
package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActionDateJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDate>() {
  /**
   * selectName returns 0 for "id" and 1 for "date", which must match the branches in fromJson; any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "recipeId")

  override fun fromJson(reader: JsonReader): ActionDate {
    reader.beginObject()
    var recipeId: Long? = null
    var date: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key appears twice, the later value wins; an explicit JSON null fails at once, not
          // after the loop.
          recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "id",
              reader)
          }
        1 -> {
          date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported here, after endObject, as a missing property.
    return ActionDate(
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "id", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ActionDate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.recipeId)
    writer.name("date")
    longAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ActionDate").append(')')
  }
}
