/*
 * Gives Moshi a reader for RecipeExists responses, which arrive as a JSON object that maps recipe
 * URIs to booleans. The nested adapter parses the body as a map and builds the result from its
 * first entry.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import unnamed.info

object CheckRecipeExistsInGroceryListResponseAdapterFactory : JsonAdapter.Factory {

    /**
     * Only the exact RecipeExists class matches, and annotations are not consulted; returning null
     * lets Moshi try its other adapters.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        when (type) {
            RecipeExists::class.java -> CheckRecipeExistsInGroceryListResponseAdapter(moshi)
            else -> null
        }

    class CheckRecipeExistsInGroceryListResponseAdapter(moshi: Moshi) : JsonAdapter<RecipeExists>() {
        /**
         * The value type uses the boxed Boolean class, because a parameterized type argument
         * cannot be primitive.
         */
        private val mapAdapter: JsonAdapter<Map<RecipeUri, Boolean>> = moshi.adapter(
            // kotlin.collections.Map<com.peltador.cooking.common.models.RecipeUri, kotlin.Boolean>
            Types.newParameterizedType(
                Map::class.java,
                RecipeUri::class.java,
                Boolean::class.javaObjectType
            )
        )

        /**
         * For example, {"u1": true, "u2": false} yields RecipeExists(u1, true) and drops u2. An
         * empty object makes first() throw, while a null map result is logged and returned as
         * null.
         */
        override fun fromJson(reader: JsonReader): RecipeExists? =
            mapAdapter.fromJson(reader)?.entries?.first()?.let { (uri, exists) ->
                RecipeExists(uri, exists)
            }.also { if (it == null) "cannot deserialize grocery list response".info() }

        override fun toJson(writer: JsonWriter, value: RecipeExists?) {
            // Read-only Moshi adapter
            "RecipeExists Moshi adapter: toJson not implemented — adapter is read-only (fromJson), toJson should never be called".info()
        }
    }
}
