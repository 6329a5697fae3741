/*
 * Holds three optional, nullable add-on objects read from snake_case JSON keys; any key left out
 * stays null through the constructor defaults.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOn(
    @Json(name = "nl_signup")
    val nlSignup: NLSignup? = null,
    @Json(name = "article_link")
    val articleLink: ArticleLink? = null,
    @Json(name = "collection_link")
    val collectionLink: CollectionLink? = null
) : Serializable
