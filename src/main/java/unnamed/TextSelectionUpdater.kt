/*
 * When snapToCharacter is set, reports where the selection end sits on screen. It picks the
 * bounding box of the character at the end offset, the one before it at the end of the text, or a
 * default box of width 1 and default line height when the offset is 0 past all text. The box's
 * top-left is mapped to root coordinates and sent, at its original size, to the platform, but only
 * while the handle's session is current.
 */
package unnamed
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

object TextSelectionUpdater {
    @JvmStatic
    fun updateSelectionPosition(
        value: TextFieldValue,
        textLayout: TextLayoutCache,
        inputData: EventPayload,
        interactionSource: TransformNode,
        interactionState: SelectionHandle,
        snapToCharacter: Boolean,
        offsetMapping: OffsetMapping
    ) {
        if (snapToCharacter) {
            // The selection end is mapped into transformed text, so the box lookups below use
            // transformed offsets.
            val selectionEnd = offsetMapping.originalToTransformed(TextRange.end(value.selection))
            val defaultText = TextSizing.defaultText
            // For example, with text "abc", end 1 uses the box of index 1, and end 3 uses the box
            // of index 2.
            val rect =
                if (selectionEnd < inputData.layoutInput.text.text.length) {
                    inputData.getBoundingBox(selectionEnd)
                } else if (selectionEnd != 0) {
                    inputData.getBoundingBox(selectionEnd - 1)
                } else {
                    // Reached only when the offset is 0 and the layout text is empty.
                    val bounds = TextSizing.defaultSize(
                        textLayout.style,
                        textLayout.density,
                        textLayout.fontResolver
                    )
                    // The height sits in the low 32 bits.
                    Rect2(
                        0f,
                        0f,
                        1f,
                        (bounds and 0xffffffffL).toInt().toFloat()
                    )
                }

            // Top-left corner of the character, packed as x (high 32 bits) and y (low 32 bits).
            val touchPoint2 =
                (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)

            // convert characterPosition to screen coordinates.
            val touchPoint =
                interactionSource.localToRoot(touchPoint2)

            val x = Float.fromBits((touchPoint shr 32).toInt())
            val y = Float.fromBits((touchPoint and 0xffffffffL).toInt())
            val position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

            // Width and height come from the unmapped box, so only the position is converted to
            // root coordinates.
            val width = rect.right - rect.left
            val height = rect.bottom - rect.top
            val magnifierDelta =
                Rects.fromOffsetAndSize(
                    position,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )

            // Only report while this session is the current one.
            if (interactionState.owner.currentSession.get() == interactionState) {
                interactionState.platform.notifyFocusedRect(magnifierDelta)
            }
        }
    }
}
