/*
 * Moves the schema from version 8 to 9 by adding two nullable TEXT columns to UserData; existing
 * rows get NULL.
 */
package unnamed

class Migration8To9 : SchemaMigration(8, 9) {
    override fun migrate(connection: DatabaseConnection) {
        SqlStatements.execute(connection, "ALTER TABLE `UserData` ADD COLUMN `experimentationId` TEXT DEFAULT NULL")
        SqlStatements.execute(connection, "ALTER TABLE `UserData` ADD COLUMN `advertisingId` TEXT DEFAULT NULL")
    }
}
