/*
 * Moshi adapter between JSON strings and RecipeUri, with toString for writing. Reading parses the
 * string as any cooking uri and narrows it to RecipeUri.
 */
package com.peltador.cooking.network

import android.net.Uri
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import unnamed.LogUtils

object RecipeUriAdapter {
    @FromJson
    fun fromJson(uriString: String): RecipeUri? {
        val uri = Uri.parse(uriString)
        // The two failures differ: a string that does not parse throws JsonDataException, but a
        // uri of another kind is logged and returns null.
        return CookingUri.parseAny(uri)?.let {
            val recipeUri = it as? RecipeUri
            if (recipeUri == null) {
                val message =
                    "nyt uri '$uri' is a ${it::class.simpleName} but caller expects a ${RecipeUri::class.simpleName}"
                LogUtils.logError(message, message)
            }
            recipeUri
        } ?: throw JsonDataException("invalid nyt uri '$uriString'")
    }

    @ToJson
    fun toJson(recipeUri: RecipeUri) = recipeUri.toString()
}
