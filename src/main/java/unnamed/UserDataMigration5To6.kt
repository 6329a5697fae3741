/*
 * Adds two nullable text columns, gamesUsername and gamesAvatarIcon, to UserData, defaulting
 * existing rows to NULL.
 */
package unnamed

class UserDataMigration5To6 : td6(5, 6) {
        override fun a(database: fy8) {
            wb.k(database, "ALTER TABLE `UserData` ADD COLUMN `gamesUsername` TEXT DEFAULT NULL")
            wb.k(database, "ALTER TABLE `UserData` ADD COLUMN `gamesAvatarIcon` TEXT DEFAULT NULL")
        }
    }
