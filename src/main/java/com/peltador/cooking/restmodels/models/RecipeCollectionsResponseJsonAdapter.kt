/*
 * Converts RecipeCollectionsResponse to and from a JSON object with a single key, collection_ids.
 * fromJson ignores all other keys and requires that key to be present with a non-null array;
 * toJson writes the list back under the same key.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecipeCollectionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeCollectionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collection_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "collectionIds")

  override fun fromJson(reader: JsonReader): RecipeCollectionsResponse {
    reader.beginObject()
    var collectionIds: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails immediately, while an absent key fails only after endObject, through
        // missingProperty.
        0 -> collectionIds = listOfStringAdapter.fromJson(reader) ?: throw
            unexpectedNull("collectionIds", "collection_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecipeCollectionsResponse(
        collectionIds = collectionIds ?: throw missingProperty("collectionIds",
            "collection_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecipeCollectionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("collection_ids")
    listOfStringAdapter.toJson(writer, value.collectionIds)
    writer.endObject()
  }

  /**
   * The capacity of 47 is 21 prefix characters, plus 25 for the class name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("RecipeCollectionsResponse").append(')')
  }
}
