package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import unnamed.c25

/**
 * collection defaults to null, so a missing or null key gives a link without a collection.
 */
@c25(generateAdapter = true)
public data class CollectionLink(
    val collection: Collection? = null
) : Serializable
