/*
 * Upgrades schema 7 to 8 by adding a nullable Cookie.timestamp column, so existing rows hold NULL.
 */
package unnamed

public class CookieTimestampMigration() : SchemaMigration(7, 8) {

    public override fun migrate(database: DatabaseConnection) {
        SqlHelpers.execSql(database, "ALTER TABLE `Cookie` ADD COLUMN `timestamp` INTEGER DEFAULT NULL")
    }
}
