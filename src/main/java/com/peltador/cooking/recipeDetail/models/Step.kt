package com.peltador.cooking.recipeDetail.models

import unnamed.JsonClassAnnotation

/**
 * Both number and description are non-null and have no defaults.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Step(
  val number: Int,
  val description: String
)
