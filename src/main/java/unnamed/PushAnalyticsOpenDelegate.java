package unnamed;

import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Room open delegate for schema version 1. The first hash passed to super is the same string a()
 * writes into room_master_table; keep the two identical whenever the schema changes.
 */
public final class PushAnalyticsOpenDelegate extends androidx.room.l {

    public final PushAnalyticsDatabase_Impl database;

    public PushAnalyticsOpenDelegate(PushAnalyticsDatabase_Impl database) {
        super(1, "263ccd64557d2216a274689c93cc7030", "17b53650739bc42392bd7d990a471ac9");
        this.database = database;
    }

    @Override
    public final void a(SupportDatabase db) {
        db.getClass();
        // Column names, types and NOT NULL flags here must stay in step with the TableInfo built
        // in j(), or validation fails on open.
        SqlExec.execute(db, "CREATE TABLE IF NOT EXISTS `pending_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        SqlExec.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, however often this
        // runs.
        SqlExec.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '263ccd64557d2216a274689c93cc7030')");
    }

    @Override
    public final void b(SupportDatabase db) {
        db.getClass();
        // Drops the only table this schema creates; room_master_table is left alone.
        SqlExec.execute(db, "DROP TABLE IF EXISTS `pending_events`");
    }

    @Override
    public final void f(SupportDatabase db) {
        db.getClass();
    }

    @Override
    public final void g(SupportDatabase db) {
        db.getClass();
        // Forwards the open event to the database so its own open handling runs.
        database.onOpenInternal(db);
    }

    @Override
    public final void h(SupportDatabase db) {
        db.getClass();
    }

    @Override
    public final void i(SupportDatabase db) {
        db.getClass();
        androidx.room.util.a.a(db);
    }

    @Override
    public final androidx.room.l.a j(SupportDatabase db) {
        db.getClass();
        LinkedHashMap columnsPendingEvents = new LinkedHashMap();
        columnsPendingEvents.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
        columnsPendingEvents.put("eventType", new TableInfo.Column(0, 1, "eventType", "TEXT", null, true));
        columnsPendingEvents.put("payload", new TableInfo.Column(0, 1, "payload", "TEXT", null, true));
        // Adds the last column and returns a fresh set for the foreign keys.
        LinkedHashSet foreignKeysPendingEvents = TableColumns.putAndCreateSet(columnsPendingEvents, "createdAt",
                new TableInfo.Column(0, 1, "createdAt", "INTEGER", null, true));
        // No indices are expected, so adding one to the DDL without adding it here makes
        // validation fail.
        LinkedHashSet indicesPendingEvents = new LinkedHashSet();
        TableInfo _infoPendingEvents = new TableInfo("pending_events", columnsPendingEvents, foreignKeysPendingEvents, indicesPendingEvents);
        TableInfo _existingPendingEvents = TableInfo.Reader.read(db, "pending_events");
        // Compares the expected layout with the live table; on a mismatch both descriptions go
        // into the message so the difference can be read off.
        if (!_infoPendingEvents.equals(_existingPendingEvents)) {
            return new androidx.room.l.a(false,
                    TextJoin.join("pending_events(com.peltador.android.internal.pushmessaging.analytics.internal.store.PendingEventRow).\n Expected:\n",
                    _infoPendingEvents, "\n Found:\n", _existingPendingEvents));
        }
        return new androidx.room.l.a(true, null);
    }
}
