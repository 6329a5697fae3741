/*
 * Converts DeleteIngredientFromGroceryListItem to and from a JSON object keyed "recipe_uri" and
 * "ingredient_id", both of which are required. fromJson collects each value into a nullable local
 * and checks both only after the object ends, so any key order works. toJson writes the two keys
 * in a fixed order.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class DeleteIngredientFromGroceryListItemJsonAdapter(moshi: lc6) :
    x15<DeleteIngredientFromGroceryListItem>() {
    private val options: l35 = l35.a("recipe_uri", "ingredient_id")

    private val recipeUriAdapter: x15<RecipeUri> = moshi.b(RecipeUri::class.java, emptySet(),
        "recipeUri")

    private val intAdapter: x15<Int> = moshi.b(Int::class.javaPrimitiveType, emptySet(),
        "ingredientId")

    override fun fromJson(reader: JsonReader): DeleteIngredientFromGroceryListItem {
        reader.beginObject()

        var recipeUri: RecipeUri? = null
        var ingredientId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws the exception from m7b.l at once. The first
                // argument is the property name and the second is the JSON key.
                0 -> recipeUri = recipeUriAdapter.fromJson(reader) ?: throw
                        m7b.l("recipeUri", "recipe_uri", reader)
                1 -> ingredientId = intAdapter.fromJson(reader) ?: throw
                        m7b.l("ingredientId", "ingredient_id", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so m7b.f's exception is thrown; for
        // example, an object holding only "recipe_uri" fails on ingredientId.
        if (recipeUri == null) throw m7b.f("recipeUri", "recipe_uri", reader)
        if (ingredientId == null) throw m7b.f("ingredientId", "ingredient_id",
            reader)

        return DeleteIngredientFromGroceryListItem(recipeUri = recipeUri, ingredientId = ingredientId)
    }

    override fun toJson(writer: b45, value: DeleteIngredientFromGroceryListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.J("recipe_uri")
        recipeUriAdapter.toJson(writer, value.recipeUri)
        writer.J("ingredient_id")
        intAdapter.toJson(writer, value.ingredientId)
        writer.E()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteIngredientFromGroceryListItem)"
}
