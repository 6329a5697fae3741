package com.peltador.cooking.util.viewholder

import androidx.constraintlayout.compose.a
import unnamed.MutableValue

import kotlin.Unit

class GroceryListScalingDisclaimerRemeasureBlock(
  private val remeasureRequesterState: MutableValue<Boolean>,
  private val constraintSet: a
) : () -> Unit {
  override fun invoke() {
    // Flipping instead of setting true gives the flag a new value on every call, including
    // repeated ones.
    remeasureRequesterState.value = !remeasureRequesterState.value
    // Marks the constraint set so it is applied again on the next measure pass
    constraintSet.e = true
  }
}
