/*
 * Optional add-on flags for a display block, each nullable so that an absent JSON key stays
 * distinct from false.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomepageRemoteConfigAddOn(
    @Json(name = "nl_signup") val nlSignup: Boolean?,
    @Json(name = "article_link") val articleLink: Boolean?,
    @Json(name = "collection_link") val collectionLink: Boolean?
) : Serializable
