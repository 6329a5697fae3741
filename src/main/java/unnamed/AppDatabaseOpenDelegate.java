/*
 * Defines the twelve tables, their indexes, two foreign keys and a one-row identity table for the
 * database object passed to the constructor, and checks an opened database against that same
 * schema. createAllTables builds the schema from scratch and stamps the identity hash.
 * dropAllTables removes every table except that identity table. onOpen runs on each open to turn
 * on foreign keys and start invalidation tracking. onValidateSchema rebuilds each table's expected
 * description in memory and compares it, table by table, with what the connection reports.
 */
package unnamed;

import com.peltador.cooking.integrations.localstorage.AppDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema callbacks for the twelve tables of AppDatabase_Impl. The CREATE statements in createAllTables,
 * the DROP list in dropAllTables and the expected TableInfo built in onValidateSchema must be
 * edited together, or onValidateSchema reports a mismatch.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Kept only so onOpen can start the database's invalidation tracker on each opened connection;
     * nothing else in this class reads it.
     */
    public final AppDatabase_Impl database;

    /**
     * The first argument, 9, is the schema version number handed to RoomOpenDelegate. The third
     * literal is passed only to the superclass and is not used anywhere else in this class.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The first hash string is also written into room_master_table at the end of
        // createAllTables. The two literals must stay identical.
        super(9, "63af0490efc54b4c0b60b9f69cba818c", "ed794edb7a6a35f95643a875af88383c");
        this.database = database;
    }

    // Creates all tables
    @Override
    public final void createAllTables(SQLiteConnection db) {
        // Dereferences the connection so that a null argument fails here with a
        // NullPointerException before any statement runs; every callback in this class starts the
        // same way.
        db.getClass();
        // IF NOT EXISTS lets each statement run against a file that already holds the table
        // without raising an error. The composite key allows one row per (regi_id, search_query)
        // pair, so saving the same query twice for the same regi_id reuses one key.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `RecentSearchItem` (`created_date` INTEGER NOT NULL, `regi_id` TEXT NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`regi_id`, `search_query`))");
        // AUTOINCREMENT on the INTEGER primary key means SQLite assigns id itself when none is
        // supplied and does not reuse ids of deleted rows.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `inspiration_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `title` TEXT NOT NULL, `byline` TEXT NOT NULL, `rating` INTEGER NOT NULL, `ratings_count` INTEGER NOT NULL, `cook_time` TEXT NOT NULL, `video_url` TEXT NOT NULL, `video_uri` TEXT NOT NULL, `recipe_url` TEXT NOT NULL, `duration` INTEGER NOT NULL)");
        // This unique index is what lets the two child tables below point their foreign keys at
        // video_id instead of at id. SQLite requires a foreign key's parent column to be the
        // primary key or to carry a unique index. A second row with an existing video_id is
        // rejected.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_inspiration_videos_video_id` ON `inspiration_videos` (`video_id`)");
        // ON DELETE CASCADE removes these rows when their video row is deleted, but only while
        // foreign keys are switched on in onOpen.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `inspiration_videos_tracking_params` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `algo` TEXT NOT NULL, `fellback` INTEGER NOT NULL, `imp_id` INTEGER NOT NULL, `pool` TEXT NOT NULL, `req_id` INTEGER NOT NULL, `surface` TEXT NOT NULL, `variant` TEXT NOT NULL, `isPersonalizationFailover` INTEGER NOT NULL, FOREIGN KEY(`video_id`) REFERENCES `inspiration_videos`(`video_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Being unique, this index allows at most one tracking row per video_id, for example only
        // one row for video 7.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_inspiration_videos_tracking_params_video_id` ON `inspiration_videos_tracking_params` (`video_id`)");
        // Created after inspiration_videos so that its parent already exists. Each ingredient row
        // is tied to one video through video_id and is removed with it by the cascade.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `inspiration_simplified_ingredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `display_text` TEXT NOT NULL, FOREIGN KEY(`video_id`) REFERENCES `inspiration_videos`(`video_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Not unique, so one video can have any number of ingredient rows. The index also gives
        // the cascade and lookups by video_id an index to search.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_inspiration_simplified_ingredients_video_id` ON `inspiration_simplified_ingredients` (`video_id`)");
        // name, byline, avg_rating, rating_count and image_url are the only nullable columns here,
        // and onValidateSchema marks exactly these as not required. recipe_id alone is the key, so
        // each recipe has at most one row.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `recently_viewed` (`recipe_id` INTEGER NOT NULL, `viewed_at` INTEGER NOT NULL, `origin` TEXT NOT NULL, `pending_sync` INTEGER NOT NULL, `name` TEXT, `byline` TEXT, `cook_time` TEXT NOT NULL, `avg_rating` INTEGER, `rating_count` INTEGER, `image_url` TEXT, `has_video` INTEGER NOT NULL, `url` TEXT NOT NULL, `uri` TEXT NOT NULL, `sort_key` INTEGER NOT NULL, PRIMARY KEY(`recipe_id`))");
        // next_cursor may be NULL while has_next_page is required.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `recently_viewed_remote_keys` (`id` INTEGER NOT NULL, `next_cursor` TEXT, `has_next_page` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per recipeId, holding a single lastInteractionAt value.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `cook_mode_state` (`recipeId` INTEGER NOT NULL, `lastInteractionAt` INTEGER NOT NULL, PRIMARY KEY(`recipeId`))");
        // Keyed by (recipeId, position), so each position of a recipe holds one checked value. No
        // foreign key links these rows to cook_mode_state, so removing one does not touch the
        // other.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `cook_mode_checkbox` (`recipeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `checked` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `position`))");
        // Same layout as cook_mode_state, kept in a separate table.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `recipe_ingredient_state` (`recipeId` INTEGER NOT NULL, `lastInteractionAt` INTEGER NOT NULL, PRIMARY KEY(`recipeId`))");
        // Same layout and key as cook_mode_checkbox. Rows here and there are independent even for
        // the same recipeId and position.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `recipe_ingredient_checkbox` (`recipeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `checked` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `position`))");
        // The key is (params_key, recipe_uri), so the same recipe can appear once under each
        // params_key. sort_index is an ordinary column and is not constrained to be unique.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `topic_recipe` (`params_key` TEXT NOT NULL, `recipe_uri` TEXT NOT NULL, `recipe_id` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, `name` TEXT, `byline` TEXT, `cook_time` TEXT NOT NULL, `avg_rating` INTEGER, `rating_count` INTEGER, `image_url` TEXT, `image_credit` TEXT, `image_caption` TEXT, `has_video` INTEGER NOT NULL, PRIMARY KEY(`params_key`, `recipe_uri`))");
        // One row per params_key. next_cursor, total_count and aggregations_json may be NULL,
        // while has_next_page and updated_at are required.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `topic_remote_key` (`params_key` TEXT NOT NULL, `next_cursor` TEXT, `has_next_page` INTEGER NOT NULL, `total_count` INTEGER, `aggregations_json` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`params_key`))");
        // This table is created last and is not in dropAllTables, so it survives a
        // drop-and-recreate cycle.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id keeps exactly one row in this table and overwrites
        // its hash on each run instead of failing on the primary key.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63af0490efc54b4c0b60b9f69cba818c')");
    }

    // Drops all tables
    @Override
    public final void dropAllTables(SQLiteConnection db) {
        db.getClass();
        // The list covers the twelve tables created above. room_master_table is left in place and
        // is overwritten by the next createAllTables.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `RecentSearchItem`");
        // The parent is dropped before its two child tables. If foreign keys are on, dropping it
        // first deletes its rows, and ON DELETE CASCADE then empties the children before they are
        // dropped.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `inspiration_videos`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `inspiration_videos_tracking_params`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `inspiration_simplified_ingredients`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `recently_viewed`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `recently_viewed_remote_keys`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `cook_mode_state`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `cook_mode_checkbox`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `recipe_ingredient_state`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `recipe_ingredient_checkbox`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `topic_recipe`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `topic_remote_key`");
    }

    /**
     * Beyond the null check, no work is done here after the tables are created.
     */
    @Override
    public final void onCreate(SQLiteConnection db) {
        db.getClass();
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        db.getClass();
        // SQLite keeps foreign key enforcement off by default and applies this setting per
        // connection, so it has to run on every open. Without it the two ON DELETE CASCADE clauses
        // have no effect.
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
        database.initInvalidationTracker(db);
    }

    /**
     * Only the null check runs before migrations.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        db.getClass();
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
        db.getClass();
        // Called after migrations complete, so triggers are removed from the already migrated
        // schema.
        DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares the expected schema of every table with the one found in the database
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Tables are checked in the same order as createAllTables. The method returns at the first
        // table that differs, so later tables are not examined in that call.
        db.getClass();
        // The map is keyed by column name. Each TableInfo.Column takes the name, the declared
        // type, whether it is NOT NULL, and the column's position in the primary key, where 0
        // means not part of the key.
        LinkedHashMap columns1 = new LinkedHashMap();
        columns1.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
        columns1.put("regi_id", new TableInfo.Column("regi_id", "TEXT", true, 1, null, 1));
        // Key positions follow the order in PRIMARY KEY(`regi_id`, `search_query`). regi_id is 1,
        // search_query is 2, and created_date is 0. Swapping the order in the CREATE statement
        // without updating these numbers makes the comparison fail.
        columns1.put("search_query", new TableInfo.Column("search_query", "TEXT", true, 2, null, 1)); LinkedHashSet constraints1 = new LinkedHashSet();
        LinkedHashSet indices1 = new LinkedHashSet();
        // No foreign keys or indexes are expected, so both sets stay empty.
        TableInfo t1 = new TableInfo("RecentSearchItem", columns1, constraints1, indices1);
        // Reads the live table's columns, foreign keys and indexes from the connection for
        // comparison.
        TableInfo m1 = TableInfo.read(db, "RecentSearchItem");
        // Equality covers the expected columns, foreign keys and indexes together, so a difference
        // in any one of them fails the check.
        if (!t1.equals(m1)) {
            // The failure message carries the table name, the entity class it maps to, and both
            // descriptions, so the two can be compared directly.
            return new RoomOpenDelegate.ValidationResult(false, "RecentSearchItem(com.peltador.cooking.integrations.localstorage.model.RecentSearchItem).\n Expected:\n" + t1 + "\n Found:\n" + m1);
        }

        LinkedHashMap columns2 = new LinkedHashMap();
        // id is the only key column, so its position is 1 and every other column here is 0.
        columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns2.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, 1));
        columns2.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, 1));
        columns2.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        columns2.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        columns2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columns2.put("byline", new TableInfo.Column("byline", "TEXT", true, 0, null, 1));
        columns2.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
        columns2.put("ratings_count", new TableInfo.Column("ratings_count", "INTEGER", true, 0, null, 1));
        columns2.put("cook_time", new TableInfo.Column("cook_time", "TEXT", true, 0, null, 1));
        columns2.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, 1));
        columns2.put("video_uri", new TableInfo.Column("video_uri", "TEXT", true, 0, null, 1));
        columns2.put("recipe_url", new TableInfo.Column("recipe_url", "TEXT", true, 0, null, 1));
        columns2.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints2 = new LinkedHashSet();
        LinkedHashSet indices2 = new LinkedHashSet();
        // Arguments are the index name, unique = true, the indexed columns and their sort orders.
        // ASC matches the default order in the CREATE INDEX statement.
        indices2.add(new TableInfo.Index("index_inspiration_videos_video_id", true, Collections.singletonList("video_id"), Collections.singletonList("ASC")));
        TableInfo t2 = new TableInfo("inspiration_videos", columns2, constraints2, indices2);
        TableInfo m2 = TableInfo.read(db, "inspiration_videos");
        if (!t2.equals(m2)) {
            return new RoomOpenDelegate.ValidationResult(false, "inspiration_videos(com.peltador.cooking.integrations.localstorage.model.InspirationVideoEntity).\n Expected:\n" + t2 + "\n Found:\n" + m2);
        }

        LinkedHashMap columns3 = new LinkedHashMap();
        columns3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns3.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, 1));
        columns3.put("algo", new TableInfo.Column("algo", "TEXT", true, 0, null, 1));
        columns3.put("fellback", new TableInfo.Column("fellback", "INTEGER", true, 0, null, 1));
        columns3.put("imp_id", new TableInfo.Column("imp_id", "INTEGER", true, 0, null, 1));
        columns3.put("pool", new TableInfo.Column("pool", "TEXT", true, 0, null, 1));
        columns3.put("req_id", new TableInfo.Column("req_id", "INTEGER", true, 0, null, 1));
        columns3.put("surface", new TableInfo.Column("surface", "TEXT", true, 0, null, 1));
        columns3.put("variant", new TableInfo.Column("variant", "TEXT", true, 0, null, 1));
        columns3.put("isPersonalizationFailover", new TableInfo.Column("isPersonalizationFailover", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints3 = new LinkedHashSet();
        // Argument order is the referenced table, ON DELETE, ON UPDATE, the local columns, then
        // the referenced columns. "CASCADE" and "NO ACTION" therefore map to ON DELETE CASCADE and
        // ON UPDATE NO ACTION in the CREATE statement.
        constraints3.add(new TableInfo.ForeignKey("inspiration_videos", "CASCADE", "NO ACTION", Collections.singletonList("video_id"), Collections.singletonList("video_id")));
        LinkedHashSet indices3 = new LinkedHashSet();
        // Expected as unique, matching the CREATE UNIQUE INDEX statement for this table.
        indices3.add(new TableInfo.Index("index_inspiration_videos_tracking_params_video_id", true, Collections.singletonList("video_id"), Collections.singletonList("ASC")));
        TableInfo t3 = new TableInfo("inspiration_videos_tracking_params", columns3, constraints3, indices3);
        TableInfo m3 = TableInfo.read(db, "inspiration_videos_tracking_params");
        if (!t3.equals(m3)) {
            return new RoomOpenDelegate.ValidationResult(false, "inspiration_videos_tracking_params(com.peltador.cooking.integrations.localstorage.model.InspirationVideoTrackingParamEntity).\n Expected:\n" + t3 + "\n Found:\n" + m3);
        }

        LinkedHashMap columns4 = new LinkedHashMap();
        columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns4.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, 1));
        columns4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns4.put("display_text", new TableInfo.Column("display_text", "TEXT", true, 0, null, 1)); LinkedHashSet constraints4 = new LinkedHashSet();
        // Same foreign key shape as the tracking table: video_id references
        // inspiration_videos.video_id with a cascading delete.
        constraints4.add(new TableInfo.ForeignKey("inspiration_videos", "CASCADE", "NO ACTION", Collections.singletonList("video_id"), Collections.singletonList("video_id")));
        LinkedHashSet indices4 = new LinkedHashSet();
        // unique is false here because this index was created with plain CREATE INDEX. Marking it
        // true would fail validation against a correctly created table.
        indices4.add(new TableInfo.Index("index_inspiration_simplified_ingredients_video_id", false, Collections.singletonList("video_id"), Collections.singletonList("ASC")));
        TableInfo t4 = new TableInfo("inspiration_simplified_ingredients", columns4, constraints4, indices4);
        TableInfo m4 = TableInfo.read(db, "inspiration_simplified_ingredients");
        if (!t4.equals(m4)) {
            return new RoomOpenDelegate.ValidationResult(false, "inspiration_simplified_ingredients(com.peltador.cooking.integrations.localstorage.model.InspirationSimplifiedIngredientEntity).\n Expected:\n" + t4 + "\n Found:\n" + m4);
        }

        LinkedHashMap columns5 = new LinkedHashMap();
        columns5.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 1, null, 1));
        columns5.put("viewed_at", new TableInfo.Column("viewed_at", "INTEGER", true, 0, null, 1));
        columns5.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
        columns5.put("pending_sync", new TableInfo.Column("pending_sync", "INTEGER", true, 0, null, 1));
        // The false flag marks a column with no NOT NULL in the CREATE statement. It must stay in
        // step with the nullable list there.
        columns5.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns5.put("byline", new TableInfo.Column("byline", "TEXT", false, 0, null, 1));
        columns5.put("cook_time", new TableInfo.Column("cook_time", "TEXT", true, 0, null, 1));
        columns5.put("avg_rating", new TableInfo.Column("avg_rating", "INTEGER", false, 0, null, 1));
        columns5.put("rating_count", new TableInfo.Column("rating_count", "INTEGER", false, 0, null, 1));
        columns5.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        columns5.put("has_video", new TableInfo.Column("has_video", "INTEGER", true, 0, null, 1));
        columns5.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columns5.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        columns5.put("sort_key", new TableInfo.Column("sort_key", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints5 = new LinkedHashSet();
        LinkedHashSet indices5 = new LinkedHashSet();
        TableInfo t5 = new TableInfo("recently_viewed", columns5, constraints5, indices5);
        TableInfo m5 = TableInfo.read(db, "recently_viewed");
        if (!t5.equals(m5)) {
            return new RoomOpenDelegate.ValidationResult(false, "recently_viewed(com.peltador.cooking.integrations.localstorage.model.RecentlyViewedRecipeEntity).\n Expected:\n" + t5 + "\n Found:\n" + m5);
        }

        LinkedHashMap columns6 = new LinkedHashMap();
        // An INTEGER primary key with no AUTOINCREMENT, so rows carry whatever id the caller
        // writes.
        columns6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns6.put("next_cursor", new TableInfo.Column("next_cursor", "TEXT", false, 0, null, 1));
        columns6.put("has_next_page", new TableInfo.Column("has_next_page", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints6 = new LinkedHashSet();
        LinkedHashSet indices6 = new LinkedHashSet();
        TableInfo t6 = new TableInfo("recently_viewed_remote_keys", columns6, constraints6, indices6);
        TableInfo m6 = TableInfo.read(db, "recently_viewed_remote_keys");
        if (!t6.equals(m6)) {
            return new RoomOpenDelegate.ValidationResult(false, "recently_viewed_remote_keys(com.peltador.cooking.integrations.localstorage.model.RecentlyViewedRemoteKeyEntity).\n Expected:\n" + t6 + "\n Found:\n" + m6);
        }

        LinkedHashMap columns7 = new LinkedHashMap();
        columns7.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, 1));
        columns7.put("lastInteractionAt", new TableInfo.Column("lastInteractionAt", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints7 = new LinkedHashSet();
        LinkedHashSet indices7 = new LinkedHashSet();
        TableInfo t7 = new TableInfo("cook_mode_state", columns7, constraints7, indices7);
        TableInfo m7 = TableInfo.read(db, "cook_mode_state");
        if (!t7.equals(m7)) {
            return new RoomOpenDelegate.ValidationResult(false, "cook_mode_state(com.peltador.cooking.integrations.localstorage.model.CookModeStateEntity).\n Expected:\n" + t7 + "\n Found:\n" + m7);
        }

        LinkedHashMap columns8 = new LinkedHashMap();
        columns8.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, 1));
        // Position 2 makes this the second key column after recipeId, which is 1, matching PRIMARY
        // KEY(`recipeId`, `position`).
        columns8.put("position", new TableInfo.Column("position", "INTEGER", true, 2, null, 1));
        columns8.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints8 = new LinkedHashSet();
        LinkedHashSet indices8 = new LinkedHashSet();
        TableInfo t8 = new TableInfo("cook_mode_checkbox", columns8, constraints8, indices8);
        TableInfo m8 = TableInfo.read(db, "cook_mode_checkbox");
        if (!t8.equals(m8)) {
            return new RoomOpenDelegate.ValidationResult(false, "cook_mode_checkbox(com.peltador.cooking.integrations.localstorage.model.CookModeCheckboxEntity).\n Expected:\n" + t8 + "\n Found:\n" + m8);
        }

        LinkedHashMap columns9 = new LinkedHashMap();
        columns9.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, 1));
        columns9.put("lastInteractionAt", new TableInfo.Column("lastInteractionAt", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints9 = new LinkedHashSet();
        LinkedHashSet indices9 = new LinkedHashSet();
        TableInfo t9 = new TableInfo("recipe_ingredient_state", columns9, constraints9, indices9);
        TableInfo m9 = TableInfo.read(db, "recipe_ingredient_state");
        if (!t9.equals(m9)) {
            return new RoomOpenDelegate.ValidationResult(false, "recipe_ingredient_state(com.peltador.cooking.integrations.localstorage.model.RecipeIngredientStateEntity).\n Expected:\n" + t9 + "\n Found:\n" + m9);
        }

        LinkedHashMap columns10 = new LinkedHashMap();
        columns10.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, 1));
        // The same two-column key as cook_mode_checkbox: recipeId is 1 and position is 2.
        columns10.put("position", new TableInfo.Column("position", "INTEGER", true, 2, null, 1));
        columns10.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints10 = new LinkedHashSet();
        LinkedHashSet indices10 = new LinkedHashSet();
        TableInfo t10 = new TableInfo("recipe_ingredient_checkbox", columns10, constraints10, indices10);
        TableInfo m10 = TableInfo.read(db, "recipe_ingredient_checkbox");
        if (!t10.equals(m10)) {
            return new RoomOpenDelegate.ValidationResult(false, "recipe_ingredient_checkbox(com.peltador.cooking.integrations.localstorage.model.RecipeIngredientCheckboxEntity).\n Expected:\n" + t10 + "\n Found:\n" + m10);
        }

        LinkedHashMap columns11 = new LinkedHashMap();
        columns11.put("params_key", new TableInfo.Column("params_key", "TEXT", true, 1, null, 1));
        // recipe_uri is the second key column. recipe_id, although it names a recipe, is not part
        // of the key here.
        columns11.put("recipe_uri", new TableInfo.Column("recipe_uri", "TEXT", true, 2, null, 1));
        columns11.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, 1));
        columns11.put("sort_index", new TableInfo.Column("sort_index", "INTEGER", true, 0, null, 1));
        columns11.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns11.put("byline", new TableInfo.Column("byline", "TEXT", false, 0, null, 1));
        columns11.put("cook_time", new TableInfo.Column("cook_time", "TEXT", true, 0, null, 1));
        columns11.put("avg_rating", new TableInfo.Column("avg_rating", "INTEGER", false, 0, null, 1));
        columns11.put("rating_count", new TableInfo.Column("rating_count", "INTEGER", false, 0, null, 1));
        columns11.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        columns11.put("image_credit", new TableInfo.Column("image_credit", "TEXT", false, 0, null, 1));
        columns11.put("image_caption", new TableInfo.Column("image_caption", "TEXT", false, 0, null, 1));
        columns11.put("has_video", new TableInfo.Column("has_video", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints11 = new LinkedHashSet();
        LinkedHashSet indices11 = new LinkedHashSet();
        TableInfo t11 = new TableInfo("topic_recipe", columns11, constraints11, indices11);
        TableInfo m11 = TableInfo.read(db, "topic_recipe");
        if (!t11.equals(m11)) {
            return new RoomOpenDelegate.ValidationResult(false, "topic_recipe(com.peltador.cooking.integrations.localstorage.model.TopicRecipeEntity).\n Expected:\n" + t11 + "\n Found:\n" + m11);
        }

        LinkedHashMap columns12 = new LinkedHashMap();
        columns12.put("params_key", new TableInfo.Column("params_key", "TEXT", true, 1, null, 1));
        columns12.put("next_cursor", new TableInfo.Column("next_cursor", "TEXT", false, 0, null, 1));
        columns12.put("has_next_page", new TableInfo.Column("has_next_page", "INTEGER", true, 0, null, 1));
        columns12.put("total_count", new TableInfo.Column("total_count", "INTEGER", false, 0, null, 1));
        columns12.put("aggregations_json", new TableInfo.Column("aggregations_json", "TEXT", false, 0, null, 1));
        // updated_at is the last required column. Any column added to the CREATE statement needs a
        // matching entry in this map, or the column sets differ.
        columns12.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1)); LinkedHashSet constraints12 = new LinkedHashSet();
        LinkedHashSet indices12 = new LinkedHashSet();
        TableInfo t12 = new TableInfo("topic_remote_key", columns12, constraints12, indices12);
        TableInfo m12 = TableInfo.read(db, "topic_remote_key");
        if (!t12.equals(m12)) {
            return new RoomOpenDelegate.ValidationResult(false, "topic_remote_key(com.peltador.cooking.integrations.localstorage.model.TopicRemoteKeyEntity).\n Expected:\n" + t12 + "\n Found:\n" + m12);
        }

        // Reached only when all twelve tables matched. The message is null because there is no
        // difference to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
