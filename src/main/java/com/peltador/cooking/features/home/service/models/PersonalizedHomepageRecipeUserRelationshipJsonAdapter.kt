/*
 * Reads and writes PersonalizedHomepageRecipeUserRelationship as a JSON object with one required
 * boolean key, saved, and ignores any other keys on read.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

/**
 * Code generated from  PersonalizedHomepageRecipeUserRelationship. Please edit that Kotlin source
 * instead.
 */
internal class PersonalizedHomepageRecipeUserRelationshipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalizedHomepageRecipeUserRelationship>() {
  private val options: JsonReader.Options = JsonReader.Options.of("saved")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "saved")

  override fun fromJson(reader: JsonReader): PersonalizedHomepageRecipeUserRelationship {
    var saved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The saved key is required: a null fails here with unexpectedNull, and a missing key
        // fails after endObject with missingProperty; if saved appears twice, the last value wins.
        0 -> saved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved", "saved", reader)
      }
    }
    reader.endObject()
    return PersonalizedHomepageRecipeUserRelationship(
        saved = saved ?: throw Util.missingProperty("saved", "saved", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PersonalizedHomepageRecipeUserRelationship?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("saved")
    booleanAdapter.toJson(writer, value_.saved)
    writer.endObject()
  }

  /**
   * 64 is the exact length of the result: 21 characters for the prefix, 42 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("PersonalizedHomepageRecipeUserRelationship")
      .append(')') }
}
