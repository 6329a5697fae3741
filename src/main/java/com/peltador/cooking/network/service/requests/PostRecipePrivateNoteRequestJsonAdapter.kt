/*
 * Converts PostRecipePrivateNoteRequest to and from a JSON object whose keys uid, recipe_id and
 * body map to authorId, recipeId and body. Parsing accepts the keys in any order and ignores
 * unknown ones. The request is built only once all three values are present and non-null. Writing
 * always emits the three keys in that order.
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PostRecipePrivateNoteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostRecipePrivateNoteRequest>() {
  private val options: Options = Options.of("uid", "recipe_id", "body")

  /**
   * Used for both authorId and body; the authorId label only affects error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authorId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "recipeId")

  override fun toJson(writer: JsonWriter, value_: PostRecipePrivateNoteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.authorId)
    writer.name("recipe_id")
    longAdapter.toJson(writer, value_.recipeId)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PostRecipePrivateNoteRequest {
    var authorId: String? = null
    var recipeId: Long? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("authorId", "uid", reader)
        // A JSON null for recipe_id throws at once, naming the property recipeId and the key
        // recipe_id.
        1 -> recipeId = longAdapter.fromJson(reader) ?: throw unexpectedNull("recipeId", "recipe_id", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        -1 -> {
          // Unmatched keys are dropped along with their values; for example, an extra "id" key is
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are reported in the order authorId, recipeId, body.
    return PostRecipePrivateNoteRequest(
        authorId = authorId ?: throw missingProperty("authorId", "uid", reader),
        recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader),
        body = body ?: throw missingProperty("body", "body", reader)
    )
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(")
      append("PostRecipePrivateNoteRequest")
      append(')')
  }
}
