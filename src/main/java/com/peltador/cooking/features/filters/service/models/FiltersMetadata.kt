/*
 * Holds the list of suggestion sections read from filter metadata JSON.
 */
package com.peltador.cooking.features.filters.service.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersMetadata(val suggestionSections: List<Section>)
