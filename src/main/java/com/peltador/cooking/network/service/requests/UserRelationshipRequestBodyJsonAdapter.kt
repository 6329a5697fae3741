/*
 * Reads and writes UserRelationshipRequestBody as a JSON object whose keys, collection_ids and
 * recipe_ids, hold nullable lists. Unlike the other request adapters, reading performs no null
 * checks: an absent key, an explicit null and an unknown key all leave the field null or ignored.
 * Writing always passes both lists to their adapters in a fixed order.
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserRelationshipRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRelationshipRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collection_ids",
            "recipe_ids")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "collectionId")

    /**
     * javaObjectType is needed because list elements are boxed Longs.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "recipeIds")

    override fun toString(): String = "GeneratedJsonAdapter(UserRelationshipRequestBody)"

    override fun fromJson(reader: JsonReader): UserRelationshipRequestBody {
        var collectionId: List<String>? = null
        var recipeIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is accepted here, so {"collection_ids":null} and {} give the same result.
                0 -> collectionId = nullableListOfStringAdapter.fromJson(reader)
                1 -> recipeIds = nullableListOfLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserRelationshipRequestBody(
                collectionId = collectionId,
                recipeIds = recipeIds
        )
    }

    override fun toJson(writer: JsonWriter, value: UserRelationshipRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With a null list the adapter writes a JSON null, and whether the key survives depends on
        // the writer's serializeNulls setting.
        writer.name("collection_ids")
        nullableListOfStringAdapter.toJson(writer, value.collectionId)
        writer.name("recipe_ids")
        nullableListOfLongAdapter.toJson(writer, value.recipeIds)
        writer.endObject()
    }
}
