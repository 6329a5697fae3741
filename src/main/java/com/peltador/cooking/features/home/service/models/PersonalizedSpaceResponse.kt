package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import unnamed.JsonClassAnnotation

/**
 * Marked generateAdapter = false, unlike PersonalizedSpaceModule, which it holds as a list.
 */
@JsonClassAnnotation(generateAdapter = false)
data class PersonalizedSpaceResponse(val sections: List<PersonalizedSpaceModule>) : Serializable
