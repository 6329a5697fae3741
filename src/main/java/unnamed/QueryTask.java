/*
 * Runnable that runs one of two deferred jobs chosen by kind. Kind 0 sets event_state to 1 on the
 * offline buffered ping rows for one query id in SQLite, then flushes them with the given
 * PingEvent. Any other kind fills the argument map from a ParameterBuilder's provider and its own
 * params, then adds a fixed "f" entry and the context.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;
import java.util.HashMap;

public final class QueryTask
implements Runnable {
    /**
     * 0 selects the database update; every other value selects the map-filling job.
     */
    public final int kind;
    public final Object target;
    public final Serializable argument;
    public final Object extra;

    /**
     * Takes argument before target, the reverse of the field order, so callers must watch the
     * parameter positions.
     */
    public QueryTask(int kind, Serializable argument, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Serializable argument = this.argument;
        Object target = this.target;
        switch (kind) {
            default: {
                ParameterBuilder builder = (ParameterBuilder)target;
                HashMap hashMap = (HashMap)argument;
                Context context = (Context)extra;
                hashMap.putAll(builder.provider.provide());
                builder.addParams(hashMap);
                // Added after the provider's and builder's entries, so these two keys overwrite
                // any same-named values they put there.
                hashMap.put("f", "q");
                hashMap.put("ctx", context);
                return;
            }
            case 0: 
        }
        // For kind 0, target must be a SQLiteDatabase, argument the query id string, and extra a
        // PingEvent.
        SQLiteDatabase database = (SQLiteDatabase)target;
        String[] whereArgs = new String[]{(String)argument};
        PingEvent pingEvent = (PingEvent)extra;
        ContentValues contentValues = new ContentValues();
        contentValues.put("event_state", Integer.valueOf(1));
        database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", whereArgs);
        OfflinePings.flush(database, pingEvent);
        return;
    }
}
