/*
 * Puts the description 8 dp below the referenced element, aligns its start with that element's
 * start, and stretches it to the parent's end with spread width.
 */
package com.peltador.cooking.util.viewholder

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import unnamed.DimensionDescription

/**
 * ConstraintLayoutContentLambda passes the title ref as helpers.
 */
class DisclaimerDescriptionConstraints(val helpers: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(helpers.bottom, margin = 8.dp)
        scope.start.linkTo(helpers.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = DimensionDescription("spread")
    }
}
