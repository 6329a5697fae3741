/*
 * Layout modifier that measures its child with unbounded height and reports a height clipped to
 * the incoming maximum. It hands placement to VerticalScrollPlacement with itself, the placeable
 * and that height. Equality and hashing cover the scroller position, the cursor offset, the
 * transformed text and the layout result provider, which lets instances be compared as values.
 */
package unnamed
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText

class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResult?
) : androidx.compose.ui.layout.f {

    override fun c(
        measureScope: androidx.compose.ui.layout.l,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // Measure with unbounded height, then clip the layout to the incoming maximum height.
        val placeable = measurable.measure(
            ConstraintsHelpers.copy(
                constraints,
                0,
                0,
                0,
                Int.MAX_VALUE,
                7
            )
        )
        // For example, if placeable.c is 500 and the maximum height is 200, the layout is 200
        // tall; with a maximum of 800 it stays at 500.
        val height = Math.min(
            placeable.c,
            ConstraintsHelpers.maxHeight(constraints)
        )
        return androidx.compose.ui.layout.l.q1(
            measureScope,
            placeable.a_4,
            height,
            VerticalScrollPlacement(
                this,
                placeable,
                height
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerticalScrollLayoutModifier) {
            return false
        }
        // The scroller position is compared by reference, so two distinct positions make the
        // modifiers unequal even if their contents match.
        if (scrollerPosition !== other.scrollerPosition) {
            return false
        }
        if (cursorOffset != other.cursorOffset) {
            return false
        }
        if (transformedText != other.transformedText) {
            return false
        }
        val function: Function0<TextLayoutResult?> =
            textLayoutResultProvider
        val function2: Function0<TextLayoutResult?> =
            other.textLayoutResultProvider
        // Providers are compared with their own equals, so two separately created lambdas match
        // only if their type defines equality that way.
        return function == function2
    }

    override fun hashCode(): Int {
        // Folds the scroller position, cursor offset, text and provider, in that order, with
        // multiplier 31, covering the four fields that equals checks.
        return textLayoutResultProvider.hashCode() + (transformedText.hashCode() + ((scrollerPosition.hashCode() * 31 + cursorOffset) * 31)) * 31
    }

    override fun toString(): String {
        val scrollerPosition2 = scrollerPosition
        val transformedText2 = transformedText
        val function0 = textLayoutResultProvider
        val builder: StringBuilder =
            StringBuilder()
        builder.append("VerticalScrollLayoutModifier(scrollerPosition=")
        builder.append(scrollerPosition2)
        builder.append(", cursorOffset=")
        builder.append(cursorOffset)
        builder.append(", transformedText=")
        builder.append(transformedText2)
        builder.append(", textLayoutResultProvider=")
        builder.append(
            function0
        )
        builder.append(')')
        return builder.toString()
    }
}
