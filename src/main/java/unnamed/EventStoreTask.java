/*
 * Runs one of two database jobs on an EventStore, chosen by kind. Kind 0 reads the
 * log_event_dropped table through a cursor callback. Any other kind purges events older than the
 * configured clean-up age, after recording them as dropped. Each job runs inside its own
 * transaction that is marked successful only after every step finishes, so a thrown exception
 * leaves the work rolled back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventStoreTask implements StoreOperation {
    public final int kind;
    public final EventStore store;

    public EventStoreTask(EventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        EventStore repo = this.store;
        switch (kind) {
            case 0:
                // Only forces a NullPointerException if the store is null.
                repo.getClass();
                int emptyIndex = QueryResult.EMPTY_INDEX;
                ResponseHandler responseHandler = new ResponseHandler(2);
                responseHandler.primary = null;
                responseHandler.secondary = new ArrayList();
                responseHandler.tertiary = null;
                responseHandler.quaternary = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase eventStoreDB = repo.getDatabase();
                eventStoreDB.beginTransaction();
                try {
                    QueryResult loadLogEventsDropped = (QueryResult) EventStore.tryWithCursor(eventStoreDB.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorCallback(repo, hashMap, responseHandler, 6));
                    eventStoreDB.setTransactionSuccessful();
                    return loadLogEventsDropped;
                } finally {
                    eventStoreDB.endTransaction();
                }
            default:
                // Cutoff in epoch milliseconds: with a clock reading of 10,000,000 and a clean-up
                // age of 3,000,000, events stamped before 7,000,000 are counted and then deleted.
                long epochMillisAllowed = repo.clock.getTime() - repo.config.eventCleanUpAge;
                SQLiteDatabase eventStoreDB2 = repo.getDatabase();
                eventStoreDB2.beginTransaction();
                try {
                    String[] args = {String.valueOf(epochMillisAllowed)};
                    // Counting has to happen before the delete below, because the rows are gone
                    // afterwards. Reusing the same args array keeps both statements on one cutoff.
                    Cursor cursor = eventStoreDB2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            // Records one MESSAGE_TOO_OLD drop per transport name, carrying that
                            // transport's number of expired events.
                            repo.recordLogEventDropped(count, LogEventDropped$Reason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Returns the number of deleted rows, boxed, once the transaction has been
                    // marked successful.
                    int deletedEvents = eventStoreDB2.delete("events", "timestamp_ms < ?", args);
                    eventStoreDB2.setTransactionSuccessful();
                    return Integer.valueOf(deletedEvents);
                } finally {
                    eventStoreDB2.endTransaction();
                }
        }
    }
}
