/*
 * Gson deserializer that reads a one-entry JSON object such as {"abc": false} into a response,
 * taking the entry's key as the uri and its value as exists, so that input gives uri "abc" and
 * exists false.
 */
package com.peltador.cooking.rest.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class CheckRecipeExistsInGroceryListResponseDeserializer :
    JsonDeserializer<CheckRecipeExistsInGroceryListResponse> {
  /**
   * Treats an empty key like a null one so the elvis below throws.
   */
  private fun String?.takeIfNotEmpty(): String? =
    if (isNullOrEmpty()) null else this

  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext
  ): CheckRecipeExistsInGroceryListResponse = json.asJsonObject.entrySet().firstOrNull().let {
      // Only the first entry is read and any others are ignored; an empty object or empty key
      // throws "Missing recipe Uri".
      CheckRecipeExistsInGroceryListResponse(
        it?.key?.takeIfNotEmpty() ?: throw JsonSyntaxException("Missing recipe Uri"),
        it.value?.asBoolean ?: throw JsonSyntaxException("Missing value")
      )
    }
}
