/*
 * Models one recent-article entry that Moshi parses from homepage JSON and that also implements
 * Java serialization.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.common.models.ArticleUri
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter requires only name, so JSON without it fails to parse, while a missing
 * uri, url, crops or wordCount becomes null.
 */
@JsonClass(generateAdapter = true)
data class EditorialHomepageRecentArticle(
        @Json(name = "uri")
        val uri: ArticleUri? = null,
        @Json(name = "name")
        val name: String,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "crops")
        val crops: List<EditorialHomepageImageCrop>? = null,
        @Json(name = "wordCount")
        val wordCount: Int? = null,
) : Serializable
