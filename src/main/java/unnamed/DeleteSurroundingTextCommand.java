/*
 * Describes an edit that removes a fixed number of characters before the selection start and after
 * the selection end of an EditBuffer. Equality, hash and text form depend only on the two lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements ResultCallback {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths must be zero or more; a negative one is reported through
        // Preconditions5.throwIllegalArgument with both values in the message.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions5.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void onResult(EditBuffer editBuffer) {
        int i = editBuffer.selectionEnd;
        TextBuffer textBuffer = editBuffer.buffer;
        int i2 = this.lengthAfterCursor;
        // The sign test below is the usual int addition overflow check: the sum's sign differs
        // from both operands only when it wrapped, for example selectionEnd 5 plus
        // Integer.MAX_VALUE.
        int sum = i + i2;
        // on int overflow the deletion runs to the end of the buffer
        int end = ((i ^ sum) & (i2 ^ sum)) < 0 ? textBuffer.length() : sum;
        // The text after the cursor is removed first, which leaves the text before selectionStart
        // in place, so the range computed from selectionStart below still lines up. Example:
        // selectionEnd 8, lengthAfterCursor 5 and buffer length 10 delete 8 to 10.
        editBuffer.delete(editBuffer.selectionEnd, Math.min(end, textBuffer.length()));
        int start = editBuffer.selectionStart;
        int lengthBeforeCursor = this.lengthBeforeCursor;
        int difference = start - lengthBeforeCursor;
        // on int overflow the deletion starts at the beginning of the buffer
        editBuffer.delete(Math.max(0, ((lengthBeforeCursor ^ start) & (start ^ difference)) < 0 ? 0 : difference), editBuffer.selectionStart);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand otherCommand = (DeleteSurroundingTextCommand) other;
        if (this.lengthBeforeCursor == otherCommand.lengthBeforeCursor && this.lengthAfterCursor == otherCommand.lengthAfterCursor) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor);
        builder.append(", lengthAfterCursor=");
        return StringHelper.finish(builder, this.lengthAfterCursor, ')');
    }
}
