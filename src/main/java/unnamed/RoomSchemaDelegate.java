/*
 * Creates, drops and checks the SQLite tables of five separate Room databases from one delegate
 * class. The constructor overload that is called fixes databaseKind and the database object for
 * the life of the instance. Every schema callback switches on databaseKind, so one instance only
 * ever touches one database's table set. createAllTables builds tables and indexes and records an
 * identity string in room_master_table, while dropAllTables removes the other tables it made.
 * onOpen turns on foreign keys for kind 0 before handing the connection on, and onValidateSchema
 * compares an expected description of each table with what the connection reports, stopping at the
 * first mismatch. The SQL text in createAllTables and the column, index and foreign-key
 * descriptions in onValidateSchema describe the same schema, so one cannot be edited without the
 * other.
 */
package unnamed;

import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase_Impl;
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase_Impl;
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase_Impl;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDatabase_Impl;
import com.peltador.cooking.integrations.localstorage.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import androidx.room.util.TableInfo;

/**
 * Schema delegate shared by several Room databases; {@code databaseKind} selects which
 * database's tables are created, dropped and validated.
 */
public final class RoomSchemaDelegate extends OpenHelperDelegate {
    // 0 = AppDatabase, 1 = BufferedEventDatabase, 2 = EventGateBufferedEventDatabase,
    // 3 = PushAnalyticsDatabase, 4 = PushMessagingDatabase
    public final int databaseKind;
    /**
     * Database object given to the constructor, held under a broader static type. onOpen casts it
     * back to the concrete class that databaseKind names. Both fields are final and are set
     * together in each constructor, so that cast always matches the branch taken.
     */
    public final androidx.room.f database;

    /**
     * Kind 0. The first string passed to super is the same literal that createAllTables writes
     * into room_master_table for this kind, so the two have to be edited together. The leading
     * number and the second string go to the superclass unchanged.
     */
    public RoomSchemaDelegate(AppDatabase_Impl appDatabase_Impl) {
        super(9, "63af0490efc54b4c0b60b9f69cba818c", "ed794edb7a6a35f95643a875af88383c");
        this.databaseKind = 0;
        this.database = appDatabase_Impl;
    }

    /**
     * Kind 1. As with every constructor here, the first string equals the identity_hash that
     * createAllTables stores for this kind.
     */
    public RoomSchemaDelegate(BufferedEventDatabase_Impl bufferedEventDatabase_Impl) {
        super(1, "89d7e0bfbbe6ce171c942e85cd1aeafb", "ecc8f45a97adf76a9a31383c43b6cec2");
        this.databaseKind = 1;
        this.database = bufferedEventDatabase_Impl;
    }

    /**
     * Kind 2. Its first string is repeated in the room_master_table insert of case 2 in
     * createAllTables.
     */
    public RoomSchemaDelegate(EventGateBufferedEventDatabase_Impl eventGateBufferedEventDatabase_Impl) {
        super(2, "55b3d59fce360a089ebbb1063e683141", "0486a5c61384849c5b8ea6b476cc7752");
        this.databaseKind = 2;
        this.database = eventGateBufferedEventDatabase_Impl;
    }

    /**
     * Kind 3. Its first string is repeated in the room_master_table insert of case 3 in
     * createAllTables.
     */
    public RoomSchemaDelegate(PushAnalyticsDatabase_Impl pushAnalyticsDatabase_Impl) {
        super(1, "263ccd64557d2216a274689c93cc7030", "179e7936857ab5b24a5690489189dccf");
        this.databaseKind = 3;
        this.database = pushAnalyticsDatabase_Impl;
    }

    /**
     * Kind 4, handled by the default branch of every switch below. Its first string reappears in
     * that branch's room_master_table insert.
     */
    public RoomSchemaDelegate(PushMessagingDatabase_Impl pushMessagingDatabase_Impl) {
        super(1, "7dcaa8790fe44bbf808aac8574c67911", "ca596b9469991b2fc1e397fb61611a54");
        this.databaseKind = 4;
        this.database = pushMessagingDatabase_Impl;
    }

    /**
     * For the current kind, runs the CREATE statements for the tables and indexes, then creates
     * room_master_table and stores the identity string under id 42. Every statement uses IF NOT
     * EXISTS, so a connection that already has some of the tables only gains the missing ones
     * instead of failing. INSERT OR REPLACE on a fixed id keeps a single identity row no matter
     * how often this runs. Each case returns right after its own statements, so no kind falls
     * through into another database's tables.
     */
    @Override
    public final void createAllTables(DatabaseConnection databaseConnection) {
        // databaseKind only ever holds 0 to 4, because the constructors are its only writers. The
        // default branch therefore serves kind 4.
        switch (this.databaseKind) {
            case 0:
                // Composite primary key: a row is identified by the pair of regi_id and
                // search_query, so the same query text can be stored once for each regi_id.
                // onValidateSchema mirrors this with primary-key positions 1 and 2 on those
                // columns and 0 on created_date.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `RecentSearchItem` (`created_date` INTEGER NOT NULL, `regi_id` TEXT NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`regi_id`, `search_query`))");
                // id is the AUTOINCREMENT key, but the two child tables below refer to video_id
                // instead. SQLite requires the parent column of a foreign key to be a primary key
                // or to carry a unique index, and the next statement supplies that index.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `inspiration_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `title` TEXT NOT NULL, `byline` TEXT NOT NULL, `rating` INTEGER NOT NULL, `ratings_count` INTEGER NOT NULL, `cook_time` TEXT NOT NULL, `video_url` TEXT NOT NULL, `video_uri` TEXT NOT NULL, `recipe_url` TEXT NOT NULL, `duration` INTEGER NOT NULL)");
                // The unique index on video_id is what lets the child tables' foreign keys point
                // at this column. Without it, SQLite reports a foreign key mismatch when those
                // tables are used with enforcement on. It also rejects two videos with the same
                // video_id.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_inspiration_videos_video_id` ON `inspiration_videos` (`video_id`)");
                // Each tracking row references inspiration_videos by video_id with ON DELETE
                // CASCADE, so deleting a video removes its tracking row. That only happens on
                // connections where foreign keys are enabled, which onOpen does for this kind.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `inspiration_videos_tracking_params` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `algo` TEXT NOT NULL, `fellback` INTEGER NOT NULL, `imp_id` INTEGER NOT NULL, `pool` TEXT NOT NULL, `req_id` INTEGER NOT NULL, `surface` TEXT NOT NULL, `variant` TEXT NOT NULL, `isPersonalizationFailover` INTEGER NOT NULL, FOREIGN KEY(`video_id`) REFERENCES `inspiration_videos`(`video_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Because this index is unique, a video can have at most one tracking row. The
                // ingredient table below uses a plain index instead, so a video can have many
                // ingredient rows.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_inspiration_videos_tracking_params_video_id` ON `inspiration_videos_tracking_params` (`video_id`)");
                // Like the tracking table, this cascades from inspiration_videos on delete, but
                // here video_id is not unique.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `inspiration_simplified_ingredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `display_text` TEXT NOT NULL, FOREIGN KEY(`video_id`) REFERENCES `inspiration_videos`(`video_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Plain index on the child column. It serves lookups by video and the search for
                // child rows that a cascading delete from inspiration_videos performs.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE INDEX IF NOT EXISTS `index_inspiration_simplified_ingredients_video_id` ON `inspiration_simplified_ingredients` (`video_id`)");
                // Keyed by recipe_id alone, so the table holds at most one row per recipe. The
                // columns without NOT NULL (name, byline, avg_rating, rating_count, image_url) are
                // exactly the ones onValidateSchema marks as nullable.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `recently_viewed` (`recipe_id` INTEGER NOT NULL, `viewed_at` INTEGER NOT NULL, `origin` TEXT NOT NULL, `pending_sync` INTEGER NOT NULL, `name` TEXT, `byline` TEXT, `cook_time` TEXT NOT NULL, `avg_rating` INTEGER, `rating_count` INTEGER, `image_url` TEXT, `has_video` INTEGER NOT NULL, `url` TEXT NOT NULL, `uri` TEXT NOT NULL, `sort_key` INTEGER NOT NULL, PRIMARY KEY(`recipe_id`))");
                // Keyed by id. next_cursor is the only column that may be NULL.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `recently_viewed_remote_keys` (`id` INTEGER NOT NULL, `next_cursor` TEXT, `has_next_page` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // One row per recipeId. No foreign key ties it to cook_mode_checkbox, so deleting
                // a row here leaves that recipe's checkbox rows in place.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `cook_mode_state` (`recipeId` INTEGER NOT NULL, `lastInteractionAt` INTEGER NOT NULL, PRIMARY KEY(`recipeId`))");
                // The composite key of recipeId and position allows one checked flag per position
                // per recipe. checked is stored as INTEGER because SQLite has no boolean column
                // type.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `cook_mode_checkbox` (`recipeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `checked` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `position`))");
                // Same layout as cook_mode_state but a separate table, and again with no foreign
                // key to its checkbox table.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `recipe_ingredient_state` (`recipeId` INTEGER NOT NULL, `lastInteractionAt` INTEGER NOT NULL, PRIMARY KEY(`recipeId`))");
                // Same layout and composite key as cook_mode_checkbox.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `recipe_ingredient_checkbox` (`recipeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `checked` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `position`))");
                // Keyed by params_key together with recipe_uri, so one recipe can appear under
                // several params_key values but only once within each. recipe_id is not part of
                // the key.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `topic_recipe` (`params_key` TEXT NOT NULL, `recipe_uri` TEXT NOT NULL, `recipe_id` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, `name` TEXT, `byline` TEXT, `cook_time` TEXT NOT NULL, `avg_rating` INTEGER, `rating_count` INTEGER, `image_url` TEXT, `image_credit` TEXT, `image_caption` TEXT, `has_video` INTEGER NOT NULL, PRIMARY KEY(`params_key`, `recipe_uri`))");
                // One row per params_key. total_count and aggregations_json may be NULL, while
                // has_next_page and updated_at may not.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `topic_remote_key` (`params_key` TEXT NOT NULL, `next_cursor` TEXT, `has_next_page` INTEGER NOT NULL, `total_count` INTEGER, `aggregations_json` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`params_key`))");
                // Every kind creates this table last. Room keeps the schema's identity hash in it.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 makes this a single-row record. The literal matches the first
                // string in the kind-0 constructor.
                ScreenHelpers.executeStatement(databaseConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63af0490efc54b4c0b60b9f69cba818c')");
                return;
            case 1:
                // Only the AUTOINCREMENT id is keyed. The status fields are TEXT, and every column
                // is NOT NULL.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `validatedStatus` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, `archive` INTEGER NOT NULL, `event` TEXT NOT NULL)");
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Identity literal for kind 1, the same as the string in its constructor.
                ScreenHelpers.executeStatement(databaseConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89d7e0bfbbe6ce171c942e85cd1aeafb')");
                return;
            case 2:
                // generalExtras is the only nullable column, which matches the false not-null flag
                // it gets in onValidateSchema.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `eventgate_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `event` TEXT NOT NULL, `generalExtras` TEXT)");
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Identity literal for kind 2, matching its constructor.
                ScreenHelpers.executeStatement(databaseConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55b3d59fce360a089ebbb1063e683141')");
                return;
            case 3:
                // A single table with an AUTOINCREMENT id and no indexes.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `pending_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Identity literal for kind 3, matching its constructor.
                ScreenHelpers.executeStatement(databaseConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '263ccd64557d2216a274689c93cc7030')");
                return;
            default:
                // id is declared last but is still the primary key. The validation map also adds
                // id last and gives it primary-key position 1.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `Subscription` (`token` TEXT NOT NULL, `tags` TEXT NOT NULL, `regiId` INTEGER NOT NULL, `appVersion` TEXT NOT NULL, `isReady` INTEGER NOT NULL, `environment` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by the TEXT tag column. title, tagDescription and tagGroupTitle are the
                // nullable columns.
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS `Tag` (`tag` TEXT NOT NULL, `title` TEXT, `tagDescription` TEXT, `isDefault` INTEGER NOT NULL, `isPushkinTag` INTEGER NOT NULL, `tagGroupTitle` TEXT, PRIMARY KEY(`tag`))");
                ScreenHelpers.executeStatement(databaseConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Identity literal for kind 4, matching its constructor.
                ScreenHelpers.executeStatement(databaseConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dcaa8790fe44bbf808aac8574c67911')");
                return;
        }
    }

    /**
     * Drops the tables that createAllTables made for this kind and leaves room_master_table alone.
     * IF EXISTS lets this run on a partly built database without error. Dropping a table in SQLite
     * also drops its indexes, which is why there is no DROP INDEX here.
     */
    @Override
    public final void dropAllTables(DatabaseConnection databaseConnection) {
        switch (this.databaseKind) {
            case 0:
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `RecentSearchItem`");
                // When foreign keys are enabled, SQLite deletes a parent table's rows before
                // dropping it. That deletion cascades into the two child tables, which are then
                // dropped by the next two statements.
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `inspiration_videos`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `inspiration_videos_tracking_params`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `inspiration_simplified_ingredients`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `recently_viewed`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `recently_viewed_remote_keys`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `cook_mode_state`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `cook_mode_checkbox`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `recipe_ingredient_state`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `recipe_ingredient_checkbox`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `topic_recipe`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `topic_remote_key`");
                return;
            case 1:
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `events`");
                return;
            case 2:
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `eventgate_events`");
                return;
            case 3:
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `pending_events`");
                return;
            default:
                // Default branch, serving kind 4.
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `Subscription`");
                ScreenHelpers.executeStatement(databaseConnection, "DROP TABLE IF EXISTS `Tag`");
                return;
        }
    }

    /**
     * Does nothing for any kind; all table building happens in createAllTables.
     */
    @Override
    public final void onCreate(DatabaseConnection databaseConnection) {
    }

    /**
     * For kind 0, enables foreign key enforcement first. Then every kind passes the connection to
     * A on its own database object. Each cast matches the constructor that set databaseKind, so
     * none can fail.
     */
    @Override
    public final void onOpen(DatabaseConnection databaseConnection) {
        // Read once into a local, then cast in whichever branch runs.
        androidx.room.f roomDatabase = this.database;
        switch (this.databaseKind) {
            case 0:
                ScreenHelpers.executeStatement(databaseConnection, "PRAGMA foreign_keys = ON");
                ((AppDatabase_Impl) roomDatabase).A(databaseConnection);
                return;
            case 1:
                ((BufferedEventDatabase_Impl) roomDatabase).A(databaseConnection);
                return;
            case 2:
                ((EventGateBufferedEventDatabase_Impl) roomDatabase).A(databaseConnection);
                return;
            case 3:
                ((PushAnalyticsDatabase_Impl) roomDatabase).A(databaseConnection);
                return;
            default:
                ((PushMessagingDatabase_Impl) roomDatabase).A(databaseConnection);
                return;
        }
    }

    /**
     * Every kind makes the same call with the connection, so the switch does not change the
     * outcome.
     */
    @Override
    public final void onPostMigrate(DatabaseConnection databaseConnection) {
        switch (this.databaseKind) {
            case 0:
                androidx.room.util.a.a(databaseConnection);
                return;
            case 1:
                androidx.room.util.a.a(databaseConnection);
                return;
            case 2:
                androidx.room.util.a.a(databaseConnection);
                return;
            case 3:
                androidx.room.util.a.a(databaseConnection);
                return;
            default:
                androidx.room.util.a.a(databaseConnection);
                return;
        }
    }

    /**
     * Empty for every kind.
     */
    @Override
    public final void onPreMigrate(DatabaseConnection databaseConnection) {
    }

    /**
     * Checks the tables of the current kind one at a time, in the order createAllTables creates
     * them. For each table it builds the expected TableInfo and compares it with the one
     * SerializedMap.readTableInfo returns for that name. The first mismatch returns a failed
     * result naming the table and its entity class, with the expected and found descriptions, and
     * later tables are not read. A result with a null message and true comes back only when every
     * table of the kind matches.
     */
    @Override
    public final ValidationResult onValidateSchema(DatabaseConnection databaseConnection) {
        // Assigned only in the last kind-0 comparison; every other path returns directly.
        ValidationResult validationResult;
        switch (this.databaseKind) {
            case 0:
                // Comparing with the CREATE statements shows the ColumnInfo arguments. The first
                // is the column's position in the PRIMARY KEY (0 when not part of it), then come
                // name and SQL type, and the final boolean is true for NOT NULL. For example,
                // created_date gets 0 while regi_id and search_query get 1 and 2, following
                // PRIMARY KEY(`regi_id`, `search_query`).
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("created_date", new ColumnInfo(0, 1, "created_date", "INTEGER", null, true));
                linkedHashMap.put("regi_id", new ColumnInfo(1, 1, "regi_id", "TEXT", null, true));
                // putWithNewSet adds the last column and returns the set passed as the table's
                // foreign keys. That set stays empty here, and the index set is empty because this
                // table has no index.
                TableInfo tableInfo = new TableInfo("RecentSearchItem", linkedHashMap, BuilderHelper.putWithNewSet(linkedHashMap, "search_query", new ColumnInfo(2, 1, "search_query", "TEXT", null, true)), new LinkedHashSet());
                TableInfo foundTableInfo = SerializedMap.readTableInfo(databaseConnection, "RecentSearchItem");
                // Any difference in columns, keys or indexes fails here and skips every later
                // table.
                if (tableInfo.equals(foundTableInfo)) {
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    // id is the AUTOINCREMENT primary key, hence position 1. video_id is an
                    // ordinary column even though other tables refer to it; its uniqueness comes
                    // from the index below.
                    linkedHashMap2.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                    linkedHashMap2.put("video_id", new ColumnInfo(0, 1, "video_id", "INTEGER", null, true));
                    linkedHashMap2.put("recipe_id", new ColumnInfo(0, 1, "recipe_id", "INTEGER", null, true));
                    linkedHashMap2.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
                    linkedHashMap2.put("image_url", new ColumnInfo(0, 1, "image_url", "TEXT", null, true));
                    linkedHashMap2.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
                    linkedHashMap2.put("byline", new ColumnInfo(0, 1, "byline", "TEXT", null, true));
                    linkedHashMap2.put("rating", new ColumnInfo(0, 1, "rating", "INTEGER", null, true));
                    linkedHashMap2.put("ratings_count", new ColumnInfo(0, 1, "ratings_count", "INTEGER", null, true));
                    linkedHashMap2.put("cook_time", new ColumnInfo(0, 1, "cook_time", "TEXT", null, true));
                    linkedHashMap2.put("video_url", new ColumnInfo(0, 1, "video_url", "TEXT", null, true));
                    linkedHashMap2.put("video_uri", new ColumnInfo(0, 1, "video_uri", "TEXT", null, true));
                    linkedHashMap2.put("recipe_url", new ColumnInfo(0, 1, "recipe_url", "TEXT", null, true));
                    // inspiration_videos declares no foreign key of its own, so nothing is added
                    // to this set.
                    LinkedHashSet foreignKeys = BuilderHelper.putWithNewSet(linkedHashMap2, "duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, true));
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    // The unique flag is true to match CREATE UNIQUE INDEX, on video_id in
                    // ascending order. The index name has to equal the one in createAllTables
                    // exactly, or this table fails.
                    linkedHashSet.add(new IndexInfo("index_inspiration_videos_video_id", true, kotlin.collections.a.b("video_id"), kotlin.collections.a.b("ASC")));
                    TableInfo tableInfo2 = new TableInfo("inspiration_videos", linkedHashMap2, foreignKeys, linkedHashSet);
                    TableInfo foundTableInfo2 = SerializedMap.readTableInfo(databaseConnection, "inspiration_videos");
                    if (tableInfo2.equals(foundTableInfo2)) {
                        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                        linkedHashMap3.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                        linkedHashMap3.put("video_id", new ColumnInfo(0, 1, "video_id", "INTEGER", null, true));
                        linkedHashMap3.put("algo", new ColumnInfo(0, 1, "algo", "TEXT", null, true));
                        linkedHashMap3.put("fellback", new ColumnInfo(0, 1, "fellback", "INTEGER", null, true));
                        linkedHashMap3.put("imp_id", new ColumnInfo(0, 1, "imp_id", "INTEGER", null, true));
                        linkedHashMap3.put("pool", new ColumnInfo(0, 1, "pool", "TEXT", null, true));
                        linkedHashMap3.put("req_id", new ColumnInfo(0, 1, "req_id", "INTEGER", null, true));
                        linkedHashMap3.put("surface", new ColumnInfo(0, 1, "surface", "TEXT", null, true));
                        linkedHashMap3.put("variant", new ColumnInfo(0, 1, "variant", "TEXT", null, true));
                        LinkedHashSet foreignKeys2 = BuilderHelper.putWithNewSet(linkedHashMap3, "isPersonalizationFailover", new ColumnInfo(0, 1, "isPersonalizationFailover", "INTEGER", null, true));
                        // Describes the foreign key: it references inspiration_videos, deletes
                        // with CASCADE, updates with NO ACTION, and maps local video_id to parent
                        // video_id. This matches the clause in the CREATE statement, so a table
                        // built without it, or with another action, fails validation.
                        foreignKeys2.add(new ForeignKeyInfo("inspiration_videos", "CASCADE", "NO ACTION", kotlin.collections.a.b("video_id"), kotlin.collections.a.b("video_id")));
                        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                        // Unique, matching the CREATE UNIQUE INDEX for this table.
                        linkedHashSet2.add(new IndexInfo("index_inspiration_videos_tracking_params_video_id", true, kotlin.collections.a.b("video_id"), kotlin.collections.a.b("ASC")));
                        TableInfo tableInfo3 = new TableInfo("inspiration_videos_tracking_params", linkedHashMap3, foreignKeys2, linkedHashSet2);
                        TableInfo foundTableInfo3 = SerializedMap.readTableInfo(databaseConnection, "inspiration_videos_tracking_params");
                        if (tableInfo3.equals(foundTableInfo3)) {
                            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                            linkedHashMap4.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                            linkedHashMap4.put("video_id", new ColumnInfo(0, 1, "video_id", "INTEGER", null, true));
                            linkedHashMap4.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                            LinkedHashSet foreignKeys3 = BuilderHelper.putWithNewSet(linkedHashMap4, "display_text", new ColumnInfo(0, 1, "display_text", "TEXT", null, true));
                            // Same reference and actions as the tracking table's foreign key.
                            foreignKeys3.add(new ForeignKeyInfo("inspiration_videos", "CASCADE", "NO ACTION", kotlin.collections.a.b("video_id"), kotlin.collections.a.b("video_id")));
                            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
                            // The unique flag is false because this index is made with plain
                            // CREATE INDEX. Changing either the flag or the SQL alone would fail
                            // validation.
                            linkedHashSet3.add(new IndexInfo("index_inspiration_simplified_ingredients_video_id", false, kotlin.collections.a.b("video_id"), kotlin.collections.a.b("ASC")));
                            TableInfo tableInfo4 = new TableInfo("inspiration_simplified_ingredients", linkedHashMap4, foreignKeys3, linkedHashSet3);
                            TableInfo foundTableInfo4 = SerializedMap.readTableInfo(databaseConnection, "inspiration_simplified_ingredients");
                            if (tableInfo4.equals(foundTableInfo4)) {
                                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                                // recipe_id takes primary-key position 1. name, byline,
                                // avg_rating, rating_count and image_url get false as the last
                                // argument because their columns allow NULL.
                                linkedHashMap5.put("recipe_id", new ColumnInfo(1, 1, "recipe_id", "INTEGER", null, true));
                                linkedHashMap5.put("viewed_at", new ColumnInfo(0, 1, "viewed_at", "INTEGER", null, true));
                                linkedHashMap5.put("origin", new ColumnInfo(0, 1, "origin", "TEXT", null, true));
                                linkedHashMap5.put("pending_sync", new ColumnInfo(0, 1, "pending_sync", "INTEGER", null, true));
                                linkedHashMap5.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
                                linkedHashMap5.put("byline", new ColumnInfo(0, 1, "byline", "TEXT", null, false));
                                linkedHashMap5.put("cook_time", new ColumnInfo(0, 1, "cook_time", "TEXT", null, true));
                                linkedHashMap5.put("avg_rating", new ColumnInfo(0, 1, "avg_rating", "INTEGER", null, false));
                                linkedHashMap5.put("rating_count", new ColumnInfo(0, 1, "rating_count", "INTEGER", null, false));
                                linkedHashMap5.put("image_url", new ColumnInfo(0, 1, "image_url", "TEXT", null, false));
                                linkedHashMap5.put("has_video", new ColumnInfo(0, 1, "has_video", "INTEGER", null, true));
                                linkedHashMap5.put("url", new ColumnInfo(0, 1, "url", "TEXT", null, true));
                                linkedHashMap5.put("uri", new ColumnInfo(0, 1, "uri", "TEXT", null, true));
                                LinkedHashSet foreignKeys4 = BuilderHelper.putWithNewSet(linkedHashMap5, "sort_key", new ColumnInfo(0, 1, "sort_key", "INTEGER", null, true));
                                TableInfo tableInfo5 = new TableInfo("recently_viewed", linkedHashMap5, foreignKeys4, new LinkedHashSet());
                                TableInfo foundTableInfo5 = SerializedMap.readTableInfo(databaseConnection, "recently_viewed");
                                if (tableInfo5.equals(foundTableInfo5)) {
                                    LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                                    linkedHashMap6.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                                    // next_cursor is nullable, so its last argument is false.
                                    linkedHashMap6.put("next_cursor", new ColumnInfo(0, 1, "next_cursor", "TEXT", null, false));
                                    TableInfo tableInfo6 = new TableInfo("recently_viewed_remote_keys", linkedHashMap6, BuilderHelper.putWithNewSet(linkedHashMap6, "has_next_page", new ColumnInfo(0, 1, "has_next_page", "INTEGER", null, true)), new LinkedHashSet());
                                    TableInfo foundTableInfo6 = SerializedMap.readTableInfo(databaseConnection, "recently_viewed_remote_keys");
                                    if (tableInfo6.equals(foundTableInfo6)) {
                                        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                                        linkedHashMap7.put("recipeId", new ColumnInfo(1, 1, "recipeId", "INTEGER", null, true));
                                        // A single-column key on recipeId, with no foreign keys
                                        // and no indexes.
                                        TableInfo tableInfo7 = new TableInfo("cook_mode_state", linkedHashMap7, BuilderHelper.putWithNewSet(linkedHashMap7, "lastInteractionAt", new ColumnInfo(0, 1, "lastInteractionAt", "INTEGER", null, true)), new LinkedHashSet());
                                        TableInfo foundTableInfo7 = SerializedMap.readTableInfo(databaseConnection, "cook_mode_state");
                                        if (tableInfo7.equals(foundTableInfo7)) {
                                            LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                                            linkedHashMap8.put("recipeId", new ColumnInfo(1, 1, "recipeId", "INTEGER", null, true));
                                            // Composite key: recipeId at position 1 and position
                                            // at position 2, matching PRIMARY KEY(`recipeId`,
                                            // `position`).
                                            linkedHashMap8.put("position", new ColumnInfo(2, 1, "position", "INTEGER", null, true));
                                            TableInfo tableInfo8 = new TableInfo("cook_mode_checkbox", linkedHashMap8, BuilderHelper.putWithNewSet(linkedHashMap8, "checked", new ColumnInfo(0, 1, "checked", "INTEGER", null, true)), new LinkedHashSet());
                                            TableInfo foundTableInfo8 = SerializedMap.readTableInfo(databaseConnection, "cook_mode_checkbox");
                                            if (tableInfo8.equals(foundTableInfo8)) {
                                                LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                                                linkedHashMap9.put("recipeId", new ColumnInfo(1, 1, "recipeId", "INTEGER", null, true));
                                                TableInfo tableInfo9 = new TableInfo("recipe_ingredient_state", linkedHashMap9, BuilderHelper.putWithNewSet(linkedHashMap9, "lastInteractionAt", new ColumnInfo(0, 1, "lastInteractionAt", "INTEGER", null, true)), new LinkedHashSet());
                                                TableInfo foundTableInfo9 = SerializedMap.readTableInfo(databaseConnection, "recipe_ingredient_state");
                                                if (tableInfo9.equals(foundTableInfo9)) {
                                                    LinkedHashMap linkedHashMap10 = new LinkedHashMap();
                                                    linkedHashMap10.put("recipeId", new ColumnInfo(1, 1, "recipeId", "INTEGER", null, true));
                                                    // Same composite key layout as cook_mode_checkbox.
                                                    linkedHashMap10.put("position", new ColumnInfo(2, 1, "position", "INTEGER", null, true));
                                                    TableInfo tableInfo10 = new TableInfo("recipe_ingredient_checkbox", linkedHashMap10, BuilderHelper.putWithNewSet(linkedHashMap10, "checked", new ColumnInfo(0, 1, "checked", "INTEGER", null, true)), new LinkedHashSet());
                                                    TableInfo foundTableInfo10 = SerializedMap.readTableInfo(databaseConnection, "recipe_ingredient_checkbox");
                                                    if (tableInfo10.equals(foundTableInfo10)) {
                                                        LinkedHashMap linkedHashMap11 = new LinkedHashMap();
                                                        // params_key and recipe_uri take primary-key
                                                        // positions 1 and 2. recipe_id gets position 0
                                                        // because it is not in the key.
                                                        linkedHashMap11.put("params_key", new ColumnInfo(1, 1, "params_key", "TEXT", null, true));
                                                        linkedHashMap11.put("recipe_uri", new ColumnInfo(2, 1, "recipe_uri", "TEXT", null, true));
                                                        linkedHashMap11.put("recipe_id", new ColumnInfo(0, 1, "recipe_id", "INTEGER", null, true));
                                                        linkedHashMap11.put("sort_index", new ColumnInfo(0, 1, "sort_index", "INTEGER", null, true));
                                                        linkedHashMap11.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
                                                        linkedHashMap11.put("byline", new ColumnInfo(0, 1, "byline", "TEXT", null, false));
                                                        linkedHashMap11.put("cook_time", new ColumnInfo(0, 1, "cook_time", "TEXT", null, true));
                                                        linkedHashMap11.put("avg_rating", new ColumnInfo(0, 1, "avg_rating", "INTEGER", null, false));
                                                        linkedHashMap11.put("rating_count", new ColumnInfo(0, 1, "rating_count", "INTEGER", null, false));
                                                        linkedHashMap11.put("image_url", new ColumnInfo(0, 1, "image_url", "TEXT", null, false));
                                                        linkedHashMap11.put("image_credit", new ColumnInfo(0, 1, "image_credit", "TEXT", null, false));
                                                        linkedHashMap11.put("image_caption", new ColumnInfo(0, 1, "image_caption", "TEXT", null, false));
                                                        TableInfo tableInfo11 = new TableInfo("topic_recipe", linkedHashMap11, BuilderHelper.putWithNewSet(linkedHashMap11, "has_video", new ColumnInfo(0, 1, "has_video", "INTEGER", null, true)), new LinkedHashSet());
                                                        TableInfo foundTableInfo11 = SerializedMap.readTableInfo(databaseConnection, "topic_recipe");
                                                        if (tableInfo11.equals(foundTableInfo11)) {
                                                            LinkedHashMap linkedHashMap12 = new LinkedHashMap();
                                                            linkedHashMap12.put("params_key", new ColumnInfo(1, 1, "params_key", "TEXT", null, true));
                                                            linkedHashMap12.put("next_cursor", new ColumnInfo(0, 1, "next_cursor", "TEXT", null, false));
                                                            linkedHashMap12.put("has_next_page", new ColumnInfo(0, 1, "has_next_page", "INTEGER", null, true));
                                                            linkedHashMap12.put("total_count", new ColumnInfo(0, 1, "total_count", "INTEGER", null, false));
                                                            linkedHashMap12.put("aggregations_json", new ColumnInfo(0, 1, "aggregations_json", "TEXT", null, false));
                                                            // This is the last kind-0 table, so its comparison
                                                            // alone decides whether the whole kind passes.
                                                            TableInfo topicRemoteKeyTableInfo = new TableInfo("topic_remote_key", linkedHashMap12, BuilderHelper.putWithNewSet(linkedHashMap12, "updated_at", new ColumnInfo(0, 1, "updated_at", "INTEGER", null, true)), new LinkedHashSet());
                                                            TableInfo foundTopicRemoteKeyTableInfo = SerializedMap.readTableInfo(databaseConnection, "topic_remote_key");
                                                            // Success carries a null message. Failure carries
                                                            // the table and entity names plus both descriptions,
                                                            // which show the column, key or index that differs.
                                                            validationResult = topicRemoteKeyTableInfo.equals(foundTopicRemoteKeyTableInfo) ? new ValidationResult(null, 2, true) : new ValidationResult(StringConcat.concat("topic_remote_key(com.peltador.cooking.integrations.localstorage.model.TopicRemoteKeyEntity).\n Expected:\n", topicRemoteKeyTableInfo, "\n Found:\n", foundTopicRemoteKeyTableInfo), 2, false);
                                                            return validationResult;
                                                        }
                                                        // Each return from here outward belongs to the check
                                                        // one level up, reporting that table's expected and
                                                        // found descriptions.
                                                        return new ValidationResult(StringConcat.concat("topic_recipe(com.peltador.cooking.integrations.localstorage.model.TopicRecipeEntity).\n Expected:\n", tableInfo11, "\n Found:\n", foundTableInfo11), 2, false);
                                                    }
                                                    return new ValidationResult(StringConcat.concat("recipe_ingredient_checkbox(com.peltador.cooking.integrations.localstorage.model.RecipeIngredientCheckboxEntity).\n Expected:\n", tableInfo10, "\n Found:\n", foundTableInfo10), 2, false);
                                                }
                                                return new ValidationResult(StringConcat.concat("recipe_ingredient_state(com.peltador.cooking.integrations.localstorage.model.RecipeIngredientStateEntity).\n Expected:\n", tableInfo9, "\n Found:\n", foundTableInfo9), 2, false);
                                            }
                                            return new ValidationResult(StringConcat.concat("cook_mode_checkbox(com.peltador.cooking.integrations.localstorage.model.CookModeCheckboxEntity).\n Expected:\n", tableInfo8, "\n Found:\n", foundTableInfo8), 2, false);
                                        }
                                        return new ValidationResult(StringConcat.concat("cook_mode_state(com.peltador.cooking.integrations.localstorage.model.CookModeStateEntity).\n Expected:\n", tableInfo7, "\n Found:\n", foundTableInfo7), 2, false);
                                    }
                                    return new ValidationResult(StringConcat.concat("recently_viewed_remote_keys(com.peltador.cooking.integrations.localstorage.model.RecentlyViewedRemoteKeyEntity).\n Expected:\n", tableInfo6, "\n Found:\n", foundTableInfo6), 2, false);
                                }
                                return new ValidationResult(StringConcat.concat("recently_viewed(com.peltador.cooking.integrations.localstorage.model.RecentlyViewedRecipeEntity).\n Expected:\n", tableInfo5, "\n Found:\n", foundTableInfo5), 2, false);
                            }
                            return new ValidationResult(StringConcat.concat("inspiration_simplified_ingredients(com.peltador.cooking.integrations.localstorage.model.InspirationSimplifiedIngredientEntity).\n Expected:\n", tableInfo4, "\n Found:\n", foundTableInfo4), 2, false);
                        }
                        return new ValidationResult(StringConcat.concat("inspiration_videos_tracking_params(com.peltador.cooking.integrations.localstorage.model.InspirationVideoTrackingParamEntity).\n Expected:\n", tableInfo3, "\n Found:\n", foundTableInfo3), 2, false);
                    }
                    return new ValidationResult(StringConcat.concat("inspiration_videos(com.peltador.cooking.integrations.localstorage.model.InspirationVideoEntity).\n Expected:\n", tableInfo2, "\n Found:\n", foundTableInfo2), 2, false);
                }
                // Reached when the first table checked, RecentSearchItem, differs.
                return new ValidationResult(StringConcat.concat("RecentSearchItem(com.peltador.cooking.integrations.localstorage.model.RecentSearchItem).\n Expected:\n", tableInfo, "\n Found:\n", foundTableInfo), 2, false);
            // Kind 1 has one table, so the result depends on events alone.
            case 1:
                LinkedHashMap linkedHashMap13 = new LinkedHashMap();
                linkedHashMap13.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                linkedHashMap13.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, true));
                linkedHashMap13.put("updated", new ColumnInfo(0, 1, "updated", "INTEGER", null, true));
                linkedHashMap13.put("validatedStatus", new ColumnInfo(0, 1, "validatedStatus", "TEXT", null, true));
                linkedHashMap13.put("uploadStatus", new ColumnInfo(0, 1, "uploadStatus", "TEXT", null, true));
                linkedHashMap13.put("archive", new ColumnInfo(0, 1, "archive", "INTEGER", null, true));
                // event is added last through putWithNewSet, and the empty set it returns serves
                // as the foreign keys.
                TableInfo tableInfo12 = new TableInfo("events", linkedHashMap13, BuilderHelper.putWithNewSet(linkedHashMap13, "event", new ColumnInfo(0, 1, "event", "TEXT", null, true)), new LinkedHashSet());
                TableInfo foundTableInfo12 = SerializedMap.readTableInfo(databaseConnection, "events");
                if (tableInfo12.equals(foundTableInfo12)) {
                    return new ValidationResult(null, 2, true);
                }
                // Failure message for events, naming the entity class and both descriptions.
                return new ValidationResult(StringConcat.concat("events(com.peltador.android.eventtracker.buffer.db.BufferedEvent).\n Expected:\n", tableInfo12, "\n Found:\n", foundTableInfo12), 2, false);
            case 2:
                LinkedHashMap linkedHashMap14 = new LinkedHashMap();
                linkedHashMap14.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                linkedHashMap14.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, true));
                linkedHashMap14.put("event", new ColumnInfo(0, 1, "event", "TEXT", null, true));
                // generalExtras gets false as its not-null flag, matching the missing NOT NULL in
                // its CREATE statement.
                TableInfo tableInfo13 = new TableInfo("eventgate_events", linkedHashMap14, BuilderHelper.putWithNewSet(linkedHashMap14, "generalExtras", new ColumnInfo(0, 1, "generalExtras", "TEXT", null, false)), new LinkedHashSet());
                TableInfo foundTableInfo13 = SerializedMap.readTableInfo(databaseConnection, "eventgate_events");
                if (tableInfo13.equals(foundTableInfo13)) {
                    return new ValidationResult(null, 2, true);
                }
                // Failure message for eventgate_events.
                return new ValidationResult(StringConcat.concat("eventgate_events(com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent).\n Expected:\n", tableInfo13, "\n Found:\n", foundTableInfo13), 2, false);
            case 3:
                LinkedHashMap linkedHashMap15 = new LinkedHashMap();
                linkedHashMap15.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                linkedHashMap15.put("eventType", new ColumnInfo(0, 1, "eventType", "TEXT", null, true));
                linkedHashMap15.put("payload", new ColumnInfo(0, 1, "payload", "TEXT", null, true));
                // createdAt is added last; like the other three columns it is NOT NULL.
                TableInfo tableInfo14 = new TableInfo("pending_events", linkedHashMap15, BuilderHelper.putWithNewSet(linkedHashMap15, "createdAt", new ColumnInfo(0, 1, "createdAt", "INTEGER", null, true)), new LinkedHashSet());
                TableInfo foundTableInfo14 = SerializedMap.readTableInfo(databaseConnection, "pending_events");
                if (tableInfo14.equals(foundTableInfo14)) {
                    return new ValidationResult(null, 2, true);
                }
                // Failure message for pending_events.
                return new ValidationResult(StringConcat.concat("pending_events(com.peltador.android.internal.pushmessaging.analytics.internal.store.PendingEventRow).\n Expected:\n", tableInfo14, "\n Found:\n", foundTableInfo14), 2, false);
            // Default branch, serving kind 4. Subscription is checked before Tag, and a
            // Subscription mismatch returns without reading Tag.
            default:
                LinkedHashMap linkedHashMap16 = new LinkedHashMap();
                // token comes first in the map but is not in the key, so it gets position 0.
                linkedHashMap16.put("token", new ColumnInfo(0, 1, "token", "TEXT", null, true));
                linkedHashMap16.put("tags", new ColumnInfo(0, 1, "tags", "TEXT", null, true));
                linkedHashMap16.put("regiId", new ColumnInfo(0, 1, "regiId", "INTEGER", null, true));
                linkedHashMap16.put("appVersion", new ColumnInfo(0, 1, "appVersion", "TEXT", null, true));
                linkedHashMap16.put("isReady", new ColumnInfo(0, 1, "isReady", "INTEGER", null, true));
                linkedHashMap16.put("environment", new ColumnInfo(0, 1, "environment", "TEXT", null, true));
                // id is added last, following the column order of the CREATE statement, and
                // carries primary-key position 1.
                TableInfo tableInfo15 = new TableInfo("Subscription", linkedHashMap16, BuilderHelper.putWithNewSet(linkedHashMap16, "id", new ColumnInfo(1, 1, "id", "INTEGER", null, true)), new LinkedHashSet());
                TableInfo foundTableInfo15 = SerializedMap.readTableInfo(databaseConnection, "Subscription");
                if (tableInfo15.equals(foundTableInfo15)) {
                    LinkedHashMap linkedHashMap17 = new LinkedHashMap();
                    // tag is the TEXT primary key, at position 1.
                    linkedHashMap17.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
                    linkedHashMap17.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
                    linkedHashMap17.put("tagDescription", new ColumnInfo(0, 1, "tagDescription", "TEXT", null, false));
                    linkedHashMap17.put("isDefault", new ColumnInfo(0, 1, "isDefault", "INTEGER", null, true));
                    linkedHashMap17.put("isPushkinTag", new ColumnInfo(0, 1, "isPushkinTag", "INTEGER", null, true));
                    // tagGroupTitle, like title and tagDescription, is nullable and gets false.
                    TableInfo tableInfo16 = new TableInfo("Tag", linkedHashMap17, BuilderHelper.putWithNewSet(linkedHashMap17, "tagGroupTitle", new ColumnInfo(0, 1, "tagGroupTitle", "TEXT", null, false)), new LinkedHashSet());
                    TableInfo foundTableInfo16 = SerializedMap.readTableInfo(databaseConnection, "Tag");
                    if (tableInfo16.equals(foundTableInfo16)) {
                        return new ValidationResult(null, 2, true);
                    }
                    // Failure message for Tag, reached only after Subscription matched.
                    return new ValidationResult(StringConcat.concat("Tag(com.peltador.android.internal.pushmessaging.model.Tag).\n Expected:\n", tableInfo16, "\n Found:\n", foundTableInfo16), 2, false);
                }
                // Failure message for Subscription; Tag is never read on this path.
                return new ValidationResult(StringConcat.concat("Subscription(com.peltador.android.internal.pushmessaging.model.Subscription).\n Expected:\n", tableInfo15, "\n Found:\n", foundTableInfo15), 2, false);
        }
    }
}
