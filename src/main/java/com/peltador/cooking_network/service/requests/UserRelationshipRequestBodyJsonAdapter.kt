/*
 * Converts UserRelationshipRequestBody to and from JSON using two list adapters obtained once from
 * Moshi at construction. fromJson fills whichever of collection_ids and recipe_ids it finds and
 * leaves the rest null, so an empty object yields a body with both lists null. toJson writes both
 * names each time.
 */
package com.peltador.cooking_network.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserRelationshipRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserRelationshipRequestBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("collection_ids", "recipe_ids")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "collectionId"
    )

    /**
     * Long::class.javaObjectType gives java.lang.Long, because a list's element type must be
     * boxed.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Long::class.javaObjectType
        ), emptySet(), "recipeIds"
    )

    override fun fromJson(reader: JsonReader): UserRelationshipRequestBody {
        var collectionId: List<String>? = null
        var recipeIds: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: both fields are nullable, so a JSON null or a
                // missing key simply leaves the field null. A repeated key keeps the last value.
                0 -> collectionId = nullableListOfStringAdapter.fromJson(reader)
                1 -> recipeIds = nullableListOfLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserRelationshipRequestBody(collectionId, recipeIds)
    }

    override fun toJson(writer: JsonWriter, value: UserRelationshipRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("collection_ids")
        nullableListOfStringAdapter.toJson(writer, value.collectionId)
        writer.name("recipe_ids")
        nullableListOfLongAdapter.toJson(writer, value.recipeIds)
        writer.endObject()
    }

    /**
     * 49 is the length of the 21-character prefix, the 27-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UserRelationshipRequestBody").append(')')
    }
}
