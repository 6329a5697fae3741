/*
 * Marker interface implemented by PersonalizedSpaceCard and PersonalizedSpaceCollection, making
 * them Serializable.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
interface PersonalizedSpaceCollectable : Serializable
