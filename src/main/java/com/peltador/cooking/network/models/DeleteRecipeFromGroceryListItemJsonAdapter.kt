/*
 * Converts DeleteRecipeFromGroceryListItem to and from a one-key JSON object, delegating the
 * "recipe_uri" value to the RecipeUri adapter obtained from moshi. Unknown keys are skipped, and
 * the single field must be present and non-null for fromJson to return.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class DeleteRecipeFromGroceryListItemJsonAdapter(moshi: lc6) :
    x15<DeleteRecipeFromGroceryListItem>() {
    private val options: l35 = l35.a("recipe_uri")

    private val recipeUriAdapter: x15<RecipeUri> = moshi.b(RecipeUri::class.java, emptySet(),
        "recipeUri")

    override fun fromJson(reader: JsonReader): DeleteRecipeFromGroceryListItem {
        reader.beginObject()

        var recipeUri: RecipeUri? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> recipeUri = recipeUriAdapter.fromJson(reader) ?: throw
                        m7b.l("recipeUri", "recipe_uri", reader)
            }
        }
        reader.endObject()
        // Reached only when "recipe_uri" never appeared, because a JSON null for it has already
        // thrown inside the loop.
        if (recipeUri == null) throw m7b.f("recipeUri", "recipe_uri", reader)

        return DeleteRecipeFromGroceryListItem(recipeUri)
    }

    override fun toJson(writer: b45, value: DeleteRecipeFromGroceryListItem?) {
        // A null value is rejected here rather than written as JSON null; callers who want null
        // output need a null-safe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.J("recipe_uri")
        recipeUriAdapter.toJson(writer, value.recipeUri)
        writer.E()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteRecipeFromGroceryListItem)"
}
