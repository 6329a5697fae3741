/*
 * Gson model of a search result page: CollectableLegacy items, SearchTag facets and Meta paging.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName
import com.peltador.cooking.rest.modelsLegacy.CollectableLegacy

/**
 * filters, description and url are nullable, and collectablesCount is read from
 * collectables_count.
 */
data class SearchResponse(
        val id: String,
        val slug: String,
        val name: String,
        val filters: String?,
        val description: String?,
        val type: String,
        val url: String?,
        @SerializedName("collectables_count") val collectablesCount: Int,
        val collectables: List<CollectableLegacy>,
        val tags: SearchTag,
        val meta: Meta
)
