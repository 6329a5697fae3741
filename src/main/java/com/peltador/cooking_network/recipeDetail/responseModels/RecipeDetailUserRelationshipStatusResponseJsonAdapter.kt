/*
 * Converts between JSON objects and RecipeDetailUserRelationshipStatusResponse using Moshi's
 * streaming reader and writer. Each list field goes through its own list adapter, which the
 * constructor resolves once from the Moshi instance. fromJson walks the object's keys and stores
 * each value in a nullable local. It builds the data class only after both lists have been seen.
 * toJson always writes recipes first, then collections.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RecipeDetailUserRelationshipStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeDetailUserRelationshipStatusResponse>() {

    /**
     * selectName returns an index into these strings, so 0 means recipes and 1 means collections.
     * Reordering them requires changing the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipes", "collections")

    private val listOfUserRelationshipRecipeValuesAdapter:
        JsonAdapter<List<UserRelationshipRecipeValues>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserRelationshipRecipeValues::class.java),
                kotlin.collections.emptySet(), "recipes")

    private val listOfUserRelationshipCollectionValuesAdapter:
        JsonAdapter<List<UserRelationshipCollectionValues>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserRelationshipCollectionValues::class.java),
                kotlin.collections.emptySet(), "collections")

    override fun fromJson(reader: JsonReader): RecipeDetailUserRelationshipStatusResponse {
        var recipes: List<UserRelationshipRecipeValues>? = null
        var collections: List<UserRelationshipCollectionValues>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that holds JSON null fails here through unexpectedNull. A repeated key
                // just overwrites the earlier list.
                0 -> recipes = listOfUserRelationshipRecipeValuesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipes", "recipes", reader)
                1 -> collections = listOfUserRelationshipCollectionValuesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("collections", "collections", reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local that is still null means its key never appeared, and missingProperty throws. For
        // example, an object holding only recipes fails on collections.
        return RecipeDetailUserRelationshipStatusResponse(
            recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
            collections = collections ?: throw Util.missingProperty("collections", "collections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeDetailUserRelationshipStatusResponse?) {
        // Null is rejected because the written object has no null form; a caller that needs null
        // must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipes")
        listOfUserRelationshipRecipeValuesAdapter.toJson(writer, value.recipes)
        writer.name("collections")
        listOfUserRelationshipCollectionValuesAdapter.toJson(writer, value.collections)
        writer.endObject()
    }

    /**
     * The capacity matches the output exactly: 21 characters of prefix, 42 for the class name and
     * 1 for the parenthesis make 64.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("RecipeDetailUserRelationshipStatusResponse")
            .append(')')
    }
}
