/*
 * Supplies Moshi with a hand-written reader for CheckRecipeExistsInGroceryListResponse, whose JSON
 * form is an object mapping a recipe URI straight to a boolean. Moshi calls create for each
 * requested type, and only an exact match gets the adapter, which decodes through a Map<String,
 * Boolean> adapter and turns the first entry into the response.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.logError
import unnamed.logErrorIfNull
import java.lang.annotation.Annotation
import java.lang.reflect.Type

object CheckRecipeExistsInGroceryListResponseAdapterFactory : JsonAdapter.Factory {
  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    if (type == CheckRecipeExistsInGroceryListResponse::class.java) {
      return CheckRecipeExistsInGroceryListResponseAdapter(moshi)
    }

    // Returning null lets Moshi try its other factories for every other type.
    return null
  }

  private class CheckRecipeExistsInGroceryListResponseAdapter(
    moshi: Moshi
  ) : JsonAdapter<CheckRecipeExistsInGroceryListResponse>() {

    /**
     * Boolean::class.javaObjectType gives the boxed Boolean, because a map's value type argument
     * must be a reference type.
     */
    private val mapAdapter = moshi.adapter<Map<String, Boolean>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Boolean::class.javaObjectType
        )
    )

    override fun fromJson(reader: JsonReader): CheckRecipeExistsInGroceryListResponse? {
      val deserializedMap = mapAdapter.fromJson(reader)

      return deserializedMap
          ?.let {
            // For {"r1": true} this yields uri "r1" and exists true; extra entries are ignored,
            // and an empty object makes first() throw NoSuchElementException.
            val (uri, exists) = it.entries.first()
            CheckRecipeExistsInGroceryListResponse(uri, exists)
          }
          .logErrorIfNull { "cannot deserialize grocery list response" }
    }

    override fun toJson(writer: JsonWriter, value: CheckRecipeExistsInGroceryListResponse?) {
      // Serialization is not supported; only an error is logged.
      {
        "CheckRecipeExistsInGroceryListResponse serialization is not implemented!"
      }.logError()
    }
  }
}
