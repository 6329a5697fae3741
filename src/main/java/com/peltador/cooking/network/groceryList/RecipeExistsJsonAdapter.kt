/*
 * Reads and writes RecipeExists as a JSON object with keys uri and exists, handing uri to a
 * RecipeUri adapter obtained from Moshi. Both fields are required: reading gathers them in any
 * order, skips unknown keys, and throws JsonDataException when either is null or absent.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecipeExistsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeExists>() {
  public override fun fromJson(reader: JsonReader): RecipeExists {
    var uri: RecipeUri? = null
    var exists: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of options, so "uri" is 0 and "exists" is 1; a repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> uri = recipeUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
            reader)
        1 -> exists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exists", "exists",
            reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run only after endObject, so {"exists":true} reads through to here and then fails on
    // the missing uri.
    return RecipeExists(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
        exists = exists ?: throw Util.missingProperty("exists", "exists", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RecipeExists?): Unit {
    // Only non-null values can be written; wrap this adapter with nullSafe() where null must be
    // accepted.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    recipeUriAdapter.toJson(writer, value_.uri)
    writer.name("exists")
    booleanAdapter.toJson(writer, value_.exists)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RecipeExists)"

  private val options: JsonReader.Options = JsonReader.Options.of("uri", "exists")

  private val recipeUriAdapter: JsonAdapter<RecipeUri> = moshi.adapter<RecipeUri>(RecipeUri::class.java,
      emptySet(), "uri")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "exists")
}
