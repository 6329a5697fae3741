/*
 * Holds one titled section of a personalized space: its meta data and the ordered list of
 * collectables it shows.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedSpaceModule(val title: String, val meta: PersonalizedSpaceSectionMeta, val collectables: List<PersonalizedSpaceCollectable>) : Serializable
