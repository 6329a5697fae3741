package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import unnamed.JsonClassAnnotation

/**
 * All three fields are required; its adapter rejects a missing or null one.
 */
@JsonClassAnnotation(generateAdapter = true)
data class PersonalizedSpaceModule(val title: String, val meta: PersonalizedSpaceSectionMeta, val collectables: List<PersonalizedSpaceCollectable>) : Serializable
