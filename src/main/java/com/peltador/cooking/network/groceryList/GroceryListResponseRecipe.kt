/*
 * Describes one recipe in a grocery-list response with its ingredients, mapping JSON yield and
 * image_url onto Kotlin names.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException

@JsonClass(generateAdapter = true)
data class GroceryListResponseRecipe(
    val uri: RecipeUri,
    val url: CookingUrl,
    val name: String,
    @Json(name = "yield") val howMuch: String,
    @Json(name = "image_url") val imageUrl: String?,
    val ingredients: List<GroceryListIngredientResp>
) {
    /**
     * Derived from url during construction, so a url without a recipe id makes parsing fail; as a
     * body property it stays out of equals and toString.
     */
    val recipeId: Long = url.recipeId ?: throw JsonDataException("no recipe id found in url '$url'")

    @JsonClass(generateAdapter = true)
    data class GroceryListIngredientResp(
        val id: Int,
        @Json(name = "display_text") val displayText: String
    )
}
