/*
 * Holds a single required saved flag, mapped to the JSON key saved.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationshipValues(val saved: Boolean)
