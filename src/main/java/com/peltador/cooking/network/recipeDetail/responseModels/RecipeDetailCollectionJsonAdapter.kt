/*
 * Converts RecipeDetailCollection to and from a JSON object keyed display_title, collection_id and
 * recipes. String, nullable String and List<RecipeDetailCollectionRecipe> adapters are fetched
 * from Moshi once, at construction; the list adapter decodes each element through the adapter
 * Moshi holds for that element type. fromJson gathers values in locals and builds the object after
 * endObject, and only display_title is enforced there.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class RecipeDetailCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeDetailCollection>() {
    /**
     * This order fixes the indices selectName returns: display_title gives 0, collection_id 1,
     * recipes 2 and any unknown key -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("display_title", "collection_id", "recipes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "collectionId")

    private val nullableListOfRecipeDetailCollectionRecipeAdapter:
            JsonAdapter<List<RecipeDetailCollectionRecipe>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RecipeDetailCollectionRecipe::class.java), emptySet(), "recipes")

    /**
     * The capacity of 44 is 21 characters for the opening text, 22 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(").append("RecipeDetailCollection").append(
            ')').toString()

    override fun fromJson(reader: JsonReader): RecipeDetailCollection {
        var title: String? = null
        var collectionId: String? = null
        var recipes: List<RecipeDetailCollectionRecipe>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A display_title set to JSON null throws immediately; an absent display_title is
                // caught only after the loop.
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "display_title", reader)
                // No null check is made here: both an explicit null and an absent key leave
                // collectionId and recipes null.
                1 -> collectionId = this.nullableStringAdapter.fromJson(reader)
                2 -> recipes = this.nullableListOfRecipeDetailCollectionRecipeAdapter.fromJson(
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecipeDetailCollection(
            title = title ?: throw Util.missingProperty("title", "display_title", reader),
            collectionId = collectionId,
            recipes = recipes
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeDetailCollection?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("display_title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("collection_id")
        this.nullableStringAdapter.toJson(writer, value_.collectionId)
        writer.name("recipes")
        this.nullableListOfRecipeDetailCollectionRecipeAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }
}
