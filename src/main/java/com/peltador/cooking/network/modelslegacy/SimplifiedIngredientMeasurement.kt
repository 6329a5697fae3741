package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields may be null, so even an empty object yields a measurement.
 */
@JsonClass(generateAdapter = true)
data class SimplifiedIngredientMeasurement(
  val unit: String?,
  val quantity: Double?
) : Serializable {
  // Hash and text list quantity before unit, unlike the constructor order
  override fun hashCode(): Int = (quantity?.hashCode() ?: 0) * 31 + (unit?.hashCode() ?: 0)

  override fun toString(): String = "SimplifiedIngredientMeasurement(quantity=$quantity, unit=$unit)"
}
