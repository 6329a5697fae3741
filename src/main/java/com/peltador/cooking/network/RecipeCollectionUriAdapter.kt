/*
 * Moshi adapter between JSON strings and RecipeCollectionUri, using toString for writing. Reading
 * parses the string as any cooking uri and narrows it by cast. Either failure, unparseable or of
 * another kind, yields null, and only the second is logged.
 */
package com.peltador.cooking.network

import android.net.Uri
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeCollectionUri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.LogUtils

object RecipeCollectionUriAdapter {
    @FromJson
    fun fromJson(uriString: String): RecipeCollectionUri? {
        val uri = Uri.parse(uriString)
        return CookingUri.parseAny(uri)?.let {
            val collectionUri = it as? RecipeCollectionUri
            if (collectionUri == null) {
                val message =
                    "nyt uri '$uri' is a ${it::class.simpleName} but caller expects a ${RecipeCollectionUri::class.simpleName}"
                LogUtils.logError(message, message)
            }
            // Returned whether or not the log ran, so the mismatch case ends as null.
            collectionUri
        }
    }

    @ToJson
    fun toJson(uri: RecipeCollectionUri) = uri.toString()
}
