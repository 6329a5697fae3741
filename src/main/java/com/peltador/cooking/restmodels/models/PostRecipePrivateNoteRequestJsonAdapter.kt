/*
 * Converts PostRecipePrivateNoteRequest to and from a JSON object with the keys uid, recipe_id and
 * body. fromJson reads the keys in any order into nullable locals and skips unknown keys. Only
 * after the object closes does it check that all three were present. toJson writes the three keys
 * in a fixed order. Both string fields share one delegate adapter, and the id uses Moshi's
 * primitive long adapter.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostRecipePrivateNoteRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostRecipePrivateNoteRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is uid, 1 is recipe_id and 2 is
     * body.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "recipe_id", "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "authorId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "recipeId")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PostRecipePrivateNoteRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PostRecipePrivateNoteRequest {
        var authorId: String? = null
        var recipeId: Long? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any key fails at once through unexpectedNull, while an
            // absent key fails later through missingProperty. If a key repeats, the last value
            // wins.
            when (reader.selectName(options)) {
                0 -> authorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId",
                        "uid", reader)
                1 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId",
                        "recipe_id", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostRecipePrivateNoteRequest(
                authorId = authorId ?: throw Util.missingProperty("authorId", "uid", reader),
                recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostRecipePrivateNoteRequest?) {
        if (value_ == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe writes JSON null
            // instead.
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
}
