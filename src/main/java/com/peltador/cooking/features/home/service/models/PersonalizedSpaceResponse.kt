/*
 * Top-level payload: the list of sections, each a PersonalizedSpaceModule, in the order received.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PersonalizedSpaceResponse(val sections: List<PersonalizedSpaceModule>) : Serializable
