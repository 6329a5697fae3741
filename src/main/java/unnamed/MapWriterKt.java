/*
 * Appends each remaining entry as key : value, with both parts turned into text by
 * SharedHelpers.toCharSequence and entries joined by a comma, newline and two spaces. An empty
 * iterator appends nothing, and entries a→1, b→2 give a : 1, then a line break, two spaces and b :
 * 2.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MapWriterKt {
  public static final void appendEntries(StringBuilder $this$appendEntries, Iterator<Map.Entry> i, SharedHelpers request) throws IOException {
    if (i.hasNext()) {
        Map.Entry entry = i.next();
        $this$appendEntries.append(SharedHelpers.toCharSequence(entry.getKey()));
        $this$appendEntries.append(" : ");
        $this$appendEntries.append(SharedHelpers.toCharSequence(entry.getValue()));

        while(i.hasNext()) {
            $this$appendEntries.append(",\n  ");
            entry = i.next();
            $this$appendEntries.append(SharedHelpers.toCharSequence(entry.getKey()));
            $this$appendEntries.append(" : ");
            $this$appendEntries.append(SharedHelpers.toCharSequence(entry.getValue()));
        }
    }
}
}
