/*
 * Room calls these hooks to create, drop, open and check the buffer's eventgate_events table.
 * createAllTables writes the table and the identity row, onOpen starts invalidation tracking
 * through the owning database, and onValidateSchema compares the live columns with the expected
 * ones.
 */
package unnamed;

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema callbacks of EventGateBufferedEventDatabase_Impl (version 2, the eventgate_events table),
 * as the left-out RoomSchemaDelegate holds them for its database kind 2.
 */
public final class EventGateOpenHelper extends RoomOpenDelegate {
    /**
     * Only onOpen uses it, to set up the database's invalidation tracker.
     */
    public final EventGateBufferedEventDatabase_Impl database;

    public EventGateOpenHelper(EventGateBufferedEventDatabase_Impl database) {
        // The first hash is also written into room_master_table by createAllTables.
        super(2, "55b3d59fce360a089ebbb1063e683141", "0486a5c61384849c5b8ea6b476cc7752");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, and IF NOT EXISTS
        // leaves an existing table and its rows in place.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `eventgate_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `event` TEXT NOT NULL, `generalExtras` TEXT)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id rewrites the same row each time, so only one hash row
        // is ever kept.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55b3d59fce360a089ebbb1063e683141')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection db) {
        // room_master_table stays, and createAllTables rewrites its row.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `eventgate_events`");
    }

    @Override
    public final void onCreate(SQLiteConnection db) {
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        database.initInvalidationTracker(db);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        LinkedHashMap<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // The arguments are name, type, not-null, primary key position (1 for id, 0 elsewhere),
        // default and origin. They must match what TableInfo.read finds for the CREATE statement.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        columns.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
        // generalExtras is the only nullable column, matching the CREATE statement where it lacks
        // NOT NULL.
        columns.put("generalExtras", new TableInfo.Column("generalExtras", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so an index on the live table also fails
        // validation.
        TableInfo expected = new TableInfo("eventgate_events", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
        TableInfo found = TableInfo.read(db, "eventgate_events");
        if (!expected.equals(found)) {
            // Room treats a false result as a failed validation and reports this text, which shows
            // both layouts.
            return new RoomOpenDelegate.ValidationResult(false, "eventgate_events(com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
