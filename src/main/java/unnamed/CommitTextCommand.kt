package unnamed

import kotlin.ranges.coerceIn

/**
 * Command to insert [text] in the [EditBuffer]'s text range. Sets the cursor to depend on the
 * value of [newCursorPosition]:
 * If > 0, the cursor is placed [newCursorPosition] - 1 characters after the end of the newly
 * inserted text. If <= 0, the cursor is placed [newCursorPosition] characters after the beginning
 * of the newly inserted text.
 *
 * This command will always execute in the following order:
 * 1. If EditBuffer has a selection, replace the selected text range with [text]. If it
 *    does not have a selection, replace the composition region with [text].
 * 2. Place the cursor depending on the value of [newCursorPosition].
 *
 * @param text the text to commit to the [EditBuffer]
 *
 * @param newCursorPosition the desired location of the cursor. If it is > 0, then the cursor must
 * be placed at the end of the newly inserted text. If it is <= 0, then the cursor must be placed at
 * the beginning of the inserted text. To move the cursor forward n characters, set
 * newCursorPosition = n + 1. To move the cursor backward m characters, set
 * newCursorPosition = - m.
 */
internal class CommitTextCommand(
    private val text: AnnotatedText,
    private val newCursorPosition: Int
) : ResultCallback {
    /**
     * Plain text is wrapped in AnnotatedText. Equality and hashing look only at the string.
     */
    constructor(text: String, newCursorPosition: Int) :
        this(text = AnnotatedText(text), newCursorPosition = newCursorPosition)

    override fun onResult(buffer: EditBuffer) {
        if (buffer.hasSelection())
            buffer.replace(
                start = buffer.selectionStart, end = buffer.selectionEnd, text = text.text
            )
        else
            buffer.replace(
                start = buffer.compositionStart, end = buffer.compositionEnd, text = text.text
            )

        // Both branches treat firstCursor as the end of the inserted text, and the else branch
        // subtracts its length to reach the start. For example, if "abc" ends at 8,
        // newCursorPosition 2 gives 9, 1 gives 8, 0 gives 5 and -2 gives 3. Results are clamped to
        // 0..length.
        val firstCursor = buffer.cursor
        val newCursor = if (newCursorPosition > 0) {
            firstCursor + newCursorPosition - 1
        } else {
            firstCursor + newCursorPosition - text.text.length
        }.coerceIn(minimumValue = 0, maximumValue = buffer.length())

        buffer.setCursor(start = newCursor, end = newCursor)
    }

    /**
     * Annotations are ignored, so commands with the same string and position are equal, consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false
        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}
