/*
 * Centres the title vertically on the referenced element by linking top to top and bottom to
 * bottom. It starts 8 dp after that element's end and spreads to the parent's end.
 */
package com.peltador.cooking.util.viewholder

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import unnamed.DimensionDescription

/**
 * ConstraintLayoutContentLambda passes the icon ref as helpers.
 */
class DisclaimerTitleConstraints(val helpers: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(helpers.top)
        scope.bottom.linkTo(helpers.bottom)
        scope.start.linkTo(helpers.end, margin = 8.dp)
        scope.end.linkTo(scope.parent.end)
        scope.width = DimensionDescription("spread")
    }
}
