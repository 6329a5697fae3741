/*
 * Converts RecentlyViewedResponse to and from JSON, where "collectables" is a required list and
 * "user_relationship_ids" fills the optional userRelationship property. Each list element is
 * handled by Moshi's adapter for RecentlyViewedCollectable, and the ids object by the
 * UserRelationships adapter.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RecentlyViewedResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RecentlyViewedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collectables",
      "user_relationship_ids")

  /**
   * Built from a parameterized List type so Moshi knows the element type despite erasure.
   */
  private val listOfRecentlyViewedCollectableAdapter: JsonAdapter<List<RecentlyViewedCollectable>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RecentlyViewedCollectable::class.java), emptySet(), "collectables")

  private val nullableUserRelationshipsAdapter: JsonAdapter<UserRelationships?> =
      moshi.adapter(UserRelationships::class.java, emptySet(), "userRelationship")

  override fun fromJson(reader: JsonReader): RecentlyViewedResponse {
    var collectables: List<RecentlyViewedCollectable>? = null
    var userRelationship: UserRelationships? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted; only a null value or a missing key fails.
        0 -> collectables = listOfRecentlyViewedCollectableAdapter.fromJson(reader) ?:
            throw unexpectedNull("collectables", "collectables", reader)
        // Null or absent ids give a null userRelationship.
        1 -> userRelationship = nullableUserRelationshipsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecentlyViewedResponse(
        collectables = collectables ?: throw missingProperty("collectables", "collectables", reader),
        userRelationship = userRelationship
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecentlyViewedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectables")
    listOfRecentlyViewedCollectableAdapter.toJson(writer, value_.collectables)
    // The property userRelationship is written back under its JSON name, so a read and write round
    // trip keeps the key.
    writer.name("user_relationship_ids")
    nullableUserRelationshipsAdapter.toJson(writer, value_.userRelationship)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecentlyViewedResponse)"
}
