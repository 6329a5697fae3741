/*
 * Converts DeleteRecipeFromGroceryListItem to and from a one-key JSON object holding "recipe_uri".
 * fromJson skips other keys and rejects a JSON null for the uri. Once the object closes, it throws
 * if the key never appeared. toJson writes the key through the string adapter.
 */
package com.peltador.cooking_domain.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteRecipeFromGroceryListItemJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteRecipeFromGroceryListItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recipe_uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "recipe_uri")

    override fun fromJson(reader: JsonReader): DeleteRecipeFromGroceryListItem {
        var recipe_uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recipe_uri = stringAdapter.fromJson(reader)
                    if (recipe_uri == null) {
                        throw Util.unexpectedNull("recipe_uri", "recipe_uri", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing key is an error because recipe_uri has no default.
        if (recipe_uri == null) {
            throw Util.missingProperty("recipe_uri", "recipe_uri", reader)
        }
        return DeleteRecipeFromGroceryListItem(recipe_uri)
    }

    override fun toJson(writer: JsonWriter, value: DeleteRecipeFromGroceryListItem?) {
        // A null value throws, so wrap the adapter with nullSafe to allow one.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recipe_uri")
        stringAdapter.toJson(writer, value.recipe_uri)
        writer.endObject()
    }

    override fun toString() = StringBuilder(53)
        .append("GeneratedJsonAdapter(").append("DeleteRecipeFromGroceryListItem")
        .append(')')
        .toString()
}
