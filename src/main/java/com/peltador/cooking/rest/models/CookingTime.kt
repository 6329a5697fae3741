/*
 * Cooking time with optional display text and minutes kept as a String.
 */
package com.peltador.cooking.rest.models

data class CookingTime(
  val display: String?,
  val minutes: String
)
