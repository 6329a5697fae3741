/*
 * Gson model for a collection summary, mapping collectables_count to collectablesCount.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class CollectionFragment(
    @SerializedName("collectables_count")
    val collectablesCount: Int,
    val description: String?,
    val id: String,
    val image: Image?,
    val name: String,
    val slug: String,
    val type: String,
    val url: String?
)

/**
 * Returns false only for the exact type "super_collection"; unknown types count as supported.
 */
fun CollectionFragment.isSupported() = type != "super_collection"
