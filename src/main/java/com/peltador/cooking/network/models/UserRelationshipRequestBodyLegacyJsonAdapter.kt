/*
 * Converts UserRelationshipRequestBodyLegacy to and from a JSON object with the keys
 * collection_ids and recipe_ids. Both lists are optional. fromJson leaves a missing or null key as
 * null and never throws when a key is absent. toJson hands each list, null or not, to Moshi's list
 * adapters, which are looked up once at construction.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserRelationshipRequestBodyLegacyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRelationshipRequestBodyLegacy>() {

  private val options: Options = Options.of("collection_ids", "recipe_ids")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "collectionId")

  /**
   * Long uses its boxed class because list elements are objects, so each element must be a JSON
   * number that fits in a Long.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "recipeIds")

  override fun toString(): String = "GeneratedJsonAdapter(UserRelationshipRequestBodyLegacy)"

  override fun fromJson(reader: JsonReader): UserRelationshipRequestBodyLegacy {
    var collectionIds: List<String>? = null
    var recipeIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key and this local are plural, while the property they fill is named
        // collectionId; all three refer to the same list.
        0 -> collectionIds = nullableListOfStringAdapter.fromJson(reader)
        1 -> recipeIds = nullableListOfLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserRelationshipRequestBodyLegacy(
        collectionId = collectionIds,
        recipeIds = recipeIds
    )
  }

  override fun toJson(writer: JsonWriter, value: UserRelationshipRequestBodyLegacy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection_ids")
    nullableListOfStringAdapter.toJson(writer, value.collectionId)
    writer.name("recipe_ids")
    // If the writer is not set to serialize nulls, Moshi drops a null list together with its key.
    nullableListOfLongAdapter.toJson(writer, value.recipeIds)
    writer.endObject()
  }
}
