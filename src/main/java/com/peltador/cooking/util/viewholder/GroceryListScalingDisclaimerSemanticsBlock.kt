/*
 * Stores the measurer given at construction under LayoutSemantics.measurerKey on each receiver it
 * is invoked with.
 */
package com.peltador.cooking.util.viewholder

import androidx.constraintlayout.compose.b
import unnamed.LayoutSemantics
import unnamed.SemanticsReceiver

import kotlin.Unit

class GroceryListScalingDisclaimerSemanticsBlock(
  private val measurer: b
) : (SemanticsReceiver) -> Unit {
  override fun invoke(receiver: SemanticsReceiver) {
    receiver.set(LayoutSemantics.measurerKey, measurer)
  }
}
