/*
 * Reads and writes RecipeCollectionsResponse as a JSON object with the single key
 * "collection_ids", mapped to collectionIds. The list is handled by a Moshi adapter for
 * List<String>. Unknown keys are skipped. A null or missing list fails, and an empty array gives
 * an empty list.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeCollectionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeCollectionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collection_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "collectionIds")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecipeCollectionsResponse").append(')') }

  /**
   * The list is the only required value. If "collection_ids" appears twice, the last array read
   * replaces the earlier one. Missing the key entirely throws missingProperty after the object is
   * closed.
   */
  override fun fromJson(reader: JsonReader): RecipeCollectionsResponse {
    var collectionIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Elements are read by the String list adapter, so the array's contents follow that
        // adapter's rules.
        0 -> collectionIds = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collectionIds", "collection_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecipeCollectionsResponse(
        collectionIds = collectionIds ?: throw Util.missingProperty("collectionIds",
            "collection_ids", reader)
    )
  }

  /**
   * A null response is rejected. Otherwise the single key is written with the list adapter.
   */
  override fun toJson(writer: JsonWriter, value: RecipeCollectionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection_ids")
    listOfStringAdapter.toJson(writer, value.collectionIds)
    writer.endObject()
  }
}
