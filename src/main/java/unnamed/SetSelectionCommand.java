/*
 * Edit command that sets an EditBuffer's selection from a stored start and end, with value
 * equality and hashing on both ints.
 */
package unnamed;

public final class SetSelectionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    @Override
    public final void applyTo(EditBuffer editBuffer) {
        int startIndex = this.start;
        // Both ends pass through d.c with bounds 0 and the buffer length read at this moment, so
        // one command can yield different indices on buffers of different length.
        int clampedStart = kotlin.ranges.d.c(startIndex, 0, editBuffer.buffer.length());
        int endIndex = this.end;
        int clampedEnd = kotlin.ranges.d.c(endIndex, 0, editBuffer.buffer.length());
        // Orders the pair so setSelection always gets the smaller index first: values 7 and 3 give
        // setSelection(3, 7). Equal values take the else branch.
        if (clampedStart < clampedEnd) {
            editBuffer.setSelection(clampedStart, clampedEnd);
        } else {
            editBuffer.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Matches equals: start 2 and end 5 hash to 2*31+5 = 67.
        return (Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringHelper.appendAndClose(sb, this.end, ')');
    }

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
