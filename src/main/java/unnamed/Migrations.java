/*
 * Holds the schema migration from version 8 to 9, exposed as a constant and through a getter.
 */
package unnamed;

public final class Migrations {
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9) {
        @Override
        public final void migrate(SqlExecutor driver) {
            // All topic_recipe rows are deleted and the key table is dropped and recreated, so no
            // earlier rows of either table survive. has_next_page and updated_at are NOT NULL, so
            // every insert must supply them.
            driver.execSql("DELETE FROM topic_recipe");
            driver.execSql("DROP TABLE IF EXISTS topic_remote_key");
            driver.execSql("CREATE TABLE IF NOT EXISTS topic_remote_key (\n    params_key TEXT NOT NULL PRIMARY KEY,\n    next_cursor TEXT,\n    has_next_page INTEGER NOT NULL,\n    total_count INTEGER,\n    aggregations_json TEXT,\n    updated_at INTEGER NOT NULL\n)");
        }
    };

    public static final SchemaMigration getMigration8To9() {
        return MIGRATION_8_9;
    }
}
