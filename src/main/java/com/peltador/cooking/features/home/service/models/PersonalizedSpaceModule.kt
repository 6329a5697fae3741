package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * All three fields are required; its adapter rejects a missing or null one.
 */
@JsonClassAnnotation(generateAdapter = true)
data class PersonalizedSpaceModule(val title: String, val meta: PersonalizedSpaceSectionMeta, val collectables: List<PersonalizedSpaceCollectable>) : Serializable
