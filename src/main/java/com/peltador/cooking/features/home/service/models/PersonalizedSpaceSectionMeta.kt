/*
 * Per-section metadata carrying one required string, surface, read from the section's meta object.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedSpaceSectionMeta(val surface: String) : Serializable
