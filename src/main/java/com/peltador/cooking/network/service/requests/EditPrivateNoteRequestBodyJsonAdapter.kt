/*
 * Serializes EditPrivateNoteRequestBody to a JSON object and parses it back, mapping the Kotlin
 * names to the JSON keys uid, recipe_id, body and id. All four fields are required. fromJson
 * collects them in any key order, skips unknown keys, and throws if any value is null, or if any
 * field is still missing once the object closes. toJson writes the keys in a fixed order.
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EditPrivateNoteRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EditPrivateNoteRequestBody>() {
  private val options: Options = Options.of("uid", "recipe_id", "body", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

  /**
   * Shared by recipeId and noteId; the "recipeId" label only appears in error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "recipeId")

  override fun toJson(writer: JsonWriter, value_: EditPrivateNoteRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("recipe_id")
    longAdapter.toJson(writer, value_.recipeId)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("id")
    longAdapter.toJson(writer, value_.noteId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EditPrivateNoteRequestBody {
    var uid: String? = null
    var recipeId: Long? = null
    var body: String? = null
    var noteId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        // Error messages give both the Kotlin property name and the JSON key, here recipeId and
        // recipe_id.
        1 -> recipeId = longAdapter.fromJson(reader) ?: throw unexpectedNull("recipeId", "recipe_id", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        3 -> noteId = longAdapter.fromJson(reader) ?: throw unexpectedNull("noteId", "id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when several fields are missing the error names the
    // first one, uid before recipeId.
    return EditPrivateNoteRequestBody(
        uid = uid ?: throw missingProperty("uid", "uid", reader),
        recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader),
        body = body ?: throw missingProperty("body", "body", reader),
        noteId = noteId ?: throw missingProperty("noteId", "id", reader)
    )
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("EditPrivateNoteRequestBody")
      append(')')
  }
}
