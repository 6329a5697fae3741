/*
 * Moshi adapter that reads a JSON string as an ArticleUri and writes it back with toString. The
 * string is parsed as any cooking uri and then narrowed. A uri of another kind is logged and
 * yields null, and an unparseable one yields null without logging.
 */
package com.peltador.cooking.network

import android.net.Uri
import com.peltador.cooking.common.models.ArticleUri
import com.peltador.cooking.common.models.CookingUri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.LogUtils

object ArticleUriAdapter {
    @FromJson
    fun fromJson(uriString: String): ArticleUri? {
        val uri = Uri.parse(uriString)
        return CookingUri.parseAny(uri)?.let {
            // A safe cast, so a mismatch gives null instead of an exception.
            val articleUri = it as? ArticleUri
            if (articleUri == null) {
                val message =
                    "nyt uri '$uri' is a ${it::class.simpleName} but caller expects a ${ArticleUri::class.simpleName}"
                LogUtils.logError(message, message)
            }
            articleUri
        }
    }

    @ToJson
    fun toJson(uri: ArticleUri) = uri.toString()
}
