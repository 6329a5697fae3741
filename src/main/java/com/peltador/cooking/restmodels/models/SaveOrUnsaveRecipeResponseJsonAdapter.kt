/*
 * Turns JSON objects with keys id and user_relationship into SaveOrUnsaveRecipeResponse and back.
 * Both keys are required and non-null. id is read as a long, while the user_relationship value is
 * handed whole to whatever adapter moshi supplies for UserRelationshipValues, which decides its
 * inner format. Unknown keys are skipped.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveOrUnsaveRecipeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveOrUnsaveRecipeResponse>(){

  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "user_relationship")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Resolved once at construction, so moshi must already be able to supply a
   * UserRelationshipValues adapter when this adapter is created.
   */
  private val userRelationshipValuesAdapter: JsonAdapter<UserRelationshipValues> =
      moshi.adapter<UserRelationshipValues>(UserRelationshipValues::class.java, emptySet(),
      "userRelationship")

  override fun fromJson(reader: JsonReader): SaveOrUnsaveRecipeResponse {
    var id: Long? = null
    var userRelationship: UserRelationshipValues? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The nested adapter consumes the entire value, nested object included; a JSON null fails
        // here instead of reaching the constructor.
        1 -> userRelationship = userRelationshipValuesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userRelationship", "user_relationship", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen fail here in argument order, so input lacking both keys reports id first.
    return SaveOrUnsaveRecipeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userRelationship = userRelationship ?: throw Util.missingProperty("userRelationship",
            "user_relationship", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveOrUnsaveRecipeResponse?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("user_relationship")
    userRelationshipValuesAdapter.toJson(writer, value_.userRelationship)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SaveOrUnsaveRecipeResponse")
          .append(')')
    }

}
