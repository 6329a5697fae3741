/*
 * Converts DeleteIngredientFromGroceryListItem to and from a JSON object with "recipe_uri" and
 * "ingredient_id" keys. fromJson accepts the keys in any order, skips unknown ones, and fills
 * nullable locals through the string and int adapters. After the object ends, a local that is
 * still null means its key was absent and raises a missing-property error. Neither field has a
 * default, so no mask or reflected constructor is needed, and toJson writes both keys.
 */
package com.peltador.cooking_domain.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteIngredientFromGroceryListItemJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteIngredientFromGroceryListItem>() {

    /**
     * Each name's position is the index selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_uri", "ingredient_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "recipe_uri")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "ingredient_id")

    override fun fromJson(reader: JsonReader): DeleteIngredientFromGroceryListItem {
        var recipe_uri: String? = null
        var ingredient_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recipe_uri = stringAdapter.fromJson(reader)
                    // An explicit JSON null is reported here, separately from an absent key, which
                    // is caught after endObject.
                    if (recipe_uri == null) {
                        throw Util.unexpectedNull("recipe_uri", "recipe_uri", reader)
                    }
                }
                1 -> {
                    ingredient_id = intAdapter.fromJson(reader)
                    if (ingredient_id == null) {
                        throw Util.unexpectedNull("ingredient_id", "ingredient_id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, because the keys may arrive in any order.
        if (recipe_uri == null) {
            throw Util.missingProperty("recipe_uri", "recipe_uri", reader)
        }
        if (ingredient_id == null) {
            throw Util.missingProperty("ingredient_id", "ingredient_id", reader)
        }
        return DeleteIngredientFromGroceryListItem(recipe_uri, ingredient_id)
    }

    override fun toJson(writer: JsonWriter, value: DeleteIngredientFromGroceryListItem?) {
        // A null value throws, so wrap the adapter with nullSafe to write JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recipe_uri")
        stringAdapter.toJson(writer, value.recipe_uri)
        writer.name("ingredient_id")
        intAdapter.toJson(writer, value.ingredient_id)
        writer.endObject()
    }

    override fun toString() = StringBuilder(57)
        .append("GeneratedJsonAdapter(").append("DeleteIngredientFromGroceryListItem")
        .append(')')
        .toString()
}
