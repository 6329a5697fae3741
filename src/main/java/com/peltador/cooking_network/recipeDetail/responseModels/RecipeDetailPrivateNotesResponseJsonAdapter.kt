/*
 * Reads and writes RecipeDetailPrivateNotesResponse as a JSON object with the keys body,
 * created_at and id. Each key that is read is matched against a fixed options table, and its value
 * is handed to a shared String or Long adapter. Reading rejects explicit nulls and requires body
 * and created_at. Writing always emits all three keys in one fixed order.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeDetailPrivateNotesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeDetailPrivateNotesResponse>() {
    /**
     * Positions matter here: selectName returns 0, 1 or 2 in this order, and the when branches in
     * fromJson rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "created_at", "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "body")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): RecipeDetailPrivateNotesResponse? {
        var body: String? = null

        var createdAt: Long? = null
        // Unlike body and createdAt, id has no missing check, so an object without an id key
        // yields id 0.
        var id = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                1 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "created_at", reader)
                2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecipeDetailPrivateNotesResponse(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                id = id,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeDetailPrivateNotesResponse?) {
        // Null responses are refused here; callers that need to write them must use a nullSafe
        // wrapper.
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

    override fun toString(): String {
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("RecipeDetailPrivateNotesResponse").append(')')
        return sb.toString()
    }
}
