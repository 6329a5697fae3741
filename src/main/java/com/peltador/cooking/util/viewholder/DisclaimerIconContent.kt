/*
 * Pins the icon to the parent's top-start corner; it captures no ref, so a single object serves
 * every composition.
 */
package com.peltador.cooking.util.viewholder

import androidx.constraintlayout.compose.ConstrainScope

object DisclaimerIconContent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val topRef = scope.parent.top
        val startRef = scope.parent.start
        scope.top.linkTo(topRef)
        scope.start.linkTo(startRef)
    }
}
