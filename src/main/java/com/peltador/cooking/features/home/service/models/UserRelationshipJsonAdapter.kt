/*
 * Converts UserRelationship to and from a JSON object whose single required key
 * "user_relationship_ids" holds a UserRelationships object. Any other keys are skipped on read,
 * and write emits only that key.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UserRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<UserRelationship>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_relationship_ids")

  private val userRelationshipsAdapter: JsonAdapter<UserRelationships> =
      moshi.adapter(UserRelationships::class.java, emptySet(), "user_relationship_ids")

  override fun fromJson(reader: JsonReader): UserRelationship {
    var userRelationshipIds: UserRelationships? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here with unexpectedNull; a repeated key keeps the last object read.
        0 -> userRelationshipIds = userRelationshipsAdapter.fromJson(reader) ?:
            throw unexpectedNull("user_relationship_ids", "user_relationship_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"other":1} reaches this point with nothing set and throws missingProperty.
    return UserRelationship(
        user_relationship_ids = userRelationshipIds
            ?: throw missingProperty("user_relationship_ids", "user_relationship_ids", reader)
    )
  }

  /**
   * Passing null throws; callers that need null support must wrap the adapter with nullSafe(), as
   * the message says.
   */
  override fun toJson(writer: JsonWriter, value_: UserRelationship?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_relationship_ids")
    userRelationshipsAdapter.toJson(writer, value_.user_relationship_ids)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserRelationship)"
}
