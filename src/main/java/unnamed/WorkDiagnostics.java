/*
 * Formats work records as a tab-separated diagnostic table for logging under TAG. The table has
 * one header row and one row per record. Each row holds the id, the worker class name, the system
 * id from systemIdStore, the state name, and the names and tags looked up by the record's id, each
 * joined with ",".
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkDiagnostics {
    public static final String TAG;

    static {
        TAG = WorkManagerLogger.createTag("DiagnosticsWrkr");
    }

    public static final String formatWorkInfo(final WorkNameStore nameStore, final WorkTagStore tagStore, final SystemIdStore systemIdStore, final List list) {
        // The header begins with a newline, and each row starts with one too, so the result reads
        // as a block of lines.
        final StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (final WorkRecord workRecord : (List<WorkRecord>) list) {
            final WorkId workId = WorkRecords.idOf(workRecord);
            final String id = workRecord.id;
            // The system id is looked up by the WorkId built from the record, while names and tags
            // are looked up by the record's string id.
            final SystemIdEntry systemIdEntry = systemIdStore.find(workId);
            Integer value;
            if (systemIdEntry != null) {
                value = systemIdEntry.systemId;
            }
            else {
                value = null;
            }
            final String names = CollectionsKt.Q(nameStore.getMessages(id), ",", null, null, null, 62);
            final String tags = CollectionsKt.Q(tagStore.getTags(id), ",", null, null, null, 62);
            // A record with no system id entry appends a null Integer, which StringBuilder writes
            // as "null".
            sb.append(StringConcat.of("\n", id, "\t ")).append(workRecord.workerClassName).append("\t ").append(value).append("\t ").append(workRecord.state.name()).append("\t ").append(names).append("\t ").append(tags).append('\t');
        }
        return sb.toString();
    }
}
