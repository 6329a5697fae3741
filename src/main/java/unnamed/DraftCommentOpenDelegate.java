/*
 * Tells Room how to create, drop and check the single draft_comment table of schema version 1.
 * createAllTables also records the identity hash in room_master_table, onOpen starts the
 * invalidation tracker, and onValidateSchema compares the live table with the expected layout.
 */
package unnamed;

import com.peltador.android.comments.data.db.DraftCommentDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** Schema callbacks for the draft_comment table of DraftCommentDatabase_Impl (DraftCommentEntity). */
public final class DraftCommentOpenDelegate extends RoomOpenDelegate {
    public final DraftCommentDatabase_Impl database;

    public DraftCommentOpenDelegate(DraftCommentDatabase_Impl database) {
        // The schema is version 1, and the same identity hash is passed twice. It must match the
        // hash written into room_master_table below.
        super(1, "5cf679f95bc59d4f1532be77b885c833", "5cf679f95bc59d4f1532be77b885c833");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        // The composite primary key lets each pair of article url and parent comment id hold at
        // most one draft.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `draft_comment` (`articleUrl` TEXT NOT NULL, `parentCommentId` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`articleUrl`, `parentCommentId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5cf679f95bc59d4f1532be77b885c833')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `draft_comment`");
    }

    @Override
    public final void onCreate(SQLiteConnection db) {
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        // Without this step, the invalidation tracker never learns of table changes, so Flows
        // built with createFlow would not re-query.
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
        // The fourth argument is the primary key position: 1 for articleUrl, 2 for
        // parentCommentId, and 0 for content, which is not part of the key.
        columns.put("articleUrl", new TableInfo.Column("articleUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("parentCommentId", new TableInfo.Column("parentCommentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the live table also fails
        // validation.
        TableInfo expected = new TableInfo("draft_comment", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
        TableInfo existing = TableInfo.read(db, "draft_comment");
        // Any difference in columns, types, nullability or key positions fails validation, and the
        // message shows both layouts.
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "draft_comment(com.peltador.android.comments.data.db.DraftCommentEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
