/*
 * Converts ActionRatingDate to and from a JSON object with the keys "id", "date" and "rating". The
 * first two share a Long adapter and the rating uses an Int adapter, both taken from the Moshi
 * instance. fromJson reads the keys in any order into nullable locals, skips names it does not
 * know and builds the value once the object ends. toJson writes all three keys in a fixed order.
 */
package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActionRatingDateJsonAdapter(moshi: Moshi) : JsonAdapter<ActionRatingDate>() {
  /**
   * selectName returns indexes 0, 1 and 2 for id, date and rating in that order, so a new key must
   * be appended here and given its own matching branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "rating")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "recipeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

  override fun fromJson(reader: JsonReader): ActionRatingDate {
    reader.beginObject()
    var recipeId: Long? = null
    var date: Long? = null
    var rating: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "id",
              reader)
          }
        1 -> {
          date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          }
        2 -> {
          rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
              reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value leaves the reader on the next key, so
          // unknown fields, even nested objects, do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent field throws a missing-property error that names both the Kotlin property and
    // its JSON key, for example recipeId and id.
    return ActionRatingDate(
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "id", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ActionRatingDate?) {
    if (value == null) {
      // A caller that may hold null must wrap this adapter with nullSafe(), which writes JSON null
      // before this check is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.recipeId)
    writer.name("date")
    longAdapter.toJson(writer, value.date)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ActionRatingDate").append(')')
  }
}
