/*
 * Holds a nullable title and url, both defaulting to null when absent.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleLink(
    val title: String? = null,
    val url: String? = null
) : Serializable
