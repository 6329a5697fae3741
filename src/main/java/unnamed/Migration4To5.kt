/*
 * Schema migration from version 4 to 5 that adds four nullable text columns for name fields to the
 * UserData table.
 */
package unnamed

class Migration4To5 : td6(4, 5) {
    override fun a(database: Database) {
        // Each ALTER runs as its own statement, and existing rows get NULL in the new columns.
        CookingHelpers.executeUpdate(database, "ALTER TABLE `UserData` ADD COLUMN `name` TEXT DEFAULT NULL")
        CookingHelpers.executeUpdate(database, "ALTER TABLE `UserData` ADD COLUMN `givenName` TEXT DEFAULT NULL")
        CookingHelpers.executeUpdate(database, "ALTER TABLE `UserData` ADD COLUMN `familyName` TEXT DEFAULT NULL")
        CookingHelpers.executeUpdate(database, "ALTER TABLE `UserData` ADD COLUMN `username` TEXT DEFAULT NULL")
    }
}
