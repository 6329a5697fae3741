/*
 * Forwards each invocation's scope, together with the measurables list and placeable map given at
 * construction, to measurer.e.
 */
package com.peltador.cooking.util.viewholder

import androidx.compose.ui.layout.i
import androidx.constraintlayout.compose.b

import kotlin.Unit

class GroceryListScalingDisclaimerMeasureBlock(
  private val measurer: b,
  private val measurables: List<*>,
  placeableMap: LinkedHashMap<*, *>
) : (i) -> Unit {
  private val placeableMap: Map<*, *> = placeableMap

  override fun invoke(scope: i) {
    measurer.e(scope, measurables, placeableMap)
  }
}
