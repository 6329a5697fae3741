/*
 * Places the children by passing the placement scope, the child list and the map created in the
 * measure pass to measurer.e.
 */
package com.peltador.cooking.util.viewholder

import androidx.compose.ui.layout.p
import androidx.constraintlayout.compose.a
import androidx.compose.ui.layout.Measurable
import java.util.LinkedHashMap

class ConstraintLayoutPlacementLambda(
    private val measurer: a,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, p>
) : (p.a) -> Unit {
    override fun invoke(placementScope: p.a) {
        measurer.e(placementScope, measurables, placeableMap)
    }
}
