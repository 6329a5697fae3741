/*
 * Holds an optional Collection, null by default, with a generated Moshi adapter.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CollectionLink(
    val collection: Collection? = null
) : Serializable
