/*
 * Wraps the recommendation list that PersonalizedRecSerializer builds from a JSON array.
 */
package com.peltador.cooking.rest.models

import com.peltador.cooking.rest.modelsLegacy.PersonalizedRecCollectable

data class PersonalizedRecResponse(val recommendations: List<PersonalizedRecCollectable>)
