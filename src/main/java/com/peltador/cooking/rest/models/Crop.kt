/*
 * One named crop whose url, height and width may each be null.
 */
package com.peltador.cooking.rest.models

data class Crop(
  val height: Int?,
  val name: String,
  val url: String?,
  val width: Int?
)
