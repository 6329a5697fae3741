package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * No adapter is generated for this interface. Its implementations have their own generated
 * adapters.
 */
@JsonClassAnnotation(generateAdapter = false)
interface PersonalizedSpaceCollectable : Serializable
