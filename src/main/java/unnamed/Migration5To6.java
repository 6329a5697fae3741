/*
 * Moves the database from schema 5 to schema 6 by adding two nullable TEXT columns to UserData;
 * existing rows get NULL in both.
 */
package unnamed;

public final class Migration5To6 extends SchemaMigration {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public final void migrate(DatabaseConnection database) {
        SqlUtils.execute(database, "ALTER TABLE `UserData` ADD COLUMN `gamesUsername` TEXT DEFAULT NULL");
        SqlUtils.execute(database, "ALTER TABLE `UserData` ADD COLUMN `gamesAvatarIcon` TEXT DEFAULT NULL");
    }
}
