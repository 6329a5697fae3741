/*
 * Packs five unrelated callbacks into one Function1 that picks its behaviour by arity. Each case
 * casts capture and p1 to the types it needs, so a wrong pairing fails with a cast exception.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import com.peltador.cooking.navigation.home.HomeActivity
import androidx.compose.ui.text.TextRange

public class SwitchFunction14(
    public val arity: Int,
    public val capture: Any?,
) : Function1<Any?, Any?> {
    override public operator fun invoke(p1: Any?): Any? {
        when (arity) {
            // Marks the inspiration onboarding balloon as seen before switching the bottom
            // navigation to the inspiration item, and returns what setSelectedItemId returns.
            0 -> {
                val activity0 = capture as HomeActivity
                activity0.homePreferences().store.putBoolean("KEY_HAS_SEEN_INSPIRATION_ONBOARDING_BALLOON", true)
                return activity0.binding().bottomNavigation.setSelectedItemId(com.peltador.cooking.R.id.inspirationNavigation)
            }

            // Copies the owner's providedInsets into each descendant, calls updateConsumedInsets
            // only when the value changed, and skips that descendant's subtree.
            1 -> {
                val owner = capture as ConsumedInsetsNode
                val node = p1 as ConsumedInsetsNode
                val insets = owner.providedInsets
                if (node.consumedInsets != insets) {
                    node.consumedInsets = insets
                    node.updateConsumedInsets()
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            2 -> {
                val textFieldState = capture as LegacyTextFieldState
                val toolbar = textFieldState.showToolbar
                val textChunk = p1 as TextChunk
                val text = textChunk.value.text
                // A text change resets the handle to None and hides the toolbar if shown,
                // otherwise the cursor; selection and composition are cleared in every case before
                // onValueChange.
                if (text != textFieldState.previousText?.text) {
                    val state = HandleState.None
                    textFieldState.handleState.value = state
                    if (toolbar.value) {
                        toolbar.value = false
                    } else {
                        textFieldState.showCursor.value = false
                    }
                }
                val zero = TextRange.Zero
                textFieldState.setSelection(zero)
                textFieldState.setComposition(zero)
                textFieldState.onValueChange(textChunk)
                textFieldState.view.invalidate()
                return Unit
            }

            3 -> {
                val modifier = capture as SectionModifier
                val floatValue = p1 as Float
                val valueState = modifier.valueState
                val holder = valueState as ValueHolder
                // Example: int 10, delta 2.7, accumulator 0.4 and max 100 give absolute 13.1 and
                // consumed 3.1. That moves the value to 13 and leaves 0.1 in the accumulator, and
                // the delta 2.7 is returned. From 99 with max 100, the same delta clamps to 100,
                // so only 1.0 is consumed and returned.
                val absolute = holder.intValue() + floatValue + modifier.accumulator
                val newValue = absolute.coerceIn(0F, modifier.maxValue())
                val notClamped = if (absolute != newValue) 0 else 1
                val consumed = newValue - holder.intValue()
                val round = Math.round(consumed)
                val newIntValue = holder.intValue() + round
                holder.setIntValue(newIntValue)
                modifier.accumulator = consumed - round
                return if (notClamped == 0) consumed else floatValue
            }

            else -> {
                val placeable = capture as androidx.compose.ui.layout.p
                androidx.compose.ui.layout.p.a.h(p1 as androidx.compose.ui.layout.p.a, placeable, 0, 0)
                return Unit
            }
        }
    }
}
