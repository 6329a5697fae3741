/*
 * Converts RecipeDetailPrivateNotesResponse to and from JSON with Moshi adapters that are fetched
 * once in the constructor. All three fields, body, created_at and id, are required: each one
 * throws on an explicit JSON null or when it is absent, and unknown keys are skipped. toJson
 * writes the fields in a fixed order.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeDetailPrivateNotesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<
    RecipeDetailPrivateNotesResponse>() {
  /**
   * The branch indices in fromJson follow this order, so "created_at" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "created_at", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * A single Long adapter reads and writes both createdAt and id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdAt")

  override fun fromJson(reader: JsonReader): RecipeDetailPrivateNotesResponse {
    var body: String? = null
    var createdAt: Long? = null
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears again replaces the value read before it.
      when (reader.selectName(options)) {
        0 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
        1 -> {
          createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
        }
        2 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // An unrecognised key has both its name and its value skipped, so the next hasNext call
          // lands on the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here never appeared in the object, so missingProperty throws for it.
    return RecipeDetailPrivateNotesResponse(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipeDetailPrivateNotesResponse?) {
    // A null value is refused here, and nullSafe() must wrap the adapter to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("RecipeDetailPrivateNotesResponse").append(')')
  }
}
