/*
 * Turns a JSON object shaped like {recipeUri: boolean} into a
 * CheckRecipeExistsInGroceryListResponse, reading only its first entry. A missing key or value
 * logs the message and the whole object through the injected logger, then throws
 * JsonSyntaxException.
 */
package com.peltador.cooking_network.groceryList

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class CheckRecipeExistsInGroceryListResponseDeserializer(
    private val logger: (message: String) -> Unit
) : JsonDeserializer<CheckRecipeExistsInGroceryListResponse> {
    private fun jsonError(jsonObject: JsonObject, message: String): Throwable {
        logger(message)
        logger(jsonObject.toString())
        return JsonSyntaxException(message)
    }

    private fun String?.takeIfNotEmpty() = this?.takeIf(String::isNotEmpty)

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CheckRecipeExistsInGroceryListResponse {
        val jsonObject = json.asJsonObject
        // An empty object gives null here, and any entries after the first are ignored.
        val entry = jsonObject.entrySet().firstOrNull()

        // An empty key counts as missing, so {"": true} fails the same way as {}.
        val recipeUri = entry?.key.takeIfNotEmpty() ?: throw jsonError(jsonObject, "Missing recipe Uri")

        val value = entry?.value?.asBoolean ?: throw jsonError(jsonObject, "Missing value")

        return CheckRecipeExistsInGroceryListResponse(recipeUri, value)
    }
}
