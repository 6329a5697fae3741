/*
 * Maps PostRecipePrivateNoteRequest to and from a three-key JSON object whose keys uid and
 * recipe_id differ from the property names authorId and recipeId. fromJson requires all three
 * values, rejecting explicit nulls and absent keys alike, and ignores other keys; toJson writes
 * uid, recipe_id and body in that order.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.StringBuilderHelper
import com.squareup.moshi.internal.Util
import unnamed.ViewBindingErrors

class PostRecipePrivateNoteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostRecipePrivateNoteRequest>() {
    private val options = Options.of("uid", "recipe_id", "body")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "authorId")
    /**
     * recipe_id is read as a Long, so an id beyond the Int range such as 3000000000 is kept whole.
     */
    private val longAdapter = moshi.adapter<Long>(java.lang.Long.TYPE, emptySet(), "recipeId")

    override fun fromJson(reader: JsonReader): PostRecipePrivateNoteRequest {
        reader.beginObject()

        var authorId: String? = null
        var recipeId: Long? = null
        var body: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authorId = stringAdapter.fromJson(reader)
                    if (authorId == null) {
                        // The error carries both names, authorId and uid, so a message points at
                        // the JSON key as well as the property.
                        throw Util.unexpectedNull("authorId", "uid", reader)
                    }
                }
                1 -> {
                    recipeId = longAdapter.fromJson(reader)
                    if (recipeId == null) {
                        throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                    }
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
            }
        }
        reader.endObject()

        // For {"uid":"u","recipe_id":7} the loop finishes without body, so these checks pass the
        // first two and throw at the body check.
        if (authorId == null) {
            throw Util.missingProperty("authorId", "uid", reader)
        }
        if (recipeId == null) {
            throw Util.missingProperty("recipeId", "recipe_id", reader)
        }
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }

        return PostRecipePrivateNoteRequest(
            authorId = authorId,
            recipeId = recipeId,
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostRecipePrivateNoteRequest?) {
        if (value_ == null) {
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.authorId)
        writer.name("recipe_id")
        // The id and the body key are written by two statements on one line.
        longAdapter.toJson(writer, value_.recipeId); writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    /**
     * Capacity 50 equals 21 for "GeneratedJsonAdapter(" + 28 for the class name + 1.
     */
    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(").append("PostRecipePrivateNoteRequest").append(')') }
}
