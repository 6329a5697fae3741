/*
 * Applies a batch of edit commands to the shared EditBuffer and turns the result into a new
 * TextChunk, which is stored in value and returned. If any command throws, a RuntimeException
 * reports the buffer's length, composition and selection and lists every command in the batch.
 * Commands applied before the failure are not rolled back.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.EditCommand;

public final class EditCommandApplier {
    public EditBuffer buffer;
    public TextChunk value;

    public final TextChunk applyCommands(List<? extends EditCommand> commands) {
        // Declared outside the try so the catch block can hand the last fetched command to
        // CommandFormatter.
        EditCommand command = null;

        Exception cause;
        try {
            int size = commands.size();
            for (int i = 0; i < size; i++) {
                command = commands.get(i);
                EditBuffer buffer = this.buffer;
                command.applyTo(buffer);
            }
        } catch (Exception e) {
            cause = e;
            StringBuilder sb = new StringBuilder();
            int len = this.buffer.text.getLength();
            String comp = String.valueOf(this.buffer.getComposition());
            EditBuffer eb = this.buffer;
            sb.append("Error while applying EditCommand batch to buffer (length=" + len + ", composition=" + comp + ", selection=" + TextRange.format(TextRangeKt.pack(eb.selectionStart, eb.selectionEnd)) + "):");
            sb.append('\n');
            CollectionsKt.P(commands, sb, "\n", null, null, new CommandFormatter(command, this), 60);
            String msg = sb.toString();
            throw new RuntimeException(msg, cause);
        }

        EditBuffer buffer = this.buffer;
        buffer.getClass();
        String text = buffer.text.toString();
        AnnotatedString annotatedString = new AnnotatedString(text);
        EditBuffer eb = this.buffer;
        long unpacked = TextRangeKt.pack(eb.selectionStart, eb.selectionEnd);
        long selectionPacked;
        TextRange selection = new TextRange(unpacked);
        // value must already hold a chunk before the first call, because its selection's direction
        // is read here.
        boolean reversed = TextRange.isReversed(this.value.selection);

        // keep the previous selection direction
        if (reversed) {
            // When the old selection was reversed, the new range is rebuilt max-first; for example
            // a buffer selection of 2..5 becomes 5..2, so the selection keeps its direction.
            selection = null;
        }
        if (selection != null) {
            selectionPacked = selection.packedValue;
        } else {
            selectionPacked = TextRangeKt.pack(
                    TextRange.getMax(unpacked),
                    TextRange.getMin(unpacked)
            );
        }
        TextRange composition = this.buffer.getComposition();
        this.value = new TextChunk(annotatedString, selectionPacked, composition);
        return this.value;
    }
}
