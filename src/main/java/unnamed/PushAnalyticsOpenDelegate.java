/*
 * Tells Room how to build, drop, open and check the push analytics database, whose only table here
 * is pending_events. On open the connection is handed to the database's onOpenInternal; on
 * validation the expected TableInfo is compared with what TableInfo.read finds on disk, and a
 * mismatch becomes a failed ValidationResult showing both.
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Room open delegate for schema version 1. The first hash passed to super is the same string createAllTables
 * writes into room_master_table; keep the two identical whenever the schema changes.
 */
public final class PushAnalyticsOpenDelegate extends RoomOpenDelegate {

    public final PushAnalyticsDatabase_Impl database;

    public PushAnalyticsOpenDelegate(PushAnalyticsDatabase_Impl database) {
        super(1, "263ccd64557d2216a274689c93cc7030", "179e7936857ab5b24a5690489189dccf");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        // getClass on the connection throws NullPointerException for a null db before any SQL
        // runs; each callback begins the same way.
        db.getClass();
        // Column names, types and NOT NULL flags here must stay in step with the TableInfo built
        // in onValidateSchema, or validation fails on open.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `pending_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // IF NOT EXISTS lets this run against a file that already has the tables without failing.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single master row and overwrites its hash
        // on each run.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '263ccd64557d2216a274689c93cc7030')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection db) {
        db.getClass();
        // Only pending_events is dropped; room_master_table stays.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `pending_events`");
    }

    @Override
    public final void onCreate(SQLiteConnection db) {
        db.getClass();
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        db.getClass();
        database.onOpenInternal(db);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        db.getClass();
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
        db.getClass();
        // Clears any FTS sync triggers through Room's DBUtil once migration ends.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        db.getClass();
        LinkedHashMap columnsPendingEvents = new LinkedHashMap();
        // The fourth argument is the primary-key position: 1 for id and 0 for every other column,
        // matching the single-column key in the CREATE statement.
        columnsPendingEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsPendingEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        columnsPendingEvents.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        // Adds the last column; a fresh set holds the foreign keys (none).
        columnsPendingEvents.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysPendingEvents = new LinkedHashSet();
        LinkedHashSet indicesPendingEvents = new LinkedHashSet();
        TableInfo _infoPendingEvents = new TableInfo("pending_events", columnsPendingEvents, foreignKeysPendingEvents, indicesPendingEvents);
        TableInfo _existingPendingEvents = TableInfo.read(db, "pending_events");
        // TableInfo equality covers columns and foreign keys, so a column that is nullable on disk
        // or has another type fails validation.
        if (!_infoPendingEvents.equals(_existingPendingEvents)) {
            return new RoomOpenDelegate.ValidationResult(false,
                    "pending_events(unnamed.PendingEvent).\n Expected:\n" + _infoPendingEvents + "\n Found:\n" + _existingPendingEvents);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
