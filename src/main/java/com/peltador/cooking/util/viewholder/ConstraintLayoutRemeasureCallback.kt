package com.peltador.cooking.util.viewholder

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.MutableState

class ConstraintLayoutRemeasureCallback(private val remeasureRequesterState: MutableState, private val constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
    override fun invoke() {
        // The value must hold a Boolean. Toggling always produces a new value, so a remeasure
        // follows.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        // Marks the constraint set dirty so the next measurement applies it again
        constraintSet.e = true
    }
}
