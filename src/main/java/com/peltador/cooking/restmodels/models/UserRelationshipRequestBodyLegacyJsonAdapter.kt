/*
 * Reads and writes UserRelationshipRequestBodyLegacy as a JSON object holding the collection_ids
 * and recipe_ids lists. Each list goes through its own Moshi list adapter, built once in the
 * constructor. Unlike the boolean adapters alongside it, this adapter requires no field: a missing
 * or null key simply yields a null list. Unknown keys are skipped.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserRelationshipRequestBodyLegacyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserRelationshipRequestBodyLegacy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collection_ids", "recipe_ids")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "collectionId")
    /**
     * Long::class.javaObjectType gives the boxed java.lang.Long, which is needed because a List
     * cannot hold primitive longs.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "recipeIds")

    override fun fromJson(reader: JsonReader): UserRelationshipRequestBodyLegacy {
        var nullableListOfStringValue: List<String>? = null
        var nullableListOfLongValue: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here stores null without error, because the target is nullable.
                0 -> nullableListOfStringValue = nullableListOfStringAdapter.fromJson(reader)
                1 -> nullableListOfLongValue = nullableListOfLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"recipe_ids":[5]} yields a null collectionId and recipeIds [5].
        return UserRelationshipRequestBodyLegacy(
                collectionId = nullableListOfStringValue,
                recipeIds = nullableListOfLongValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRelationshipRequestBodyLegacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collection_ids")
        nullableListOfStringAdapter.toJson(writer, value_.collectionId)
        writer.name("recipe_ids")
        nullableListOfLongAdapter.toJson(writer, value_.recipeIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserRelationshipRequestBodyLegacy)"
    }
}
