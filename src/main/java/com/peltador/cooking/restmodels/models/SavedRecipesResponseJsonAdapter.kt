/*
 * Converts SavedRecipesResponse to and from a JSON object with a single collectables array.
 * Reading walks the object's names and passes the array to a list adapter obtained from Moshi. The
 * response is built only after the object closes. Writing emits that same single key.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavedRecipesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedRecipesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collectables")

  private val listOfSavedRecipeCollectableAdapter: JsonAdapter<List<SavedRecipeCollectable>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavedRecipeCollectable::class.java),
      emptySet(), "collectables")

  override fun fromJson(reader: JsonReader): SavedRecipesResponse {
    reader.beginObject()
    var collectables: List<SavedRecipeCollectable>? = null
    while (reader.hasNext()) {
      // selectName returns 0 for collectables and -1 for any other name. The value of an unknown
      // name is skipped, so extra fields do not make parsing fail.
      when (reader.selectName(options)) {
        0 -> collectables = listOfSavedRecipeCollectableAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collectables", "collectables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing collectables key throws missingProperty here. An explicit JSON null has already
    // thrown unexpectedNull inside the loop, so the two failures are reported differently.
    return SavedRecipesResponse(
        collectables = collectables ?: throw Util.missingProperty("collectables", "collectables",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedRecipesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectables")
    listOfSavedRecipeCollectableAdapter.toJson(writer, value_.collectables)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SavedRecipesResponse").append(')')
  }
}
